/*
 * Loads the home slider's categories on top of the postcard loading inherited from PostcardsModel,
 * choosing between a FireStore repository and an HTTP API repository. A remote config flag picks
 * FireStore first or the API directly. When FireStore fails, the code falls back to the API. When
 * FireStore reports EMPTY, the API result is also written into FireStore. Results reach the caller
 * only through the supplied callback.
 */
package com.dalvero.stickers.emoji.screens.animations.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.common.postcard.mvp.PostcardsModel;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.categories.FireStoreCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

import java.util.List;

public class AnimationsModel extends PostcardsModel {

    private final NetworkService networkService;
    private final ApiCategoriesRepository apiCategoriesRepository;
    private final FireStoreCategoriesRepository fireStoreCategoriesRepository;

    public AnimationsModel(ApiCategoriesRepository apiCategoriesRepository,
                           FireStoreCategoriesRepository fireStoreCategoriesRepository,
                           ApiPostcardsRepository apiPostcardsRepository,
                           FireStorePostcardsRepository fireStorePostcardsRepository,
                           RemoteConfigService frcService,
                           Context context,
                           NetworkService networkService) {
        super(apiPostcardsRepository, fireStorePostcardsRepository, frcService, context);
        this.networkService = networkService;
        this.apiCategoriesRepository = apiCategoriesRepository;
        this.fireStoreCategoriesRepository = fireStoreCategoriesRepository;
    }

    /**
     * Without a network connection this returns without invoking the callback, so the caller
     * receives neither onSuccess nor onFails.
     */
    public void getSliderCategories(LoadDataInterface<List<Category>> callback) {

        if (networkService.isConnToNetwork()) {

            // frcService is inherited from PostcardsModel. When the flag is off, the API is
            // queried directly and nothing is written back.
            if (frcService.isFireStoreEnabledAsMainApi()) {

                LogUtil.d("FireStore", "getCategoriesMenuFromFireStore");
                getFireStoreCategoriesMenu(callback);
            } else {
                LogUtil.d("FireStore", "getCategoriesMenuFromApi");
                getApiCategoriesMenu(false, callback);
            }
        }
    }

    /**
     * A FireStore success is passed straight through. Any failure becomes an API request instead
     * of being reported.
     */
    private void getFireStoreCategoriesMenu(LoadDataInterface<List<Category>> callback) {
        fireStoreCategoriesRepository.getCategoriesMenu(new LoadDataInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Only an EMPTY state turns on write-back. A FireStore menu that comes back EMPTY
                // is fetched from the API and then inserted. Other failure states query the API
                // without inserting.
                getApiCategoriesMenu(netState.getState() == State.EMPTY, callback);
            }
        });
    }

    /**
     * Final step of both paths. Its onFails is the only place a failure reaches the caller.
     */
    private void getApiCategoriesMenu(boolean needToInsertIntoFireStore,
                                      LoadDataInterface<List<Category>> callback) {

        apiCategoriesRepository.getSliderCategories(new LoadDataInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {

                // The insert is started before the caller is notified, and its outcome is not
                // observed here.
                if (needToInsertIntoFireStore) {
                    fireStoreCategoriesRepository.insertCategoriesMenu(data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });

    }
}

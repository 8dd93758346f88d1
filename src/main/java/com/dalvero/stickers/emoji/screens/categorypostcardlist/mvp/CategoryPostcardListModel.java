/*
 * Model for the category postcard list. It adds loading of a category's child tags on top of
 * PostcardsModel. The remote config decides whether FireStore or the API is tried first. A
 * FireStore failure falls back to the API, and when FireStore reported an EMPTY result, the API
 * data is written back into FireStore. Results reach the caller only through the LoadInterface
 * callback it passes in.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.common.postcard.mvp.PostcardsModel;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.ApiCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

import java.util.List;

/**
 * Postcard loading comes from PostcardsModel. This class only handles the category-children lookup
 * keyed by a full slug.
 */
public class CategoryPostcardListModel extends PostcardsModel {
    private final ApiCategoryChildrenRepository apiCategoryChildrenRepository;
    private final FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository;

    /**
     * Checked before every child-tag request.
     */
    private final NetworkService networkService;

    public CategoryPostcardListModel(ApiCategoryChildrenRepository apiCategoryChildrenRepository,
                                     FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository,
                                     ApiPostcardsRepository apiPostcardsRepository,
                                     FireStorePostcardsRepository fireStorePostcardsRepository,
                                     NetworkService networkService,
                                     Context mContext,
                                     RemoteConfigService frcService) {
        // The postcard repositories, remote config service and Context go to the superclass.
        // frcService, read below, is inherited from it, since it is not declared here.
        super(apiPostcardsRepository, fireStorePostcardsRepository, frcService, mContext);
        this.apiCategoryChildrenRepository = apiCategoryChildrenRepository;
        this.fireStoreCategoryChildrenRepository = fireStoreCategoryChildrenRepository;
        this.networkService = networkService;
    }

    /**
     * Entry point for child tags. Without a network connection it returns immediately and calls
     * neither onSuccess nor onFails on the callback.
     */
    public void loadCategoryChildrenTags(String fullSlug, LoadInterface<List<CategoryChild>> callback) {
        if (!networkService.isConnToNetwork()) return;

        // When FireStore is the main API it is tried first with API fallback. Otherwise the API is
        // called directly and its result is never written into FireStore.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getCategoryChildrenFromFireStore");

            getFireStoreCategoryChildren(fullSlug, callback);
        } else {
            LogUtil.d("FireStore", "getCategoryChildrenFromAPI");

            getApiCategoryChildren(fullSlug, false, callback);
        }
    }

    /**
     * Success passes FireStore data straight through. Any failure retries against the API.
     */
    private void getFireStoreCategoryChildren(final String fullSlug,
                                              final LoadInterface<List<CategoryChild>> callback) {

        fireStoreCategoryChildrenRepository.get(fullSlug, new LoadDataInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Fall back to the API; an empty FireStore result gets filled with the API response
                getApiCategoryChildren(fullSlug, netState.getState() == State.EMPTY, callback);
            }
        });
    }

    /**
     * needToInsertIntoFireStore is true only on the fallback path after FireStore answered EMPTY.
     * For example, an EMPTY state with API data [a, b] stores [a, b] in FireStore under fullSlug
     * before the caller sees them.
     */
    private void getApiCategoryChildren(final String fullSlug,
                                        final boolean needToInsertIntoFireStore,
                                        final LoadInterface<List<CategoryChild>> callback) {

        apiCategoryChildrenRepository.get(fullSlug, new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                // The insert happens before the callback, so the caller is notified after the
                // write has been requested.
                if (needToInsertIntoFireStore) {
                    fireStoreCategoryChildrenRepository.insert(fullSlug, data);
                }

                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // API failures are forwarded unchanged and nothing is inserted, so a failed
                // fallback leaves FireStore as it was.
                callback.onFails(netState);
            }
        });
    }

}

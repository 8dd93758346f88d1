/*
 * Loads pages of postcards for a category slug, and remote config chooses on each call whether
 * Firestore or the REST API is tried first. A Firestore failure falls back to the API. When
 * Firestore reported an EMPTY state, the API result is written back into Firestore. The page
 * counters are one-element arrays passed by reference to both repositories, so the repositories
 * can change them in place, and the getters and setters here read and overwrite the same cells.
 */
package com.dalvero.stickers.emoji.common.postcard.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.date.DateUtils;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

public class PostcardsModel {
    /**
     * These are arrays rather than ints so the repositories can mutate the shared paging state.
     * page starts at 1 and totalPages at 0 until a repository or setTotalPages writes it.
     */
    private final int[] page = {1};
    private final int[] totalPages = {0};
    private final ApiPostcardsRepository apiPostcardsRepository;
    private final FireStorePostcardsRepository fireStorePostcardsRepository;
    protected final RemoteConfigService frcService;
    protected Context context;
    private String date;
    private String time;

    public PostcardsModel(ApiPostcardsRepository apiPostcardsRepository, FireStorePostcardsRepository fireStorePostcardsRepository, RemoteConfigService frcService, Context context) {
        this.apiPostcardsRepository = apiPostcardsRepository;
        this.fireStorePostcardsRepository = fireStorePostcardsRepository;
        this.frcService = frcService;
        this.context = context;
    }

    public void getPostcards(boolean resetPages, LoadDataInterface<PostcardsData> callback, String fullSlug) {
        // Passing true restarts at page 1. Passing false keeps whatever page the last load left in
        // the array.
        page[0] = resetPages ? 1 : page[0];
        // Date and time are captured once per getPostcards call and reused by getPostcardsFromAPI,
        // including after a Firestore fallback. If getPostcardsFromAPI is called directly before
        // any getPostcards, both values are still null.
        date = DateUtils.getDate();
        time = DateUtils.getTime();
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getPostcardsFromFireStore: " + page[0]);
            getPostcardsFromFireStore(fullSlug, callback);
        } else {
            LogUtil.d("FireStore", "getPostcardsFromAPI: " + page[0]);
            getPostcardsFromAPI(false, fullSlug, callback);
        }
    }

    private void getPostcardsFromFireStore(String fullSlug, LoadDataInterface<PostcardsData> callback) {
        fireStorePostcardsRepository.getPostcards(totalPages, page, fullSlug, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Only an EMPTY failure state marks the API result for insertion into Firestore.
                // Any other failure loads from the API without writing anything back.
                getPostcardsFromAPI(netState.getState() == State.EMPTY, fullSlug, callback);
            }
        });
    }

    public void getPostcardsFromAPI(boolean needToInsertIntoFireStore, String fullSlug, LoadDataInterface<PostcardsData> callback) {
        apiPostcardsRepository.getPostcards(totalPages, page, date, time, fullSlug, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                if (needToInsertIntoFireStore) {
                    // The same page array is handed over, so insert sees whatever page value the
                    // API repository left in it.
                    fireStorePostcardsRepository.insert(page, fullSlug, data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    public int getCurrentPage() {
        return page[0];
    }

    public int getTotalPage() {
        return totalPages[0];
    }

    public void setPage(int page) {
        this.page[0] = page;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages[0] = totalPages;
    }

}

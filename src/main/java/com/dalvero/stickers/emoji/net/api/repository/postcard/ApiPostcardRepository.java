/*
 * Loads postcards similar to a given postcard within a category and delivers the PostcardsData to
 * a LoadDataInterface callback. The Call it creates is kept in a field so that cleanUp can cancel
 * the request later. A performance metric is stopped only on success. An unsuccessful response or
 * a transport failure is reported through onFails with a NetworkState.
 */
package com.dalvero.stickers.emoji.net.api.repository.postcard;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.response.PostcardsResponse;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiPostcardRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;
    /**
     * Holds only the most recent request. Each call to getApiSimilarPostcards overwrites it, so
     * cleanUp can cancel only the latest one.
     */
    private Call<PostcardsResponse> similarPostcardsCall;

    public ApiPostcardRepository(ApiManager apiManager, AppPerformanceService performanceService) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * The Integer ids are unboxed to int for the API call, so both must be non-null.
     */
    public void getApiSimilarPostcards(Integer categoryId, Integer postcardId, final LoadDataInterface<PostcardsData> callback) {
        performanceService.startMetric(PerformanceKeys.API_SIMILAR_POSTCARDS);

        similarPostcardsCall = apiManager.getPostcardApi().getSimilarPostcards(categoryId, postcardId);
        similarPostcardsCall.enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
                PostcardsResponse res = response.body();
                // NetworkUtil.isSuccessful decides validity. The body read above is used only
                // after this check passes.
                if (!NetworkUtil.isSuccessful(response)) {
                    NetworkState networkState = new NetworkState(response, true);
                    callback.onFails(networkState);
                    return;
                }

                // Reads the body's data before stopping the metric, so the metric is stopped only
                // when data is about to be delivered.
                PostcardsData data = res.getData();
                performanceService.stopMetric(PerformanceKeys.API_SIMILAR_POSTCARDS);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Call<PostcardsResponse> call, Throwable t) {
                // %s formats the Integer ids, so 5 and 42 produce the same path as the request
                // itself: categories/5/postcards/42/similar.
                NetworkState networkState = new NetworkState(String.format("https://api.cardservice.example/v0/postcards/categories/%s/postcards/%s/similar?random=false", categoryId, postcardId), t, false);
                callback.onFails(networkState);
            }
        });
    }

    /**
     * Call this when the result is no longer wanted. It is a no-op if no request was ever made,
     * and cancelling a finished call has no further effect.
     */
    public void cleanUp() {
        if (similarPostcardsCall != null) {
            similarPostcardsCall.cancel();
        }
    }
}

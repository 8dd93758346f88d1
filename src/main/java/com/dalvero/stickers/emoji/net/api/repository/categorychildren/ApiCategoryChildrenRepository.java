/*
 * Loads the child categories of one category, identified by its full slug, and passes the list to
 * a LoadInterface callback. A performance metric runs from the request until a complete response
 * arrives. Only that success path stops the metric and delivers the children. Any other result
 * goes to onFails with a NetworkState, built from the Response when one exists and from a
 * formatted URL and the throwable when it does not.
 */
package com.dalvero.stickers.emoji.net.api.repository.categorychildren;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.net.response.CategoryChildrenRes;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCategoryChildrenRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiCategoryChildrenRepository(ApiManager apiManager, AppPerformanceService performanceService) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * fullSlug is final so the anonymous callback can use it again when it builds the failure URL.
     */
    public void get(final String fullSlug, final LoadInterface<List<CategoryChild>> callback) {
        performanceService.startMetric(PerformanceKeys.API_CATEGORY_CHILDREN);

        apiManager.getPostcardApi().getCategoryChildren(fullSlug).enqueue(new Callback<CategoryChildrenRes>() {
            @Override
            public void onResponse(Call<CategoryChildrenRes> call, Response<CategoryChildrenRes> response) {
                CategoryChildrenRes res = response.body();
                // A result counts as success only with a 2xx status, a body and its data.
                if (response.isSuccessful() && res != null && res.getData() != null) {
                    performanceService.stopMetric(PerformanceKeys.API_CATEGORY_CHILDREN);
                    CategoryChild data = res.getData();
                    // The callback gets the children list of the returned CategoryChild, not the
                    // CategoryChild itself.
                    callback.onSuccess(data.getChildren());
                    return;
                }

                // Covers a non-2xx status, a missing body, and a body whose data is null. The
                // metric stays started.
                NetworkState fails = new NetworkState(response);
                callback.onFails(fails);
            }

            @Override
            public void onFailure(Call<CategoryChildrenRes> call, Throwable t) {
                // Rebuilds the request URL for the error report. String.format inserts the slug
                // unencoded, and a null slug becomes the text "null". For example,
                // "cards/birthday" yields ...category?fullSlug=cards/birthday.
                NetworkState fails = new NetworkState(String.format("https://api.cardservice.example/v0/category?fullSlug=%s", fullSlug), t);
                callback.onFails(fails);
            }
        });
    }
}

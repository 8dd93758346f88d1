/*
 * Fetches the mobile menu category list and hands it to a LoadDataInterface callback. A
 * performance metric is started before the request. It is stopped only when a 2xx response with a
 * body arrives, and on that path data.getData() goes to onSuccess. An unsuccessful response and a
 * transport failure both end in onFails with a NetworkState.
 */
package com.dalvero.stickers.emoji.net.api.repository.categories;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.response.PostcardCategoriesResponse;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCategoriesRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService appPerformanceService;

    public ApiCategoriesRepository(ApiManager apiManager, AppPerformanceService appPerformanceService) {
        this.apiManager = apiManager;
        this.appPerformanceService = appPerformanceService;
    }

    /**
     * Returns at once. The result arrives later through one of the two Retrofit callbacks, each of
     * which calls exactly one callback method.
     */
    public void getSliderCategories(LoadDataInterface<List<Category>> callback) {
        appPerformanceService.startMetric(PerformanceKeys.API_MENU_POSTCARD_CATEGORIES);
        apiManager.getPostcardApi().getCategoriesMenu().enqueue(new Callback<PostcardCategoriesResponse>() {
            @Override
            public void onResponse(Call<PostcardCategoriesResponse> call, Response<PostcardCategoriesResponse> response) {
                PostcardCategoriesResponse data = response.body();
                // Success needs a 2xx status and a non-null body; the list inside the body is
                // passed on even if it is null.
                if (response.isSuccessful() && data != null) {
                    appPerformanceService.stopMetric(PerformanceKeys.API_MENU_POSTCARD_CATEGORIES);
                    callback.onSuccess(data.getData());
                    return;
                }

                // Reached for a non-2xx status, or for a 2xx with no body. The started metric is
                // not stopped on this path.
                callback.onFails(new NetworkState(response, true));
            }

            @Override
            public void onFailure(Call<PostcardCategoriesResponse> call, Throwable t) {
                // There is no Response on a transport failure, so the hard-coded endpoint address
                // stands in for the request URL when the error is reported.
                NetworkState fails = new NetworkState("https://api.cardservice.example/v0/postcards/menus/mobile-menu/categories", t, false);
                callback.onFails(fails);
            }
        });
    }
}

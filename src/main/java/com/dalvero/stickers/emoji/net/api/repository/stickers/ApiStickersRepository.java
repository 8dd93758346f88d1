/*
 * Loads one page of sticker packs through the Retrofit postcard API and returns the result through
 * a LoadDataInterface callback. The caller passes single-element int arrays for the current page
 * and the total page count, and the repository updates them in place when a response succeeds. A
 * performance metric is started before each request and stopped only when the response succeeds.
 * Both kinds of failure, an unsuccessful HTTP response or a transport error, are wrapped in a
 * NetworkState and passed to the callback.
 */
package com.dalvero.stickers.emoji.net.api.repository.stickers;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.stickers.StickersData;
import com.dalvero.stickers.emoji.net.response.StickersRes;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiStickersRepository {

    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiStickersRepository(ApiManager apiManager, AppPerformanceService performanceService) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * page and totalPages are one-element arrays that act as mutable holders shared with the
     * caller, and only index 0 is read or written. The request is queued asynchronously, so the
     * method returns before either array changes.
     */
    public void getStickerPacks(final int[] page, final int[] totalPages, final LoadDataInterface<StickersData> callback) {

        performanceService.startMetric(PerformanceKeys.API_STICKER_PACKS);
        // The page size is fixed at 8 per request.
        apiManager.getPostcardApi().getStickers(page[0], 8).enqueue(new Callback<StickersRes>() {
            @Override
            public void onResponse(Call<StickersRes> call, Response<StickersRes> res) {
                if (NetworkUtil.isSuccessful(res)) {
                    performanceService.stopMetric(PerformanceKeys.API_STICKER_PACKS);

                    StickersData extraItem = res.body().getData();

                    // The page counter moves forward only on success, so after a failure the next
                    // call asks for the same page again. For example, page[0] = 1 requests page 1,
                    // then becomes 2, and that 2 is stamped on the returned data.
                    page[0]++;
                    extraItem.setPage(page[0]);

                    totalPages[0] = extraItem.getTotalPages();

                    callback.onSuccess(extraItem);
                } else {
                    // The boolean passed to NetworkState is true only while page[0] is below 2.
                    callback.onFails(new NetworkState(res, page[0] < 2));
                }
            }

            @Override
            public void onFailure(Call<StickersRes> call, Throwable t) {
                // Rebuilds the request address from the current page and the fixed limit of 8, so
                // the failure state can report which request failed.
                String url = String.format("https://api.cardservice.example/v0/postcards/get-stickers?page=%s&limit=%s", String.valueOf(page[0]), String.valueOf(8));
                NetworkState networkState = new NetworkState(url, t, page[0] < 2);

                callback.onFails(networkState);
            }
        });
    }

}

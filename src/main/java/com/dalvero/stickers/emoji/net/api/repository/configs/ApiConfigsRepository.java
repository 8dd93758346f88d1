/*
 * Fetches the phone app configuration and delivers its ConfigData to a LoadInterface callback.
 * Success is decided by NetworkUtil.isSuccessful. Only then is the config performance metric
 * stopped and the body's data passed on. A transport failure is first recorded as an activity log
 * event carrying the throwable's message. It is then reported through onFails with the fixed
 * endpoint address. An unsuccessful response goes straight to onFails.
 */
package com.dalvero.stickers.emoji.net.api.repository.configs;

import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.net.response.ConfigRes;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiConfigsRepository {
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;
    private final ActivityLogService logService;

    public ApiConfigsRepository(ApiManager apiManager, AppPerformanceService performanceService, ActivityLogService logService) {
        this.apiManager = apiManager;
        this.performanceService = performanceService;
        this.logService = logService;
    }

    public void get(final LoadInterface<ConfigData> callback) {
        performanceService.startMetric(PerformanceKeys.API_CONFIG_RESPONSE);

        apiManager.getPostcardApi().getConfigs().enqueue(new Callback<ConfigRes>() {
            @Override
            public void onResponse(Call<ConfigRes> call, Response<ConfigRes> response) {
                // All response validation is delegated to NetworkUtil.isSuccessful; the success
                // path below relies on its verdict before it reads the body.
                if (!NetworkUtil.isSuccessful(response)) {
                    callback.onFails(new NetworkState(response));
                    return;
                }

                // The metric is stopped only here, so failed requests leave it running.
                performanceService.stopMetric(PerformanceKeys.API_CONFIG_RESPONSE);
                callback.onSuccess(response.body().getData());
            }

            @Override
            public void onFailure(Call<ConfigRes> call, Throwable t) {
                Map<String, Object> map = new HashMap<>();
                // Concatenating with "" turns a null message into the text "null", so the map
                // never holds a null value.
                map.put("cause", "" + t.getMessage());

                // The log event is sent before the callback, so it is recorded even if the
                // callback throws.
                logService.logToYandex("api_configs_req_failed", map);
                NetworkState fails = new NetworkState("https://api.cardservice.example/v0/configs/android/phone", t, false);
                callback.onFails(fails);
            }
        });
    }
}

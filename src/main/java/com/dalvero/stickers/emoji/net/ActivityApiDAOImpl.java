/*
 * Sends activity logs to the server through the Retrofit service that ApiManager supplies, without
 * blocking the caller. A single log is fire-and-forget, and its reply and any failure are ignored.
 * A batch goes out only when it is non-empty, and the supplied callback runs only after a 2xx
 * reply. Error statuses and transport failures give the caller no signal at all. Exceptions thrown
 * while building or queuing a request go to CrashlyticsUtils and do not propagate.
 */
package com.dalvero.stickers.emoji.net;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.activity.ActivityBody;
import com.dalvero.stickers.emoji.net.models.activity.ActivityLogListBody;
import com.dalvero.stickers.emoji.persistence.models.ActivityLog;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityApiDAOImpl implements ActivityApiDAO{

    private final ApiManager apiManager;

    public ActivityApiDAOImpl(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public void logAction(ActivityBody activityBody) {
        try
        {
            // enqueue returns at once and the callbacks run later, outside this try, so the catch
            // covers only building and queuing the call.
            apiManager
                    .getActivityApi()
                    .logAction(activityBody)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
        }
        catch (Exception e){
            CrashlyticsUtils.logException(e);
        }
    }

    @Override
    public void logListOfActions(List<ActivityLog> logList, ActivityApiDAOResponse responseCallback) {

        LogUtil.d("UserLogs", "InitSending");
        // InitSending is logged before this check, so it appears even when nothing is sent; null
        // or empty input makes no request and never calls responseCallback.
        if(logList == null || logList.isEmpty()) return;

        // This copy feeds only the dev-mode printout below; the request body is built from logList
        // itself.
        final List<ActivityLog> tempLogs = new ArrayList<>(logList);

        //Send this list of logs to api
        ActivityLogListBody listBody = new ActivityLogListBody(logList);

        try
        {
            apiManager
                    .getActivityApi()
                    .logListOfActions(listBody)
                    .enqueue(new Callback<ResponseBody>() {
                        // Retrofit calls this for any HTTP reply, error statuses included; only a
                        // 2xx counts as sent, so the logs are kept for the next try otherwise.
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!response.isSuccessful()) return;

                            LogUtil.d("UserLogs", "Logs successfully sent to API");

                            responseCallback.didLogWithSuccess();

                            // The per-log printout runs after responseCallback and only in dev
                            // mode. It lists the snapshot taken before the request.
                            if(MainConfigs.isDevMode()){
                                for (ActivityLog log : tempLogs){
                                    LogUtil.d("UserLogs", "Log:" + log.causerType + " " + log.subjectType + " " + log.properties);
                                }
                            }

                        }

                        // A network or conversion failure is dropped here: responseCallback is not
                        // called and nothing is logged.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
        }
        catch (Exception e){
            CrashlyticsUtils.logException(e);
        }
    }
}

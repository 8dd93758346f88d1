/*
 * Turns a NetworkState into a JSON parameter object and forwards it to ActivityLogService under
 * the errorLog name, along with the state's code and message.
 */
package com.dalvero.stickers.emoji.util.network;

import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorLogHelperImpl implements ErrorLogHelper {

    private static final String LOG_NAME = "errorLog";
    private final ActivityLogService logService;

    public ErrorLogHelperImpl(ActivityLogService logService) {
        this.logService = logService;
    }

    @Override
    public void logErrorToOOKGroup(String funcName, NetworkState networkState) {
        // A null state is ignored, so nothing is logged for it.
        if (networkState != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("tag", funcName);
                params.put("url", networkState.getUri());
                params.put("view", networkState.getView());
                params.put("errorMsg", networkState.getMessage());
                params.put("needToShowErrorState", networkState.needToShowErrState());
            } catch (JSONException e) {
                LogUtil.logException(e);
            }
            logService.logToOOKGroup(LOG_NAME, null, "android", networkState.getCode(), networkState.getMessage(), params);
        }
    }
}

/*
 * Loads the app's ConfigData and reports it through one LoadInterface callback, using either a
 * FireStore collection or the config API as the source. A remote-config flag picks which source is
 * tried first. When FireStore fails, the request falls back to the API. When FireStore failed
 * because it had no data, the API result is also written back into FireStore. An API failure is
 * passed straight to the caller.
 */
package com.dalvero.stickers.emoji.util.requests;

import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.FireStoreConfigsRepository;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

public class ConfigRequest {

    private final ApiConfigsRepository apiConfigsRepository;
    private final FireStoreConfigsRepository fireStoreConfigsRepository;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;

    public ConfigRequest(ApiConfigsRepository apiConfigsRepository,
                         FireStoreConfigsRepository fireStoreConfigsRepository,
                         NetworkService networkService,
                         RemoteConfigService frcService) {
        this.apiConfigsRepository = apiConfigsRepository;
        this.fireStoreConfigsRepository = fireStoreConfigsRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * While the device is offline, no request is made and the callback is never invoked. Online,
     * FireStore is tried first only when remote config marks it as the main API.
     */
    public void getConfigs(LoadInterface<ConfigData> callback) {
        if (networkService.isConnToNetwork()) {
            if (frcService.isFireStoreEnabledAsMainApi()) {
                LogUtil.d("FireStore", "getConfigsFromFireStore");
                getFireStoreConfigs(callback);
            } else {
                LogUtil.d("FireStore", "getConfigsFromApi");
                getApiConfigs(false, callback);
            }
        }
    }

    private void getFireStoreConfigs(LoadInterface<ConfigData> callback) {
        fireStoreConfigsRepository.get(new LoadDataInterface<ConfigData>() {
            @Override
            public void onSuccess(ConfigData configData) {
                callback.onSuccess(configData);
            }

            @Override
            public void onFails(NetworkState networkState) {
                // Any FireStore failure retries against the API. Only a failure in State.EMPTY
                // sets the flag that seeds FireStore with the API result; any other failure state
                // just falls back.
                getApiConfigs(networkState.getState() == State.EMPTY, callback);
            }
        });
    }

    private void getApiConfigs(boolean needToInsertIntoFireStore, LoadInterface<ConfigData> callback) {
        apiConfigsRepository.get(new LoadInterface<ConfigData>() {
            @Override
            public void onSuccess(ConfigData configData) {
                // The insert is started before the caller is notified, and it stores the same
                // ConfigData object that is then handed to callback.onSuccess.
                if (needToInsertIntoFireStore) {
                    fireStoreConfigsRepository.insert(configData);
                }
                callback.onSuccess(configData);
            }

            @Override
            public void onFails(NetworkState networkState) {
                callback.onFails(networkState);
            }
        });
    }
}

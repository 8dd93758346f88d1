/*
 * Loads pages of sticker packs and the postcard slider menu, taking FireStore or the API as the
 * main source according to a remote config flag. When FireStore is the main source and fails, the
 * same request goes to the API, and if the failure state was EMPTY the API result is also written
 * back into FireStore. Paging state lives in two one-element arrays that are handed to the
 * repositories; this class only ever resets the page to 1, so any other change to either value
 * comes through the repository that receives the arrays. Both public loaders return without
 * calling back at all when there is no network connection.
 */
package com.dalvero.stickers.emoji.screens.stickers.mvp;

import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.FireStoreStickersRepository;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.models.stickers.StickersData;
import com.dalvero.stickers.emoji.net.response.StickersSliderResponse;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

import java.util.List;

public class StickersModel {
    private final ApiStickersRepository apiStickersRepository;
    private final FireStoreStickersRepository fireStoreStickersRepository;
    private final ApiPostcardsRepository apiPostcardsRepository;
    private final FireStorePostcardsRepository fireStorePostcardsRepository;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;

    /**
     * A one-element array, so the same int cell is shared with the repository calls and read back
     * by getCurrentPage.
     */
    private final int[] page = {1};
    /**
     * Starts at 0 and is never written by this class; getTotalPage reports whatever the
     * repositories leave here.
     */
    private final int[] totalPages = {0};

    public StickersModel(ApiPostcardsRepository apiPostcardsRepository,
                         FireStorePostcardsRepository fireStorePostcardsRepository,
                         ApiStickersRepository apiStickersRepository,
                         FireStoreStickersRepository fireStoreStickersRepository,
                         NetworkService networkService, RemoteConfigService frcService) {
        this.apiPostcardsRepository = apiPostcardsRepository;
        this.fireStorePostcardsRepository = fireStorePostcardsRepository;
        this.apiStickersRepository = apiStickersRepository;
        this.fireStoreStickersRepository = fireStoreStickersRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * When offline this returns with no callback, so the caller's dataInterface hears neither
     * success nor failure.
     */
    public void freshLoad(boolean reset, LoadDataInterface<StickersData> dataInterface) {
        if (!networkService.isConnToNetwork()) {
            return;
        }

        // A reset restarts from page 1; otherwise the current value is kept, so page 3 stays 3 for
        // the next request.
        page[0] = reset ? 1 : page[0];

        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getStickerPacksFromFireStore: " + page[0]);
            getFiresStoreStickerPacks(page, totalPages, dataInterface);
        } else {
            LogUtil.d("FireStore", "getStickerPacksFromApi: " + page[0]);
            getApiStickerPacks(false, page, totalPages, dataInterface);
        }
    }

    /**
     * insertInto is true only on the FireStore EMPTY fallback.
     */
    private void getApiStickerPacks(boolean insertInto, int[] page, int[] totalPages,
                                    LoadDataInterface<StickersData> dataInterface) {
        apiStickersRepository.getStickerPacks(
                page,
                totalPages,
                new LoadDataInterface<StickersData>() {
                    @Override
                    public void onSuccess(StickersData data) {
                        // page[0] is read when the response arrives, and the page is stored in
                        // FireStore before the caller is notified.
                        if (insertInto) {
                            fireStoreStickersRepository.insertStickerPacks(page[0], data);
                        }

                        dataInterface.onSuccess(data);
                    }

                    @Override
                    public void onFails(NetworkState state) {
                        dataInterface.onFails(state);
                    }
                }
        );
    }

    /**
     * Any FireStore failure turns into an API request, so the caller only sees a failure when the
     * API also fails.
     */
    private void getFiresStoreStickerPacks(int[] page, int[] totalPages,
                                           LoadDataInterface<StickersData> dataInterface) {
        fireStoreStickersRepository.getStickerPacks(
                page,
                totalPages,
                new LoadDataInterface<StickersData>() {
                    @Override
                    public void onSuccess(StickersData data) {
                        dataInterface.onSuccess(data);
                    }

                    @Override
                    public void onFails(NetworkState state) {
                        // Fall back to the API; fill FireStore when it had no data
                        getApiStickerPacks(state.getState() == State.EMPTY, page, totalPages, dataInterface);
                    }
                }
        );
    }

    /**
     * Same offline rule as freshLoad, but without paging state.
     */
    public void getSliderMenu(LoadDataInterface<List<Postcard>> dataInterface) {
        if (!networkService.isConnToNetwork()) {
            return;
        }

        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getSliderMenuFromFireStore");
            getFiresStoreSliderMenu(dataInterface);
        } else {
            LogUtil.d("FireStore", "getSliderMenuFromApi");
            getApiSliderMenu(false, dataInterface);
        }
    }

    /**
     * The response is unwrapped with getData(); when insertInto is set, the same list is wrapped
     * in PostcardsData and stored in FireStore before the caller gets it.
     */
    private void getApiSliderMenu(boolean insertInto, LoadDataInterface<List<Postcard>> dataInterface) {
        apiPostcardsRepository.getSliderMenu(new LoadDataInterface<StickersSliderResponse>() {
            @Override
            public void onSuccess(StickersSliderResponse data) {
                if (insertInto) {
                    fireStorePostcardsRepository.insertSliderMenu(new PostcardsData(data.getData()));
                }

                dataInterface.onSuccess(data.getData());
            }

            @Override
            public void onFails(NetworkState state) {
                dataInterface.onFails(state);
            }
        });
    }

    private void getFiresStoreSliderMenu(LoadDataInterface<List<Postcard>> dataInterface) {
        fireStorePostcardsRepository.getSliderMenu(new LoadDataInterface<StickersSliderResponse>() {
            @Override
            public void onSuccess(StickersSliderResponse data) {
                dataInterface.onSuccess(data.getData());
            }

            @Override
            public void onFails(NetworkState state) {
                // Only State.EMPTY triggers the write-back; other FireStore failures just fetch
                // from the API without storing.
                getApiSliderMenu(state.getState() == State.EMPTY, dataInterface);
            }
        });
    }

    /**
     * Read by the presenter's hasLoadedAllItems to decide whether more pages remain.
     */
    public int getCurrentPage() {
        return page[0];
    }

    public int getTotalPage() {
        return totalPages[0];
    }
}

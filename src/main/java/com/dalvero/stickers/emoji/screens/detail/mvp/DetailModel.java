/*
 * Fetches the postcards shown as similar to a given one and downloads one media file at a time for
 * the detail screen, on top of the paging logic inherited from PostcardsModel. Similar postcards
 * come either straight from the API or from Firestore first, and a remote-config flag makes the
 * choice. Any Firestore failure falls back to the API. Downloads go through a PostcardDownloader
 * that calls back into this class, which keeps the finished file in mediaFile and forwards
 * progress to the listener set by setOnProgressListener, so that listener should be set before
 * loadMediaFile is called.
 */
package com.dalvero.stickers.emoji.screens.detail.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.common.postcard.mvp.PostcardsModel;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.FireStorePostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.FireStorePostcardsRepository;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.screens.detail.FileLoaderProgressCallBack;
import com.dalvero.stickers.emoji.screens.detail.ImageDownloadCallback;
import com.dalvero.stickers.emoji.screens.detail.PostcardDownloader;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.lists.ListUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

import java.io.File;
import java.util.List;

public class DetailModel extends PostcardsModel implements ImageDownloadCallback, FileLoaderProgressCallBack {

    /**
     * Receives download progress percentages relayed by updateProgress; DetailPresenter implements
     * it.
     */
    interface OnGifLoadingListener {
        void onLoadingProgress(int percentDone);
    }

    private final ApiPostcardRepository apiPostcardRepository;
    private final FireStorePostcardRepository fireStorePostcardRepository;
    private final String fileDirs;
    private final NetworkService networkService;
    private final ActivityLogService logService;
    /**
     * Holds the last file reported through storeFile; it is reset to null at the start of every
     * load, so it stays null until the current download reports its file.
     */
    private File mediaFile;
    private OnGifLoadingListener onGifLoadingListener;
    /**
     * Only the most recent downloader is kept; loadMediaFile cancels it before starting another,
     * and cleanUp cancels it.
     */
    private PostcardDownloader loader;

    public DetailModel(ApiPostcardRepository apiPostcardRepository,
                       FireStorePostcardRepository fireStorePostcardRepository,
                       ApiPostcardsRepository apiPostcardsRepository,
                       FireStorePostcardsRepository fireStorePostcardsRepository,
                       NetworkService networkService,
                       String fileDirs,
                       RemoteConfigService frcService,
                       Context context,
                       ActivityLogService logService) {
        super(apiPostcardsRepository, fireStorePostcardsRepository, frcService, context);
        this.apiPostcardRepository = apiPostcardRepository ;
        this.fireStorePostcardRepository =  fireStorePostcardRepository;
        this.networkService = networkService;
        this.fileDirs = fileDirs;
        this.logService = logService;
    }

    public void getSimilarPostcards(Integer categoryId, Integer postcardId, LoadDataInterface<List<Postcard>> callback) {
        // With no connection the method returns without calling either callback method, so the
        // caller gets neither success nor failure for this request.
        if (!networkService.isConnToNetwork()) return;

        // frcService is inherited from PostcardsModel.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getSimilarPostcardsFireStore");
            getFireStoreSimilarPostcards(categoryId, postcardId, callback);
        } else {
            LogUtil.d("FireStore", "getSimilarPostcardsFromApi");
            getApiSimilarPostcards(false, categoryId, postcardId, callback);
        }
    }

    /**
     * When needToInsertIntoFireStore is true the API result is also written to Firestore before
     * the caller receives it; getSimilarPostcards passes false, and the Firestore fallback passes
     * true only for an EMPTY state.
     */
    private void getApiSimilarPostcards(boolean needToInsertIntoFireStore, Integer categoryId, Integer postcardId, LoadDataInterface<List<Postcard>> callback) {
        apiPostcardRepository.getApiSimilarPostcards(categoryId, postcardId, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                if (needToInsertIntoFireStore) fireStorePostcardRepository.insertSimilarPostcards(categoryId, postcardId, data);
                callback.onSuccess(ListUtil.safe(data.getPostcards()));
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    private void getFireStoreSimilarPostcards(Integer categoryId, Integer postcardId, LoadDataInterface<List<Postcard>> callback) {
        fireStorePostcardRepository.getSimilarPostcards(categoryId, postcardId, new LoadDataInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Every Firestore failure retries through the API; for example a State.EMPTY
                // result makes the API data be written back to Firestore, while any other failure
                // state only fetches.
                getApiSimilarPostcards(netState.getState() == State.EMPTY, categoryId, postcardId, callback);
            }
        });
    }

    public void loadMediaFile(String fileName, String uri, Runnable runnable) {
        // Cleared first so getStoredGif and getStoredMediaFile cannot return the previous
        // postcard's file while the new one downloads.
        mediaFile = null;
        if (loader != null) {
            loader.cancel();
        }
        // This model is passed twice, as the ImageDownloadCallback that receives storeFile and as
        // the FileLoaderProgressCallBack that receives updateProgress; the runnable is handed to
        // execute.
        loader = new PostcardDownloader(this.fileDirs, uri, fileName, this, this, logService);
        loader.execute(runnable);
    }

    @Override
    public void storeFile(File file) {
        this.mediaFile = file;
    }

    public File getStoredGif() {
        return this.mediaFile;
    }

    @Override
    public void updateProgress(int percentDone) {
        // Progress is dropped when no listener is registered.
        if (onGifLoadingListener != null) onGifLoadingListener.onLoadingProgress(percentDone);
    }

    void setOnProgressListener(OnGifLoadingListener onGifLoadingListener) {
        this.onGifLoadingListener = onGifLoadingListener;
    }

    /**
     * Cancels any running download and releases the API repository; mediaFile keeps its value.
     */
    void cleanUp() {
        if (loader != null) {
            loader.cancel();
        }

        apiPostcardRepository.cleanUp();
    }

    /**
     * Returns the same field as getStoredGif.
     */
    public File getStoredMediaFile() {
        return mediaFile;
    }
}

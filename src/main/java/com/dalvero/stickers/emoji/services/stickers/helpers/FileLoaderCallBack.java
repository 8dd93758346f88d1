/*
 * Receives each StickersDownloader outcome on the main thread: the loaded file with its loader
 * type, or the failure once the retry is used up.
 */
package com.dalvero.stickers.emoji.services.stickers.helpers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.common.ui.DialogManager;

import java.io.File;

public interface FileLoaderCallBack {

    void onFileLoaded(String loadertype, Activity activity, Fragment fragment, File loadedFile, DialogManager router);

    void onFailedToLoad(String loadertype, Activity activity, DialogManager router);


}

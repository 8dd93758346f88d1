/*
 * Static helpers for sticker files: wrapping an output file as a file Uri, building a pack's
 * directory path under the app's private files directory, and naming a sticker image from its pack
 * and sticker ids.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import android.content.Context;
import android.net.Uri;

import com.dalvero.stickers.emoji.services.activitylog.LogUtil;

import java.io.File;

public class ImageUtil {


    private ImageUtil() {
    }



    public static Uri saveWebp(Uri uri, File outFileWebp){
        Uri outUri=uri;
        try {
            outUri = Uri.fromFile(outFileWebp);
        }catch (Exception ex){
           LogUtil.logException(ex);
        }
        return outUri;
    }

    public static String getPackDir(Context context, String stickerPackName){
        if(context!=null)
        return context.getFilesDir() +"/"+stickerPackName;
        else
            return null;
    }

    /**
     * Example: pack "p1" and id "7" give "p1-7.webp".
     */
    public static String getStickerImgName(String stickerPackId,String id){
        return stickerPackId +"-"+id+".webp";
    }

}

/*
 * Stores the whole list of packs as a single Gson string in the preferences file named by
 * PACKAGES_KEY. The string sits under the same key. Each write replaces the entire list. A read
 * always returns a list, and stored data that cannot be read is logged.
 */
package com.dalvero.stickers.emoji.services.stickers.utils;

import android.content.Context;
import android.util.Log;

import com.dalvero.stickers.emoji.services.stickers.dto.StickerPack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stored packs as one Gson list in SharedPreferences under PACKAGES_KEY.
 */
public class StickerDataArchiver {

    private StickerDataArchiver() {
    }

    /** Never null: nothing stored, or unreadable data, gives an empty list. */
    public static ArrayList<StickerPack> readStickerPackJSON(Context context) {
        // The preferences file and the entry inside it share the name PACKAGES_KEY.
        String json = context.getSharedPreferences(StickersConst.PACKAGES_KEY, Context.MODE_PRIVATE)
                .getString(StickersConst.PACKAGES_KEY, null);
        try {
            // Gson returns null for a null string, so an empty store reaches the packs == null
            // check and falls through to a new list.
            ArrayList<StickerPack> packs = new Gson().fromJson(json, new TypeToken<ArrayList<StickerPack>>() {
            }.getType());
            if (packs != null) {
                return packs;
            }
        } catch (Exception e) {
            Log.e(StickersConst.STICKER_ARCHIVE_ERR, "stored packs unreadable", e);
        }
        return new ArrayList<>();
    }

    /**
     * apply saves the edit in the background without blocking the caller. The transient
     * stickerEmojis field of StickerPack is not written.
     */
    public static void writeStickerBookJSON(List<StickerPack> packs, Context context) {
        context.getSharedPreferences(StickersConst.PACKAGES_KEY, Context.MODE_PRIVATE).edit()
                .putString(StickersConst.PACKAGES_KEY, new Gson().toJson(packs)).apply();
    }
}

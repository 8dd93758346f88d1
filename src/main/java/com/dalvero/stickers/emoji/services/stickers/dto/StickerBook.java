package com.dalvero.stickers.emoji.services.stickers.dto;

import android.content.Context;

import com.dalvero.stickers.emoji.services.stickers.utils.StickerDataArchiver;

import java.util.ArrayList;

/**
 * Local data store for drawing sticker packs on the home screen and preview
 */
public class StickerBook {
    /**
     * Null until init runs.
     */
    private static ArrayList<StickerPack> allStickerPacks;

    private StickerBook() {
    }

    /**
     * Initialization
     */
    public static void init(Context context) {
        allStickerPacks = StickerDataArchiver.readStickerPackJSON(context);
    }

    /**
     * Before init an empty list is returned but not kept, so anything added to it is lost.
     */
    public static ArrayList<StickerPack> getAllStickerPacks() {
        if (allStickerPacks != null) {
            return allStickerPacks;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Reloads from storage when nothing is cached or the cached list is empty.
     * Returns null when no pack has that id.
     */
    public static StickerPack getStickerPackByIdWithContext(String identifier, Context context) {
        if (allStickerPacks == null || allStickerPacks.isEmpty()) {
            init(context);
        }
        for (StickerPack stickerPack : allStickerPacks) {
            if (stickerPack.getId().equals(identifier)) {
                return stickerPack;
            }
        }
        return null;
    }
}

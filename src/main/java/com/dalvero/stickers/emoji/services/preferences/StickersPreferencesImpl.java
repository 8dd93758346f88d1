/*
 * Persists StickersPreferences through PreferenceUtil, using the Context given at construction.
 * Both values sit under ADD_STICKERS_PREF_KEY with different names. The free-pack count is raised
 * by a read followed by a write. The guide flag is stored inverted, so its setter and getter must
 * stay paired.
 */
package com.dalvero.stickers.emoji.services.preferences;

import android.content.Context;

import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.util.PreferenceUtil;

public class StickersPreferencesImpl implements StickersPreferences {
    private static final String ADD_STICKERS_PREF_KEY = "AddStickersPrefKey";
    private static final String OPEN_PACK_PREF_NAME = "openPackPrefName";
    private final Context mContext;

    public StickersPreferencesImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void iterAddedFreeStickersPacksCount(StickersPack item) {
        // A null item, or one whose checkIsFree() is false, leaves the count unchanged.
        if (item != null && item.checkIsFree()) {
            // Reads the current count and writes it back plus one, e.g. a stored 2 becomes 3. The
            // read and the write are separate calls, not one atomic update.
            int count = countAddedFreeStickersPacks();
            PreferenceUtil.setInt(mContext, count + 1, ADD_STICKERS_PREF_KEY, OPEN_PACK_PREF_NAME);
        }
    }

    @Override
    public Integer countAddedFreeStickersPacks() {
        return PreferenceUtil.getInt(mContext, ADD_STICKERS_PREF_KEY, OPEN_PACK_PREF_NAME, false);
    }

    @Override
    public boolean getShowShareStickerGuide() {
        // The stored flag means "hide the guide", so an unset flag (false) shows it.
        return !PreferenceUtil.getBoolean(mContext, ADD_STICKERS_PREF_KEY, "share_sticker_show_guide");
    }

    @Override
    public void setShowShareStickerGuide(boolean val) {
        // Stores the negation to match the getter. For example, setShowShareStickerGuide(false)
        // saves true, and getShowShareStickerGuide then returns false.
        PreferenceUtil.setBoolean(mContext, !val, ADD_STICKERS_PREF_KEY, "share_sticker_show_guide");
    }
}

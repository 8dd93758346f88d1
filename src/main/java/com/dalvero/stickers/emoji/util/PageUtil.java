/*
 * Tells which screen is current by comparing MainConfigs.getCurrentFragment() with fully qualified
 * fragment class names. Each check returns false when no current fragment is recorded. The
 * literals must match those class names exactly, so renaming or moving one of the fragments makes
 * its check stop matching.
 */
package com.dalvero.stickers.emoji.util;

import com.dalvero.stickers.emoji.MainConfigs;

public class PageUtil {
    private PageUtil() {
    }

    public static boolean isPostcardDetailPage() {
        return MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("com.dalvero.stickers.emoji.screens.detail.DetailFragment");
    }

    public static boolean isStickersPacksFragment() {
        return MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("com.dalvero.stickers.emoji.screens.stickers.StickersFragment");
    }

    public static boolean isAnimationFragment() {
        return MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("com.dalvero.stickers.emoji.screens.animations.AnimationsFragment");
    }

    public static boolean isCategoryPostcardsListFragment() {
        return MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment");
    }
}

/*
 * Routes an incoming deep link to an app screen through the NavigationCallback. handleUri cuts off
 * query, fragment and percent-escaped tails and turns an empty path into "/cards". It skips the
 * link if the visible fragment already shows that path. Otherwise it picks a destination from the
 * last path segment, falling back to the sticker list.
 */
package com.dalvero.stickers.emoji.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;

import java.util.Arrays;
import java.util.List;

public class DeepLinkHandler {
    private final NavigationCallback router;
    private final ScreenManager screenManager;

    public static final String STICKERS_PATH = "stickers";
    public static final String STICKERS_DETAIL_PATH = STICKERS_PATH + "/" + "pack";
    public static final String CARDS_PATH_SEGMENT = "cards";
    public static final String BD_PATH = "den-rozhdeniya";
    public static final String BD_NAME_PATH = "imena";

    public static final String BD_NAME_PATH_SEGMENT = BD_PATH + "/" + BD_NAME_PATH;

    public static final String SETTINGS_PATH = "settings";
    public static final String LANGUAGE_PATH = "language";
    public static final String PATH_DELIMITER = "/";


    public DeepLinkHandler(NavigationCallback router, ScreenManager screenManager) {
        this.router = router;
        this.screenManager = screenManager;
    }

    public void handleUri(Uri uri) {
        Uri filteredUri = filterUri(uri.toString());
        String path = filteredUri.getPath();

        // A link matching the screen already on top is dropped rather than reopened.
        if (containsPath(path)) {
            if (!isPathAlreadyHandled(path)) redirectToPageByPath(filteredUri);
        } else router.goToAnimations();
    }

    private Uri filterUri(String uri) {
        List<String> unwantedSymbols = Arrays.asList("?", "#", "%");

        if (StringUtil.isNotNullOrEmpty(uri)) {
            for (String symbol : unwantedSymbols) {
                int index = uri.indexOf(symbol);
                if (index != -1) {
                    uri = uri.substring(0, index);
                }
            }
        }

        Uri parsedUri = Uri.parse(uri);
        if (parsedUri.getPathSegments().isEmpty()) uri = PATH_DELIMITER + CARDS_PATH_SEGMENT;

        parsedUri = Uri.parse(uri);

        return parsedUri;
    }

    private boolean isPathAlreadyHandled(String path) {
        Fragment lastFragment = screenManager.getOokLastVisibleFragment();
        if (lastFragment instanceof BaseFragment) {
            String currentSlug = ((BaseFragment) lastFragment).getFullSlug();
            // Only BaseFragment screens expose a slug, and the comparison ignores case, so
            // "/Stickers" matches the slug "stickers".
            return path.equalsIgnoreCase(PATH_DELIMITER + currentSlug);
        }

        return false;
    }

    private void redirectToPageByPath(Uri uri) {
        String defaultStickersUrl = uri.getLastPathSegment();

        // A last segment of "restart" leaves navigation unchanged.
        if (defaultStickersUrl != null && defaultStickersUrl.equals("restart")) {
            return;
        }

        if (isHomePath(defaultStickersUrl)) {
            router.goToAnimations();
            return;
        }

        if (isStickerPacksPath(defaultStickersUrl)) {
            router.goToStickers();
            return;
        }

        // Tests the whole URI text, host included. Any remaining link containing "stickers" opens
        // a detail screen keyed by its last segment, so "/stickers/pack/abc" gives "abc".
        if (isStickerPackDetailPath(uri.toString())) {
            router.goToStickerDetail(defaultStickersUrl);
            return;
        }

        // Anything else, such as "/settings" on a host without "stickers", falls back to the
        // sticker list.
        router.goToStickers();
    }


    private boolean isHomePath(String defaultStickersUrl) {
        return "app".equalsIgnoreCase(defaultStickersUrl) ||
                CARDS_PATH_SEGMENT.equalsIgnoreCase(defaultStickersUrl);
    }

    private boolean isStickerPacksPath(String defaultStickersUrl) {
        return STICKERS_PATH.equalsIgnoreCase(defaultStickersUrl);
    }

    private boolean isStickerPackDetailPath(String uriString) {
        if (uriString != null) {
            return uriString.contains(STICKERS_PATH);
        }
        return false;
    }

    private boolean containsPath(String path) {
        // handle null at first
        return (path != null && !PATH_DELIMITER.equalsIgnoreCase(path) && !path.isEmpty());
    }


}

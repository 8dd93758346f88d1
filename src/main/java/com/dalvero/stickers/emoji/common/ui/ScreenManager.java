/*
 * Drives fragment navigation in MainActivity and redraws the bottom navigation bar to match the
 * screen on top. navigateToFragment replaces the container and pushes a back-stack entry, while
 * onBackClick either pops, returns home or starts closing the app; both update the bar through
 * manageNavigationControl. That method decides from the top fragment's class name whether the
 * stickers state applies and rebuilds every nav item's custom view. Fragments are identified by
 * canonical class name, used as both transaction tag and back-stack name. The remote config flag
 * "animations_on_first_page" switches which screen counts as home and flips the tab highlighting.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.firebase.utils.CrashlyticsUtils;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.util.Arrays;
import java.util.List;

public class ScreenManager {
    /**
     * A second back press on home within this many milliseconds exits the app.
     */
    private static final int CLOSE_APP_DELAY_MILLIS = 2000;

    private static final String ANIMATIONS_FRAGMENT_TAG = AnimationsFragment.class.getCanonicalName();
    private static final String STICKERS_FRAGMENT_TAG = StickersFragment.class.getCanonicalName();
    private static final String CATEGORIES_MENU_FRAGMENT_TAG = CategoriesMenuFragment.class.getCanonicalName();
    private static final String SUBCATEGORY_MENU_FRAGMENT_TAG = SubcategoryListFragment.class.getCanonicalName();
    private static final String CATEGORY_POSTCARD_LIST_FRAGMENT_TAG = CategoryPostcardListFragment.class.getCanonicalName();
    private static final String DETAIL_FRAGMENT_TAG = DetailFragment.class.getCanonicalName();
    private static final String SETTINGS_FRAGMENT_TAG = SettingsFragment.class.getCanonicalName();
    private static final String LANGUAGE_FRAGMENT_TAG = LanguageFragment.class.getCanonicalName();

    /**
     * Same value as ANIMATIONS_FRAGMENT_TAG; it is the home screen only while the remote flag is
     * on.
     */
    private static final String HOME_FRAGMENT_TAG = AnimationsFragment.class
            .getCanonicalName();
    private final RemoteConfigService frcService;
    /**
     * Back from one of these goes to home through the activity instead of popping the back stack.
     */
    private final List<String> rootFragmentTags = Arrays.asList(STICKERS_FRAGMENT_TAG, ANIMATIONS_FRAGMENT_TAG);
    /**
     * Set by the first back press on home and cleared by a runnable posted for
     * CLOSE_APP_DELAY_MILLIS later.
     */
    private boolean allowToCloseApp = false;
    /**
     * Not final because navigateToFragment fetches it again from the activity before each
     * transaction.
     */
    private FragmentManager fragmentManager;
    private final MainActivity activity;

    public ScreenManager(MainActivity activity, RemoteConfigService frcService) {
        fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.frcService = frcService;
    }

    /**
     * The bar is updated at once from the new fragment, and the transaction runs later at the
     * front of the main queue. A fragment that is already added is skipped, so one instance is
     * never added twice. commitAllowingStateLoss lets the commit go through after state is saved,
     * and any exception is recorded in Crashlytics instead of crashing.
     */
    public void navigateToFragment(int container, Fragment fragment) {
        manageNavigationControl(fragment);
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            try {
                if (!fragment.isAdded()) {
                    fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(container, fragment, getFragmentTag(fragment))
                            .addToBackStack(getFragmentTag(fragment))
                            .commitAllowingStateLoss();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

    }

    public void onBackClick(Context context) {

        Fragment lastFragment = getOokLastVisibleFragment();
        String tag = getFragmentTag(lastFragment);

        if (needToCloseApp(tag)) {
            processCloseEventOnHomeFragment(context);
            return;
        }
        // The back stack is popped only when the top fragment is not a root and the stack does not
        // hold exactly one entry. Otherwise the activity goes home. An immediate pop is tried
        // first, and the asynchronous popBackStack is used if that throws.
        if (!rootFragmentTags.contains(tag) && fragmentManager.getBackStackEntryCount() != 1) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
                try {
                    fragmentManager.popBackStack();
                } catch (Exception ex) {
                    CrashlyticsUtils.logException(ex);
                }
            }
            // The bar is recomputed from whichever fragment is now on top.
            manageNavigationControl(getOokLastVisibleFragment());
        } else {
            activity.goToHome();
        }
    }

    /**
     * With the flag on, home is the animations screen; otherwise it is the stickers screen. A null
     * tag, meaning there is no fragment, counts as home in both cases, so back starts the close
     * sequence.
     */
    private boolean needToCloseApp(String tag) {
        if (frcService.allowAction("animations_on_first_page")) {
            return isHomeFragment(tag);
        }
        return isStickersFragment(tag);
    }

    /**
     * A null fragment gives a null tag, which matches none of the non-sticker tags, so isStickers
     * returns true.
     */
    public void manageNavigationControl(Fragment fragment) {
        if (activity != null) manageNavigationControl(isStickers(getFragmentTag(fragment)));
    }

    private boolean isStickersFragment(String tag) {
        return tag == null || STICKERS_FRAGMENT_TAG != null && STICKERS_FRAGMENT_TAG.equalsIgnoreCase(tag);
    }

    private boolean isHomeFragment(String tag) {
        return tag == null || HOME_FRAGMENT_TAG != null && HOME_FRAGMENT_TAG.equalsIgnoreCase(tag);
    }

    /**
     * Each call inflates a fresh bottom_navigation_item for every menu item. If one item fails, it
     * is logged and the rest are still processed.
     */
    public void manageNavigationControl(boolean isStickers) {
        if (activity == null || activity.getNavView() == null) return;
        LayoutInflater inflater = activity.getLayoutInflater();
        Menu menu = activity.getNavView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            try {
                View itemBottomNavigation = inflater.inflate(R.layout.bottom_navigation_item, null, false);
                manageNavItem(itemBottomNavigation, isStickers, i, menu.getItem(i).getItemId());

            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    /**
     * With the flag off and isStickersFragment true, the stickers tab gets its normal icon and
     * primary text while the animations tab stays plain and gray. With the flag on, the same true
     * value gives the stickers tab its unselected icon and gray text and highlights the animations
     * tab, which is titled "title_sets" instead of "title_animations".
     */
    private void manageNavItem(View itemBottomNavigation, boolean isStickersFragment, int itemPosition, int itemId) {
        int iconResId = -1;
        int textColorResId = -1;
        String titleKey = "";

        // Expects the nav view's first child to be a BottomNavigationMenuView whose children
        // follow menu order.
        BottomNavigationItemView item = (BottomNavigationItemView) ((BottomNavigationMenuView) (activity
                .getNavView().getChildAt(0))).getChildAt(itemPosition);
        TextView title = itemBottomNavigation.findViewById(R.id.title);
        ImageView icon = itemBottomNavigation.findViewById(R.id.icon);

        switch (itemId) {
            case R.id.navigation_stickers:
                textColorResId = R.color.grayNavigation;
                iconResId = R.drawable.stickers_icon;
                if (frcService.allowAction("animations_on_first_page")) {
                    if (isStickersFragment) iconResId = R.drawable.stickers_icon_unselected;
                    if (!isStickersFragment) textColorResId = R.color.colorPrimary;
                } else {
                    if (!isStickersFragment) iconResId = R.drawable.stickers_icon_unselected;
                    if (isStickersFragment) textColorResId = R.color.colorPrimary;
                }

                titleKey = "menu_title_stickers";

                break;
            case R.id.navigation_animations:
                textColorResId = R.color.grayNavigation;

                if (frcService.allowAction("animations_on_first_page")) {
                    iconResId = R.drawable.animations_icon;
                    if (isStickersFragment) iconResId = R.drawable.animation_icon_selected;
                    if (isStickersFragment) textColorResId = R.color.colorPrimary;
                    titleKey = "title_sets";
                } else {
                    iconResId = R.drawable.animation_icon_selected;
                    if (isStickersFragment) iconResId = R.drawable.animations_icon;
                    if (!isStickersFragment) textColorResId = R.color.colorPrimary;
                    titleKey = "title_animations";
                }

                break;
        }

        setIconLayoutParams(icon);
        title.setText(TranslatesUtil.translate(titleKey, activity));

        // Other item ids leave both resource ids at -1, so the icon and text colour keep their
        // inflated values.
        if (iconResId != -1)
            icon.setImageDrawable(AppCompatResources.getDrawable(activity, iconResId));
        if (textColorResId != -1)
            title.setTextColor(ContextCompat.getColor(activity, textColorResId));
        // The item's default children are replaced by the custom view.
        item.removeAllViews();
        item.addView(itemBottomNavigation);

    }

    /**
     * Icons are 38dp on tablets and 25dp otherwise, converted to pixels; for example, 25dp at
     * density 2.0 gives 50px.
     */
    private void setIconLayoutParams(ImageView icon) {
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConfigUtil.isTablet() ? 38 : 25, displayMetrics);
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConfigUtil.isTablet() ? 38 : 25, displayMetrics);
        icon.setLayoutParams(params);
    }

    /**
     * With the flag on, the language and settings screens also count as non-sticker screens.
     */
    private boolean isStickers(String fragmentTag) {

        // True only when the tag belongs to none of the non-sticker screens.
        boolean isStickersFragment = CATEGORIES_MENU_FRAGMENT_TAG == null
                || SUBCATEGORY_MENU_FRAGMENT_TAG == null
                || CATEGORY_POSTCARD_LIST_FRAGMENT_TAG == null
                || DETAIL_FRAGMENT_TAG == null
                || ANIMATIONS_FRAGMENT_TAG == null
                || LANGUAGE_FRAGMENT_TAG == null
                || SETTINGS_FRAGMENT_TAG == null
                || CATEGORIES_MENU_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || SUBCATEGORY_MENU_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || CATEGORY_POSTCARD_LIST_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || DETAIL_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || ANIMATIONS_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || (frcService.allowAction("animations_on_first_page")
                && (LANGUAGE_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)
                || SETTINGS_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)));

        return !isStickersFragment;
    }

    private String getFragmentTag(Fragment fragment) {
        String result = null;
        if (fragment != null) result = fragment.getClass().getCanonicalName();
        return result;
    }

    /**
     * Scans from the newest fragment to the oldest, skipping Glide's request-manager fragments,
     * and returns null when nothing else is attached.
     */
    public Fragment getOokLastVisibleFragment() {
        Fragment lastFragment = null;
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i > -1; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof SupportRequestManagerFragment)) {
                lastFragment = fragment;
                break;
            }
        }
        return lastFragment;
    }

    /**
     * The first press shows a translated toast and arms the exit, and a second press while armed
     * finishes the activity and ends the process with System.exit(0). Each first press posts its
     * own reset.
     */
    private void processCloseEventOnHomeFragment(Context context) {
        if (allowToCloseApp) {
            activity.finish();
            System.exit(0);
        } else {
            allowToCloseApp = true;
            String message = TranslatesUtil.translate("message_press_again_to_close_app", context);
            UIUtil.showToast(activity, message);
            new Handler(Looper.getMainLooper()).postDelayed(() -> allowToCloseApp = false, CLOSE_APP_DELAY_MILLIS);
        }
    }
}

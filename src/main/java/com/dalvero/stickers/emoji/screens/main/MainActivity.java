/*
 * Single activity for the app: it shows a splash, loads remote config, then hands off to
 * MainActivityTasks, which loads the API configs and calls initApp back to hide the splash and
 * open a deep link or the home tab. Screen changes go through ScreenManager into
 * fragment_container, and dialogs open through DialogManager. The remote flag
 * "animations_on_first_page" decides which fragment is home and how the two bottom tabs map to
 * screens. Static flags are shared across activity instances: isAppPaused, and appNeedLogSessions,
 * which counts one app enter per process.
 */
package com.dalvero.stickers.emoji.screens.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.common.ui.ScreenManager;
import com.dalvero.stickers.emoji.databinding.ActivityMainBinding;
import com.dalvero.stickers.emoji.managers.ApiManager;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.ForcedPopUpData;
import com.dalvero.stickers.emoji.net.models.MediaFile;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedDialog;
import com.dalvero.stickers.emoji.screens.forcedpopup.ForcedPreferences;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.notifications_popup.NotificationsPermissionsDialog;
import com.dalvero.stickers.emoji.screens.rating.AppRatePreferenceUtil;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.sharedialog.ShareDialog;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.screens.update.UpdatePopupDialog;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.execution.ScheduleExecutorService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkReceiverService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.services.preferences.UserPropertyPref;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.util.DeepLinkHandler;
import com.dalvero.stickers.emoji.util.PermissionUtil;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.UpdateManager;
import com.dalvero.stickers.emoji.util.requests.ConfigRequest;
import com.dalvero.stickers.emoji.util.ui.StateLayout;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends DaggerAppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, NavigationCallback, UpdateManager.Callback, StateLayout.Refreshable {

    /**
     * Tick interval of the splash timer; its ticks are ignored, so only the total delay matters.
     */
    private static final long ONE_SECOND_IN_MILLIS = 1000L;
    /**
     * After 8000 ms the splash timer sets the window's decor background to white.
     */
    private static final long CLEAR_SPLASH_SCREEN_DELAY = 8000L;

    @Inject
    ScreenManager screenManager;
    @Inject
    DeepLinkHandler deepLinkHandler;

    @Inject
    ConfigRequest configRequest;

    @Inject
    ActivityLogService log;

    @Inject
    ApiManager apiManager;

    @Inject
    RemoteConfigService frcService;

    @Inject
    ScheduleExecutorService executorService;

    @Inject
    RemoteConfigService remoteConfigService;

    @Inject
    UserPropertyPref userPropertyPref;

    @Inject
    ActivityLogService logService;

    @Inject
    DialogManager dialogManager;
    @Inject
    NetworkService networkService;
    @Inject
    AppPerformanceService performanceService;
    /**
     * Static, so it outlives activity recreation and can be read through isAppPaused() without an
     * instance; onPause sets it to true.
     */
    private static boolean isAppPaused;
    /**
     * Starts true once per process, and logAppEnters clears it on its first run, so a recreated
     * activity does not count another app enter.
     */
    private static boolean appNeedLogSessions = true;
    /**
     * Set to the content root in onCreate, so snackbars have a view to attach to.
     */
    protected View snackBarView;
    @Inject
    NetworkReceiverService receiverService;
    private ActivityMainBinding binding;
    /**
     * Null until the first remote config response arrives; reloadApp sets it back to null so that
     * runBackgroundTasks builds a fresh task instead of only cancelling the old one.
     */
    MainActivityTasks mainActivityTasks;

    public static boolean isAppPaused() {
        return isAppPaused;
    }

    public static void setIsAppPaused(boolean isAppPaused) {
        MainActivity.isAppPaused = isAppPaused;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the delegate applies light mode when it creates the
        // activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        logAppLaunch();
        setConfigsForDevelopment();
        setLowerAppVersionForDevMode();
        // The theme must be set before setContentView below, or the layout would inflate with the
        // splash-time theme.
        setTheme(R.style.AppTheme);
        clearSplashScreen();
        // The app language is applied before inflation, so translated strings are in place when
        // the views are built.
        TranslatesUtil.setupAppLanguage(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFirstOpenProperty();
        snackBarView = findViewById(android.R.id.content);
        binding.stateLayout.setListener(this);
        binding.stateLayout.setNetworkService(networkService);
        // Keeps the splash visible and the bottom navigation hidden until initApp finishes loading
        // configs.
        initSplashScreen();
        // The tab listener is attached only later, in initApp, so the tabs do nothing while
        // configs load.
        runBackgroundTasks();
        logService.initListener(this);
        MainConfigs.subscribeOnFirebaseMessagingGetTokenForTesting(this, frcService.allowAction("enableAbToken"));
    }

    private void initSplashScreen() {
        showSplashScreen(true);
    }


    /**
     * This also starts another background timer, so during onCreate two timers run: one from
     * onCreate and one from here.
     */
    private void showSplashScreen(boolean isShow) {
        if (isShow) {
            showNavigationView(false);
            binding.splashView.setVisibility(View.VISIBLE);
            clearSplashScreen();
        } else {
            binding.splashView.setVisibility(View.GONE);
            showNavigationView(true);
        }
    }

    @Override
    public void onResume() {
        // An IllegalArgumentException thrown by super.onResume is reported to Crashlytics and
        // swallowed, so the network receiver below still gets registered.
        try {
            super.onResume();
        } catch (IllegalArgumentException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Registered on every resume and unregistered only in onDestroy.
        receiverService.registerReceiver(binding.stateLayout, this);
    }

    /**
     * Writes only when the current time is earlier than the stored first-open time. For example,
     * with 1000 stored, a launch at 900 stores 900 and reports it, while a launch at 1100 changes
     * nothing.
     */
    private void setFirstOpenProperty() {
        long currentTime = Calendar.getInstance().getTime().getTime();
        if (currentTime < userPropertyPref.getFirstUserOpenTime()) {
            remoteConfigService.setFirstOpenProperty(this, String.valueOf(currentTime));
            userPropertyPref.setFirstUserOpenTime(currentTime);
        }
    }

    /**
     * If a task object already exists, a repeat call only cancels it and starts nothing new, so
     * callers that want a fresh load must first set mainActivityTasks to null, as reloadApp does.
     */
    public void runBackgroundTasks() {
        initFrcData(this, () -> {
            if (mainActivityTasks != null) {
                mainActivityTasks.cancel();
            } else {
                mainActivityTasks = new MainActivityTasks(this, configRequest, logService, frcService, apiManager);
                mainActivityTasks.execute();
            }
        });
    }

    /**
     * next runs only after the config data arrives. On timeout the code logs an event and does not
     * run next, and the metric is left running.
     */
    public void initFrcData(Context context, Runnable next) {
        performanceService.startMetric(PerformanceKeys.FRC_CONFIG_RESPONSE);
        frcService.initRemoteConfigDefaults(context);
        remoteConfigService.initConfigData(() -> {
            performanceService.stopMetric(PerformanceKeys.FRC_CONFIG_RESPONSE);
            next.run();
        }, () -> log.logToYandex("frc_response_timeout"));
    }

    /**
     * Called back from MainActivityTasks once the configs are stored. The storage links are read
     * from remote config first, because screens opened here may need them. The splash is hidden
     * only after the first screen has been chosen.
     */
    public void initApp() {
        setGlobalConfigs();
        // The tab listener is attached here rather than in onCreate, so tab taps are ignored until
        // configs are ready.
        binding.navigationView.setOnNavigationItemSelectedListener(this);
        remoteConfigService.setUserStatus(this);
        logAppEnters();
        showAppRate();
        Uri dataUri = getAppLinkData();
        if (dataUri != null) {
            deepLinkHandler.handleUri(dataUri);
        } else {
            goToHome();
        }
        showSplashScreen(false);
        logService.logNotificationPermission();
        openForcedDialog();
        showUpdatePopup();
        logService.logAppLang(TranslatesUtil.getAppLang());
        showPushNotificationPermissionPopup();
    }

    private void setGlobalConfigs() {
        StorageUtil.setCdnLink(frcService.getStringValue("storage_link"));
        StorageUtil.setSecondCdnLink(frcService.getStringValue("second_storage_link"));
    }

    /**
     * The counter goes up only on the first call in a process. For example, if stored enters is 3
     * and the flag is true, it becomes 4, and a later recreation leaves it at 4.
     */
    private void logAppEnters() {
        if (appNeedLogSessions) {
            AppRatePreferenceUtil.setActualAppEnters(MainActivity.this,
                    AppRatePreferenceUtil.getActualAppEnters(MainActivity.this) + 1);
        }
        appNeedLogSessions = false;
    }

    /**
     * Uses the same flag as goToHome, so it removes whichever fragment goToHome would show.
     */
    private void destroyHomeFragment() {
        if (frcService.allowAction("animations_on_first_page")) {
            AnimationsFragment.destroyFragment();
        } else {
            StickersFragment.destroyFragment();
        }
    }

    /**
     * One dialog instance only answers shouldOpenDialog, and a second, new instance is the one
     * that gets opened. Nothing opens while the activity is finishing.
     */
    private void showAppRate() {
        RateDialog rateDialog = RateDialog.newInstance(MainActivity.this);
        if (rateDialog.shouldOpenDialog() && !isFinishing()) {
            dialogManager.openPopup(getSupportFragmentManager(), RateDialog.newInstance(MainActivity.this), "RATING");
        }
    }

    /**
     * Returns the data URI of the current intent; onNewIntent replaces the intent first, so this
     * reads the newest link.
     */
    private Uri getAppLinkData() {
        Intent intent = getIntent();
        return intent.getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setIsAppPaused(true);
    }

    /**
     * Returns at once and the timer runs in the background. If the window is gone when it fires,
     * nothing changes.
     */
    private void clearSplashScreen() {
        new CountDownTimer(CLEAR_SPLASH_SCREEN_DELAY, ONE_SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // nothing here
            }

            @Override
            public void onFinish() {
                final Window window = getWindow();
                if (window == null) return;
                View decorView = window.getDecorView();
                decorView.setBackgroundColor(Color.WHITE);
            }

        }.start();
    }

    /**
     * The dialog needs both the remote show flag and the stored check. The show time is saved
     * before opening, so the next needToOpenPopup call sees it.
     */
    public void openForcedDialog() {
        ForcedPopUpData forcedPopUpData = frcService.getForcedPopUp();
        boolean shouldOpenDialog = frcService.getForcedPopUp().show()
                && ForcedPreferences.needToOpenPopup(MainActivity.this);
        if (shouldOpenDialog) {
            ForcedPreferences.setLastForcedShowed(MainActivity.this);
            dialogManager.openPopup(getSupportFragmentManager(),
                    ForcedDialog.newInstance(forcedPopUpData), "FORCED");
        }
    }

    private void showUpdatePopup() {
        new UpdateManager(MainActivity.this, MainActivity.this).execute();
    }

    /**
     * setIntent must come before getAppLinkData, or the old intent's data would be handled. An
     * intent without data leaves the current screen unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Uri dataUri = getAppLinkData();
        if (dataUri != null) {
            deepLinkHandler.handleUri(dataUri);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is deleted and the receiver registered in onResume is unregistered on every
        // destroy, including configuration recreation.
        StorageUtil.deleteCache(getApplicationContext());
        receiverService.unregisterReceiver(this);
    }

    @Override
    public void goToAnimations() {
        screenManager.navigateToFragment(R.id.fragment_container, AnimationsFragment.newInstance());
    }

    @Override
    public void goToStickers() {
        screenManager.navigateToFragment(R.id.fragment_container, StickersFragment.newInstance(null));
    }

    @Override
    public void goToStickersPack(StickersPack chosenStickers) {
        screenManager.navigateToFragment(R.id.fragment_container, StickersPackFragment.newInstance(chosenStickers));
    }

    /**
     * Uses the same fragment as the stickers tab, only with a page key instead of null.
     */
    @Override
    public void goToStickerDetail(String pageKey) {
        screenManager.navigateToFragment(R.id.fragment_container, StickersFragment.newInstance(pageKey));
    }

    @Override
    public void goToLanguage() {
        screenManager.navigateToFragment(R.id.fragment_container, LanguageFragment.newInstance());
    }

    @Override
    public void goToSettings() {
        screenManager.navigateToFragment(R.id.fragment_container, SettingsFragment.newInstance());
    }


    /**
     * The loading state is set only when the fragment is not yet attached, before navigation. The
     * action is logged after the navigation call.
     */
    @Override
    public void goToDetail(List<Postcard> allPostcards, Postcard postcard, String action, String currentPage, Integer parentCurrentPage, Integer parentTotalPages, String parentFullSlug) {
        DetailFragment fragment = DetailFragment.newInstance(allPostcards, postcard, currentPage, parentFullSlug,
                parentCurrentPage, parentTotalPages);
        if (!fragment.isAdded()) {
            binding.stateLayout.setState(NetworkState.createLoadingState());
        }
        screenManager.navigateToFragment(R.id.fragment_container, fragment);
        logService.logToRemoteProviders(action);
    }

    @Override
    public void goBack() {
        screenManager.onBackClick(getApplicationContext());
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        screenManager.navigateToFragment(R.id.fragment_container, CategoryPostcardListFragment.newInstance(category));
    }

    @Override
    public void goToSubcategories(List<Category> subCategories, String title) {
        // The list is copied into an ArrayList, which is what the factory method takes.
        screenManager.navigateToFragment(R.id.fragment_container, SubcategoryListFragment.newInstance(new ArrayList<>(subCategories), title));
    }

    @Override
    public void goToFavorite() {
        Category favoriteCategory = new Category(TranslatesUtil.translate("favorite_title", this), "favorites", "favorites");
        screenManager.navigateToFragment(R.id.fragment_container, CategoryPostcardListFragment.newInstance(favoriteCategory));
    }

    @Override
    public void goToShareFragment(Uri originalImageUri,
                                  MediaFile chosenMediasFiles,
                                  String returnImageType,
                                  File isLegacyImage,
                                  ShareType type) {
        dialogManager.openPopup(getSupportFragmentManager(), ShareDialog.newInstance(originalImageUri,
                        chosenMediasFiles, returnImageType, isLegacyImage, type),
                "ShareDialog");
    }

    /**
     * Returns null when the last visible fragment is absent or is not a BaseFragment.
     */
    @Override
    public BaseFragment getLastVisibleFragment() {
        if (screenManager.getOokLastVisibleFragment() instanceof BaseFragment) {
            return (BaseFragment) screenManager.getOokLastVisibleFragment();
        }
        return null;
    }

    public StateLayout getStateLayout() {
        return binding.stateLayout;
    }

    public void setStateLayout(NetworkState networkState) {
        binding.stateLayout.setState(networkState);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // When the executor check fails, the method returns false and the tap is not shown as a
        // selection. Only these two item ids are handled; any other id also returns false.
        if (executorService.waitForExecutor()) {
            int itemId = item.getItemId();
            // With animations on the first page the two tabs swap their destinations
            if (itemId == R.id.navigation_stickers) {
                if (frcService.allowAction("animations_on_first_page")) {
                    logService.logToRemoteProviders("openAnimationsPageFromNavMenu");
                    goToAnimations();
                } else {
                    logService.logToRemoteProviders("openStickersPacksPageFromNavMenu");
                    goToStickers();
                }
                return true;
            } else if (itemId == R.id.navigation_animations) {
                if (frcService.allowAction("animations_on_first_page")) {
                    logService.logToRemoteProviders("openStickersPacksPageFromNavMenu");
                    goToStickers();
                } else {
                    logService.logToRemoteProviders("openAnimationsPageFromNavMenu");
                    goToAnimations();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        screenManager.onBackClick(this);
    }

    public BottomNavigationView getNavView() {
        return binding.navigationView;
    }

    /**
     * Showing lets setNavigationShadow decide the shadow, while hiding always removes both the bar
     * and its shadow.
     */
    public void showNavigationView(boolean show) {
        if (show) {
            binding.navigationView.setVisibility(View.VISIBLE);
            setNavigationShadow();
        } else {
            binding.navigationView.setVisibility(View.GONE);
            binding.shadowNavigation.setVisibility(View.GONE);
        }
    }

    public void goToHome() {
        if (frcService.allowAction("animations_on_first_page")) {
            goToAnimations();
        } else {
            goToStickers();
        }
    }

    /**
     * The shadow is hidden only while MainConfigs records StickersPackFragment as the current
     * fragment. It is shown for any other fragment and when none is recorded.
     */
    private void setNavigationShadow() {
        int visibility = View.VISIBLE;
        if (MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals(StickersPackFragment.class.getName())) {
            visibility = View.GONE;
        }
        binding.shadowNavigation.setVisibility(visibility);
    }

    @Override
    public void openUpdatePopup(boolean state) {
        // The dialog is skipped while the activity is finishing, for example if the update check
        // returns after the user has left.
        boolean isPopupDialogIsNeed = shouldOpenUpdatePopupDialog(this, state);
        if (!isFinishing() && isPopupDialogIsNeed) {
            dialogManager.openPopup(getSupportFragmentManager(), UpdatePopupDialog.newInstance(this), "UPDATE");
        }
    }

    /**
     * state must be true, and hide_update_popup overrides everything. Otherwise either
     * show_update_popup or the date check in preferences is enough. For example, with state true,
     * the hide flag off and the show flag off, the result is the date check alone.
     */
    public boolean shouldOpenUpdatePopupDialog(Context mContext, boolean state) {
        return state && !frcService.allowAction("hide_update_popup") && (frcService.allowAction("show_update_popup")
                || PreferenceUtil.isOverDate(mContext, -1, "pref_update_popup", "update_popup_date_key"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Buffered logs are flushed whenever the activity leaves the foreground.
        logService.sendAllLogs();
    }

    public void manageNavControl(Fragment fragment) {
        screenManager.manageNavigationControl(fragment);
    }

    @Override
    public void logError(NetworkState networkState) {
        networkService.logError(networkState);
    }

    /**
     * The home fragment is destroyed so that goToHome builds a new one after configs reload, and
     * the task field is cleared so runBackgroundTasks starts a new task.
     */
    @Override
    public void reloadApp() {
        destroyHomeFragment();
        mainActivityTasks = null;
        runBackgroundTasks();
    }

    /**
     * Destroys the cached home fragment first, so navigation shows a newly built instance.
     */
    @Override
    public void goToHomeFragment() {
        destroyHomeFragment();
        goToHome();
    }

    private void setConfigsForDevelopment() {
        MainConfigs.setEnvConfigsForDevelopment(this, "ENV_CONFIGS", true);
        MainConfigs.setAppConfigsForDevelopment(this);
    }

    /**
     * Only in dev mode; it stores the remote flag's value as read at this point, which is before
     * remote config is initialized in runBackgroundTasks.
     */
    private void setLowerAppVersionForDevMode() {
        if (MainConfigs.isDevMode()) {
            PreferenceUtil.setBoolean(this,
                    frcService.allowAction("enableLowerReleaseVersion"),
                    "common_pref_key",
                    "enableLowerReleaseVersion");
        }
    }

    private void showPushNotificationPermissionPopup() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        PermissionUtil.checkPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
                new PermissionUtil.PermissionAskListener() {
                    @Override
                    public void onPermissionAsk() {
                        NotificationsPermissionsDialog notificationsPermissionsDialog =
                                NotificationsPermissionsDialog.newInstance(MainActivity.this,
                                        () -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS));
                        dialogManager.openPopup(getSupportFragmentManager(),
                                notificationsPermissionsDialog,
                                NotificationsPermissionsDialog.TAG);
                    }

                    @Override
                    public void onPermissionPreviouslyDenied() {
                        // On the repeat ask, the launch is wrapped in try/catch and failures are
                        // logged with their message. The appended "" turns a null message into the
                        // text "null".
                        NotificationsPermissionsDialog dialog = NotificationsPermissionsDialog.
                                newInstance(
                                        MainActivity.this,
                                        () -> {
                                            try {
                                                requestPermissionLauncher.launch(
                                                        Manifest.permission.POST_NOTIFICATIONS);
                                            } catch (Exception ex) {
                                                log.logToYandex("notificationErrorOnLaunch",
                                                        "source", ex.getMessage() + "");
                                            }
                                        }
                                );
                        // The dialog decides whether a second explanation is allowed; if not,
                        // nothing opens.
                        if (dialog.shouldAskPermissionsSecondTime()) {
                            dialogManager.openPopup(getSupportFragmentManager(),
                                    dialog,
                                    NotificationsPermissionsDialog.TAG);
                        }
                    }

                    @Override
                    public void onPermissionDisabled() {
                        logService.logToRemoteProviders("notificationDisable");
                    }

                    @Override
                    public void onPermissionGranted() {
                        logService.logToRemoteProviders("notificationEnable");
                    }
                });
    }

    private void logAppLaunch() {
        performanceService.startMetric(PerformanceKeys.APP_LAUNCH);
    }

    /**
     * Registered as a field initializer, so it is created during construction, before the activity
     * starts, which registerForActivityResult requires. It logs the user's answer to the
     * permission request.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                String logEventName = isGranted ? "NotificationsAllow" : "NotificationsReject";
                logService.logToRemoteProviders(logEventName);
            });

    // Members app.channel.ChannelHandler reads: the dev-config store of MainConfigs (prefs file
    // "ENV_CONFIGS", as in setEnvConfigsForDevelopment), a worker for its lookups and the WhatsApp
    // hand-off's pending reply, answered when request 200 returns.
    public final String configsPrefsName = "ENV_CONFIGS", envConfigsPrefsKey = "ENV_CONFIGS", adConfigsPrefsKey = "AD_CONFIGS";
    public final String envConfigsOpenExtraKey = "ENV_CONFIGS", adConfigsExtraKey = "AD_CONFIGS";
    /**
     * A cached pool creates threads as needed and reuses idle ones.
     */
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newCachedThreadPool();
    /**
     * Cleared after it is answered, so it is answered once: a second result for the same request
     * code does nothing. A cancelled activity gives false, and only RESULT_OK gives true.
     */
    public io.flutter.plugin.common.MethodChannel.Result pendingResult;

    /**
     * A new Gson instance is used on every call. Malformed JSON makes fromJson throw instead of
     * returning a pack.
     */
    public static stickerpacks.StickerPack parseStickerPack(String json) {
        return new com.google.gson.Gson().fromJson(json, stickerpacks.StickerPack.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && pendingResult != null) {
            pendingResult.success(resultCode == RESULT_OK);
            pendingResult = null;
        }
    }
}

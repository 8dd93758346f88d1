/*
 * Base for data-bound, Dagger-injected screen fragments hosted by MainActivity. Attaching requires
 * a NavigationCallback host, and onCreateView inflates the binding. onViewCreated records the
 * fragment's name in MainConfigs, logs the screen event, initialises the views and, on chosen
 * screens only, watches for the soft keyboard. onStart attaches the presenter, loads consent and
 * then an interstitial, and lets MainActivity adjust its navigation controls. onResume wires the
 * activity's shared state layout to retryRequest, and onStop and onDestroyView undo the presenter
 * attachment and the layout listener.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.ads.cmp.GoogleCmp;
import com.dalvero.stickers.emoji.services.ads.interstitial.InterstitialAdService;
import com.dalvero.stickers.emoji.services.firebase.RemoteConfigService;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.performance.AppPerformanceService;
import com.dalvero.stickers.emoji.util.KeyboardUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.StateLayout;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * Base fragment class
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends DaggerFragment implements BaseView {

    /**
     * A keyboard counts as open when the visible frame is shorter than the root by more than 15%
     * of the root height: with a 2000 px root, a 1500 px frame gives a 500 px gap, which exceeds
     * 300 and so counts as open, while a 1900 px frame gives 100 px and counts as closed.
     */
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    @Inject
    protected InterstitialAdService interstitialAdService;
    @Inject
    protected GoogleCmp cmpService;
    @Inject
    protected ActivityLogService logService;
    @Inject
    protected NetworkService networkService;
    @Inject
    protected RemoteConfigService frcService;
    @Inject
    protected AppPerformanceService performanceService;

    protected B binding;
    protected NavigationCallback router;
    private MainActivity mainActivity;

    private View activityRoot;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Called only on a change of state, so the navigation view is hidden while the keyboard is
     * open and shown again when it closes.
     */
    public void onKeyboardVisibilityChanged(boolean opened) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNavigationView(!opened);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores a static flag on MainActivity, so the value is shared across all screens.
        MainActivity.setIsAppPaused(false);

        if (getState() != null) {
            // The listener is replaced on each resume; a retry tap does nothing unless the network
            // service reports a connection.
            getState().setRetryRequestListener(() -> {
                if (networkService.isConnToNetwork()) {
                    retryRequest();
                }
            });
        }
    }

    /**
     * The state layout belongs to MainActivity and is shared by every fragment; the result is null
     * when no activity is available.
     */
    public StateLayout getState() {
        if (getMainActivity() != null) {
            return getMainActivity().getStateLayout();
        } else {
            return null;
        }
    }

    @Override
    public void setState(NetworkState networkState) {
        if (getMainActivity() != null) {
            getMainActivity().setStateLayout(networkState);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof NavigationCallback) {
            router = (NavigationCallback) context;
        } else throw new RuntimeException("Activity must implement NavigationCallback");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored before setupKeyboardListener runs, because that method compares this name.
        MainConfigs.setCurrentFragment(getClass().getCanonicalName());

        logService.logToRemoteProviders(getOnLoadScreenEventName());
        initViewComponents();
        setupKeyboardListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        attachPresenter();
        loadCmpOrInterstitial();
        if (getActivity() != null) {
            ((MainActivity) getActivity()).manageNavControl(this);
        }
    }

    private void loadCmpOrInterstitial() {
        if (getActivity() != null) {
            // The second argument is false when the remote flag "disable_cmp" is allowed. The
            // interstitial loads only from the completion callback, after consent handling, and
            // getActivity is read again at that point; the callback returns null to satisfy its
            // return type.
            cmpService.loadGoogleCmp(getActivity(), !frcService.allowAction("disable_cmp"), false, () -> {
                interstitialAdService.load(getActivity());
                return null;
            });
        }
    }

    protected void attachPresenter() {
        // There is no null check here, so subclasses must return a non-null presenter.
        getPresenter().attach(this);
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter getPresenter();

    protected abstract void initViewComponents();

    protected abstract String getOnLoadScreenEventName();

    protected abstract void retryRequest();

    /**
     * The listener is installed only for the one matching slug or when the current fragment is
     * UploadFragment; other screens never get keyboard callbacks.
     */
    private void setupKeyboardListener() {
        if (MainConfigs.getCurrentFragment() != null) {
            if (getActivity() != null && getFullSlug() != null && (getFullSlug().equals("den-rozhdeniya/imena") ||
                    MainConfigs.getCurrentFragment()
                            .equals("com.dalvero.stickers.emoji.screens.uploadpostcard.UploadFragment"))) {
                activityRoot = getActivityRoot(getActivity());
                if (activityRoot != null) {
                    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                        // One Rect is reused on every layout pass; wasOpened starts false, so the
                        // first report happens only once the keyboard is open.
                        private final Rect r = new Rect();
                        private boolean wasOpened;

                        @Override
                        public void onGlobalLayout() {
                            activityRoot.getWindowVisibleDisplayFrame(r);

                            int heightDiff = activityRoot.getRootView().getHeight() - r.height();
                            boolean isOpen = heightDiff > KEYBOARD_MIN_HEIGHT_RATIO * activityRoot.getRootView().getHeight();

                            // Layout passes fire often, so repeated results are dropped and only
                            // transitions reach onKeyboardVisibilityChanged.
                            if (isOpen == wasOpened) {
                                return;
                            }

                            wasOpened = isOpen;

                            onKeyboardVisibilityChanged(isOpen);
                        }

                    };

                    if (activityRoot.getViewTreeObserver() != null)
                        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

                    // Any keyboard left open from an earlier screen is hidden once the listener is
                    // in place.
                    KeyboardUtils.hideKeyboard((MainActivity) getActivity());
                }
            }
        }
    }

    private View getActivityRoot(Activity activity) {
        // The first child of the content frame is the activity's own layout root, whose visible
        // frame shrinks when the keyboard opens.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Nullable
    public MainActivity getMainActivity() {
        if (mainActivity == null) {
            // Lazily resolves the host and caches it; the result may be null.
            mainActivity = (MainActivity) UIUtil.getActivity(this);
        }
        return mainActivity;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onStop() {
        // Like attachPresenter, this relies on a non-null presenter.
        getPresenter().detach();

        if (getState() != null) {
            getState().shouldChangeSuccessState();
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener refers to this fragment, so it is removed from the activity's view tree and
        // both fields are cleared, keeping the old view from being held.
        if (activityRoot != null && activityRoot.getViewTreeObserver() != null)
            activityRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        activityRoot = null;
        layoutListener = null;
        StorageUtil.clearGlideMemory(getContext());
    }

    /**
     * Compared in setupKeyboardListener, where a null slug is accepted and simply does not match.
     */
    public abstract String getFullSlug();
}

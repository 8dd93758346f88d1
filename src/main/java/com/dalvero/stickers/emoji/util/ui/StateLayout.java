/*
 * Overlay view that shows a loader, an error page or nothing, driven by NetworkState values passed
 * to setState. setState first replaces the state with NO_NETWORK when the device is offline, logs
 * the result through the Refreshable listener, and then posts the matching process method to the
 * UI thread. Error states fill the page with translated texts and an image chosen per state. While
 * an interstitial is marked as showing, incoming states are held back, and the last one is
 * replayed when the dismiss state arrives. The main button and the back key route to the
 * Refreshable and RetryRequest callbacks.
 */
package com.dalvero.stickers.emoji.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.util.KeyboardUtils;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;

public class StateLayout extends FrameLayout {

    /**
     * Views found in init from state_layout; each stays null if its id is missing from that
     * layout.
     */
    View backBtn;
    TextView headerText;
    ImageView titleImage;
    FrameLayout loader;
    Button btn;
    TextView titleText;
    TextView msgTxt;
    ConstraintLayout networkConn;
    ConstraintLayout header;
    View divider;
    FrameLayout flTransparent;

    private NetworkService networkService;
    /**
     * The state actually applied after the offline override. The button runnable, the back-key
     * handler and setBackButton all read it.
     */
    private NetworkState netState;
    /**
     * The most recent state received while an interstitial was showing. Only the last one is kept,
     * and it is replayed once on dismissal.
     */
    private NetworkState tempNetState;
    private Refreshable listener;
    private RetryRequest retryRequest;
    /**
     * Holds the pending delayed main-button action, so that a new click can cancel it.
     */
    private Handler clickHandler = null;
    /**
     * Runs 500 ms after a main-button click and acts on the state at that moment. NO_NETWORK
     * retries, FAILURE and NOT_FOUND go home, and any other state does nothing.
     */
    private final Runnable clickPositiveBtn = () -> {
        if (netState != null) {
            if (netState.isNoNetwork()) {
                refresh();
            } else if (netState.isFailure() || netState.isNotFound()) {
                goHome();
            }
        }
    };

    public StateLayout(Context context) {
        super(context);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Callbacks into the host screen. reloadApp is used by refresh when no fragment is current,
     * goBack by the header and the back key, and goToHomeFragment by the main button. logError
     * receives every state applied by setState, not only errors.
     */
    public interface Refreshable {
        void reloadApp();

        void goBack();

        void goToHomeFragment();

        void logError(NetworkState networkState);
    }

    /**
     * Used by refresh instead of reloadApp when MainConfigs reports a current fragment.
     */
    public interface RetryRequest {
        void retryRequest();
    }

    public void setNetworkService(NetworkService networkService) {
        this.networkService = networkService;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.state_layout, this);

        backBtn = findViewById(R.id.error_page_back_btn);
        headerText = findViewById(R.id.error_page_header_text);
        titleImage = findViewById(R.id.error_page_title_image);
        loader = findViewById(R.id.progress_bar_container);
        btn = findViewById(R.id.error_page_home_button);
        titleText = findViewById(R.id.error_page_title_text);
        msgTxt = findViewById(R.id.error_page_message_text);
        networkConn = findViewById(R.id.fragment_layout);
        header = findViewById(R.id.error_page_bar_layout);
        divider = findViewById(R.id.error_page_divider);
        flTransparent = findViewById(R.id.flTransparent);
    }

    public void setListener(Refreshable refreshable) {
        this.listener = refreshable;
    }

    public void setRetryRequestListener(RetryRequest retryRequestListener) {
        this.retryRequest = retryRequestListener;
    }

    /**
     * Shows the overlay with the error container in place of the loader, enables the main button,
     * then fills texts and images for the current state. Nothing changes if netState, the loader,
     * the context or the transparent backdrop is missing.
     */
    private void processError() {
        if (netState != null &&
                loader != null &&
                getContext() != null &&
                flTransparent != null) {
            this.setVisibility(View.VISIBLE);
            flTransparent.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            networkConn.setVisibility(View.VISIBLE);
            setMainBtn(View.VISIBLE);
            setupErrorPage();
        }
    }

    /**
     * The overlay itself becomes visible even when the child views are missing; when they are
     * present, the loader replaces the error container.
     */
    private void processLoading() {
        this.setVisibility(View.VISIBLE);
        if (loader != null && networkConn != null && flTransparent != null) {
            flTransparent.setVisibility(View.VISIBLE);
            loader.setVisibility(View.VISIBLE);
            networkConn.setVisibility(View.GONE);
        }
    }

    private void processSuccess() {
        this.setVisibility(View.GONE);
        processHideLoadingState();
        if (networkConn != null) {
            networkConn.setVisibility(View.GONE);
        }
    }

    private void processHideLoadingState() {
        if (loader != null && flTransparent != null) {
            flTransparent.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * Used by the failure and no-network pages. The not-found page does not call it, so its image
     * keeps whatever size was last set.
     */
    private void setTitleDimensions() {
        Resources res = getContext().getResources();
        if (res != null) {
            setTitleImageSize(
                    (int) res.getDimension(R.dimen.err_page_400_img_height),
                    (int) res.getDimension(R.dimen.err_page_400_img_width));
        }
    }

    /**
     * For NO_NETWORK this also pushes true to the shared network subject and hides the keyboard,
     * and that cast requires the context to be MainActivity. SUCCESS and any state not listed
     * leave the page unchanged.
     */
    private void setupErrorPage() {
        if (netState.isNoNetwork()) {
            NetworkListenerUtil.getNetworkSubject().onNext(true);
            KeyboardUtils.hideKeyboard((MainActivity) getContext());
        }

        switch (netState.getState()) {
            case SUCCESS:
                break;
            case NOT_FOUND:
                setupNotFoundPage();
                break;
            case FAILURE:
                setupFailurePage();
                break;
            case NO_NETWORK:
                setupNoNetworkPage();
                break;
        }
    }

    /**
     * The failure and no-network pages both hide the back button and header and show an animated
     * image loaded with Glide; they differ only in the image and the texts.
     */
    private void setupFailurePage() {
        setBackButton(View.GONE);
        setHeaderVisibility(View.GONE);
        setTitleImage(R.raw.response_fail, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("response_fail_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("response_fail_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));
        setTitleDimensions();
    }

    /**
     * Only the not-found page shows the header and uses a static drawable. Its back action is
     * wired in setBackButton because netState is NOT_FOUND at this point.
     */
    private void setupNotFoundPage() {
        setBackButton(View.VISIBLE);
        setHeaderVisibility(View.VISIBLE);
        setTitleImage(R.drawable.page_not_found, false);
        setHeaderText(TranslatesUtil.translate("no_content_header_text", getContext()));
        setTitleText(TranslatesUtil.translate("not_found_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("not_found_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));
    }

    private void setupNoNetworkPage() {
        setBackButton(View.GONE);
        setHeaderVisibility(View.GONE);
        setTitleImage(R.drawable.ic_no_internet_connection_logo, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("where_is_internet", getContext()));
        setMessageText(TranslatesUtil.translate("check_internet_connection", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("refresh_title", getContext()));
        setTitleDimensions();
    }

    /**
     * Retries the request when MainConfigs reports a non-empty current fragment name; an empty or
     * null name calls listener.reloadApp instead. If the chosen callback is unset, nothing
     * happens.
     */
    public void refresh() {
        if (StringUtil.isNotNullOrEmpty(MainConfigs.getCurrentFragment())) {
            if (retryRequest != null) {
                retryRequest.retryRequest();
            }
        } else if (listener != null) {
            listener.reloadApp();
        }
    }

    public void goHome() {
        if (listener != null) {
            listener.goToHomeFragment();
        }
    }

    /**
     * View work is posted through runOnUiThread, so the context must be an Activity.
     */
    public void setState(NetworkState networkState) {
        // While an interstitial is showing, any state except DISMISS_INTERSTITIAL is buffered,
        // overwriting an earlier buffered one, and nothing else happens.
        if (isInterstitialShowing(networkState)) {
            tempNetState = networkState;
            return;
        }

        // Being offline overrides the state passed in, even SUCCESS, but not DISMISS_INTERSTITIAL.
        // Without setNetworkService, every other state becomes NO_NETWORK.
        if ((networkService == null || !networkService.isConnToNetwork())
                && !networkState.getState().equals(State.DISMISS_INTERSTITIAL)) {
            netState = NetworkState.createNoNetworkState();
        } else {
            netState = networkState;
        }

        // Every applied state is logged here, including LOADING and SUCCESS.
        if (listener != null){
            listener.logError(netState);
        }

        // When needToShowErrState returns false, the state is stored but nothing on screen changes
        // and the back-key handler is not reinstalled.
        if (netState.needToShowErrState()) {
            switch (netState.getState()) {
                case NOT_FOUND:
                case FAILURE:
                case NO_NETWORK:
                    ((Activity) getContext()).runOnUiThread(this::processError);
                    break;
                case LOADING:
                    ((Activity) getContext()).runOnUiThread(this::processLoading);
                    break;
                case SUCCESS:
                    ((Activity) getContext()).runOnUiThread(this::processSuccess);
                    break;
                case DISMISS_INTERSTITIAL:
                    ((Activity) getContext()).runOnUiThread(this::processInterstitialDismissAction);
                    break;
                case SHOWING_INTERSTITIAL:
                    ((Activity) getContext()).runOnUiThread(this::processInterstitialShowingAction);
                    break;
            }
            // Runs right after the UI work is posted, not inside the posted task.
            setupNativeBackButton();
        }
    }

    /**
     * Reads netState, so it must run after setState has assigned it. On NOT_FOUND the whole header
     * becomes clickable and calls listener.goBack; otherwise the header's click listener is
     * cleared. Nothing changes when backBtn is missing.
     */
    public void setBackButton(int visibility) {
        if (backBtn != null) {
            backBtn.setVisibility(visibility);
            if (netState.isNotFound()) {
                header.setOnClickListener(backPressed -> listener.goBack());
            } else {
                header.setOnClickListener(null);
            }
        }
    }

    public void setHeaderVisibility(int visibility) {
        header.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    /**
     * Each click cancels any pending action and schedules clickPositiveBtn 500 ms later on the
     * main looper, so a quick double tap runs it once. The click listener is replaced every time
     * the error page is shown.
     */
    public void setMainBtn(int visibility) {
        if (btn != null) {
            btn.setVisibility(visibility);
            btn.setOnClickListener(mainBtnPressed -> {
                if (clickHandler != null) {
                    clickHandler.removeCallbacks(clickPositiveBtn);
                }

                clickHandler = new Handler(Looper.getMainLooper());
                clickHandler.postDelayed(clickPositiveBtn, 500);
            });
        }
    }

    /**
     * Animated images go through Glide with the application context; static drawables are set
     * directly on the view.
     */
    public void setTitleImage(int resId, boolean isGif) {
        if (titleImage != null) {
            if (isGif) {
                Glide.with(getContext()
                        .getApplicationContext())
                        .load(resId)
                        .into(titleImage);
            } else {
                titleImage.setImageResource(resId);
            }
        }
    }

    /**
     * titleImage must sit inside a ConstraintLayout, because its layout params are cast to that
     * type. Values are in pixels, height first.
     */
    public void setTitleImageSize(int height, int width) {
        if (titleImage != null) {
            ConstraintLayout.LayoutParams parm = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            parm.height = height;
            parm.width = width;
            titleImage.setLayoutParams(parm);
        }
    }

    public void setHeaderText(String text) {
        if (headerText != null) {
            StringUtil.setText(text, headerText);
        }
    }

    public void setTitleText(String text) {
        if (titleText != null) {
            StringUtil.setText(text, titleText);
        }
    }

    public void setMessageText(String text) {
        if (msgTxt != null) {
            StringUtil.setText(text, msgTxt);
        }
    }

    public void setMainBtnTxt(String text) {
        if (btn != null) {
            StringUtil.setText(text, btn);
        }
    }

    /**
     * Only a NOT_FOUND state is swapped for SUCCESS, and that SUCCESS still passes through the
     * offline override in setState.
     */
    public void shouldChangeSuccessState() {
        if (netState != null && netState.isNotFound()) {
            setState(NetworkState.createSuccessState());
        }
    }

    public NetworkState getNetState() {
        return netState;
    }

    /**
     * Consumes every back key-down while the overlay has focus. It calls listener.goBack except on
     * the failure and no-network pages, where back does nothing. Other keys and key-up events pass
     * through.
     */
    private void setupNativeBackButton() {
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        this.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!netState.isFailure() && !netState.isNoNetwork()) {
                        listener.goBack();
                    }
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * True only when the stored state is SHOWING_INTERSTITIAL and the new one is not
     * DISMISS_INTERSTITIAL; before any state has been set, it is false.
     */
    private boolean isInterstitialShowing(NetworkState networkState) {
        return netState != null &&
                netState.getState().equals(State.SHOWING_INTERSTITIAL) &&
                !networkState.getState().equals(State.DISMISS_INTERSTITIAL);
    }

    private void processInterstitialShowingAction() {
        setInterstitialBackgroundVisibility(View.VISIBLE);
    }

    /**
     * Hides the backdrop, then replays the buffered state through setState, where it faces the
     * same offline override and interstitial check as any other call. The buffer is cleared after
     * the replay.
     */
    private void processInterstitialDismissAction() {
        setInterstitialBackgroundVisibility(View.GONE);

        if (tempNetState != null) {
            setState(tempNetState);
            tempNetState = null;
        }
    }

    /**
     * The backdrop lives in the host activity's layout under interstitial_background, not in this
     * view; if that view is absent, the call is skipped.
     */
    public void setInterstitialBackgroundVisibility(int visibility) {
        Activity activity = (Activity) getContext();
        if (activity != null) {
            View view = activity.findViewById(R.id.interstitial_background);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}

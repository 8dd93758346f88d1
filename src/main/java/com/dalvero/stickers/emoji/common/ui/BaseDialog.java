/*
 * Base for data-bound, Dagger-injected dialog fragments: subclasses supply the layout, theme,
 * presenter and analytics event name, and the base inflates the binding, builds a titleless dialog
 * with a transparent window and ties the presenter to onStart and onStop. Once the view exists it
 * initialises the subclass views, logs the screen-open event and registers a callback that
 * dismisses the dialog when the network goes away. That network registration is released again in
 * onDismiss.
 */
package com.dalvero.stickers.emoji.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.screens.main.NavigationCallback;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

/**
 * Base dialog class
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DaggerDialogFragment {

    /**
     * Set by BaseDialog_MembersInjector; logScreenOpenedEvent still checks it for null before use.
     */
    @Inject
    protected ActivityLogService logService;

    protected B binding;
    protected Context mContext;
    protected NavigationCallback router;
    private MainActivity mainActivity;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After this the router is non-null; a host that does not implement NavigationCallback
        // makes attaching fail with a RuntimeException.
        if (context instanceof NavigationCallback)
            router = (NavigationCallback) context;
        else throw new RuntimeException("Activity must implement NavigationCallback");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root itself;
        // the binding stays available to subclasses.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clears the window's default background so only the inflated layout's own background
            // is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        DialogUtil.setDialogParams(getDialog(), false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewComponents();
        logScreenOpenedEvent();
        // The callback may run after the host has saved its state, so the dialog is dismissed
        // allowing state loss, and any failure is recorded in Crashlytics instead of crashing.
        NetworkListenerUtil.onNetworkDisappears(() -> {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    private void logScreenOpenedEvent() {
        // Skipped when the dialog is detached or injection has not set the log service.
        if (getActivity() != null && logService != null) {
            String name = getOnLoadScreenEventName();
            logService.logToRemoteProviders(name);
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached; the title feature is removed
        // before any content is set, as Dialog requires.
        Dialog dialog = new Dialog(requireActivity(), getThemeId());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the network listener registered in onViewCreated.
        NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
    }

    @Override
    public void onPause() {
        // The dialog does not outlive the host being paused; it is dismissed before the superclass
        // pause runs.
        dismiss();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached on every start and detached on every stop; a null presenter is
        // allowed in both places.
        attachPresenter();
    }

    @Override
    public void onStop() {
        if (getPresenter() != null) {
            getPresenter().detach();
        }
        super.onStop();
    }

    private void attachPresenter() {
        if (getPresenter() != null) {
            getPresenter().attach(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract BaseDialogPresenter getPresenter();

    protected abstract int getThemeId();

    protected abstract void setTranslates();

    protected abstract void initViewComponents();

    protected abstract String getOnLoadScreenEventName();

    /**
     * Lazily casts and caches the host; a host that is not MainActivity causes a
     * ClassCastException.
     */
    public MainActivity getMainActivity() {
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        return mainActivity;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The framework calls this overload from super.onAttach(Context) when the host is an
        // activity, so the cache is filled early.
        mainActivity = (MainActivity) activity;
    }
}

/*
 * Settings presenter that opens the rating popup through DialogManager under the tag "RATING". It
 * also turns a boolean into a loading or success state on the attached view.
 */
package com.dalvero.stickers.emoji.screens.settings.mvp;

import androidx.fragment.app.FragmentActivity;

import com.dalvero.stickers.emoji.common.ui.BasePresenter;
import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.screens.rating.RateDialog;
import com.dalvero.stickers.emoji.util.network.NetworkState;

public class SettingsPresenter extends BasePresenter<BaseView> {
    private final DialogManager dialogManager;

    public SettingsPresenter(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public void openRateDialog(FragmentActivity activity) {
        // A null activity means no dialog is created or shown.
        if (activity != null) {
            RateDialog rateDialog = RateDialog.newInstance(activity);
            dialogManager.openPopup(activity.getSupportFragmentManager(), rateDialog, "RATING");
        }
    }

    public void setLoadingState(Boolean values){
        // The view is null while detached, and the call then does nothing. Boolean.TRUE.equals
        // treats null as false, so null gives the success state.
        if (view != null) {
            view.setState(Boolean.TRUE.equals(values) ? NetworkState.createLoadingState() : NetworkState.createSuccessState());
        }
    }
}

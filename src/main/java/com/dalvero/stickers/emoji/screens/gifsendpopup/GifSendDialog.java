/*
 * A progress dialog served as one reused static instance. newInstance resets it to 0%, and callers
 * push later values through setupButtons, which updates the bar and the percent label. Outside
 * touches do not cancel it, it has no presenter, and its size is set again on every resume.
 */
package com.dalvero.stickers.emoji.screens.gifsendpopup;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.DialogSendGifBinding;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class GifSendDialog extends BaseDialog<DialogSendGifBinding> {


    public static final String TAG = "GIF_SEND";
    private static GifSendDialog gifSendDialog = null;

    public synchronized static GifSendDialog newInstance() {
        if (gifSendDialog == null) {
            gifSendDialog = new GifSendDialog();
        }


        // Resets the progress to 0 each time the instance is handed out. Before the view exists
        // the binding is null and the reset is skipped.
        gifSendDialog.setupButtons(0);

        return gifSendDialog;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_gif;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "shareDialogOpen";
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._300sdp, R.dimen._300sdp);
    }

    /**
     * Updates the view only when it is bound; calls made before the view is created are ignored.
     * For example, 45 sets the bar to 45 and the label to "45%".
     */
    public void setupButtons(int progress) {
        if (binding != null) {

            String progressTxt = progress + "%";
            binding.progressBar.setProgress(progress);
            binding.percent.setText(progressTxt);
        }
    }

    @Override
    public void setTranslates() {
        binding.mainTextView.setText(TranslatesUtil.translate("making_magic", getContext()));
    }
}

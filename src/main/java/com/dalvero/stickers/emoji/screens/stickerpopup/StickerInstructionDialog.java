/*
 * Shows one reused popup telling the user how to add a named sticker pack, with an opt-out
 * checkbox. newInstance keeps a single static instance and only replaces its arguments while it is
 * not attached. initViewComponents then reads the pack name from those arguments, fills in the
 * translated texts and wires the button and checkbox. The checkbox writes its state straight into
 * preferences under the public pref-name and key constants.
 */
package com.dalvero.stickers.emoji.screens.stickerpopup;

import android.os.Bundle;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseDialog;
import com.dalvero.stickers.emoji.common.ui.BaseDialogPresenter;
import com.dalvero.stickers.emoji.databinding.DialogStickerInstructionBinding;
import com.dalvero.stickers.emoji.util.PreferenceUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;

public final class StickerInstructionDialog extends BaseDialog<DialogStickerInstructionBinding> {

    /**
     * Returns the same object on every call, creating it only the first time. Arguments are
     * replaced only while the dialog is not added, so a dialog already on screen keeps the pack
     * name it was opened with.
     */
    public static synchronized StickerInstructionDialog newInstance(String packName) {
        if (stickerInstructionDialog == null) stickerInstructionDialog = new StickerInstructionDialog();
        if (!stickerInstructionDialog.isAdded()) {
            Bundle argument = new Bundle();
            argument.putString(STICKER_INSTRUCTION_POPUP_DATA, packName);
            stickerInstructionDialog.setArguments(argument);
        }
        return stickerInstructionDialog;
    }

    private static StickerInstructionDialog stickerInstructionDialog;
    private String packName;

    @Override
    protected String getOnLoadScreenEventName() {
        return "stickersInstrPopupDialogOpen";
    }

    @Override
    protected void initViewComponents() {
        // The empty name is used only when no arguments exist at all; a Bundle without the key
        // still yields null here.
        packName = getArguments() != null ? getArguments().getString(STICKER_INSTRUCTION_POPUP_DATA) : "";
        setTranslates();
        setupButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is reapplied on every resume, at 280sdp for both values.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._280sdp);
    }


    private void setupButtons() {
        binding.stickerInstructionButtonAccept.setOnClickListener(v -> dismiss());
        // Each toggle is persisted at once with the new checked value; pressing the accept button
        // saves nothing extra.
        binding.stickerInstructionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferenceUtil.setBoolean(getContext(), isChecked,
                        STICKER_INSTRUCTION_PREF_NAME, STICKER_INSTRUCTION_CHECKED));
        // A tap anywhere in the inner layout flips the checkbox, which fires the listener above
        // and so also persists the value.
        binding.innerLayout.setOnClickListener(v -> binding.stickerInstructionCheckbox.setChecked(!binding.stickerInstructionCheckbox.isChecked()));
    }

    @Override
    public void setTranslates() {
        // The "add" text is a format string that is filled with the pack name.
        StringUtil.setText(StringUtil.translateStringFormat(TranslatesUtil.translate("sticker_instruction_add", getContext()), packName), binding.stickerInstructionTextViewName);
        StringUtil.setText(TranslatesUtil.translate("sticker_instruction_dont_show", getContext()), binding.stickerInstructionTextViewDontShow);
        StringUtil.setText(TranslatesUtil.translate("sticker_instruction_ok", getContext()), binding.stickerInstructionButtonAccept);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sticker_instruction;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // The dialog has no presenter.
        return null;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    public static final String TAG = "StickerInstruction";
    /**
     * Bundle key used only inside this class to carry the pack name from newInstance to
     * initViewComponents.
     */
    private static final String STICKER_INSTRUCTION_POPUP_DATA = "stickerInstructionPopupData";

    /**
     * Preference file name and key under which the checkbox state is stored.
     */
    public static final String STICKER_INSTRUCTION_PREF_NAME = "stickerInstruction";
    public static final String STICKER_INSTRUCTION_CHECKED = "stickerInstructionChecked";
}

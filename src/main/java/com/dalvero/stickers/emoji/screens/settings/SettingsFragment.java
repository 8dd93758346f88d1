/*
 * Runs the settings screen. It fills the header and item titles with translated strings. It shows
 * the privacy/ads item only when the consent form is required and the "disable_cmp" remote flag is
 * off. A single click handler sends each tap to the language screen, the rating dialog, the share
 * dialog, back navigation or the consent form. The presenter and share service are injected into
 * this class, while router, logService, cmpService and frcService are inherited from BaseFragment.
 */
package com.dalvero.stickers.emoji.screens.settings;

import android.view.View;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.databinding.FragmentSettingsBinding;
import com.dalvero.stickers.emoji.screens.settings.mvp.SettingsPresenter;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareType;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements BaseView, View.OnClickListener {
    @Inject
    SettingsPresenter presenter;
    @Inject
    ShareService shareService;

    private static SettingsFragment settingsFragmentInstance;

    /**
     * Builds a new fragment on every call and stores it in the static field, replacing whatever
     * reference was held before.
     */
    public static SettingsFragment newInstance() {
        settingsFragmentInstance = new SettingsFragment();
        return settingsFragmentInstance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViewComponents() {
        // Titles and the privacy item's visibility are set before the listeners are attached. All
        // five views share this fragment as their listener, and onClick tells them apart by view
        // id.
        setTranslates();
        setPrivacyAdsItemVisibility();
        binding.languageItem.setOnClickListener(this);
        binding.rateItem.setOnClickListener(this);
        binding.inviteItem.setOnClickListener(this);
        binding.barlayout.setOnClickListener(this);
        binding.privacyAdsItem.setOnClickListener(this);
    }

    private void setTranslates() {
        // Each title is looked up by its translation key with the fragment context, then written
        // into its bound TextView through StringUtil.setText.
        StringUtil.setText(TranslatesUtil.translate("settings_title", getContext()), binding.headerTitle);
        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), binding.languageTitle);
        StringUtil.setText(TranslatesUtil.translate("rate_title", getContext()), binding.rateTitle);
        StringUtil.setText(TranslatesUtil.translate("invite_friend_title", getContext()), binding.inviteTitle);
        StringUtil.setText(TranslatesUtil.translate("privacy_ads_title", getContext()), binding.privacyAdsTitle);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "settingsPageOpened";
    }

    @Override
    protected void retryRequest() {
        // No request is repeated here; the screen state is simply reset to success.
        setState(NetworkState.createSuccessState());
    }

    @Override
    public String getFullSlug() {
        return "settings";
    }

    @Override
    protected SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Every branch except back navigation also logs a named event to the remote providers
        // after it acts.
        switch (view.getId()){
            case R.id.language_item:
                router.goToLanguage();
                logService.logToRemoteProviders("settingsClickLanguages");
                break;
            case R.id.rate_item:
                presenter.openRateDialog(getActivity());
                logService.logToRemoteProviders("settingsClickRate");
                break;
            case R.id.invite_item:
                shareService.initShareTxtDialog(getActivity(), ShareType.APP);
                logService.logToRemoteProviders("settingsClickInvite");
                break;
            case R.id.barlayout:
                router.goBack();
                break;
            case R.id.privacy_ads_item:
                // The consent form is loaded only when the fragment still has an activity. The
                // second argument is true when "disable_cmp" is not allowed. The callback returns
                // null because its type requires a return value.
                if (getActivity() != null){
                    cmpService.loadGoogleCmp(getActivity(), !frcService.allowAction("disable_cmp"), true, () -> {
                        presenter.setLoadingState(false);
                        return null;
                    });
                }
                // Turns on loading right after the consent load is started; the callback above
                // turns it off when loadGoogleCmp invokes it.
                presenter.setLoadingState(true);
                break;
        }
    }

    private void setPrivacyAdsItemVisibility() {
        // Example: required and flag off gives VISIBLE; required and flag on gives GONE; not
        // required gives GONE whatever the flag is.
        boolean isRequiredCmp = cmpService.isGoogleCMPRequired(getActivity());
        boolean isKillCmpEnabled = frcService.allowAction("disable_cmp");
        binding.privacyAdsItem.setVisibility(isRequiredCmp && !isKillCmpEnabled ? View.VISIBLE : View.GONE);
    }
}

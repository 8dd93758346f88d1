/*
 * Screen listing the app's languages. It attaches an adapter over a static list, which is sorted
 * by the presenter from TranslatesUtil.getLanguages only while that list is empty. It also
 * subscribes to TranslatesUtil.IS_CONFIG_INIT, and a true value refreshes the header text and the
 * navigation control. Picking a language other than the current one records the click, clears the
 * cached translations, stores and applies the new key, hides the navigation view and restarts the
 * app. The subscription is disposed when the view is destroyed.
 */
package com.dalvero.stickers.emoji.screens.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.databinding.FragmentLanguageBinding;
import com.dalvero.stickers.emoji.net.models.Language;
import com.dalvero.stickers.emoji.screens.language.mvp.LanguagePresenter;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.util.ConfigUtil;
import com.dalvero.stickers.emoji.util.LangPreferenceUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding> implements View.OnClickListener, LanguageCallback {

    /**
     * Holds the instance most recently made by newInstance.
     */
    private static LanguageFragment fragmentInstance = null;

    /**
     * Shared by all instances and kept across view recreation, so the sorted list is reused
     * instead of being built again.
     */
    private static List<Language> languagesList = new ArrayList<>();

    @Inject
    LanguagePresenter presenter;

    @Inject
    LanguageAdapter adapter;

    private Disposable configDisposable;

    /**
     * Clears the shared list, so the next setupRecycler sorts the languages again.
     */
    public static LanguageFragment newInstance() {
        fragmentInstance = new LanguageFragment();
        languagesList = new ArrayList<>();
        return fragmentInstance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        setupRecycler();
        setTranslateConfig();
        binding.barlayout.setOnClickListener(this);
    }

    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), binding.headerTitle);
    }

    private void setupRecycler() {
        // Without an activity the recycler is left without a layout manager or adapter.
        if (getActivity() != null) {
            binding.recyclerLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerLanguage.setAdapter(adapter);

            if (languagesList.isEmpty()) {
                setLanguagesList(presenter.sortLangItem(TranslatesUtil.getLanguages(), getContext()));
            }
            adapter.setData(languagesList);
        }
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "languagePageOpened";
    }

    @Override
    protected void retryRequest() {
        // A retry only switches to the success state; nothing is reloaded.
        setState(NetworkState.createSuccessState());
    }

    @Override
    public String getFullSlug() {
        return "language";
    }

    @Override
    protected LanguagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.barlayout) {
            router.goBack();
        }
    }

    @Override
    public void changeLanguage(Language language) {
        // Tapping the language already in use does nothing.
        if (language.getLangKey().equals(TranslatesUtil.getAppLang())) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        language.iterLangClick(getContext());
        language.setLangClickDate(getContext());
        // The cached translations are replaced with an empty map before the new language key is
        // saved and applied.
        ConfigUtil.getConfigData().setTranslates(new HashMap<>());
        LangPreferenceUtil.setAppSettingsLang(getContext(), language.getLangKey());
        TranslatesUtil.setupAppLanguage(getContext());
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.showNavigationView(false);
        }
        // The restart comes last, after the new language is stored and set up, so the app comes
        // back with it.
        UIUtil.restartApp(getActivity());
    }


    public void setTranslateConfig() {
        // The observer keeps its Disposable. If this method runs again, onSubscribe disposes the
        // earlier subscription, so only the latest one stays live. Only a true value triggers a
        // refresh; errors and completion are ignored.
        TranslatesUtil.IS_CONFIG_INIT.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                if (configDisposable != null) {
                    configDisposable.dispose();
                }
                configDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                if (aBoolean) {
                    setTranslates();
                    manageNavControl();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                //NOP
            }

            @Override
            public void onComplete() {
                //NOP
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the view goes away, so later config values cannot
        // reach a dropped binding.
        if (configDisposable != null) {
            configDisposable.dispose();
            configDisposable = null;
        }
        super.onDestroyView();
    }

    private void manageNavControl() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            // The navigation control is updated only when the activity has a navigation view.
            if (activity.getNavView() != null)
                activity.manageNavControl(this);
        }
    }

    /**
     * Replaces the list for every instance; setupRecycler skips sorting as long as this list is
     * not empty.
     */
    public static void setLanguagesList(List<Language> languagesList) {
        LanguageFragment.languagesList = languagesList;
    }
}

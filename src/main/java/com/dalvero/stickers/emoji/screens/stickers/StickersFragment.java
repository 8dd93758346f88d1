/*
 * Hosts the sticker-pack list screen: a recycler fed by an injected adapter and presenter, plus a
 * header strip of postcards. newInstance reuses one static instance, scrolls it to the top and can
 * pass a pack id for a deep link. onAttach copies that id into packId, which the presenter reads
 * through getPackId. onStart starts a load metric and triggers the first load only while the
 * adapter is empty. Opening a pack clears the deep-link id. Header taps go to an animation detail
 * screen, or to the animations screen when the postcard is null.
 */
package com.dalvero.stickers.emoji.screens.stickers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.databinding.FragmentStickersBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersPresenter;
import com.dalvero.stickers.emoji.screens.stickers.mvp.StickersView;
import com.dalvero.stickers.emoji.services.performance.utils.PerformanceKeys;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.WrapContentLinearLayoutManager;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class StickersFragment extends BaseFragment<FragmentStickersBinding>
        implements StickersView, StickersCallback, View.OnClickListener, HeaderCategoryCallback {

    private RecyclerView recyclerStickers;

    @Inject
    StickersPresenter presenter;

    @Inject
    StickersPackAdapter adapter;
    private List<Postcard> sliderPostcards = new ArrayList<>();

    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric id. scrollToTop runs before
     * the arguments are set and does nothing until setupRecyclers has stored the recycler. The id
     * is stored only while the fragment is not added.
     */
    public static synchronized StickersFragment newInstance(String packId) {
        if (fragment == null) {
            fragment = new StickersFragment();
        }
        fragment.scrollToTop();
        if (null != packId && !fragment.isAdded()) {
            Bundle argument = new Bundle();

            argument.putInt(PACK_ID_KEY, Integer.parseInt(packId));
            fragment.setArguments(argument);
        }

        return fragment;
    }

    /**
     * Drops the static reference, so the next newInstance builds a fresh fragment.
     */
    public static void destroyFragment() {
        if (fragment != null) {
            fragment = null;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The metric name depends on which backend is the main API.
        PerformanceKeys performanceKey = frcService.isFireStoreEnabledAsMainApi() ?
                PerformanceKeys.FIRE_STORE_STICKERS_PACKS_PAGE_LOAD :
                PerformanceKeys.API_STICKERS_PACKS_PAGE_LOAD;
        performanceService.startMetric(performanceKey);

        // An empty adapter means nothing is loaded yet: the slider menu loads first, and its
        // completion runs a fresh load. When data already exists, a FAILURE state is only reset to
        // success, with no reload.
        if (adapter.getItemCount() == 0) {
            presenter.loadSliderMenu(() -> presenter.freshLoad(true), true);
        } else if (getState().getNetState().getState() == State.FAILURE) {
            setState(NetworkState.createSuccessState());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // packId stays null unless the arguments still hold a deep-linked pack id.
        if (null != getArguments() && getArguments().containsKey(StickersFragment.PACK_ID_KEY)) {
            packId = getArguments().getInt(StickersFragment.PACK_ID_KEY);
        }
    }

    @Override
    protected void initViewComponents() {
        MainConfigs.setCurrentRoot("stickers");
        presenter.attach(this);

        setupRecyclers();
        binding.settingsIcon.setOnClickListener(this);
        // The title key follows the same flag that hides the settings icon in setSettingBtnVis.
        binding.steackersHeader.setText(TranslatesUtil.translate(
                frcService.allowAction("animations_on_first_page") ?
                "title_sets": "title_stickers", getContext()));
        presenter.setupNativeBackButton(getView());
        setSettingBtnVis();
    }

    private void setSettingBtnVis() {
        if (frcService.allowAction("animations_on_first_page")) {
            binding.settingsIcon.setVisibility(View.GONE);
        } else {
            binding.settingsIcon.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclers() {
        recyclerStickers = getOOKRecView().getRecyclerView();

        if (null != recyclerStickers && getActivity() != null) {
            WrapContentLinearLayoutManager layoutManager =
                    new WrapContentLinearLayoutManager(getContext());
            getOOKRecView().setRecyclerView(adapter, null , layoutManager, null, true);
            // The presenter is set as the list's listener, so its callbacks are driven by the OOK
            // recycler.
            getOOKRecView().setListener(presenter);


            // Stop pack animations once their rows leave the screen
            recyclerStickers.addOnChildAttachStateChangeListener(
                    new RecyclerView.OnChildAttachStateChangeListener() {
                        @Override
                        public void onChildViewAttachedToWindow(@NonNull View view) {
                        }

                        @Override
                        public void onChildViewDetachedFromWindow(@NonNull View view) {
                            // Each row's content description serves as the pack id; a row without
                            // one passes the string "null".
                            StickersUtil.stopStickersPackAnimationById(
                                    String.valueOf(view.getContentDescription()));
                        }
                    });
        }
    }

    @Override
    public OOKRecyclerView getOOKRecView() {
        return binding.recyclerStickers;
    }

    @Override
    public String getFullSlug() {
        return "stickers";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openStickersPacksPage";
    }

    @Override
    public void hideRefreshProgressBar() {
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected StickersPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setStickers(List<StickersPack> stickersPacks, int packsCount) {
        adapter.setData(stickersPacks, packsCount);
    }

    @Override
    public void setHeaderData(List<Postcard> postcards) {
        // Kept so that a header tap can hand the whole slider list to the detail screen.
        sliderPostcards = postcards;
        adapter.setHeaderData(postcards);
    }

    @Override
    public void scrollToTop() {
        if (recyclerStickers != null) {
            recyclerStickers.scrollToPosition(0);
        }
    }

    @Override
    public void backClick() {
        router.goBack();
    }

    @Override
    public void goToDetailStickers(StickersPack stickers) {
        // A deep-linked pack is opened once; later loads and re-attaches show the list.
        packId = null;
        // Removing the key stops onAttach from restoring packId on a later attach.
        if (getArguments() != null) getArguments().remove(PACK_ID_KEY);
        if (router.getLastVisibleFragment() != null) {
            // Does nothing if a pack screen is already the last visible fragment, so repeated
            // calls do not stack pack screens.
            if (router.getLastVisibleFragment().getFullSlug().equals("stickers/pack")) return;
            router.goToStickersPack(stickers);
        } else {
            router.goToStickersPack(stickers);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.settings_icon) {
            router.goToSettings();
        }
    }

    @Override
    public void retryRequest() {
        presenter.retryRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stickers;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static record of visible pack rows, so visibility logging starts over with
        // the next view.
        StickersPacksVH.logStickerPackVisible.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native back button is set up again on every resume, as well as in
        // initViewComponents.
        presenter.setupNativeBackButton(getView());
    }

    @Override
    public Integer getPackId() {
        return packId;
    }

    /**
     * Null unless a deep-linked pack id was present in the arguments at attach time.
     */
    private Integer packId;
    /**
     * The shared instance returned by newInstance and cleared by destroyFragment.
     */
    public static StickersFragment fragment;
    private static final String PACK_ID_KEY = "packIdKey";

    @Override
    public void onClick(Postcard item) {
        if (item != null) {
            // The full slider list is passed along with the tapped postcard.
            router.goToDetail(sliderPostcards, item, "openAnimationPageFromStickersSlider", "slider", 0, 1, null);
        } else {
            router.goToAnimations();
        }
    }
}

/*
 * Displays one postcard with a grid of similar postcards, and lets the user send it, step to the
 * previous or next card and go back. One fragment instance is reused through a static field:
 * newInstance either stores arguments for a new instance or, if it is attached, swaps the card in
 * place, and both paths reach setupNewPostcard, which resets the presenter and asks it to load the
 * card. Arrow navigation walks the static allPostcards list by each card's stored position,
 * skipping ads, while a history list lets back retrace visited cards. The presenter drives the
 * view through the DetailView methods.
 */
package com.dalvero.stickers.emoji.screens.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.common.ui.OnSingleClickListener;
import com.dalvero.stickers.emoji.common.ui.PostcardsScrollListener;
import com.dalvero.stickers.emoji.databinding.FragmentDetailBinding;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.screens.animations.PostcardAdapter;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailPresenter;
import com.dalvero.stickers.emoji.screens.detail.mvp.DetailView;
import com.dalvero.stickers.emoji.services.activitylog.UserLog;
import com.dalvero.stickers.emoji.services.ads.banner.BannerAdService;
import com.dalvero.stickers.emoji.services.ads.utils.InterstitialAdUtil;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.services.share.ShareService;
import com.dalvero.stickers.emoji.services.share.ShareServiceCallback;
import com.dalvero.stickers.emoji.util.FileUtils;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.PageUtil;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;
import com.dalvero.stickers.emoji.util.network.State;
import com.dalvero.stickers.emoji.util.ui.DialogUtil;
import com.dalvero.stickers.emoji.util.ui.GridItemDecoration;
import com.dalvero.stickers.emoji.util.ui.UIUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class DetailFragment extends BaseFragment<FragmentDetailBinding> implements DetailCallback, DetailView {

    public static final String FILE_PROVIDER = ".fileprovider";
    public static final String PARENT_TOTAL_PAGES = "parent_total_pages";
    public static final String PARENT_CURRENT_PAGE = "parent_current_page";
    public static final String PARENT_FULL_SLUG_KEY = "parent_fragment_key";

    @Inject
    ImageLoader imageLoader;
    @Inject
    PostcardAdapter similarCardAdapter;
    @Inject
    ShareService shareService;
    @Inject
    DetailPresenter presenter;
    @Inject
    BannerAdService bannerAdService;
    @Inject
    @Named("number_of_column")
    Integer numberOfColumn;
    @Inject
    DialogManager dialogManager;

    private PopupMenu popupMenu;
    /**
     * Single reused instance; onDestroyView clears it, so the next newInstance call builds a new
     * fragment.
     */
    private static DetailFragment detailFragmentInstance = null;
    /**
     * Browse list shared by every instance. Next and prev index into it by Postcard position, and
     * setAllPostcards may replace it as a whole.
     */
    private static List<Postcard> allPostcards = new ArrayList<>();
    /**
     * Back history used as a stack: postcardCallback appends the card being left, and goBack
     * reopens and removes the last one.
     */
    private final LinkedList<Postcard> listOfPostcard = new LinkedList<>();
    public static final String POSTCARD_ITEM_KEY = "postcard_item_key";
    public static final String FROM_FRAGMENT_KEY = "from_fragment_key";
    /**
     * Label of where the current card was opened from. The substring checks for "postcard" in
     * setupNewPostcard and addSimilarPostcardsForNavWithNextPrev depend on it.
     */
    private String prevPage = "";

    /**
     * Paging state of the list the user came from, used to fetch more parent items while browsing
     * forward.
     */
    private Integer parentTotalPages;
    private Integer parentCurrentPage;
    private String parentFullSlug;

    private Postcard postcard;

    /**
     * Shared by both arrow buttons, so a tap on either one cancels the other's pending step.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Items of the originating list, appended after the similar postcards when browsing continues
     * from a similar card.
     */
    private List<Postcard> parentPostcards = new ArrayList<>();

    /**
     * Returns the shared instance. When it is already attached, the new card is applied at once
     * and the passed list is not stored. Otherwise the list is stored and the values go into
     * arguments that initViewComponents reads. Null page numbers are left out of the bundle. The
     * placeholder and scroll reset below do nothing until a binding exists.
     */
    public static synchronized DetailFragment newInstance(List<Postcard> allPostcards, Postcard postcard,
                                                          String fromFragment, String parentSlug,
                                                          Integer parentCurrentPage, Integer parentTotalPages) {
        if (detailFragmentInstance == null) {
            detailFragmentInstance = new DetailFragment();
        }
        if (detailFragmentInstance.isAdded()) {
            detailFragmentInstance.setupNewPostcard(fromFragment, postcard, parentSlug, parentCurrentPage, parentTotalPages);
        } else {
            setAllPostcards(allPostcards);
            Bundle args = new Bundle();
            args.putParcelable(POSTCARD_ITEM_KEY, postcard);
            args.putString(FROM_FRAGMENT_KEY, fromFragment);
            args.putString(PARENT_FULL_SLUG_KEY, parentSlug);
            if (parentCurrentPage != null) {
                args.putInt(PARENT_CURRENT_PAGE, parentCurrentPage);
            }
            if (parentTotalPages != null) {
                args.putInt(PARENT_TOTAL_PAGES, parentTotalPages);
            }
            detailFragmentInstance.setArguments(args);
        }
        detailFragmentInstance.showPlaceholder();
        detailFragmentInstance.scrollToTop();
        return detailFragmentInstance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the main activity's navigation view visible each time the fragment starts.
        UIUtil.getMainActivity(this).showNavigationView(true);
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached before setupNewPostcard, which calls presenter.cleanUp and
        // schedules freshLoad.
        presenter.attach(this);
        // Bundle.getInt yields 0 for a key that was never put, so a missing page number arrives
        // here as 0, not null.
        if (getArguments() != null) {
            setupNewPostcard(getArguments().getString(FROM_FRAGMENT_KEY), (Postcard) getArguments().getParcelable(POSTCARD_ITEM_KEY),
                    getArguments().getString(PARENT_FULL_SLUG_KEY),
                    getArguments().getInt(PARENT_CURRENT_PAGE),
                    getArguments().getInt(PARENT_TOTAL_PAGES));
        }
        // These listeners are set once per view. The per-card buttons are wired in
        // setupNewPostcard instead.
        setupSimilarRecycler();
        setupSendButton();
        binding.barlayout.setOnClickListener(view -> goBack());
        binding.menu.setOnClickListener(view -> showMenu());
        setTranslates();
    }

    private void setupNewPostcard(String fromFragment, Postcard newPostcard, String parentSlug, Integer parentCP, Integer parentTP) {
        prevPage = fromFragment;
        postcard = newPostcard;
        parentFullSlug = parentSlug;
        parentCurrentPage = parentCP;
        parentTotalPages = parentTP;
        // The parent list is kept only when a list exists and the source label contains "postcard"
        // (case-sensitive). Any other source replaces it with the current browse list.
        if (parentPostcards == null || !fromFragment.contains("postcard")) {
            parentPostcards = allPostcards;
        }
        // Presenter state from the previous card is dropped before the buttons are recomputed for
        // the new position.
        presenter.cleanUp();
        manageNextPrevButtons();
        setupPrevButton();
        setupNextButton();
        setupNativeBackButton();
        // Posted to the main looper, so banner setup and loading run in a later message rather
        // than inside this call.
        new Handler(Looper.getMainLooper()).post(() -> {
            bannerAdService.initBannerAdView(binding.postcardBanner);
            presenter.freshLoad(newPostcard);
        });
    }

    private void setupSimilarRecycler() {
        if (getActivity() != null) {
            // Both listener hooks are left empty. The same scroll listener is registered below for
            // both touch and scroll events.
            PostcardsScrollListener scrollListener = new PostcardsScrollListener(getActivity(), binding.detailSimilarRecycler, similarCardAdapter, super.logService,
                    "postcard", "postcard", new PostcardsScrollListener.Listener() {
                @Override
                public void onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                }

                @Override
                public void onScrolled(RecyclerView view) {
                }
            }, false);
            binding.detailSimilarRecycler.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumn));
            binding.detailSimilarRecycler.setAdapter(similarCardAdapter);
            // Spacing between grid items comes from the content_padding dimension.
            binding.detailSimilarRecycler.addItemDecoration(new GridItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.content_padding)));
            binding.detailSimilarRecycler.setNestedScrollingEnabled(true);
            binding.detailSimilarRecycler.addOnItemTouchListener(scrollListener);
            binding.detailSimilarRecycler.addOnScrollListener(scrollListener);
        }
    }

    private void scrollToTop() {
        // Skipped while no binding exists.
        if (binding != null) {
            binding.fragmentLayout.scrollTo(0, 0);
        }
    }

    private void showPlaceholder() {
        if (binding != null) {
            binding.detailImage.setImageResource(R.drawable.placeholder_grey);
        }
    }

    private void setupSendButton() {
        binding.detailButtonSend.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The presenter starts the send, and the tap is logged to remote providers.
                presenter.onSendPostcardClick();
                logService.logToRemoteProviders("shareAnimationBySendForFreeBtn");
            }
        });
    }

    private void setupPrevButton() {
        if (getContext() != null) {
            // Debounced: each tap hides the image, cancels any pending step and schedules a new
            // one 200 ms later, so taps closer together than that run only the last. The step
            // reads the current position when it runs, so three quick taps move back one card, not
            // three.
            binding.ivPrev.setOnClickListener(view -> {
                showGifProgress();
                showPlaceholder();
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                runnable = () -> {
                    Postcard prevPostcard = getPrevPostcard();
                    // When no earlier non-ad card exists nothing further happens, though the
                    // progress bar and placeholder are already showing.
                    if (prevPostcard != null) {
                        postcardCallback(prevPostcard, "nextPrev");
                        interstitialAdService.load();
                        StorageUtil.clearGlideMemory(getContext());
                        logService.logToRemoteProviders("openAnimationPageByClickPrevBtn");
                        // Logs the open with the "nextPrev" source and the id of the card reached.
                        logService.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev", Collections.singletonList(prevPostcard.getId())));
                    }
                };
                handler.postDelayed(runnable, 200);
            });
        }
    }

    /**
     * Walks backwards past ad entries, calling itself once per ad; the current postcard keeps its
     * own position (it is reopened with it from the history). For example, from position 5 with an
     * ad at 4 and a postcard at 3, the postcard at 3 is returned with position 3. Returns null past
     * either end of the list.
     */
    private Postcard getPrevPostcard() {
        return getPrevPostcard(postcard.getPosition());
    }

    private Postcard getPrevPostcard(int position) {
        int nextPostcardPosition = position - 1;
        Postcard nextPostcard = (nextPostcardPosition > -1) && (nextPostcardPosition < allPostcards.size()) ? allPostcards.get(nextPostcardPosition) : null;
        if (nextPostcard != null) {
            if (nextPostcard.isAd()) {
                return getPrevPostcard(nextPostcardPosition);
            } else
                nextPostcard.setPosition(nextPostcardPosition);
        }
        return nextPostcard;
    }

    /**
     * Same walk as getPrevPostcard but forwards: the result is null once the index reaches
     * allPostcards.size().
     */
    private Postcard getNextPostcard() {
        return getNextPostcard(postcard.getPosition());
    }

    private Postcard getNextPostcard(int position) {
        int nextPostcardPosition = position + 1;
        Postcard nextPostcard = nextPostcardPosition < allPostcards.size() ? allPostcards.get(nextPostcardPosition) : null;
        if (nextPostcard != null) {
            if (nextPostcard.isAd()) {
                return getNextPostcard(nextPostcardPosition);
            } else
                nextPostcard.setPosition(nextPostcardPosition);
        }
        return nextPostcard;
    }

    private void setupNextButton() {
        if (getContext() != null) {
            // Same 200 ms debounce as the previous button, using the shared handler and runnable.
            binding.ivNext.setOnClickListener(view -> {
                showGifProgress();
                showPlaceholder();
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                runnable = () -> {
                    Postcard nextPostcard = getNextPostcard();
                    if (nextPostcard != null) {
                        // Asks the presenter for more parent items when fewer than 10 entries
                        // remain after the target. Example: with 30 entries and the target at 20,
                        // 30 - 1 - 20 = 9, so a load starts if both page numbers are set and the
                        // current page does not exceed the total.
                        if (allPostcards.size() - 1 - nextPostcard.getPosition() < 10 && parentCurrentPage != null
                                && parentTotalPages != null && parentCurrentPage <= parentTotalPages) {
                            presenter.loadParentPostcards(parentFullSlug, parentCurrentPage, parentTotalPages);
                        }
                        postcardCallback(nextPostcard, "nextPrev");
                        interstitialAdService.load();
                        StorageUtil.clearGlideMemory(getContext());
                        logService.logToRemoteProviders("openAnimationPageByClickNextBtn");
                        logService.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev", Collections.singletonList(nextPostcard.getId())));
                    }
                };
                handler.postDelayed(runnable, 200);
            });
        }
    }

    private void showMenu() {
        if (getContext() != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.DetailPopUp);

            // The popup is built once per view and reused. Its network-loss hook is registered each
            // time it is shown.
            if (popupMenu == null) {
                popupMenu = new PopupMenu(wrapper, binding.menu);
                popupMenu.inflate(R.menu.detail_page_menu);
                DialogUtil.setMenuIconVisibility(popupMenu);
                // Only the first menu item gets a translated title.
                popupMenu.getMenu().getItem(0).setTitle(TranslatesUtil.translate("error_message_popup_thanks", getContext()));
                popupMenu.setOnMenuItemClickListener(item -> {
                    return presenter.onMenuItemClick(item);
                });
                popupMenu.setOnDismissListener(menu -> {
                    // Drops the network hook registered on show, so it does not outlive the
                    // visible menu.
                    NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
                });
            }
            // Any open instance is closed before the hook is registered again and the menu is
            // shown.
            popupMenu.dismiss();
            NetworkListenerUtil.onNetworkDisappears(() -> {
                // Failures while dismissing are reported to Crashlytics instead of being thrown
                // from the network callback.
                try {
                    popupMenu.dismiss();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
            popupMenu.show();
        }
    }

    @Override
    public ProgressBar getPostcardsLoader() {
        return binding.similarPostcardLoader;
    }

    @Override
    public void showSharePostcard(File gifFile) {
        if (getActivity() != null) {
            // The GIF is shared through a file-provider Uri with MIME type image/gif. Only a tap
            // on a share target logs, and it is tagged with the current source label.
            shareService.initSharePostcard(getActivity(), FileUtils.getUriForFileProvider(getActivity(), gifFile), presenter.getMedia(), "image/gif", router, gifFile, new ShareServiceCallback() {
                @Override
                public void didTapShareItem() {
                    presenter.logSharePostcard(prevPage);
                }

                @Override
                public void onDialogAppeared() {

                }

                @Override
                public void onDialogDismissed() {

                }
            });
        }
    }

    @Override
    public PostcardAdapter getPostcardsAdapter() {
        return similarCardAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail;
    }

    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("back", getContext()), binding.postcardListHeader);
        StringUtil.setText(TranslatesUtil.translate("send", getContext()), binding.textViewSend);
        StringUtil.setText(TranslatesUtil.translate("similar", getContext()), binding.similarTitle);
    }

    private void goBack() {
        // With no history, the screen leaves through the router and flags the back press.
        // Otherwise the last visited card is reopened with the current source label and parent
        // paging, then removed from the history. goBack does not push the current card, so each
        // press shortens the history by one.
        if (listOfPostcard.isEmpty()) {
            MainConfigs.setIsBackPressed(true);
            router.goBack();
        } else {
            getMainActivity().goToDetail(allPostcards, listOfPostcard.getLast(),
                    "openAnimationPageFromAnimationPage", prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
            listOfPostcard.removeLast();
        }
        logService.logToRemoteProviders("animationsBack");
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            // The root view must be focusable and focused for its key listener to receive the back
            // key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, keyEvent) -> {
                // Only the key-down of BACK is consumed; every other event falls through to
                // default handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    /**
     * Next shows when there are at least two items and the position is before the last index; prev
     * shows when the position is above 0. Example: 5 items at position 4 shows prev only. Hidden
     * arrows use INVISIBLE, so their layout space is kept.
     */
    public void manageNextPrevButtons() {
        if (allPostcards != null && allPostcards.size() > 1 && (postcard.getPosition() < allPostcards.size() - 1)) {
            showNextButton();
        } else {
            hideNextButton();
        }
        if (allPostcards != null && allPostcards.size() > 1 && postcard.getPosition() > 0) {
            showPrevButton();
        } else {
            hidePrevButton();
        }
    }

    @Override
    public String getFullSlug() {
        // The slug given to the presenter is the current card's full id.
        return postcard.getFullId();
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openAnimationDetailsPage";
    }

    @Override
    public void postcardCallback(Postcard newPostcard, String fromPage) {
        prevPage = fromPage;
        // The card being left is pushed before the browse list may be rebuilt and before
        // navigation starts.
        listOfPostcard.add(postcard);
        addSimilarPostcardsForNavWithNextPrev();
        // Navigation passes on the current parent paging, so the reopened screen keeps loading
        // from the same parent list.
        Runnable endAction = () -> {
            // Do next step.
            getMainActivity().goToDetail(allPostcards, newPostcard,
                    "openAnimationPageFromAnimationPage", fromPage, parentCurrentPage, parentTotalPages, parentFullSlug);
        };
        // The click counter advances only when an interstitial is needed and due. If it is also
        // due for next/prev, navigation runs from the ad callback when the ad appears, and the
        // counter and first-display flag are reset after it hides. In every other case navigation
        // runs at once.
        if (interstitialAdService.needToLoadInterstitial() && interstitialAdService.isTimeToShow()) {
            InterstitialAdUtil.iterateCountClicks();
            if (interstitialAdService.isTimeToShowOnNextPrev()) {
                interstitialAdService.show(adActionType -> {
                    if (adActionType.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                        // Do something in the moment of interstitial appearing on screen.
                        endAction.run();
                    }
                    if (adActionType.shouldRunNextStepAfterShowInterstitial()) {
                        // Do something after interstitial hiding from screen.
                        if (InterstitialAdUtil.isDisplayedFirstTime()) {
                            InterstitialAdUtil.setDisplayedFirstTime(false);
                        }
                        InterstitialAdUtil.resetCount();
                    }
                }, "NextPrev");
            } else {
                endAction.run();
            }
        } else {
            endAction.run();
        }
    }

    private void addSimilarPostcardsForNavWithNextPrev() {
        // Rebuilds the browse list as the similar postcards in the grid followed by
        // parentPostcards, so positions then index this merged list. Example: 6 similar and 20
        // parent items give 26 entries, with the first parent item at position 6.
        if (prevPage.contains("postcard")) {
            List<Postcard> currentAdapterPostcards = similarCardAdapter.getPostcards();
            List<Postcard> newList = new ArrayList<>();
            newList.addAll(currentAdapterPostcards);
            newList.addAll(parentPostcards);
            setAllPostcards(newList);
        }
    }

    @Override
    public void retryRequest() {
        // Retries by reopening the same card with the same source and parent paging.
        getMainActivity().goToDetail(allPostcards, postcard, "openAnimationPageFromAnimationPage", prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
    }

    @Override
    public void setPostcards(List<Postcard> results, int page) {
        // Each result batch goes to the adapter with its page number and a fixed "postcard" label.
        similarCardAdapter.setPostcardsData(results, page, "postcard", null);
    }

    @Override
    public void setState(NetworkState state) {
        super.setState(state);
        // The not-found state replaces the progress indicator. Any other state hides the not-found
        // view after the base class has handled it.
        if (state.getState() == State.MEDIA_FILE_NOT_FOUND) {
            hideGifProgress();
            binding.notFoundView.setVisibility(View.VISIBLE);
        } else {
            binding.notFoundView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideNotFound() {
        binding.notFoundView.setVisibility(View.GONE);
    }

    @Override
    public void loadGif(String detailUrl, String title) {
        binding.detailImage.setVisibility(View.VISIBLE);
        // Without a URL, loading stops: progress hides, the buttons are re-enabled and the grey
        // placeholder is shown.
        if (detailUrl == null) {
            hideGifProgress();
            enableShareButton(true);
            if (getContext() != null) {
                binding.detailImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.placeholder_grey));
            }
        } else {
            binding.detailImage.setContentDescription(title);
            // The loader receives the presenter's stored file and media, this fragment and the
            // current card's small JPG Uri.
            imageLoader.loadMediaFileInto(binding.detailImage, presenter.getStoredMediaFile(), presenter.getMedia(), this, postcard.getSmallJpgUri());
        }
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGifProgress() {
        binding.detailProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableShareButton(boolean enable) {
        // Also toggles the arrows, so next and prev are blocked whenever sending is.
        binding.detailButtonSend.setEnabled(enable);
        binding.detailButtonSend.setClickable(enable);
        binding.ivNext.setEnabled(enable);
        binding.ivPrev.setEnabled(enable);
    }

    @Override
    public void hideGifProgress() {
        binding.detailProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // The presenter is cleaned up only when PageUtil reports that the postcard detail page is
        // not the current page.
        if (!PageUtil.isPostcardDetailPage()) {
            presenter.cleanUp();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending next/prev step so it cannot run against a destroyed view. The
        // singleton is cleared and the popup dropped because both are tied to this view. Image,
        // adapter data and any share dialog are cleared before the base class tears the view down.
        binding.postcardBanner.removeAllViews();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        popupMenu = null;
        setDetailFragmentInstance(null);
        StorageUtil.clearGlideImageView(binding.detailImage, getActivity());
        listOfPostcard.clear();
        similarCardAdapter.clearData();
        shareService.dismissShareDialog();
        super.onDestroyView();
    }

    @Override
    public DetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Process-wide flag holder with a static field and no locking.
     */
    public static class FavoriteUtil {

        private FavoriteUtil() {
        }

        private static boolean isDataChanged;

        public static boolean isDataChanged() {
            return isDataChanged;
        }

        public static void setDataChanged(boolean dataChanged) {
            isDataChanged = dataChanged;
        }

    }

    @Override
    public void showNextButton() {
        binding.ivNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPrevButton() {
        binding.ivPrev.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNextButton() {
        binding.ivNext.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hidePrevButton() {
        binding.ivPrev.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showFragmentLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBlurThumbIntoBigPostcard() {
        // Loads a blurred small JPG into the big image, passing 0 to the loader. Skipped without a
        // context.
        if (getContext() != null)
            imageLoader.getBlurredThumb(postcard.getSmallJpgUri(), getContext(), 0).into(binding.detailImage);
    }

    @Override
    public String getPrevPageAction() {
        // Never returns null; a null label becomes an empty string.
        return prevPage != null ? prevPage : "";
    }

    @Override
    public Postcard getPostcard() {
        return postcard;
    }

    @Override
    public void onParentPostcardsSuccessfullyLoaded(List<Postcard> results) {
        // A null list is replaced by an empty one first. Results are appended, so the positions of
        // cards already in the list stay valid. Null results are ignored.
        if (allPostcards == null) {
            setAllPostcards(new ArrayList<>());
        }
        if (results != null) {
            allPostcards.addAll(results);
        }
    }

    /**
     * Stores the list reference itself, so later appends also change the list the caller passed.
     */
    public static void setAllPostcards(List<Postcard> postcards) {
        DetailFragment.allPostcards = postcards;
    }

    public static void setDetailFragmentInstance(DetailFragment detailFragmentInstance) {
        DetailFragment.detailFragmentInstance = detailFragmentInstance;
    }
}

/*
 * Presenter for a category's postcard list, built on PostcardsPresenter for paging and postcard
 * loading. It holds the Category and a link string. The link is computed from the category on a
 * fresh load, kept via setFullSlug, and decrypted by getFullSlug for use as the request slug. It
 * drives an optional view with loading state, tag sections and child tags, and it reads and resets
 * global flags in MainConfigs when the view loads. Every view call is guarded because the view is
 * attached through a setter and may be null.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp;

import android.content.Context;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.common.postcard.mvp.PostcardsPresenter;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.net.models.CategoryTag;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.services.network.NetworkService;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import java.util.List;

public class CategoryPostcardListPresenter extends PostcardsPresenter {
    /**
     * Attached after construction and may be null. Each method checks it before use.
     */
    private CategoryPostcardListView categoryPostcardListView;

    private Category category;

    /**
     * Slug source stored by setFullSlug. It stays null until a non-null value is set, and
     * getFullSlug falls back to getLink() while it is null.
     */
    private String link;

    /**
     * Leading character stripped from links in getLink().
     */
    private final static char DELIMITER = '/';

    private final CategoryPostcardListModel model;

    public CategoryPostcardListPresenter(CategoryPostcardListModel model, Context mContext, NetworkService networkService, Category category) {
        super(model, mContext, networkService);
        this.model = model;
        this.category = category;
    }

    public void setCategoryPostcardListView(CategoryPostcardListView categoryPostcardListView) {
        this.categoryPostcardListView = categoryPostcardListView;
    }

    /**
     * Prefers a non-empty short title, falling back to the full title. For example, shortTitle ""
     * with title "Birthday" gives "Birthday". A missing category gives "".
     */
    public String getTitle() {

        if (category != null) {
            String shortTitle = category.getShortTitle();

            return (StringUtil.isNotNullOrEmpty(shortTitle)) ? shortTitle : category.getTitle();
        }

        return "";
    }

    /**
     * On a fresh load it stores the link, starts loading under the "category" type and records the
     * link as the current root. Otherwise it only refreshes the view.
     */
    public void onViewLoaded(boolean isFreshLoadNeed) {
        // The load-more listener is set up on every call, fresh or not.
        initLoadMoreListener();

        if (isFreshLoadNeed) {
            // Must run before getFullSlug() on the next line, which reads the stored link.
            setFullSlug(getLink());

            onViewLoaded(getFullSlug(), "category");

            // Uses the stored field, so if getLink() returned null, the previously stored link is
            // recorded.
            MainConfigs.setCurrentRoot(link);

        } else {
            if (categoryPostcardListView != null) {
                // On the favorites page the view reloads only when the detail screen reports
                // changed favorites.
                if (isFavoritePage()) {
                    if (DetailFragment.FavoriteUtil.isDataChanged()) {
                        categoryPostcardListView.refreshData();
                    }
                } else if (!MainConfigs.isBackPressed()) {
                    categoryPostcardListView.setState(NetworkState.createSuccessState());

                    categoryPostcardListView.showDataLayout();
                }
            }
        }

        // The back-press flag is cleared after every call, so it affects one onViewLoaded at most.
        MainConfigs.setIsBackPressed(false);
    }

    public boolean isFavoritePage() {
        // Compares the decrypted slug, so favorites is recognized by its slug value rather than by
        // the category.
        return getFullSlug() != null && getFullSlug().equals("favorites");
    }

    public boolean isPageWithCategoryChildren() {
        return false;
    }

    /**
     * Fixes the load type to "category" for the superclass request.
     */
    public void loadPostcards(boolean resetPages, String link) {
        super.loadPostcards(resetPages, link, "category");
    }

    /**
     * Tags are shown only for a real category that is not the favorites page.
     */
    public boolean categoryHasTags() {
        return this.category != null && !isFavoritePage();
    }

    /**
     * Dereferences category without a null check, so call it only when categoryHasTags() is true.
     * An empty tag list hides the section. Otherwise the tags are set before the section is shown.
     */
    public void manageTagSection() {
        List<CategoryTag> tags = this.category.getTags();

        if (categoryPostcardListView != null) {
            if (ListUtil.safe(tags).isEmpty()) {
                categoryPostcardListView.hideTags();
            } else {
                categoryPostcardListView.setTags(tags);
                categoryPostcardListView.showTags();
            }
        }
    }

    /**
     * Puts the view in a loading state, then asks the model for child tags. didLoadTags runs only
     * on success while a view is attached. On failure the view receives the model's state.
     */
    public void fetchCategoryChildrenTags(String fullSlug, final TagsLoaderCallback callback) {
        if (categoryPostcardListView != null) {
            categoryPostcardListView.setState(NetworkState.createLoadingState());
        }

        model.loadCategoryChildrenTags(fullSlug, new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                if (categoryPostcardListView != null) {
                    // Tags are set before the success state, so the view has data when it leaves
                    // loading.
                    categoryPostcardListView.setCategoryChildrenTags(data);
                    categoryPostcardListView.setState(NetworkState.createSuccessState());

                    callback.didLoadTags();
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (categoryPostcardListView != null) {
                    categoryPostcardListView.setState(netState);
                }
            }
        });
    }

    /**
     * Uses the category's link, or when that is empty, the decrypted full slug, then drops one
     * leading '/'. For example, a link "/cards/new" becomes "cards/new". A null category gives
     * null.
     */
    public String getLink() {
        boolean categoryNotNull = (category != null);

        String link = (categoryNotNull) ? category.getLink() : null;

        // Category.getLink() gives "" (not null) for a category without a link.
        if (StringUtil.isEmpty(link)) {
            link = (categoryNotNull) ? DecryptionUtils.decryptAES(category.getFullSlug()) : null;
        }

        // Strip a leading slash from the link
        if(StringUtil.isNotNullOrEmpty(link) && link.charAt(0) == DELIMITER) {
            StringBuilder sb = new StringBuilder(link);
            sb.deleteCharAt(0);

            link = sb.toString();
        }

        return link;
    }

    public void clickGoTopCategory() {
        if (categoryPostcardListView != null) {
            categoryPostcardListView.hideFAB();
            categoryPostcardListView.clickGoTop();
        }
    }

    /**
     * Null is ignored, so a missing link keeps the previously stored one.
     */
    public void setFullSlug(String link) {
        if (link != null) {
            this.link = link;
        }
    }

    /**
     * A stored link is passed through decryptAES. Without one, the plain getLink() result is
     * returned.
     */
    public String getFullSlug() {
        return (link != null) ? DecryptionUtils.decryptAES(link) : getLink();
    }

    /**
     * getTitle() reads the current category, so the incoming category inherits the old title. For
     * example, an old short title "News" sets both title and short title of the new category to
     * "News". A null argument is ignored.
     */
    public void setCategory(Category category) {

        if (category != null) {
            if (StringUtil.isNotNullOrEmpty(getTitle())) {
                category.setTitle(getTitle());
                category.setShortTitle(getTitle());
            }

            this.category = category;
        }
    }

    public CategoryPostcardListModel getModel() {
        return this.model;
    }

    /**
     * Notified only after child tags load successfully and reach an attached view.
     */
    public interface TagsLoaderCallback {
        void didLoadTags();
    }

}

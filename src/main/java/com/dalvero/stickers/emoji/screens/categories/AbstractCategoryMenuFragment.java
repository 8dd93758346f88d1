/*
 * Shared base for category menu screens. Subclasses supply the title and adapter.
 * initViewComponents wires the recycler, the header text and the favorite row click, and each view
 * field may be null and is checked before use. Navigation to subcategories, to a category's
 * postcard list and to the favorite page is handed to router. A favorite-tap flag is exposed to
 * the view contract.
 */
package com.dalvero.stickers.emoji.screens.categories;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.common.ui.BaseFragment;
import com.dalvero.stickers.emoji.common.ui.DialogManager;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.util.StringUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.ui.StateLayout;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class AbstractCategoryMenuFragment extends BaseFragment implements CategoryMenuCallback, StateLayout.RetryRequest, BaseCategoriesMenuView {

    protected ConstraintLayout favoriteLayout;
    protected RecyclerView categoriesRecycler;
    protected TextView categoriesHeader;
    protected TextView favoriteTitle;
    @Inject
    DialogManager dialogManager;
    /**
     * Reached through goToFavoritePage, it is set true and then cleared again by goToFavorite
     * before the router is called.
     */
    private boolean favoriteBtnClicked = false;

    @Override
    protected void initViewComponents() {
        setupRecycler();
        if (categoriesHeader != null) {
            categoriesHeader.setText(getScreenTitle());
        }
        if (favoriteLayout != null) {
            favoriteLayout.setOnClickListener(v -> goToFavoritePage());
        }
        // Repeats the header text and also fills the favorite title with the translated
        // "favorite_text" string.
        setTranslates();
    }

    public void setTranslates() {
        if (categoriesHeader != null) {
            categoriesHeader.setText(getScreenTitle());
        }
        StringUtil.setText(TranslatesUtil.translate("favorite_text", getContext()),
                favoriteTitle);
    }

    private void goToFavoritePage() {
        setFavoriteBtnClicked(true);
        goToFavorite();
    }

    /**
     * Clears the favorite flag before navigating, whether called from the tap handler or directly.
     */
    public void goToFavorite() {
        setFavoriteBtnClicked(false);
        router.goToFavorite();
    }

    @Override
    public boolean isFavoriteBtnClicked() {
        return favoriteBtnClicked;
    }

    @Override
    public void setFavoriteBtnClicked(boolean b) {
        favoriteBtnClicked = b;
    }

    /**
     * After the base handling, hands permission results to EasyPermissions with this fragment as
     * the receiver of granted or denied callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * No action on this screen.
     */
    @Override
    public void showDataLayout() {
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openCategoryMenu";
    }

    /**
     * Category menus have no slug, so an empty string is returned.
     */
    @Override
    public String getFullSlug() {
        return "";
    }

    @Override
    public void goToSubcategory(List<Category> subCategories, String categoryTitle) {
        router.goToSubcategories(subCategories, categoryTitle);
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        router.goToCategoryPostcardList(category);
    }

    /**
     * Attaches the subclass adapter with a vertical LinearLayoutManager. Skipped when no recycler
     * has been bound.
     */
    protected void setupRecycler() {
        if (categoriesRecycler != null) {
            categoriesRecycler.setAdapter(getAdapter());
            categoriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    protected abstract String getScreenTitle();

    protected abstract CategoriesAdapter getAdapter();

}

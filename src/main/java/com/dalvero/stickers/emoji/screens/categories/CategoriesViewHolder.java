/*
 * Binds one CategoryItem row of the category menu: it shows the title and icon and sets what a
 * click on the row does. A category with subcategories opens its subcategory list, and one without
 * opens its postcard list. Either way the click goes through CategoryMenuCallback and is logged
 * with the category link under "menu". Views are looked up once in the constructor and reused on
 * every bind, so each bind must reset every piece of per-row state.
 */
package com.dalvero.stickers.emoji.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.screens.categories.items.CategoryItem;
import com.dalvero.stickers.emoji.services.activitylog.ActivityLogService;
import com.dalvero.stickers.emoji.util.GlideApp;
import com.dalvero.stickers.emoji.util.GlideRequests;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.util.List;

public class CategoriesViewHolder extends BaseViewHolder<CategoryItem> {

    private ImageView categoryImage;
    private TextView categoryTitle;
    private ImageView subCategory;
    private ConstraintLayout categoryItem;
    private final CategoryMenuCallback categoryMenuCallback;
    private final ActivityLogService log;
    private final ImageLoader imageLoader;

    /**
     * findViewById runs here once rather than on each bind, because the holder is rebound to many
     * categories over its life.
     */
    CategoriesViewHolder(View itemView, CategoryMenuCallback categoryMenuCallback, ActivityLogService logService, ImageLoader imageLoader) {
        super(itemView);
        this.categoryMenuCallback = categoryMenuCallback;
        this.log = logService;
        this.imageLoader = imageLoader;
        categoryImage = itemView.findViewById(R.id.category_image);
        categoryTitle = itemView.findViewById(R.id.category_title);
        subCategory = itemView.findViewById(R.id.sub_category);
        categoryItem = itemView.findViewById(R.id.category_item);
    }

    @Override
    public void bind(CategoryItem categoryItem) {
        Category category = categoryItem.getData();
        setupCategoryVH(category);
    }


    /**
     * The click listener and the indicator visibility are set in both branches. A recycled holder
     * therefore never keeps the previous category's click target or arrow state.
     */
    private void setupCategoryVH(Category category) {
        List<Category> subCategories = category.getSubCategories();
        categoryTitle.setText(category.getTitleWithSpace());
        loadItemIcon(categoryImage, category.getIcon());

        // Null and empty lists are both treated as a leaf. For example, a category with zero
        // subcategories hides the indicator and opens the postcard list.
        if (subCategories == null || subCategories.isEmpty()) {
            subCategory.setVisibility(View.GONE);
            categoryItem.setOnClickListener((View view) -> {
                categoryMenuCallback.goToCategoryPostcardList(category);
                log.logMenuClicks(category.getLink(), "menu");
            });
        } else {
            subCategory.setVisibility(View.VISIBLE);
            // Passes the parent's icon along with the subcategory list, so the next screen can
            // show it.
            categoryItem.setOnClickListener((View view) -> {
                categoryMenuCallback.goToSubcategory(subCategories, category.getIcon());
                log.logMenuClicks(category.getLink(), "menu");
            });
        }

    }

    /**
     * Takes the placeholder path when icon is null or empty. Otherwise it builds a category menu
     * URI from the icon and hands it to imageLoader.
     */
    protected void loadItemIcon(ImageView imageView, String icon) {
        GlideRequests requests = GlideApp.with(imageView.getContext());
        // isNotNullOrEmpty is negated, so this branch runs only for a missing icon.
        if (!StringUtil.isNotNullOrEmpty(icon)) {
            requests.load(R.drawable.category_icon_placeholder).into(imageView);
        } else {
            imageLoader.loadItemIcon(imageView, StorageUtil.getCategoryMenuImgUri(icon), 0);
        }
    }
}

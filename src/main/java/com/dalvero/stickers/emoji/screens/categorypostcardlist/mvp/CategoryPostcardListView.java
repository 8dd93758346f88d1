/*
 * View contract for the category postcard list screen. It extends PostcardsView with a tag
 * section, child tags, scroll-to-top, refresh and a title. The presenter calls these methods only
 * after checking that a view is attached.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist.mvp;

import com.dalvero.stickers.emoji.common.postcard.PostcardsView;
import com.dalvero.stickers.emoji.net.models.CategoryChild;
import com.dalvero.stickers.emoji.net.models.CategoryTag;

import java.util.List;

public interface CategoryPostcardListView extends PostcardsView {
    void toggleFAB(int visibility);

    void setCategoryChildrenTags(List<CategoryChild> categoryChildren);

    void clickGoTop();

    void refreshData();

    void setTitle();

    void setTags(List<CategoryTag> tags);

    void showTags();

    void hideTags();

    @Override
    void showFAB();

    @Override
    void hideFAB();

    @Override
    void hideRefreshProgressBar();

}

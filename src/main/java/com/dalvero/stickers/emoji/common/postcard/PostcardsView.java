/*
 * Screen contract driven by the postcards presenter. The presenter hands it loaded data, shows or
 * hides the back-to-top button, hides the refresh spinner, and reaches its paginating list through
 * it.
 */
package com.dalvero.stickers.emoji.common.postcard;

import com.dalvero.stickers.emoji.common.ui.BaseView;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

public interface PostcardsView extends BaseView {
    void hideFAB();

    OOKRecyclerView getOOkRecView();

    void setPostcardsData(PostcardsData data);

    void hideRefreshProgressBar();

    void showFAB();
}

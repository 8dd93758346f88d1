/*
 * Header row for the other-postcards section; it shows one translated label and ignores the item
 * it is bound to.
 */
package com.dalvero.stickers.emoji.screens.categorypostcardlist;

import android.content.Context;

import com.dalvero.stickers.emoji.common.ui.BaseViewHolder;
import com.dalvero.stickers.emoji.databinding.OtherPostcardsHeaderBinding;
import com.dalvero.stickers.emoji.screens.animations.items.OtherItem;
import com.dalvero.stickers.emoji.util.TranslatesUtil;

public class OtherHeaderVH extends BaseViewHolder<OtherItem> {

    private final OtherPostcardsHeaderBinding binding;
    private Context context;

    public OtherHeaderVH(OtherPostcardsHeaderBinding itemView, Context context) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = context;
    }

    @Override
    public void bind(OtherItem data) {
        // The OtherItem argument is unused; each bind sets the same text from the key
        // more_postcards, using the context given at construction.
        initTranslates(context);
    }

    private void initTranslates(Context context) {
        binding.txtOtherPostcards.setText(TranslatesUtil.translate("more_postcards", context));
    }

}

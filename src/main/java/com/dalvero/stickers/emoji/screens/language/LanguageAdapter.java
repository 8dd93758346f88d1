/*
 * RecyclerView adapter for the list of languages. Each row shows the language title and a round
 * image whose address is the language image URI plus the language key and ".webp". The row is
 * highlighted when its key equals the current app language. Taps go to the LanguageCallback given
 * to the constructor. setData swaps the whole list and redraws every row.
 */
package com.dalvero.stickers.emoji.screens.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.databinding.LanguageItemBinding;
import com.dalvero.stickers.emoji.net.models.Language;
import com.dalvero.stickers.emoji.util.ImageLoader;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.TranslatesUtil;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageVH> {

    private final LanguageCallback languageCallback;
    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<Language> data = new ArrayList<>();

    public LanguageAdapter(LanguageCallback languageCallback, Context context, ImageLoader imageLoader) {
        this.languageCallback = languageCallback;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public LanguageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LanguageItemBinding itemBinding = LanguageItemBinding.inflate(inflater, parent, false);
        return new LanguageVH(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageVH holder, int position) {
        Language item = getItem(position);
        setDataAdapter(item, holder);
    }

    protected Language getItem(int position) {
        // Reads through the same ListUtil.safe wrapper as getItemCount, so positions and the count
        // come from the same list.
        return ListUtil.safe(data).get(position);
    }


    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    /**
     * The given list is kept as passed, not copied, and every row is rebound.
     */
    public void setData(List<Language> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private void setDataAdapter(Language language, @NonNull LanguageVH holder) {
        // A null item returns early, so the row keeps whatever a recycled holder last showed.
        if (language == null) {
            return;}

        holder.binding.languageTitle.setText(language.getTitle());
        // For example, key "en" gives the language image URI followed by "en.webp".
        imageLoader.loadRoundImage(holder.binding.languageImage, StorageUtil.getLanguageImgUri() + language.getLangKey() + ".webp", 360, 0);
        // The selected state is decided at bind time against TranslatesUtil.getAppLang. Both
        // branches set the badge, text color and background, because holders are recycled and
        // would otherwise keep another row's look.
        if (language.getLangKey().equals(TranslatesUtil.getAppLang())) {
            holder.binding.radioBtn.setVisibility(View.VISIBLE);
            holder.binding.languageTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.binding.languageItem.setBackgroundResource(R.drawable.language_item_selected);
        } else {
            holder.binding.radioBtn.setVisibility(View.GONE);
            holder.binding.languageTitle.setTextColor(ContextCompat.getColor(context, R.color.colorLanguageTitle));
            holder.binding.languageItem.setBackgroundResource(R.drawable.language_item_unselected);
        }

        // The listener is replaced on every bind, so it always holds the language now bound to
        // this row.
        holder.binding.languageItem.setOnClickListener(view -> languageCallback.changeLanguage(language));
    }
}

package stickerpacks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One sticker of a stored pack, in WhatsApp's contents.json form. */
public class StickerEntry {
    @SerializedName("image_file")
    public String fileName;

    @SerializedName("emojis")
    public List<String> emojis = new ArrayList<>();
}

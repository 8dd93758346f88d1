/*
 * Deep-link kinds, read by Gson from the values "category" and "postcard".
 */
package com.dalvero.stickers.emoji.util;

import com.google.gson.annotations.SerializedName;

public enum DeepLinkType {
    @SerializedName("category")
    CATEGORY,
    @SerializedName("postcard")
    POSTCARD;
}

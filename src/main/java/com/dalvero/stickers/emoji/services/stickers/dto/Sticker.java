package com.dalvero.stickers.emoji.services.stickers.dto;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored sticker: the file name WhatsApp asks for ("0", "1", ...) and the Uri of its local
 * file, kept as a String so the archiver's Gson can write it.
 */
public class Sticker {
    private String imageFileName;
    private String uri;
    private List<String> emojis = new ArrayList<>();

    public Sticker(String imageFileName, Uri uri, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.uri = uri == null ? null : uri.toString();
        if (emojis != null) this.emojis = emojis;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public List<String> getEmojis() {
        return emojis;
    }
}

package com.dalvero.stickers.emoji.services.stickers.dto;

import android.net.Uri;

import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.services.stickers.utils.ImageUtil;
import com.dalvero.stickers.emoji.services.stickers.utils.StickersConst;
import com.dalvero.stickers.emoji.util.lists.ListUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A pack as stored for WhatsApp: the server pack's metadata plus the Uris of its downloaded
 * files. The tray is served as "trayimage", sticker i as "i".
 */
public class StickerPack {
    private String identifier;
    private String name;
    private String publisher;
    private String trayImageFile = StickersConst.TRAY_IMG_FIELD;
    private String trayImageUri;
    private String androidPlayStoreLink;
    private String publisherEmail;
    private String publisherWebsite;
    private String privacyPolicyWebsite;
    private String licenseAgreementWebsite;
    private List<Sticker> stickers = new ArrayList<>();
    /** The server stickers' emojis by position, handed to each sticker as its file arrives. */
    private transient List<List<String>> stickerEmojis = new ArrayList<>();

    public StickerPack(StickersPack pack) {
        identifier = pack.getId();
        name = pack.getTitle();
        publisher = pack.getPublisher();
        publisherWebsite = pack.getPublisherWebsite();
        privacyPolicyWebsite = pack.getPrivacyPolicyWebsite();
        licenseAgreementWebsite = pack.getLicenseAgreementWebsite();
        for (com.dalvero.stickers.emoji.net.models.stickers.Sticker sticker : ListUtil.safe(pack.getStickers())) {
            stickerEmojis.add(sticker.getEmojis());
        }
    }

    public void addTryImage(Uri uri, File file) {
        trayImageUri = ImageUtil.saveWebp(uri, file).toString();
    }

    /**
     * The file's own index (".../<id>-<i>.webp") names the sticker, so name and file stay paired
     * whatever order the downloads finish in; the list is kept in index order.
     */
    public void addSticker(Uri uri, File file) {
        String fileName = file.getName();
        String index = fileName.substring(fileName.lastIndexOf('-') + 1, fileName.lastIndexOf('.'));
        int i = Integer.parseInt(index);
        stickers.add(new Sticker(index, ImageUtil.saveWebp(uri, file), stickerEmojis != null && i < stickerEmojis.size() ? stickerEmojis.get(i) : null));
        stickers.sort((a, b) -> Integer.parseInt(a.getImageFileName()) - Integer.parseInt(b.getImageFileName()));
    }

    /** Null when no sticker has that file name. */
    public Sticker getStickerById(int id) {
        for (Sticker sticker : stickers) {
            if (sticker.getImageFileName().equals(String.valueOf(id))) {
                return sticker;
            }
        }
        return null;
    }

    public Uri getTrayImageUri() {
        return trayImageUri == null ? null : Uri.parse(trayImageUri);
    }

    public String getId() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageFile() {
        return trayImageFile;
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}

/*
 * Works out which media file, file extension and storage base path to use for a postcard or a
 * category image. The stored source path passes through DecryptionUtils.decryptAES before use.
 * Flags taken from the Postcard and the extension string decide whether the item is treated as
 * JPG, GIF, WebM or MP4, and the getters build file names and URIs from that choice. The encoded
 * base name is cached in name after the first computation and is carried through parcelling along
 * with the other fields.
 */
package com.dalvero.stickers.emoji.net.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;
import com.dalvero.stickers.emoji.util.DecryptionUtils;
import com.dalvero.stickers.emoji.util.StorageUtil;
import com.dalvero.stickers.emoji.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MediaFile implements Parcelable {

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
    private final boolean hasWebm;
    private final boolean hasMp4;
    private final boolean hasJpg;
    private final boolean hasGif;
    private final String youtubeLink;
    private final String originalFile;
    private final String ext;
    private boolean hasWebp;
    private String name;

    private String posterImage;

    /**
     * Copies the source path, the Android extension and the format flags from the postcard once;
     * later changes to the postcard are not seen.
     */
    public MediaFile(final Postcard postcard) {

        this.originalFile = postcard.getImage();
        this.ext = filterExt(postcard);

        this.hasMp4 = postcard.hasMp4();
        this.hasJpg = postcard.hasJpg();
        this.hasGif = postcard.hasGif();
        this.hasWebm = postcard.hasWebm();
        this.hasWebp = postcard.hasWebp();
        this.youtubeLink = postcard.getYoutubeLink();
        this.posterImage = postcard.getPosterImage();
    }

    /**
     * Category images are always treated as ".jpg" and every video or GIF flag is set to false.
     * posterImage and hasWebp are not assigned here.
     */
    public MediaFile(final Category category) {

        this.originalFile = category.getImage();
        this.ext = ".jpg";
        this.hasMp4 = false;
        this.hasJpg = false;
        this.hasGif = false;
        this.hasWebm = false;
        this.youtubeLink = "";
    }

    private String filterExt(final Postcard postcard) {

        return postcard.getAndroidExt();
    }

    /**
     * Chooses the base path by priority: GIF or JPG uses the big image URI, then WebM, then MP4,
     * and otherwise an empty prefix. For example, ext "mp4" with hasMp4 true gives the MP4 URI
     * followed by the name and ".mp4".
     */
    public Uri getMediaFileUri() {

        final String basePath = needToShowGifOrJpg() ?
            StorageUtil.getBigPostcardImgUri() : needToShowWebm() ?
            StorageUtil.getWebmUri() : needToShowMp4() ? StorageUtil.getMp4Uri() : "";

        return Uri.parse(basePath + getMediaFile());
    }

    /**
     * JPG items always end in ".jpg"; every other item takes the extension from getMediaFileExt.
     */
    public String getMediaFile() {

        return getMediaFileName() + (needToShowJpg() ? ".jpg" : getMediaFileExt());
    }

    private String getOriginalFile() {

        return DecryptionUtils.decryptAES(originalFile);
    }

    /**
     * Strips the last extension and URL-encodes the rest as UTF-8. For example,
     * "cards/birthday.mp4" becomes "cards%2Fbirthday". The result is cached in name, so the
     * decryption and encoding run only once per instance, and an empty or null source returns ""
     * without being cached.
     */
    public String getMediaFileName() {

        if (name != null) return name;

        final String originalFile = getOriginalFile();
        if (Strings.isNullOrEmpty(originalFile)) return "";

        int extIndex = originalFile.lastIndexOf('.');
        String ext = extIndex != -1 ? originalFile.substring(extIndex) : "";

        String fileName = originalFile.replace(ext, "");

        try {
            name = URLEncoder.encode(fileName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            name = "not-found";
        }

        return name;
    }

    /**
     * A non-empty ext field takes priority and gets a dot prefixed, so "webm" becomes ".webm".
     * Otherwise the extension comes from the last dot in the decrypted source path, or "" if there
     * is none.
     */
    public String getMediaFileExt() {

        String originalFile = getOriginalFile();

        String fileExt = StringUtil.isNotNullOrEmpty(originalFile) && originalFile.lastIndexOf(".") != -1 ? originalFile.substring(originalFile.lastIndexOf(".")) : "";

        return StringUtil.isNotNullOrEmpty(ext) ? ("." + ext) : fileExt;
    }

    /**
     * Video items without a GIF flag use the decrypted poster image as their still frame. All
     * others use the base name with ".jpg".
     */
    public String getJpgMediaFile() {

        if (needToShowVideoControlsCore()) {
            return DecryptionUtils.decryptAES(posterImage);
        }

        return getMediaFileName() + ".jpg";
    }

    public String getGifMediaFile() {

        return getMediaFileName() + ".gif";
    }

    public Uri getJpgMediaFileUri(final boolean big) {

        return Uri.parse((big ? StorageUtil.getBigPostcardImgUri() : StorageUtil.getThumbsJpgUri()) + getJpgMediaFile());
    }

    public Uri getGifMediaFileUri(final boolean big) {

        return Uri.parse((big ? StorageUtil.getBigPostcardImgUri() : StorageUtil.getThumbsJpgUri()) + getGifMediaFile());
    }

    /**
     * Each format check needs both the matching flag and an extension that is a substring of the
     * format literal. This is why hasMp4 alone is not enough.
     */
    public boolean needToShowWebm() {
        return hasWebm && ".webm".contains(getMediaFileExt());
    }

    public boolean needToShowMp4() {
        return hasMp4 && ".mp4".contains(getMediaFileExt());
    }

    public boolean needToShowGif() {
        return ".gif".contains(getMediaFileExt());
    }

    public boolean needToShowGifOrJpg() {
        return needToShowGif() || needToShowJpg();
    }

    public boolean needToShowJpg() {
        return ".jpg".contains(getMediaFileExt());
    }

    /**
     * GIF items that are delivered as a WebM or MP4 file. These are the opposite case to
     * needToShowVideoControlsCore, which needs hasGif to be false.
     */
    public boolean needToShowGifInVideoFormat() {
        return hasGif && (needToShowWebm() || needToShowMp4());
    }

    public boolean needToShowVideoControlsCore() {
        return !hasGif && (needToShowMp4() || needToShowWebm());
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    /**
     * The write order, including the hasWebp byte placed between hasWebm and hasMp4, must match
     * the Parcel constructor exactly. Booleans travel as single bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalFile);
        dest.writeString(this.ext);
        dest.writeByte(this.hasWebm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWebp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMp4 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasJpg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGif ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.youtubeLink);
        dest.writeString(this.posterImage);
    }

    /**
     * Restores the cached name as well, so a rebuilt instance reuses it instead of computing it
     * again.
     */
    protected MediaFile(Parcel in) {
        this.originalFile = in.readString();
        this.ext = in.readString();
        this.hasWebm = in.readByte() != 0;
        this.hasWebp = in.readByte() != 0;
        this.hasMp4 = in.readByte() != 0;
        this.hasJpg = in.readByte() != 0;
        this.hasGif = in.readByte() != 0;
        this.name = in.readString();
        this.youtubeLink = in.readString();
        this.posterImage = in.readString();
    }

    public String getThumbJpgPath() {
        return MediaFile.getThumbsPath() + getJpgMediaFile();
    }

    /**
     * This is a fixed relative folder, unlike the StorageUtil base URIs used elsewhere in this
     * class.
     */
    public static String getThumbsPath() {

        return "/animations/thumbs/";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

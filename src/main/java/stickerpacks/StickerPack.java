/*
 * Gson maps each field to the snake_case key in its @SerializedName, so the JSON keys must match
 * those names exactly while the Java names are free. StickerPackRepository writes this object to
 * pack.json and reads it back, and any field the JSON leaves out stays null.
 */
package stickerpacks;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A sticker pack in WhatsApp's contents.json form, as the method channel sends and the store keeps it. */
public class StickerPack {
    @SerializedName("identifier")
    public String identifier;

    @SerializedName("name")
    public String name;

    @SerializedName("publisher")
    public String publisher;

    /**
     * addPack replaces an absolute path here with the bare file name once the file is copied.
     */
    @SerializedName("tray_image_file")
    public String trayImageFile;

    @SerializedName("android_play_store_link")
    public String androidPlayStoreLink;

    @SerializedName("publisher_email")
    public String publisherEmail;

    @SerializedName("publisher_website")
    public String publisherWebsite;

    @SerializedName("privacy_policy_website")
    public String privacyPolicyWebsite;

    @SerializedName("license_agreement_website")
    public String licenseAgreementWebsite;

    /**
     * Gson fills this through the no-arg constructor, so a pack JSON with no stickers key still
     * gives addPack an empty list to loop over.
     */
    @SerializedName("stickers")
    public List<StickerEntry> stickers = new ArrayList<>();
}

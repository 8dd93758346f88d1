package stickerpacks;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalvero.stickers.emoji.services.stickers.utils.WhatsAppUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The packs served by whatsapp.StickersContentProvider: each pack in its own folder,
 * getPacksDirectory()/&lt;identifier&gt;/, holding pack.json and the tray and sticker files.
 */
public class StickerPackRepository {

    /** The authority whatsapp.StickersContentProvider serves the packs under. */
    private static final String AUTHORITY = "com.dalvero.stickers.emoji.stickercontentprovider";
    private static final String PACK_FILE = "pack.json";

    private StickerPackRepository() {
    }

    public static File getPacksDirectory(Context context) {
        return new File(context.getFilesDir(), "sticker_packs");
    }

    /**
     * Stores the pack. A tray or sticker file given as an absolute path is copied into the pack's
     * folder and then named by its file name; a plain name must already be there.
     */
    public static synchronized void addPack(Context context, StickerPack pack) throws IOException {
        File dir = new File(getPacksDirectory(context), pack.identifier);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        pack.trayImageFile = storeFile(dir, pack.trayImageFile);
        for (StickerEntry sticker : pack.stickers) {
            sticker.fileName = storeFile(dir, sticker.fileName);
        }
        try (Writer writer = Files.newBufferedWriter(new File(dir, PACK_FILE).toPath(), StandardCharsets.UTF_8)) {
            new Gson().toJson(pack, writer);
        }
    }

    private static String storeFile(File dir, String path) throws IOException {
        File source = new File(path);
        File target = new File(dir, source.getName());
        if (source.isAbsolute() && !source.equals(target)) {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return source.getName();
    }

    /** Null when no pack with that identifier is stored. */
    public static synchronized StickerPack getPack(Context context, String identifier) {
        File file = new File(new File(getPacksDirectory(context), identifier), PACK_FILE);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, StickerPack.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<StickerPack> getPacks(Context context) {
        List<StickerPack> packs = new ArrayList<>();
        String[] ids = getPacksDirectory(context).list();
        if (ids != null) {
            for (String id : ids) {
                StickerPack pack = getPack(context, id);
                if (pack != null) {
                    packs.add(pack);
                }
            }
        }
        return packs;
    }

    public static boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Added means WhatsApp is installed and its whitelist lists the pack under AUTHORITY. */
    public static boolean isPackAdded(Context context, String identifier) {
        PackageManager pm = context.getPackageManager();
        return (isAppInstalled(pm, "com.whatsapp") || isAppInstalled(pm, "com.whatsapp.w4b"))
                && WhatsAppUtil.isWhitelisted(context, identifier, AUTHORITY);
    }

    /** Pack identifier to isPackAdded. */
    public static Map<String, Boolean> isPacksAdded(Context context, List<String> identifiers) {
        Map<String, Boolean> added = new HashMap<>();
        for (String identifier : identifiers) {
            added.put(identifier, isPackAdded(context, identifier));
        }
        return added;
    }
}

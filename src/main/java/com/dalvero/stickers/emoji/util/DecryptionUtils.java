/*
 * Turns marker-prefixed Base64 strings into plain text with AES in CBC mode and PKCS5 padding,
 * using a fixed key and IV from constants. Input without the leading marker passes through
 * unchanged. Any decryption failure is logged, sent to YandexMetrica as a DecryptionException
 * event, and answered with the text minus the marker, so callers always get a non-null string.
 */
package com.dalvero.stickers.emoji.util;

import android.os.Build;

import com.google.common.base.Strings;
import com.dalvero.stickers.emoji.services.activitylog.LogUtil;
import com.yandex.metrica.YandexMetrica;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptionUtils {

    private DecryptionUtils() {
    }

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String AES_ID = "yRgyi7pBF__";

    private static final String SECRET_KEY = "YOUR_AES_SECRET_KEY_HERE";
    private static final String IV = "YOUR_AES_IV_HERE";
    private static final String AES = "AES";

    public static String decryptAES(final String encryptedBase64) {
        // Null, empty and the literal text "null" all yield an empty string.
        if (Strings.isNullOrEmpty(encryptedBase64) || encryptedBase64.equals("null")) {
            return "";
        }

        // The marker must sit at index 0; one found later does not count.
        if (encryptedBase64.indexOf(AES_ID) != 0) {
            return encryptedBase64;
        }

        // replace removes every occurrence of the marker, not only the leading one.
        final String encryptedBase64Cleared = encryptedBase64.replace(AES_ID, "");
        try {
            // java.util.Base64 exists only from API 26; older devices use android.util.Base64 with
            // flag 0, its default options.
            byte[] decodedValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? java.util.Base64.getDecoder().decode(encryptedBase64Cleared)
                    : android.util.Base64.decode(encryptedBase64Cleared, 0);

            // AES needs a key of 16, 24 or 32 bytes and a 16-byte IV; other lengths make init
            // throw, which lands in the catch below.
            byte[] key = SECRET_KEY.getBytes(StandardCharsets.UTF_8);
            byte[] iv = IV.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec secretKey = new SecretKeySpec(key, AES);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            byte[] decryptedValue = cipher.doFinal(decodedValue);
            return new String(decryptedValue, StandardCharsets.UTF_8);
        } catch (Exception exception) {
            final String errorMsg = exception.getMessage();
            Map<String, Object> params = new HashMap<>();
            params.put("value", encryptedBase64Cleared);
            params.put("source", errorMsg);
            final String exceptionName = "DecryptionException";
            LogUtil.d(exceptionName, "ciphertext:" + encryptedBase64Cleared + "; errorMsg:" + errorMsg);
            YandexMetrica.reportEvent(exceptionName, params);
            return encryptedBase64Cleared;
        }
    }
}

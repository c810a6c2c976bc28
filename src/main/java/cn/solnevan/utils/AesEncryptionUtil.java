package cn.solnevan.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the video addresses the server sends encrypted: AES-128 in CBC mode with PKCS5
 * padding, Base64 text, with the key and IV below (the server encrypts with the same pair).
 */
public class AesEncryptionUtil {
    /** 16-byte AES key (UTF-8). */
    public static final String KEY = "solnevanvideokey";
    /** 16-byte CBC initialisation vector (UTF-8). */
    public static final String IV = "solnevanvideoiv0";

    /**
     * The plain text of a Base64 AES ciphertext; text that isn't such a ciphertext (e.g. an
     * address sent in the clear) is returned as it is.
     */
    public static String decrypt(String content) {
        if (content == null || content.isEmpty()) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return content;
        }
    }
}

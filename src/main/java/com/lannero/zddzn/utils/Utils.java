/*
 * Hashes passwords for the server as lowercase hex MD5, and checks two BuildConfig flags.
 */
package com.lannero.zddzn.utils;

import com.lannero.zddzn.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /**
     * 32位小写md5
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0–255 with %02x gives two digits per byte, so the 16-byte digest
                // becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 发给服务器的密码: md5(md5(密码) + "_qish")
     */
    public static String hashPassword(String password) {
        // The inner hash is 32 hex characters; with the suffix, 37 characters are hashed again.
        return md5(md5(password) + "_qish");
    }

    public static boolean isQfishApp() {
        return 4 == BuildConfig.Qfish || 4 == BuildConfig.Smart_Home;
    }
}

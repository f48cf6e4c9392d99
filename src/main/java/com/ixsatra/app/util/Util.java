/*
 * Static helpers: version name lookup, a password rule check, an MD5 hex digest and a
 * null-tolerant list emptiness test.
 */
package com.ixsatra.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * description : 通用工具类
 */
public class Util {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 当前版本名(versionName)
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package yields an empty version string rather than an exception.
            return "";
        }
    }

    /**
     * 密码：6-20位，字母、数字、符号至少两种组合
     */
    public static boolean isPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            return false;
        }
        int kinds = 0;
        if (password.matches(".*[a-zA-Z].*")) {
            kinds++;
        }
        if (password.matches(".*[0-9].*")) {
            kinds++;
        }
        // Anything that is not an ASCII letter or digit counts as a symbol, spaces and Chinese
        // characters included; e.g. "abcdef" scores 1 and fails, "abc123" scores 2 and passes.
        if (password.matches(".*[^a-zA-Z0-9].*")) {
            kinds++;
        }
        return kinds >= 2;
    }

    /**
     * 32位小写MD5
     */
    public static String stringToMD5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking after the shift undoes sign extension: byte 0xA5 is -91, -91 >> 4 is -6, and
            // -6 & 0x0f is 10, giving "a5"; 16 digest bytes make 32 characters.
            hex.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return hex.toString();
    }

    public static boolean listIsEmpty(List list) {
        return list == null || list.isEmpty();
    }
}

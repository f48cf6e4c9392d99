/*
 * Measures and empties the app's internal cache directory and, when the platform reports one, its
 * external cache directory, walking each tree recursively; the cache directories themselves stay
 * in place.
 */
package com.ixsatra.app.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * description : 缓存大小计算与清理(内部缓存目录及外部缓存目录)
 */
public class DataCleanManager {

    /**
     * 缓存大小，格式如"0.00MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Bytes to megabytes, e.g. 1,572,864 bytes gives "1.50MB"; Locale.US keeps the decimal
        // point a dot on every device.
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    /**
     * 删除缓存目录中的所有内容
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles gives null for a plain file, so the file's own length is added.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Contents are removed first because File.delete removes a directory only when it is
            // empty.
            child.delete();
        }
    }
}

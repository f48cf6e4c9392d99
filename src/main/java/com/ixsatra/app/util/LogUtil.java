/*
 * Thin wrappers over android.util.Log that put every debug and error message under the one TAG.
 */
package com.ixsatra.app.util;

import android.util.Log;

/**
 * description : 日志工具类
 */
public class LogUtil {
    private static final String TAG = "innovate";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

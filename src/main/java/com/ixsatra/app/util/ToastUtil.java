/*
 * Shows a short toast through the application instance, so callers need not hold a Context.
 */
package com.ixsatra.app.util;

import android.widget.Toast;

import com.ixsatra.app.InnovateApplication;

/**
 * description : Toast工具类
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(InnovateApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib): no registry serves it.
 * Written from this app's callers only; holds just what they use (download-only mode).
 */
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AllenChecker {
    /**
     * 打开更新对话框：设置了自定义 Activity 就用它，否则用 VersionDialogActivity。
     */
    public static void startVersionCheck(Context context, VersionParams versionParams) {
        Class<?> activityClass = versionParams.getCustomDownloadActivityClass() != null
                ? versionParams.getCustomDownloadActivityClass() : VersionDialogActivity.class;
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(VersionDialogActivity.VERSION_PARAMS_KEY, versionParams);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib): no registry serves it.
 * Written from this app's callers only; holds just what they use (download-only mode).
 */
package com.allenliu.versionchecklib.callback;

import android.content.DialogInterface;

/**
 * 更新对话框在没有下载时被关闭（取消、返回键）。
 */
public interface DialogDismissListener {
    void dialogDismiss(DialogInterface dialog);
}

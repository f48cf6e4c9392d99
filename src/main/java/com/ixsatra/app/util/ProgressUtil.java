/*
 * Keeps at most one progress dialog on screen for the whole app, through a lazily created
 * singleton and a static dialog field that both showDialog overloads and dismissDialog share. A
 * show call builds and shows a dialog only when none is held. dismissDialog closes it if it is
 * showing and clears the field, so the next show call can build a new one.
 */
package com.ixsatra.app.util;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil {
    private static volatile ProgressUtil   instance;
    /**
     * Non-null from a successful showDialog until dismissDialog runs; while it is set, any
     * showDialog returns null and shows nothing.
     */
    private static ProgressDialog infoDialog;


    private ProgressUtil() {
    }

    public static ProgressUtil getInstance() {
        if (instance == null) {
            synchronized (ProgressUtil.class) {
                if (instance == null)
                    instance = new ProgressUtil();
            }
        }
        return instance;
    }

    /**
     * 显示progressDialog
     */
    public ProgressDialog showDialog(Context context, String strContent) {
        if (context != null && infoDialog == null) {
            infoDialog = new ProgressDialog(context);
            infoDialog.setCancelable(true);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setMessage(strContent);
            infoDialog.show();
            return infoDialog;
        }
        return null;
    }

    /**
     * 显示progressDialog
     */
    public ProgressDialog showDialog(Context context, String strContent, boolean cancelable) {
        if (context != null && infoDialog == null) {
            infoDialog = new ProgressDialog(context);
            infoDialog.setCancelable(cancelable);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.setMessage(strContent);
            infoDialog.show();
            return infoDialog;
        }
        return null;
    }

    /**
     * 取消progressDialog
     */
    public void dismissDialog() {
        if (infoDialog != null && infoDialog.isShowing())
            infoDialog.dismiss();
        // Cleared even when the dialog is not showing, so a dialog closed some other way no longer
        // blocks the next showDialog.
        infoDialog = null;
    }


}

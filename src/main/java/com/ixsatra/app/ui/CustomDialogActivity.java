/*
 * Shows the update dialog of the version-check library for the main screen. onCreate registers
 * this activity as both the APK download listener and the dialog dismiss listener. Download
 * progress and failure are ignored and success is only logged. Closing the dialog finishes
 * MainActivity through its static reference.
 */
package com.ixsatra.app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;
import com.allenliu.versionchecklib.core.VersionDialogActivity;
import com.ixsatra.app.util.LogUtil;

import java.io.File;

/**
 * 自定义APP版本更新
 */

public class CustomDialogActivity extends VersionDialogActivity implements APKDownloadListener,
        DialogDismissListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the library activity is already set up when the
        // listeners are attached.
        setApkDownloadListener(this);
        setDialogDimissListener(this);
    }

    public static CustomDialogActivity getActivity() {
        return new CustomDialogActivity();
    }


    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadSuccess(File file) {
        LogUtil.d("onDownloadSuccess");
    }

    @Override
    public void onDownloadFail() {

    }

    @Override
    public void dialogDismiss(DialogInterface dialog) {
        // MainActivity.activity is assigned in MainActivity.initEventAndData. Since MainPresenter
        // only shows this dialog for forced updates, closing it closes the main screen.
        MainActivity.activity.finish();
    }
}

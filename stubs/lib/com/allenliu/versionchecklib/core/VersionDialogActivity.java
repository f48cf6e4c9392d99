/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib): no registry serves it.
 * Written from this app's callers only; holds just what they use (download-only mode).
 */
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新对话框：显示标题和说明；“立即更新”在后台线程下载 downloadUrl 的文件（带进度），
 * 完成后交给系统安装器；失败时回调后重新显示对话框。没有下载时关闭对话框就结束本页。
 */
public class VersionDialogActivity extends Activity {
    public static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";

    private VersionParams mVersionParams;
    private AlertDialog mVersionDialog;
    private ProgressDialog mProgressDialog;
    private boolean mDownloading;
    private APKDownloadListener mApkDownloadListener;
    private DialogDismissListener mDialogDismissListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVersionParams = (VersionParams) getIntent().getSerializableExtra(VERSION_PARAMS_KEY);
        mVersionDialog = new AlertDialog.Builder(this)
                .setTitle(mVersionParams.getTitle())
                .setMessage(mVersionParams.getUpdateMsg())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 先于对话框的关闭回调执行，所以关闭时已在下载，不会结束本页
                        startDownload();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        mVersionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!mDownloading) {
                    if (mDialogDismissListener != null) {
                        mDialogDismissListener.dialogDismiss(dialog);
                    }
                    finish();
                }
            }
        });
        mVersionDialog.show();
    }

    public void setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        mApkDownloadListener = apkDownloadListener;
    }

    public void setDialogDimissListener(DialogDismissListener dialogDismissListener) {
        mDialogDismissListener = dialogDismissListener;
    }

    private void startDownload() {
        mDownloading = true;
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("正在下载");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        final String downloadUrl = mVersionParams.getDownloadUrl();
        final File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(dir, "update.apk");
                boolean success;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    int total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            reportProgress(percent);
                        }
                    }
                    out.close();
                    in.close();
                    connection.disconnect();
                    success = true;
                } catch (Exception e) {
                    success = false;
                }
                final File result = success ? file : null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadFinished(result);
                    }
                });
            }
        }).start();
    }

    private void reportProgress(final int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.setProgress(percent);
                if (mApkDownloadListener != null) {
                    mApkDownloadListener.onDownloading(percent);
                }
            }
        });
    }

    /**
     * @param file 下载好的文件，失败时为 null
     */
    private void downloadFinished(File file) {
        mProgressDialog.dismiss();
        if (file == null) {
            mDownloading = false;
            if (mApkDownloadListener != null) {
                mApkDownloadListener.onDownloadFail();
            }
            // 回到更新对话框，可重试或取消
            mVersionDialog.show();
            return;
        }
        if (mApkDownloadListener != null) {
            mApkDownloadListener.onDownloadSuccess(file);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // 没有安装器，或 API 24 起 file:// 不许交给别的应用
        }
        finish();
    }
}

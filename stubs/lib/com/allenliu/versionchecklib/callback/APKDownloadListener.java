/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib): no registry serves it.
 * Written from this app's callers only; holds just what they use (download-only mode).
 */
package com.allenliu.versionchecklib.callback;

import java.io.File;

/**
 * 下载进度和结果，都在主线程回调。
 */
public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}

/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib): no registry serves it.
 * Written from this app's callers only; holds just what they use (download-only mode).
 */
package com.allenliu.versionchecklib.core;

import java.io.Serializable;

/**
 * 更新参数，作为 Intent extra 传给对话框 Activity。
 * 只支持只下载模式，onlyDownload 仅保存。
 */
public class VersionParams implements Serializable {
    private boolean onlyDownload;
    private Class<?> customDownloadActivityClass;
    private String downloadUrl;
    private String title;
    private String updateMsg;

    public boolean isOnlyDownload() {
        return onlyDownload;
    }

    public Class<?> getCustomDownloadActivityClass() {
        return customDownloadActivityClass;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public static class Builder {
        private final VersionParams params = new VersionParams();

        public Builder setOnlyDownload(boolean onlyDownload) {
            params.onlyDownload = onlyDownload;
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class customDownloadActivityClass) {
            params.customDownloadActivityClass = customDownloadActivityClass;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            params.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setUpdateMsg(String updateMsg) {
            params.updateMsg = updateMsg;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}

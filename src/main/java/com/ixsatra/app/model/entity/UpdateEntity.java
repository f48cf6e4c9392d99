/*
 * Describes an available app update: version, time, change notes, download location and a force
 * flag, all as strings.
 */
package com.ixsatra.app.model.entity;

/**
 * 版本更新实体
 *
 */

public class UpdateEntity extends BaseEntity {

    /**
     * version is a plain string; this class provides no comparison between versions.
     */
    private String version; // 版本号
    private String updateTime; // 更新时间
    private String content; // 更新内容
    private String downloadPath; // 下载地址
    /**
     * Stored as a string rather than a boolean, so a reader must compare text; this class applies
     * no default, trimming or case rule to it.
     */
    private String forceFlag; // 是否强制更新，Y强制

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * downloadPath is returned unchecked; nothing here validates it as a URL.
     */
    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(String forceFlag) {
        this.forceFlag = forceFlag;
    }

    @Override
    public String toString() {
        return "UpdateEntity{" +
                "version='" + version + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", content='" + content + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", forceFlag='" + forceFlag + '\'' +
                '}';
    }

}

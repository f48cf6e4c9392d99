package com.ixsatra.app.model.entity;

/**
 * 升级信息
 *
 */
public class UpdateInfo {

    /**
     * 是否有更新
     */
    public boolean hasUpdate = false;
    /**
     * 是否静默升级
     */
    public boolean isSilent = false;
    /**
     * 是否强制升级
     */
    public boolean isForce = false;
    /**
     * 是否是自动安装
     */
    public boolean isAutoInstall = true;
    /**
     * 是否可忽略该版本
     */
    public boolean isIgnorable = true;
    /**
     * 新版本号
     */
    public int versionCode;
    /**
     * 新版本号名称
     */
    public String versionName;
    /**
     * 更新内容
     */
    public String updateContent;
    /**
     * 下载地址
     */
    public String url;
    /**
     * apk大小
     */
    public long size;
    /**
     * apk md5
     */
    public String md5;

}

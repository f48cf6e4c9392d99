/*
 * Holds one report list item: title, publishing unit, publish time, summary, image paths and a
 * link, all kept as strings. ReportListEntity wraps a list of these.
 */
package com.ixsatra.app.model.entity;

/**
 * 报告实体类
 *
 */

public class ReportEntity extends BaseEntity {

    private String title; // 标题
    private String pubDept; // 发布单位
    /**
     * publishTime is stored as text with no parsing, so any ordering or formatting by time is done
     * outside this class.
     */
    private String publishTime; // 发布时间
    private String shortContent; // 简介
    /**
     * A value such as "x.jpg;y.jpg" stands for two images; this class keeps it joined.
     */
    private String picPath; // 图片路径，多张以;分隔
    private String link; // 跳转链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPubDept() {
        return pubDept;
    }

    public void setPubDept(String pubDept) {
        this.pubDept = pubDept;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // Every string field is wrapped in quotes, so null shows as 'null'.
        return "ReportEntity{" +
                "title='" + title + '\'' +
                ", pubDept='" + pubDept + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", shortContent='" + shortContent + '\'' +
                ", picPath='" + picPath + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}

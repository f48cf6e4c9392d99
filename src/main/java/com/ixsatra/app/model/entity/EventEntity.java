/*
 * Holds one activity or service entry for display: title, summary, image paths and a link, each a
 * plain string with a getter and a setter.
 */
package com.ixsatra.app.model.entity;

/**
 * 活动实体类（活动和服务共用）
 *
 */

public class EventEntity extends BaseEntity {

    private String title; // 标题
    private String shortContent; // 简介
    private String picPath; // 图片路径，多张以;分隔
    private String link; // 跳转链接

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // No splitting happens in this class; getPicPath returns the joined string exactly as it
        // was set.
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
        // Every field is wrapped in quotes, so a null field prints as 'null'.
        return "EventEntity{" +
                "title='" + title + '\'' +
                ", shortContent='" + shortContent + '\'' +
                ", picPath='" + picPath + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}

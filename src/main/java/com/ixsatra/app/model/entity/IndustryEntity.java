/*
 * One class serves two shapes of industry data: a category uses name, iconPath and category, while
 * a list item uses title, pubtime, imagePaths and link. Nothing in the class marks which shape an
 * instance holds, and toString prints all seven fields either way.
 */
package com.ixsatra.app.model.entity;

/**
 * 产业实体类（产业分类和产业列表共用）
 *
 */

public class IndustryEntity extends BaseEntity {

    private String name; // 分类名称
    private String iconPath; // 分类图标路径
    private String category; // 分类编码
    private String title; // 标题
    /**
     * pubtime is kept as raw text; no date parsing or format check happens here.
     */
    private String pubtime; // 发布时间
    /**
     * Several images are joined by ;, for example "a.png;b.png" for two pictures, and they stay
     * joined until a reader splits them.
     */
    private String imagePaths; // 图片路径，多张以;分隔
    private String link; // 跳转链接

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "IndustryEntity{" +
                "name='" + name + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", category='" + category + '\'' +
                ", title='" + title + '\'' +
                ", pubtime='" + pubtime + '\'' +
                ", imagePaths='" + imagePaths + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}

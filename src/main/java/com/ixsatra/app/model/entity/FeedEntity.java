/*
 * Holds one feed item as string fields plus four type-code constants, and shows the item's type as
 * a colored label on a TextView. getFeedType switches on the type field against the constants and
 * applies the chosen label, text color and background drawable. The other members store and return
 * fields, and toString prints them all.
 */
package com.ixsatra.app.model.entity;

import android.content.Context;
import android.widget.TextView;

import com.ixsatra.app.R;

/**
 * 动态实体类
 *
 */

public class FeedEntity extends BaseEntity {

    private String pubDept; // 动态来源
    private String title; // 动态标题
    private String imagePaths; // 动态图片路径
    private String pubtime; // 动态发布时间
    private String id; // 动态id
    private String type; // 动态类型
    private String link; // 动态跳转链接
    private String picPaths;
    private String tjFlag; // 是否为推荐
    private String jdFlag;
    private String xwjdFlag;

    /**
     * getFeedType matches the type field against these constants, so the values must equal the
     * strings the type field actually carries; setType stores any string without checking it
     * against them.
     */
    public static final String TYPE_POLICY = "0";
    public static final String TYPE_FEED = "1";
    public static final String TYPE_ACTIVITY = "2";
    public static final String TYPE_PLACE = "3";

    public String getPubDept() {
        return pubDept;
    }

    public void setPubDept(String pubDept) {
        this.pubDept = pubDept;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getPubtime() {
        return pubtime;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicPaths() {
        return picPaths;
    }

    public void setPicPaths(String picPaths) {
        this.picPaths = picPaths;
    }

    public String getTjFlag() {
        return tjFlag;
    }

    public void setTjFlag(String tjFlag) {
        this.tjFlag = tjFlag;
    }

    public String getJdFlag() {
        return jdFlag;
    }

    public void setJdFlag(String jdFlag) {
        this.jdFlag = jdFlag;
    }

    public String getXwjdFlag() {
        return xwjdFlag;
    }

    public void setXwjdFlag(String xwjdFlag) {
        this.xwjdFlag = xwjdFlag;
    }

    /**
     * Returns nothing despite its name: it writes text, color and background onto tv. It uses
     * context only to turn the color resource id into a color int for setTextColor.
     */
    public void getFeedType(Context context, TextView tv) {
        // Every branch of the switch, including default, reassigns all three variables, so these
        // starting values never reach the view.
        String type = "政策";
        int color = R.color.sc_r1;
        int resource = R.drawable.bt_bd_circular_r1_r8;
        // The local variable type hides the field, so this.type is needed to switch on the stored
        // code. A null field throws NullPointerException here.
        switch (this.type) {
            case TYPE_POLICY:
                type = "政策";
                color = R.color.sc_r1;
                resource = R.drawable.bt_bd_circular_r1_r8;
                break;
            case TYPE_FEED:
                type = "新闻";
                color = R.color.sc_o1;
                resource = R.drawable.bt_bd_circular_o1_r8;
                break;
            case TYPE_ACTIVITY:
                type = "活动";
                color = R.color.sc_g1;
                resource = R.drawable.bt_bd_circular_g1_r8;
                break;
            case TYPE_PLACE:
                type = "基地";
                color = R.color.sc_blue1;
                resource = R.drawable.bt_bd_circular_blue1_r8;
                break;
            // This gives the same 政策 styling as TYPE_POLICY, so type "9" renders exactly like "0".
            default:
                type = "政策";
                color = R.color.sc_r1;
                resource = R.drawable.bt_bd_circular_r1_r8;
        }
        // The local type now holds the label, and the label is what is shown; the type field
        // itself is unchanged.
        tv.setText(type);
        tv.setTextColor(context.getResources().getColor(color));
        tv.setBackgroundResource(resource);
    }

    @Override
    public String toString() {
        return "FeedEntity{" +
                "pubDept='" + pubDept + '\'' +
                ", title='" + title + '\'' +
                ", imagePaths='" + imagePaths + '\'' +
                ", pubtime='" + pubtime + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", link='" + link + '\'' +
                ", picPaths='" + picPaths + '\'' +
                ", tjFlag='" + tjFlag + '\'' +
                ", jdFlag='" + jdFlag + '\'' +
                ", xwjdFlag='" + xwjdFlag + '\'' +
                '}';
    }

}

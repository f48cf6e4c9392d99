/*
 * Holds one collection record as string fields and shows its business type on a TextView as a
 * label, a text color and a background. getFeedType reads businessType, picks one of four label,
 * color and drawable triples, and writes them to the view. The remaining methods only store and
 * return fields, and toString prints every field.
 */
package com.ixsatra.app.model.entity;

import android.content.Context;
import android.widget.TextView;

import com.ixsatra.app.R;

/**
 * 收藏实体类
 *
 */

public class CollectionEntity extends BaseEntity {

    private String id;
    private String userId;
    private String businessType;
    private String businessId;
    private String businessTitle;
    private String businessPublishUnit;
    private String businessPublishTime;
    private String insertTime;
    private String picPath;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }

    public String getBusinessPublishUnit() {
        return businessPublishUnit;
    }

    public void setBusinessPublishUnit(String businessPublishUnit) {
        this.businessPublishUnit = businessPublishUnit;
    }

    public String getBusinessPublishTime() {
        return businessPublishTime;
    }

    public void setBusinessPublishTime(String businessPublishTime) {
        this.businessPublishTime = businessPublishTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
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

    /**
     * Despite the get prefix this returns nothing and changes tv instead. The context is used only
     * to turn the color resource id into a color value, because setTextColor takes a color while
     * setBackgroundResource takes a resource id.
     */
    public void getFeedType(Context context, TextView tv) {
        // The defaults equal case "0", and the switch has no default branch. A businessType that
        // matches no case, such as "4" or "", therefore keeps the 政策 label with sc_r1 text and the
        // r1 background.
        String type = "政策";
        int color = R.color.sc_r1;
        int resource = R.drawable.bt_bd_circular_r1_r8;
        // businessType must be set before calling, because switching on a null String throws
        // NullPointerException.
        switch (businessType) {
            case "0":
                type = "政策";
                color = R.color.sc_r1;
                resource = R.drawable.bt_bd_circular_r1_r8;
                break;
            case "1":
                type = "新闻";
                color = R.color.sc_o1;
                resource = R.drawable.bt_bd_circular_o1_r8;
                break;
            case "2":
                type = "活动";
                color = R.color.sc_g1;
                resource = R.drawable.bt_bd_circular_g1_r8;
                break;
            case "3":
                type = "基地";
                color = R.color.sc_blue1;
                resource = R.drawable.bt_bd_circular_blue1_r8;
                break;
        }
        // The three view updates come after the switch, so if the switch throws, the TextView
        // keeps its previous text, color and background.
        tv.setText(type);
        tv.setTextColor(context.getResources().getColor(color));
        tv.setBackgroundResource(resource);
    }

    @Override
    public String toString() {
        // Every string field is wrapped in single quotes, so a field that was never set prints as
        // 'null'.
        return "CollectionEntity{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessId='" + businessId + '\'' +
                ", businessTitle='" + businessTitle + '\'' +
                ", businessPublishUnit='" + businessPublishUnit + '\'' +
                ", businessPublishTime='" + businessPublishTime + '\'' +
                ", insertTime='" + insertTime + '\'' +
                ", picPath='" + picPath + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}

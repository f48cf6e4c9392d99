/*
 * Holds one place record as string fields and turns its coded batch and type into display text.
 * getPlaceBatch and getPlaceType each switch on one stored code and return a label. For a code
 * they do not know, they return an empty string. The other members only store, return or print
 * fields.
 */
package com.ixsatra.app.model.entity;

/**
 * 基地实体类
 *
 */

public class PlaceEntity extends BaseEntity {

    private String id;
    private String name; //	基地名称
    private String type; // 基地类型,00区域示范基地，01高校和科研院所示范基地，02企业示范基地
    private String previewPicPath; // 预览图路径
    private String area; // 基地所在地
    private String batch; // 基地批次，1首批，2第二批
    private String pubDet; // 基地描述
    private String fieldValue1;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreviewPicPath() {
        return previewPicPath;
    }

    public void setPreviewPicPath(String previewPicPath) {
        this.previewPicPath = previewPicPath;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getPubDet() {
        return pubDet;
    }

    public void setPubDet(String pubDet) {
        this.pubDet = pubDet;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFieldValue1() {
        return fieldValue1;
    }

    public void setFieldValue1(String fieldValue1) {
        this.fieldValue1 = fieldValue1;
    }

    /**
     * Any batch other than "1" or "2", such as "3" or "", returns "", so callers get no label
     * rather than an error. batch must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    public String getPlaceBatch() {
        String batchS = "";
        switch (batch) {
            case "1":
                batchS = "首批";
                break;
            case "2":
                batchS = "第二批";
                break;
        }
        return batchS;
    }

    public String getPlaceType() {
        String typeS = "";
        // Codes are matched as exact two-character strings, so "0" or "2" do not match "00" or
        // "02" and yield "". A null type throws NullPointerException here.
        switch (type) {
            case "00":
                typeS = "区域示范基地";
                break;
            case "01":
                typeS = "高校和科研院所示范基地";
                break;
            case "02":
                typeS = "企业示范基地";
                break;
        }
        return typeS;
    }

    @Override
    public String toString() {
        // Every field is quoted, including ones never set, which print as 'null'.
        return "PlaceEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", previewPicPath='" + previewPicPath + '\'' +
                ", area='" + area + '\'' +
                ", batch='" + batch + '\'' +
                ", pubDet='" + pubDet + '\'' +
                ", fieldValue1='" + fieldValue1 + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

}

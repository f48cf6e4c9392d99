/*
 * Pairs one picPath string with a list of IndustryEntity items and the inherited paging fields.
 * toString prints the path in quotes and the list through its elements' own toString.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 产业政策列表实体
 *
 */

public class IndustryListEntity extends BaseEntity {

    private String picPath;
    private List<IndustryEntity> list;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public List<IndustryEntity> getList() {
        return list;
    }

    public void setList(List<IndustryEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "IndustryListEntity{" +
                "picPath='" + picPath + '\'' +
                ", list=" + list +
                '}';
    }

}

/*
 * Groups five separate lists of filter options, each typed by its own entity class, together with
 * the inherited paging fields. Nothing links the lists to each other. Each getter returns the
 * stored reference, so a caller that changes a returned list changes this entity's contents.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 筛选条件列表实体
 *
 */

public class FilterListEntity extends BaseEntity {

    /**
     * areaFlagList and publishTimeList share the element type FilterTypeEntity, so passing one
     * list to the other's setter still type-checks.
     */
    private List<FilterTypeEntity> areaFlagList;
    private List<FilterTypeEntity> publishTimeList;
    private List<FilterClassficationEntity> zoneList;
    private List<FilterAreaEntity> areaList;
    private List<FilterProfessionEntity> businessPeopleList;

    public List<FilterTypeEntity> getAreaFlagList() {
        return areaFlagList;
    }

    public void setAreaFlagList(List<FilterTypeEntity> areaFlagList) {
        this.areaFlagList = areaFlagList;
    }

    public List<FilterTypeEntity> getPublishTimeList() {
        return publishTimeList;
    }

    public void setPublishTimeList(List<FilterTypeEntity> publishTimeList) {
        this.publishTimeList = publishTimeList;
    }

    public List<FilterClassficationEntity> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<FilterClassficationEntity> zoneList) {
        this.zoneList = zoneList;
    }

    public List<FilterAreaEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<FilterAreaEntity> areaList) {
        this.areaList = areaList;
    }

    public List<FilterProfessionEntity> getBusinessPeopleList() {
        return businessPeopleList;
    }

    public void setBusinessPeopleList(List<FilterProfessionEntity> businessPeopleList) {
        this.businessPeopleList = businessPeopleList;
    }

    /**
     * Each list prints through its elements' own toString, so the output grows with the number of
     * options.
     */
    @Override
    public String toString() {
        return "FilterListEntity{" +
                "areaFlagList=" + areaFlagList +
                ", publishTimeList=" + publishTimeList +
                ", zoneList=" + zoneList +
                ", areaList=" + areaList +
                ", businessPeopleList=" + businessPeopleList +
                '}';
    }

}

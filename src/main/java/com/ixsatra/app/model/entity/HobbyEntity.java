/*
 * Holds a user's saved preferences as four id strings: one policy type, plus joined lists of
 * categories, audiences and regions.
 */
package com.ixsatra.app.model.entity;

/**
 * 偏好实体类
 *
 */

public class HobbyEntity extends BaseEntity {

    private String areaFlagId; // 政策类型id
    /**
     * Several ids share one string joined by ;, for example three category ids stored as "1;2;3";
     * this class neither splits nor checks them.
     */
    private String zoneId; // 政策分类id，多个以;分隔
    private String businessPeopleId; // 面向对象id，多个以;分隔
    private String areaId; // 地区id，多个以;分隔

    public String getAreaFlagId() {
        return areaFlagId;
    }

    public void setAreaFlagId(String areaFlagId) {
        this.areaFlagId = areaFlagId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getBusinessPeopleId() {
        return businessPeopleId;
    }

    public void setBusinessPeopleId(String businessPeopleId) {
        this.businessPeopleId = businessPeopleId;
    }

    /**
     * Returns the stored joined string unchanged; an empty or null value is passed through as is.
     */
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside quotes.
        return "HobbyEntity{" +
                "areaFlagId='" + areaFlagId + '\'' +
                ", zoneId='" + zoneId + '\'' +
                ", businessPeopleId='" + businessPeopleId + '\'' +
                ", areaId='" + areaId + '\'' +
                '}';
    }

}

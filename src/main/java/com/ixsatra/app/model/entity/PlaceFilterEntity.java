/*
 * Represents one location option in a filter, holding a display name, an id and a selected flag.
 */
package com.ixsatra.app.model.entity;

/**
 * 基地筛选条件实体
 *
 */

public class PlaceFilterEntity extends BaseEntity {

    private String areaName; // 名称
    private String id;
    private boolean selected; // 是否选中

    public PlaceFilterEntity() {
    }

    /**
     * The argument order is name first, then id, which is the reverse of the constructors in the
     * other filter entities.
     */
    public PlaceFilterEntity(String areaName, String id, boolean selected) {
        this.areaName = areaName;
        this.id = id;
        this.selected = selected;
    }

    /**
     * selected is left false, so entries made this way start unselected.
     */
    public PlaceFilterEntity(String areaName, String id) {
        this.areaName = areaName;
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this entry; no single-choice rule among options is kept here.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "PlaceFilterEntity{" +
                "areaName='" + areaName + '\'' +
                ", id='" + id + '\'' +
                ", selected=" + selected +
                '}';
    }

}

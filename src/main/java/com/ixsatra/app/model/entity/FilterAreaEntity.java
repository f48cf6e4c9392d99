/*
 * Represents one region choice in a filter, pairing an id and a name with a flag for whether it is
 * selected.
 */
package com.ixsatra.app.model.entity;

/**
 * 筛选条件实体（地区）
 *
 */

public class FilterAreaEntity extends BaseEntity {

    private String id;
    private String name;
    private boolean select; // 是否选中

    public FilterAreaEntity() {
    }

    public FilterAreaEntity(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    /**
     * Leaves select at its default of false, so an entry built this way starts unselected.
     */
    public FilterAreaEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this entry's flag changes; any rule about how many entries may be selected is not
     * enforced in this class.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "FilterAreaEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", select=" + select +
                '}';
    }

}

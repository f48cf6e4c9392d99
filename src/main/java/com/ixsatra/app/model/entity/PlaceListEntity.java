package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 基地实体列表
 *
 */

public class PlaceListEntity extends BaseEntity {

    /**
     * Null until setList is called; no copy is made on get or set.
     */
    private List<PlaceEntity> list;

    public List<PlaceEntity> getList() {
        return list;
    }

    public void setList(List<PlaceEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PlaceListEntity{" +
                "list=" + list +
                '}';
    }

}

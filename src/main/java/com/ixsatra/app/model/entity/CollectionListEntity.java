/*
 * Wraps one page of CollectionEntity records with the inherited paging fields; toString prints
 * only the list, not the paging values.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 收藏列表实体
 *
 */

public class CollectionListEntity extends BaseEntity {

    private List<CollectionEntity> list;

    public List<CollectionEntity> getList() {
        return list;
    }

    public void setList(List<CollectionEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CollectionListEntity{" +
                "list=" + list +
                '}';
    }

}

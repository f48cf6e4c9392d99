/*
 * Wraps one page of FeedEntity items with the inherited paging fields; list stays null until
 * setList runs.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 动态列表实体
 *
 */

public class FeedListEntity extends BaseEntity {

    private List<FeedEntity> list;

    public List<FeedEntity> getList() {
        return list;
    }

    public void setList(List<FeedEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "FeedListEntity{" +
                "list=" + list +
                '}';
    }

}

/*
 * Wraps one page of results as a list of any element type T, which toString prints through the
 * list's own toString.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 通用分页列表实体
 *
 */

public class CommonListEntity<T> extends BaseEntity {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CommonListEntity{" +
                "list=" + list +
                '}';
    }

}

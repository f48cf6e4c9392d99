/*
 * Wraps a list of ReportEntity items, like CommonListEntity but fixed to reports; the list stays
 * null until setList is called.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 报告列表实体
 *
 */

public class ReportListEntity extends BaseEntity {

    private List<ReportEntity> list;

    public List<ReportEntity> getList() {
        return list;
    }

    public void setList(List<ReportEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ReportListEntity{" +
                "list=" + list +
                '}';
    }

}

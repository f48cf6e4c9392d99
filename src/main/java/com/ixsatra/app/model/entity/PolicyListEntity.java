/*
 * Wraps one page of PolicyEntity records with the inherited paging fields; toString prints the
 * list through each element's own toString.
 */
package com.ixsatra.app.model.entity;

import java.util.List;

/**
 * 政策列表实体
 *
 */

public class PolicyListEntity extends BaseEntity {

    private List<PolicyEntity> list;

    public List<PolicyEntity> getList() {
        return list;
    }

    public void setList(List<PolicyEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PolicyListEntity{" +
                "list=" + list +
                '}';
    }

}

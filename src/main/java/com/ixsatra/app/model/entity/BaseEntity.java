/*
 * Stores the two paging integers, currentPage and pageCounts, which both default to 0 and are
 * inherited by the entity and list classes that extend this one.
 */
package com.ixsatra.app.model.entity;

import java.io.Serializable;

/**
 * 页面基础类
 *
 */

public class BaseEntity implements Serializable {

    private int currentPage;
    private int pageCounts;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCounts() {
        return pageCounts;
    }

    public void setPageCounts(int pageCounts) {
        this.pageCounts = pageCounts;
    }

}

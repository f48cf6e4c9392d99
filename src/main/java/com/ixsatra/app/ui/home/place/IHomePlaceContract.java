/*
 * Defines the two sides of the place screen: the presenter pulls page and filter values from the
 * view, then pushes area options, place rows and end-of-list state back to it.
 */
package com.ixsatra.app.ui.home.place;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.PlaceEntity;
import com.ixsatra.app.model.entity.PlaceFilterEntity;

import java.util.List;

/**
 * 示范基地契约类
 */
public interface IHomePlaceContract {

    /**
     * Paging and filter values are strings, and the fragment returns null for a filter that is not
     * set.
     */
    interface View extends IView{
        /**
         * 地区
         */
        String getArea();
        /**
         * 类型
         */
        String getType();
        /**
         * 批次
         */
        String getBatch();
        /**
         * 页数
         */
        String getPageNum();
        /**
         * 页数大小
         */
        String getPageSize();
        /**
         * 下拉列表展示
         */
        void setAreaList(List<PlaceFilterEntity> area);
        /**
         * 列表展示
         */
        void setPlaceList(List<PlaceEntity> datas);

        /**
         * 数据全部加载完毕
         */
        void setEndList();

    }

    /**
     * Both requests report their results through the View methods above.
     */
    interface Presenter extends IPresenter<View>{
        /**
         * 获取筛选列表
         */
        void getAreaList();
        /**
         * 获取示范基地列表
         */
        void getPlaceList();
    }
}

package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.model.entity.IndustryListEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 事件和服务api
 */
public interface EventApis {
    /**
     * 获取事件列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("activityController/loadHomePage/mobile")
    Flowable<CommonResponse<CommonListEntity<EventEntity>>> getEventList(@Query("pageNum") String pageNum,
                                                                         @Query("pageSize") String pageSize);

    /**
     * 获取行业类别菜单
     *
     * @return observable
     */
    @GET("newIndustryType/getHomePage/mobile")
    Flowable<CommonResponse<IndustryListEntity>> getIndustryList();

    /**
     * 获取行业产品列表
     *
     * @param category 产品分类
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("newIndustryType/getListByCategory/mobile")
    Flowable<CommonResponse<CommonListEntity<IndustryEntity>>> getIndustryCategoryList(@Query("category") String category,
                                                                                       @Query("pageNum") String pageNum,
                                                                                       @Query("pageSize") String pageSize);

    /**
     * 获取服务列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("serviceController/loadServices/mobile")
    Flowable<CommonResponse<CommonListEntity<EventEntity>>> getServiceList(@Query("pageNum") String pageNum,
                                                                           @Query("pageSize") String pageSize);
}

package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.PlaceFilterEntity;
import com.ixsatra.app.model.entity.PlaceListEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 园区api
 */
public interface PlaceApis {

    /**
     * 获取区（县）列表
     *
     * @return observable
     */
    @GET("areaController/loadArea/mobile")
    Flowable<CommonResponse<List<PlaceFilterEntity>>> getAreaList();

    /**
     * 获取园区列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @param area     区id
     * @param batch    批次
     * @param type     园区定义
     * @return observable
     */
    @GET("basesIntroductionContoller/getBasesIntroductionByType/mobile")
    Flowable<CommonResponse<PlaceListEntity>> getPlaceList(@Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize,
                                                      @Query("area") String area,
                                                      @Query("batch") String batch,
                                                      @Query("type") String type);

}

package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.EventEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 事件api
 */
public interface ServiceApis {
    /**
     * 获取事件列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("activityController/loadActivities/mobile")
    Flowable<CommonResponse<CommonListEntity<EventEntity>>> getEventList(@Query("pageNum") String pageNum,
                                                                         @Query("pageSize") String pageSize);
}

package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.entity.FeedListEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页动态api
 */
public interface FeedApis {
    /**
     * 获取首页动态banner列表
     *
     * @param limit 页尺寸
     * @return observable
     */
    @GET("DynamicController/getTopsByLimit/mobile")
    Flowable<CommonResponse<List<FeedEntity>>> getBannerList(@Query("limit") int limit);

    /**
     * 获取首页 领导动态banner列表
     *
     * @param limit 页尺寸
     * @return observable
     */
    @GET("DynamicController/getLeaderTopsByLimit/mobile")
    Flowable<CommonResponse<List<FeedEntity>>> getLeaderList(@Query("limit") int limit);


    /**
     * 获取首页动态列表
     *
     * @param pageNum          页码
     * @param pageSize         页长
     * @param limit            动态数量
     * @param type             展示模式（0 = 全局展示， 1 = 根据用户标志位展示）
     * @param businessPeopleId 用户标志位
     * @param areaId           区编码
     * @param zoneId           地区编码
     * @return observable
     */
    @GET("HomePageController/getRecommendationsByWeek/mobile")
    Flowable<CommonResponse<FeedListEntity>> getFeedList(@Query("pageNum") String pageNum,
                                              @Query("pageSize") String pageSize,
                                              @Query("limit") String limit,
                                              @Query("type") String type,
                                              @Query("businessPeopleId") String businessPeopleId,
                                              @Query("areaId") String areaId,
                                              @Query("zoneId") String zoneId);

    /**
     * 动态搜索
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @param keyword  关键字
     * @param areaId   区id
     * @return observable
     */
    @GET("HomePageController/searchFulltext")
    Flowable<CommonResponse<FeedListEntity>> searchList(@Query("pageNum") String pageNum,
                                                        @Query("pageSize") String pageSize,
                                                        @Query("keyword") String keyword,
                                                        @Query("areaId") String areaId);
}

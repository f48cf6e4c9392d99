package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.PolicyListEntity;
import com.ixsatra.app.model.entity.ReportListEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 政策和报告api
 */
public interface PolicyApis {
    /**
     * 政策筛选
     *
     * @return observable
     */
    @GET("policyController/getFilterDictData")
    Flowable<CommonResponse<FilterListEntity>> getFilterList();

    /**
     * 获取政策列表
     *
     * @param pageNum        页码
     * @param pageSize       页长
     * @param areaFlagId     用户偏好id
     * @param zoneId         用户偏好行业id
     * @param businessPeopleId 园区定义id
     * @param areaId         来源id
     * @param startDate      发布时间范围（开始）
     * @param endDate        发布时间范围（结束）
     * @return observable
     */
    @GET("policyController/searchPolicyByConditions/mobile")
    Flowable<CommonResponse<PolicyListEntity>> getPolicyList(@Query("pageNum") String pageNum,
                                                               @Query("pageSize") String pageSize,
                                                               @Query("areaFlagId") String areaFlagId,
                                                               @Query("zoneId") String zoneId,
                                                               @Query("businessPeopleId") String businessPeopleId,
                                                               @Query("areaId") String areaId,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate);

    /**
     * 获取报告列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("reportController/loadReports/mobile")
    Flowable<CommonResponse<ReportListEntity>> getReportList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

}

package com.ixsatra.app.http;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.model.entity.CollectionListEntity;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.entity.FeedListEntity;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.model.entity.HobbyEntity;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.model.entity.IndustryListEntity;
import com.ixsatra.app.model.entity.LoginEntity;
import com.ixsatra.app.model.entity.PlaceFilterEntity;
import com.ixsatra.app.model.entity.PlaceListEntity;
import com.ixsatra.app.model.entity.PolicyListEntity;
import com.ixsatra.app.model.entity.ReportListEntity;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.model.entity.UserEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * description : 接口方法写法同返回值一致。
 */
public interface IHttpHelper {

    /**
     * 获取首页轮播
     */
    Flowable<CommonResponse<List<FeedEntity>>> getBannerList(int limit);

    /**
     * 获取创新领袖
     */
    Flowable<CommonResponse<List<FeedEntity>>> getLeaderList(int limit);

    /**
     * 获取首页动态列表
     */
    Flowable<CommonResponse<FeedListEntity>> getFeedList(String pageNum, String pageSize, String limit, String type, String businessPeopleId, String areaId, String zoneId);

    /**
     * 获取政策列表
     */
    Flowable<CommonResponse<PolicyListEntity>> getPolicyList(String pageNum, String pageSize, String areaFlagId, String zoneId, String businessPeopleId,
                                                             String areaId, String startDate, String endDate);

    /**
     * 获取空间列表
     * @param area 选择的下级区域
     * @param batch 选择的批次
     * @param type 空间类型
     */
    Flowable<CommonResponse<PlaceListEntity>> getPlaceList(String pageNum, String pageSize,String area,String batch,String type);

    /**
     * 获取活动列表
     */
    Flowable<CommonResponse<CommonListEntity<EventEntity>>> getEventList(String pageNum, String pageSize);

    /**
     * 获取服务列表
     */
    Flowable<CommonResponse<CommonListEntity<EventEntity>>> getServiceList(String pageNum, String pageSize);

    /**
     * 获取区域列表
     */
    Flowable<CommonResponse<List<PlaceFilterEntity>>> getAreaList();

    /**
     * 获取图片验证吗
     */
    Flowable<CommonResponse<LoginEntity>> getPicCode(String type, String phone);

    /**
     * 发送验证码
     */
    Flowable<CommonResponse<String>> sendVerifyCode(String type, String phone, String picCode);

    /**
     * 注册
     */
    Flowable<CommonResponse<String>> register(String phone, String picCode, String smsCode, String pwd, String model);

    /**
     * 找回密码
     */
    Flowable<CommonResponse<String>> forgetPassword(String phone, String picCode, String smsCode, String pwd);

    /**
     * 登录
     */
    Flowable<CommonResponse<UserEntity>> login(String phone, String pwd);

    /**
     * 修改昵称
     */
    Flowable<CommonResponse<String>> editUserName(String name);

    /**
     * 获取收藏列表
     */
    Flowable<CommonResponse<CollectionListEntity>> getCollectionList(String pageNum, String pageSize);

    /**
     * 收藏
     *
     * @param businessType        业务类型
     * @param businessId          业务关联id
     * @param businessTitle       业务标题
     * @param businessPublishUnit 业务发布单位
     * @param businessPublishTime 业务发布时间
     * @param collectionPicPath   收藏图片
     */
    Flowable<CommonResponse<CollectionEntity>> collection(String businessType, String businessId, String businessTitle, String businessPublishUnit, String businessPublishTime, String collectionPicPath);

    /**
     * 取消收藏
     */
    Flowable<CommonResponse<CollectionEntity>> deleteCollection(String collectionId);

    /**
     * 意见反馈
     */
    Flowable<CommonResponse<CollectionEntity>> feedback(String content, String contact);

    /**
     * 获取研究报告列表
     */
    Flowable<CommonResponse<ReportListEntity>> getReportList(String pageNum, String pageSize);

    /**
     * 搜集动态
     */
    Flowable<CommonResponse<FeedListEntity>> searchList(String pageNum, String pageSize, String keyword, String areaId);

    /**
     * 获取筛选数据
     */
    Flowable<CommonResponse<FilterListEntity>> getFilterList();

    /**
     * 储存爱好
     */
    Flowable<CommonResponse<FilterTypeEntity>> saveHobby(String areaFlagId, String zoneId, String businessPeopleId, String areaId);

    /**
     * 获取爱好
     */
    Flowable<CommonResponse<HobbyEntity>> getHobby();

    /**
     * 获取更新
     */
    Flowable<CommonResponse<UpdateEntity>> getUpdate(String type, String version);

    /**
     * 获取行业列表
     */
    Flowable<CommonResponse<IndustryListEntity>> getIndustryList();

    /**
     * 获取行业分类列表
     */
    Flowable<CommonResponse<CommonListEntity<IndustryEntity>>> getIndustryCategoryList(String category, String pageNum, String pageSize);
}

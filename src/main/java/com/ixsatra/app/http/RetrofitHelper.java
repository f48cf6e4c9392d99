/*
 * Implements IHttpHelper by passing each call, with its arguments in the same order, to one of
 * five API objects and returning the Flowable it gets back. Feed, banner, leader and search calls
 * go to FeedApis. Policy, report and filter lists go to PolicyApis. Place and area lists go to
 * PlaceApis. Account, collection, feedback, hobby and update calls go to UserApis. Event, service
 * and industry lists go to EventApis. No mapping, threading or error handling is added, so
 * failures reach whichever subscriber is attached, such as a CommonSubscriber.
 */
package com.ixsatra.app.http;

import com.ixsatra.app.http.api.EventApis;
import com.ixsatra.app.http.api.FeedApis;
import com.ixsatra.app.http.api.PlaceApis;
import com.ixsatra.app.http.api.PolicyApis;
import com.ixsatra.app.http.api.UserApis;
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

import javax.inject.Inject;

/**
 * description : 网络请求实现，将调用转发给各Api接口，只返回单一的Flowable。
 */
public class RetrofitHelper implements IHttpHelper {

    /**
     * Set once by the constructor and never reassigned here; each method reads exactly one of
     * them.
     */
    private FeedApis mFeedApis;
    private PolicyApis mPolicyApis;
    private PlaceApis mPlaceApis;
    private UserApis mUserApis;
    private EventApis mEventApis;

    /**
     * Dagger supplies the five API objects through RetrofitHelper_Factory, which passes them in
     * this parameter order.
     */
    @Inject
    public RetrofitHelper(FeedApis feedApis, PolicyApis policyApis, PlaceApis placeApis, UserApis userApis, EventApis eventApis) {
        this.mFeedApis = feedApis;
        mPolicyApis = policyApis;
        mPlaceApis = placeApis;
        mUserApis = userApis;
        mEventApis = eventApis;
    }

    @Override
    public Flowable<CommonResponse<List<FeedEntity>>> getBannerList(int limit) {
        // The limit goes through as an int, unlike the string paging values of the list calls.
        return mFeedApis.getBannerList(limit);
    }

    @Override
    public Flowable<CommonResponse<List<FeedEntity>>> getLeaderList(int limit) {
        return mFeedApis.getLeaderList(limit);
    }

    @Override
    public Flowable<CommonResponse<FeedListEntity>> getFeedList(String pageNum, String pageSize, String limit, String type, String businessPeopleId, String areaId, String zoneId) {
        // All seven filters are strings forwarded by position, so swapping two of them would still
        // compile. Their order must match FeedApis.getFeedList.
        return mFeedApis.getFeedList(pageNum, pageSize, limit, type, businessPeopleId, areaId, zoneId);
    }

    @Override
    public Flowable<CommonResponse<PolicyListEntity>> getPolicyList(String pageNum, String pageSize, String areaFlagId, String zoneId, String businessPeopleId, String areaId, String startDate ,String endDate) {
        // startDate and endDate are passed as strings with no parsing or range check, so their
        // format is whatever the caller supplies.
        return mPolicyApis.getPolicyList(pageNum,pageSize,areaFlagId,zoneId,businessPeopleId,areaId,startDate,endDate);
    }

    @Override
    public Flowable<CommonResponse<PlaceListEntity>> getPlaceList(String pageNum, String pageSize,String area,String batch,String type) {
        // area, batch and type keep the interface order and are forwarded without checks.
        return mPlaceApis.getPlaceList(pageNum,pageSize,area,batch,type);
    }

    @Override
    public Flowable<CommonResponse<CommonListEntity<EventEntity>>> getEventList(String pageNum, String pageSize) {
        return mEventApis.getEventList(pageNum, pageSize);
    }

    @Override
    public Flowable<CommonResponse<CommonListEntity<EventEntity>>> getServiceList(String pageNum, String pageSize) {
        // Services share EventApis and use the same CommonListEntity<EventEntity> result type as
        // events.
        return mEventApis.getServiceList(pageNum, pageSize);
    }

    @Override
    public Flowable<CommonResponse<List<PlaceFilterEntity>>> getAreaList() {
        return mPlaceApis.getAreaList();
    }

    /**
     * The type ("00" register, "01" forgotten password) is passed as a string, exactly as the
     * caller supplied it.
     */
    @Override
    public Flowable<CommonResponse<LoginEntity>> getPicCode(String type, String phone) {
        return mUserApis.getPicCode(type,phone);
    }

    @Override
    public Flowable<CommonResponse<String>> sendVerifyCode(String type, String phone, String picCode) {
        return mUserApis.sendVerifyCode(type,phone,picCode);
    }

    @Override
    public Flowable<CommonResponse<String>> register(String phone, String picCode, String smsCode, String pwd, String model) {
        // Phone, codes, password and model are forwarded as given, with no transformation in this
        // layer.
        return mUserApis.register(phone,picCode,smsCode,pwd,model);
    }

    @Override
    public Flowable<CommonResponse<String>> forgetPassword(String phone, String picCode, String smsCode, String pwd) {
        return mUserApis.forgetPassword(phone,picCode,smsCode,pwd);
    }

    @Override
    public Flowable<CommonResponse<UserEntity>> login(String phone, String pwd) {
        // Login returns a UserEntity, while register and forgetPassword only return a String
        // payload.
        return mUserApis.login(phone, pwd);
    }

    @Override
    public Flowable<CommonResponse<String>> editUserName(String name) {
        return mUserApis.editUserName(name);
    }

    @Override
    public Flowable<CommonResponse<CollectionListEntity>> getCollectionList(String pageNum, String pageSize) {
        return mUserApis.getCollectionList(pageNum,pageSize);
    }

    @Override
    public Flowable<CommonResponse<CollectionEntity>> collection(String businessType, String businessId, String businessTitle, String businessPublishUnit, String businessPublishTime, String collectionPicPath) {
        // The six collection fields are forwarded by position, in the order documented on
        // IHttpHelper.collection.
        return mUserApis.collection(businessType,businessId,businessTitle,businessPublishUnit,businessPublishTime,collectionPicPath);
    }

    @Override
    public Flowable<CommonResponse<CollectionEntity>> deleteCollection(String collectionId) {
        return mUserApis.deleteCollection(collectionId);
    }

    @Override
    public Flowable<CommonResponse<CollectionEntity>> feedback(String content, String contact) {
        return mUserApis.feedback(content,contact);
    }

    @Override
    public Flowable<CommonResponse<ReportListEntity>> getReportList(String pageNum, String pageSize) {
        // Reports are served by PolicyApis rather than by a separate API object.
        return mPolicyApis.getReportList(pageNum,pageSize);
    }

    @Override
    public Flowable<CommonResponse<FeedListEntity>> searchList(String pageNum, String pageSize, String keyword, String areaId) {
        // Search goes through FeedApis and returns the same FeedListEntity shape as getFeedList.
        return mFeedApis.searchList(pageNum,pageSize,keyword,areaId);
    }

    @Override
    public Flowable<CommonResponse<FilterListEntity>> getFilterList() {
        // The filter data comes from PolicyApis, although saveHobby, which takes the same four id
        // parameters, goes to UserApis.
        return mPolicyApis.getFilterList();
    }

    @Override
    public Flowable<CommonResponse<FilterTypeEntity>> saveHobby(String areaFlagId, String zoneId, String businessPeopleId, String areaId) {
        return mUserApis.saveHobby(areaFlagId,zoneId,businessPeopleId,areaId);
    }

    @Override
    public Flowable<CommonResponse<HobbyEntity>> getHobby() {
        return mUserApis.getHobby();
    }

    @Override
    public Flowable<CommonResponse<UpdateEntity>> getUpdate(String type, String version) {
        return mUserApis.getUpdate(type,version);
    }

    @Override
    public Flowable<CommonResponse<IndustryListEntity>> getIndustryList() {
        // Industry lists come from EventApis, like the category list below.
        return mEventApis.getIndustryList();
    }

    /**
     * The category and the two paging values keep the interface order when passed on.
     */
    @Override
    public Flowable<CommonResponse<CommonListEntity<IndustryEntity>>> getIndustryCategoryList(String category, String pageNum, String pageSize) {
        return mEventApis.getIndustryCategoryList(category, pageNum, pageSize);
    }


}

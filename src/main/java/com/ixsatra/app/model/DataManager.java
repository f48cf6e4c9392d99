package com.ixsatra.app.model;

import com.ixsatra.app.http.IHttpHelper;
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
import com.ixsatra.app.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 全局数据管理者
 */
public class DataManager implements IHttpHelper, PreferencesHelper {
    /**
     * Every request method forwards to this helper and every preference accessor to
     * mPreferencesHelper. This class adds no caching, checking or threading of its own.
     */
    IHttpHelper mHttpHelper;
    /**
     * Nothing in this class reassigns either field after the constructor. Both are
     * package-private, though, so code in the same package can.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Dagger calls this through DataManager_Factory. Neither argument is checked for null here, so
     * a null helper only shows up as a NullPointerException on the first call that uses it.
     */
    @Inject
    public DataManager(IHttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    /////////////////////////////////////首页动态/////////////////////////////////////////

    /**
     * 获取首页动态banner列表
     *
     * @param limit 页尺寸
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<List<FeedEntity>>> getBannerList(int limit) {
        // The helper's Flowable is returned as is. Subscribing, choosing threads and handling
        // errors are left to the caller.
        return mHttpHelper.getBannerList(limit);
    }

    /**
     * 获取首页 领导动态banner列表
     *
     * @param limit 页尺寸
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<List<FeedEntity>>> getLeaderList(int limit) {
        return mHttpHelper.getLeaderList(limit);
    }

    /**
     * 获取首页动态列表
     *
     * @param pageNum          页码
     * @param pageSize         页长
     * @param limit            动态数量
     * @param type             展示模式（0，全局展示；1，根据用户标志位展示）
     * @param businessPeopleId 用户标志位
     * @param areaId           区编码
     * @param zoneId           地区编码
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<FeedListEntity>> getFeedList(String pageNum, String pageSize,
                                                         String limit, String type, String businessPeopleId,
                                                         String areaId, String zoneId) {
        // All seven arguments are Strings, so a swapped pair still compiles and silently sends
        // values under the wrong names. Keep this order the same as the helper's parameter list.
        // Null or empty values are passed on without any check.
        return mHttpHelper.getFeedList(pageNum, pageSize, limit, type, businessPeopleId, areaId, zoneId);
    }

    /////////////////////////////////////政策列表/////////////////////////////////////////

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
    @Override
    public Flowable<CommonResponse<PolicyListEntity>> getPolicyList(String pageNum, String pageSize,
                                                                    String areaFlagId, String zoneId, String businessPeopleId,
                                                                    String areaId, String startDate, String endDate) {
        // Eight String arguments in a row: a reordering compiles without error, so match the
        // helper's order exactly.
        return mHttpHelper.getPolicyList(pageNum, pageSize, areaFlagId, zoneId, businessPeopleId, areaId, startDate, endDate);
    }


    //////////////////////////////////////园区//////////////////////////////////////////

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
    @Override
    public Flowable<CommonResponse<PlaceListEntity>> getPlaceList(String pageNum, String pageSize,
                                                                  String area, String batch, String type) {
        // The same ordering rule applies here, since area, batch and type are all Strings.
        return mHttpHelper.getPlaceList(pageNum, pageSize, area, batch, type);
    }

    ///////////////////////////////////////事件///////////////////////////////////////////

    /**
     * 获取事件列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CommonListEntity<EventEntity>>> getEventList(String pageNum, String pageSize) {
        return mHttpHelper.getEventList(pageNum, pageSize);
    }

    ///////////////////////////////////////服务///////////////////////////////////////////

    /**
     * 获取服务列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CommonListEntity<EventEntity>>> getServiceList(String pageNum, String pageSize) {
        return mHttpHelper.getServiceList(pageNum, pageSize);
    }

    /**
     * 获取区（县）列表
     *
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<List<PlaceFilterEntity>>> getAreaList() {
        return mHttpHelper.getAreaList();
    }

    ////////////////////////////////////////用户////////////////////////////////////////

    /**
     * 获取图片验证码
     *
     * @param type  类型（0注册，1忘记密码）
     * @param phone 手机号
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<LoginEntity>> getPicCode(String type, String phone) {
        return mHttpHelper.getPicCode(type, phone);
    }

    /**
     * 发送验证码
     *
     * @param type    类型（0注册，1忘记密码）
     * @param phone   手机号
     * @param picCode 图形验证码
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<String>> sendVerifyCode(String type, String phone, String picCode) {
        return mHttpHelper.sendVerifyCode(type, phone, picCode);
    }

    /**
     * 注册
     *
     * @param phone   手机号
     * @param picCode 图形验证码
     * @param smsCode 验证码
     * @param pwd     密码
     * @param model   型号
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<String>> register(String phone, String picCode, String smsCode, String pwd, String model) {
        return mHttpHelper.register(phone, picCode, smsCode, pwd, model);
    }

    /**
     * 忘记密码
     *
     * @param phone   手机号
     * @param picCode 图形验证码
     * @param smsCode 短信验证码
     * @param pwd     密码
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<String>> forgetPassword(String phone, String picCode, String smsCode, String pwd) {
        return mHttpHelper.forgetPassword(phone, picCode, smsCode, pwd);
    }

    /**
     * 登录
     *
     * @param phone    手机号
     * @param password 密码
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<UserEntity>> login(String phone, String password) {
        return mHttpHelper.login(phone, password);
    }

    /**
     * 编辑用户名
     *
     * @param name 新用户名
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<String>> editUserName(String name) {
        return mHttpHelper.editUserName(name);
    }

    /**
     * 获取收藏列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CollectionListEntity>> getCollectionList(String pageNum, String pageSize) {
        return mHttpHelper.getCollectionList(pageNum, pageSize);
    }

    /**
     * 添加收藏
     *
     * @param type      0=动态，1=政策，2=报告，3=事件和服务
     * @param id        id
     * @param title     标题
     * @param unit      发布单位
     * @param time      发布时间
     * @param pics      图片列表（"，"隔开）
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CollectionEntity>> collection(String type, String id, String title,
                                                                 String unit, String time, String pics) {
        // type should be one of the codes 0 to 3 listed above, but nothing here enforces that.
        // pics is a single string of comma-separated paths, for example two images as
        // "a.jpg,b.jpg".
        return mHttpHelper.collection(type, id, title, unit, time, pics);
    }

    /**
     * 删除收藏
     *
     * @param id 收藏列表中的id
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CollectionEntity>> deleteCollection(String id) {
        return mHttpHelper.deleteCollection(id);
    }

    /**
     * 意见反馈
     *
     * @param content 内容
     * @param contact 联系方式
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<CollectionEntity>> feedback(String content, String contact) {
        return mHttpHelper.feedback(content, contact);
    }

    ///////////////////////////////////////报告列表//////////////////////////////////////////

    /**
     * 获取报告列表
     *
     * @param pageNum  页码
     * @param pageSize 页尺寸
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<ReportListEntity>> getReportList(String pageNum, String pageSize) {
        return mHttpHelper.getReportList(pageNum, pageSize);
    }

    ///////////////////////////////////////动态搜索//////////////////////////////////////////

    /**
     * 动态搜索
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @param keyword  关键字
     * @param areaId   区id
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<FeedListEntity>> searchList(String pageNum, String pageSize, String keyword, String areaId) {
        return mHttpHelper.searchList(pageNum, pageSize, keyword, areaId);
    }

    ///////////////////////////////////////政策筛选//////////////////////////////////////////

    /**
     * 政策筛选列表
     *
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<FilterListEntity>> getFilterList() {
        return mHttpHelper.getFilterList();
    }
    ///////////////////////////////////////用户偏好//////////////////////////////////////////

    /**
     * 保存用户偏好
     *
     * @param areaFlagId     用户偏好id
     * @param zoneId         用户偏好行业id
     * @param businessPeopleId 园区定义id
     * @param areaId         来源id
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<FilterTypeEntity>> saveHobby(String areaFlagId, String zoneId, String businessPeopleId, String areaId) {
        return mHttpHelper.saveHobby(areaFlagId, zoneId, businessPeopleId, areaId);
    }

    /**
     * 获取用户偏好
     *
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<HobbyEntity>> getHobby() {
        return mHttpHelper.getHobby();
    }

    /**
     * 获取更新信息
     *
     * @param type 0=android，1=ios
     * @param versionStr 客户端版本号
     * @return observable
     */
    @Override
    public Flowable<CommonResponse<UpdateEntity>> getUpdate(String type, String versionStr) {
        // Nothing here checks that type is 0 or 1 or parses versionStr; both go to the helper as
        // text.
        return mHttpHelper.getUpdate(type, versionStr);
    }

    ///////////////////////////////////////产业类型//////////////////////////////////////////

    @Override
    public Flowable<CommonResponse<IndustryListEntity>> getIndustryList() {
        // Takes no parameters and is forwarded the same way as the requests above.
        return mHttpHelper.getIndustryList();
    }

    @Override
    public Flowable<CommonResponse<CommonListEntity<IndustryEntity>>> getIndustryCategoryList(String category, String pageNum, String pageSize) {
        return mHttpHelper.getIndustryCategoryList(category, pageNum, pageSize);
    }

    /**
     * 设置用户token
     *
     * @param userToken 用户token
     */
    @Override
    public void setUserToken(String userToken) {
        // The token is only stored through mPreferencesHelper. This class never attaches it to a
        // request.
        mPreferencesHelper.setUserToken(userToken);
    }

    /**
     * Returns whatever the preferences helper holds. What comes back before any token has been
     * saved depends on that helper.
     */
    @Override
    public String getUserToken() {
        return mPreferencesHelper.getUserToken();
    }

    @Override
    public void setUserName(String userName) {
        mPreferencesHelper.setUserName(userName);
    }

    @Override
    public String getUserName() {
        return mPreferencesHelper.getUserName();
    }

    @Override
    public void setPhoneNum(String phoneNum) {
        mPreferencesHelper.setPhoneNum(phoneNum);
    }

    @Override
    public String getPhoneNum() {
        return mPreferencesHelper.getPhoneNum();
    }

    /**
     * The stored areaId, zoneId and businessPeopleId share names with request parameters such as
     * those of getFeedList. This class never fills those requests from storage, so callers must
     * pass the values in themselves.
     */
    @Override
    public void setAreaId(String areaId) {
        mPreferencesHelper.setAreaId(areaId);
    }

    @Override
    public String getAreaId() {
        return mPreferencesHelper.getAreaId();
    }

    @Override
    public void setBusinessPeopleId(String businessPeopleId) {
        mPreferencesHelper.setBusinessPeopleId(businessPeopleId);
    }

    @Override
    public String getBusinessPeopleId() {
        return mPreferencesHelper.getBusinessPeopleId();
    }

    @Override
    public void setZoneId(String zoneId) {
        mPreferencesHelper.setZoneId(zoneId);
    }

    @Override
    public String getZoneId() {
        return mPreferencesHelper.getZoneId();
    }

}

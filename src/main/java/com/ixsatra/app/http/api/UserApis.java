package com.ixsatra.app.http.api;

import com.ixsatra.app.http.response.CommonResponse;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.model.entity.CollectionListEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.model.entity.HobbyEntity;
import com.ixsatra.app.model.entity.LoginEntity;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.model.entity.UserEntity;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户接口
 */
public interface UserApis {
    /////////////////////////////////////////登录注册身份校验///////////////////////////////////////

    /**
     * 发送验证码
     *
     * @param type    类型（0注册，1忘记密码）
     * @param phone   手机号
     * @param picCode 图形验证码
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/sendVerifySms")
    Flowable<CommonResponse<String>> sendVerifyCode(@Field("type") String type,
                                                     @Field("phone") String phone,
                                                     @Field("picCode") String picCode);

    /**
     * 注册
     *
     * @param phone   手机号
     * @param picCode 图形验证码
     * @param smsCode 短信验证码
     * @param pwd     密码
     * @param model   型号
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/register")
    Flowable<CommonResponse<String>> register(@Field("phone") String phone,
                                              @Field("picCode") String picCode,
                                              @Field("smsCode") String smsCode,
                                              @Field("password") String pwd,
                                              @Field("model") String model);

    /**
     * 获取图形验证码
     *
     * @param type  类型（0注册，1忘记密码）
     * @param phone 手机号
     * @return observable
     */
    @GET("user/getPicCode")
    Flowable<CommonResponse<LoginEntity>> getPicCode(@Query("type") String type, @Query("phone") String phone);


    /**
     * 忘记密码
     *
     * @param phone   手机号
     * @param picCode 图形验证码
     * @param smsCode 短信验证码
     * @param pwd     密码
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/forgetPwd")
    Flowable<CommonResponse<String>> forgetPassword(@Field("phone") String phone,
                                                     @Field("picCode") String picCode,
                                                     @Field("smsCode") String smsCode,
                                                     @Field("password") String pwd);

    /**
     * 登录
     *
     * @param phone    手机号
     * @param password 密码
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/login")
    Flowable<CommonResponse<UserEntity>> login(@Field("phone") String phone,
                                               @Field("password") String password);

    /**
     * 编辑用户姓名
     *
     * @param userName 新用户名
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/modifyUserName")
    Flowable<CommonResponse<String>> editUserName(@Field("railName") String userName);

    ///////////////////////////////////////收藏///////////////////////////////////////////////

    /**
     * 获取收藏列表
     *
     * @param pageNum  页码
     * @param pageSize 页长
     * @return observable
     */
    @GET("user/getUserFavoritePageList")
    Flowable<CommonResponse<CollectionListEntity>> getCollectionList(@Query("pageNum") String pageNum,
                                                                     @Query("pageSize") String pageSize);

    /**
     * 添加收藏
     *
     * @param businessType        类别 0=动态，1=政策，2=报告，3=事件和服务
     * @param businessId          id
     * @param businessTitle       标题
     * @param businessPublishUnit 发布单位
     * @param businessPublishTime 发布时间
     * @param picPath             图片路径(逗号隔开)
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/addUserFavorite")
    Flowable<CommonResponse<CollectionEntity>> collection(@Field("businessType") String businessType,
                                                          @Field("businessId") String businessId,
                                                          @Field("businessTitle") String businessTitle,
                                                          @Field("businessPublishUnit") String businessPublishUnit,
                                                          @Field("businessPublishTime") String businessPublishTime,
                                                          @Field("picPath") String picPath);

    /**
     * 删除收藏
     *
     * @param id 收藏列表中的id
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/deleteUserFavorite")
    Flowable<CommonResponse<CollectionEntity>> deleteCollection(@Field("id") String id);

    ///////////////////////////////////////通用///////////////////////////////////////////////

    /**
     * 意见反馈
     *
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/siteFeedback")
    Flowable<CommonResponse<CollectionEntity>> feedback(@Field("content") String content,
                                                        @Field("contact") String contact);

    /**
     * 更新
     *
     * @param type    0=android，1=ios
     * @param version 客户端版本号
     * @return observable
     */
    @GET("appVersionController/versionUpload/mobile")
    Flowable<CommonResponse<UpdateEntity>> getUpdate(@Query("type") String type, @Query("version") String version);

    ///////////////////////////////////////偏好///////////////////////////////////////////////

    /**
     * 获取用户偏好
     *
     * @return observable
     */
    @GET("user/getUserPreference")
    Flowable<CommonResponse<HobbyEntity>> getHobby();

    /**
     * 保存用户偏好
     *
     * @param areaFlagId     用户偏好id
     * @param zoneId         用户偏好行业id
     * @param businessPeopleId 园区定义id
     * @param areaId         来源id
     * @return observable
     */
    @FormUrlEncoded
    @POST("user/addUserPreference")
    Flowable<CommonResponse<FilterTypeEntity>> saveHobby(@Field("areaFlagId") String areaFlagId,
                                                       @Field("zoneId") String zoneId,
                                                       @Field("businessPeopleId") String businessPeopleId,
                                                       @Field("areaId") String areaId);
}

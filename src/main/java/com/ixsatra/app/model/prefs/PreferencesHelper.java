/*
 * Declares getter and setter pairs for six per-user string settings (token, name, phone number,
 * area, business and zone identifiers), which ImplPreferencesHelper stores in SharedPreferences.
 */
package com.ixsatra.app.model.prefs;

/**
 * 配置信息辅助类
 */

public interface PreferencesHelper {

    //用户token
    void setUserToken(String userToken);

    String getUserToken();

    //用户名称
    void setUserName(String userName);

    String getUserName();

    //手机号码
    void setPhoneNum(String phoneNum);

    String getPhoneNum();

    //驻点区域ID
    void setAreaId(String areaId);

    String getAreaId();

    //营业厅ID
    void setBusinessPeopleId(String businessPeopleId);

    String getBusinessPeopleId();

    //营业员所在区域缩写码
    void setZoneId(String zoneId);

    String getZoneId();
}

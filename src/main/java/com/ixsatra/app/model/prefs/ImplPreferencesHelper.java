/*
 * Saves the signed-in user's token, name, phone number, area, business and zone identifiers as
 * strings in one SharedPreferences file, and is reached through the PreferencesHelper interface.
 * Each setter writes one key and calls apply(), which saves in the background; the matching getter
 * reads that key back. When a value is absent, the token, name and phone getters return an empty
 * string, but the area, business and zone getters return null, so callers must handle both.
 */
package com.ixsatra.app.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsatra.app.InnovateApplication;

import javax.inject.Inject;

/**
 * 配置信息辅助类
 */

public class ImplPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences mSPrefs;//default configuration
    private static final String SHAREDPREFERENCES_NAME = "innovate_project";

    @Inject
    public ImplPreferencesHelper() {
        // MODE_PRIVATE keeps the file readable only by this app; the file is opened once and
        // reused by every getter and setter.
        this.mSPrefs = InnovateApplication
                       .getInstance()
                       .getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 用户token
     */
    @Override
    public void setUserToken(String userToken) {
        mSPrefs.edit().putString("userToken", userToken).apply();
    }

    @Override
    public String getUserToken() {
        // Returns an empty string, not null, when no token is stored; writing an empty string
        // therefore reads back the same as never having logged in.
        return mSPrefs.getString("userToken", "");
    }

    /**
     * 用户名称
     */

    @Override
    public void setUserName(String userName) {
        mSPrefs.edit().putString("userName", userName).apply();
    }

    @Override
    public String getUserName() {
        return mSPrefs.getString("userName", "");
    }

    /**
     * 手机号码
     */

    @Override
    public void setPhoneNum(String phoneNum) {
        mSPrefs.edit().putString("phoneNum", phoneNum).apply();
    }

    @Override
    public String getPhoneNum() {
        return mSPrefs.getString("phoneNum", "");
    }

    /**
     * 驻点区域ID
     */
    @Override
    public void setAreaId(String areaId) {
        mSPrefs.edit().putString("areaId", areaId).apply();
    }

    @Override
    public String getAreaId() {
        // Unlike the token, name and phone getters, this returns null when the key has never been
        // written.
        return mSPrefs.getString("areaId", null);
    }

    /**
     * 营业厅ID
     */
    @Override
    public void setBusinessPeopleId(String businessPeopleId) {
        mSPrefs.edit().putString("businessPeopleId", businessPeopleId).apply();
    }

    @Override
    public String getBusinessPeopleId() {
        return mSPrefs.getString("businessPeopleId", null);
    }

    /**
     * 营业员所在区域缩写码
     */

    @Override
    public void setZoneId(String zoneId) {
        mSPrefs.edit().putString("zoneId", zoneId).apply();
    }

    @Override
    public String getZoneId() {
        return mSPrefs.getString("zoneId", null);
    }
}

/*
 * Carries a phone number and the code read from a picture challenge, as two strings with no check
 * of format or length.
 */
package com.ixsatra.app.model.entity;

/**
 * 图片验证码实体
 *
 */

public class LoginEntity extends BaseEntity {

    private String phone; // 手机号
    private String picCode; // 图片验证码

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicCode() {
        return picCode;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }

    @Override
    public String toString() {
        // Both values are printed in full, including the code.
        return "LoginEntity{" +
                "phone='" + phone + '\'' +
                ", picCode='" + picCode + '\'' +
                '}';
    }

}

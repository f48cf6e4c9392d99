/*
 * Holds a jwt string and a railName string with the inherited paging fields; both are stored as
 * given. toString prints the jwt value in full, so any log of this object contains it.
 */
package com.ixsatra.app.model.entity;

/**
 * 用户实体
 *
 */

public class UserEntity extends BaseEntity {

    private String jwt;
    private String railName;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getRailName() {
        return railName;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }

    @Override
    public String toString() {
        return "UserEntity{" +
                "jwt='" + jwt + '\'' +
                ", railName='" + railName + '\'' +
                '}';
    }

}

/*
 * Plain user record that Gson fills from JSON, with each public field bound to the key named in
 * its @SerializedName. Nothing is validated: absent keys leave the strings null and the int fields
 * id and isVip at 0, and vipExpireTime stays the raw string it arrived as.
 */
package com.jallenia.accelerator.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "headImgUrl")
    public String headImgUrl;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "mobile")
    public String mobile;

    @SerializedName(value = "openid")
    public String openid;

    @SerializedName(value = "vipExpireTime")
    public String vipExpireTime;

    @SerializedName(value = "isVip")
    public int isVip;

    @SerializedName(value = "token")
    public String token;

    /**
     * Lists every field, token included, with strings in single quotes, so a null nickname prints
     * as nickname='null'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openid='" + openid + '\'' +
                ", vipExpireTime='" + vipExpireTime + '\'' +
                ", isVip=" + isVip +
                ", token='" + token + '\'' +
                '}';
    }
}

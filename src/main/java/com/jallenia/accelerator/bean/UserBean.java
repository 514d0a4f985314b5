package com.jallenia.accelerator.bean;

import unnamed.JsonField;

public class UserBean {

    @JsonField(value = "id")
    public int id;

    @JsonField(value = "headImgUrl")
    public String headImgUrl;

    @JsonField(value = "nickname")
    public String nickname;

    @JsonField(value = "mobile")
    public String mobile;

    @JsonField(value = "openid")
    public String openid;

    /**
     * This is kept as the raw string. Nothing here parses it into a time.
     */
    @JsonField(value = "vipExpireTime")
    public String vipExpireTime;

    /**
     * This is an int, not a boolean. Callers must compare values rather than test truth.
     */
    @JsonField(value = "isVip")
    public int isVip;

    @JsonField(value = "token")
    public String token;

    @Override
    public String toString() {
        // String fields are quoted, so a null one prints as 'null'.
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

/*
 * Plain holder that Gson fills from the JSON keys ip, ipCity and businessId; any key absent from
 * the JSON leaves its field null.
 */
package com.jallenia.accelerator.bean;

import com.google.gson.annotations.SerializedName;

public class IpBean {

    @SerializedName(value = "ip")
    public String ip;

    @SerializedName(value = "ipCity")
    public String ipCity;

    @SerializedName(value = "businessId")
    public String businessId;

}

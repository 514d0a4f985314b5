package com.jallenia.accelerator.bean;

import unnamed.JsonField;

/**
 * Each field is filled from the JSON key named in its annotation, not from the Java field name.
 */
public class IpBean {

    @JsonField(value = "ip")
    public String ip;

    @JsonField(value = "ipCity")
    public String ipCity;

    @JsonField(value = "businessId")
    public String businessId;

}

/*
 * Holds the string values of a payment parameter response, including a prepay id and a jsParam
 * string, on top of whatever BaseResult carries; every accessor stores or returns its field
 * unchanged.
 */
package com.example.remote.custom.domain;

public class WechatPayParam extends BaseResult {

    private String result;
    private String BEITAI_API_UUID;
    private String prepayid;
    private String resource;
    private String appurl;
    /**
     * Kept as one opaque string; nothing here parses or validates it, so any structure inside is
     * left to its reader.
     */
    private String jsParam;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getJsParam() {
        return jsParam;
    }

    public void setJsParam(String jsParam) {
        this.jsParam = jsParam;
    }
}

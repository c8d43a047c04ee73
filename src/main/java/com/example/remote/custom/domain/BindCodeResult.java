/*
 * Plain holder for a check-code response: a result string, the integer checkCode and three shared
 * string fields, with setters, getters and a toString over all five. Unlike AddrInfo, AdsInfo and
 * AppreciateInfo, it extends no class and carries its own result field.
 */
package com.example.remote.custom.domain;

public class BindCodeResult {
    private String result;
    private String BEITAI_API_UUID;
    private int checkCode;
    private String resource;
    private String appurl;

    public void setResult(String result) {
        this.result = result;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getResult() {
        return result;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public int getCheckCode() {
        return checkCode;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    /**
     * Prints every field and quotes the strings; a null String field shows as the text null inside
     * its quotes.
     */
    @Override
    public String toString() {
        return "BindCodeResult{" +
                "result='" + result + '\'' +
                ", BEITAI_API_UUID='" + BEITAI_API_UUID + '\'' +
                ", checkCode=" + checkCode +
                ", resource='" + resource + '\'' +
                ", appurl='" + appurl + '\'' +
                '}';
    }
}

/*
 * Plain data holder for a payment reply that adds five strings to BaseResult: result,
 * BEITAI_API_UUID, form, resource and appurl. Each is read and written through unchecked getters
 * and setters and starts out null.
 */
package com.example.remote.custom.domain;

public class PayResult extends BaseResult {
    private String result;
    private String BEITAI_API_UUID;
    /**
     * form is kept as a single opaque string, and nothing here parses or checks it.
     */
    private String form;
    private String resource;
    private String appurl;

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

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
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


}

/*
 * Holds the boot advertisement response (RemoteApi.getBootAdv, code 38): shared response fields on
 * top of BaseResult plus one BootAdvBean. Both classes are plain holders with setters and getters
 * and no logic.
 */
package com.example.remote.custom.domain;

public class AdsInfo extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;

    /**
     * A single advertisement, not a list; it stays null until set, so callers need a null check
     * before reading it.
     */
    private BootAdvBean bootAdv;
    private String resource;
    private String appurl;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setBootAdv(BootAdvBean bootAdv) {
        this.bootAdv = bootAdv;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public BootAdvBean getBootAdv() {
        return bootAdv;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    /**
     * Fields of one advertisement. CreateTime is kept as the raw String and never parsed, and Type
     * and IsDel are plain ints with no range checks.
     */
    public static class BootAdvBean {
        private int IsDel;
        private String AdvName;
        private int Type;
        private String CreateTime;
        /**
         * AdvUrl and AdvPic are plain Strings, returned exactly as stored, with no URL validation.
         */
        private String AdvUrl;
        private String AdvPic;
        private int ID;

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setAdvName(String AdvName) {
            this.AdvName = AdvName;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setAdvUrl(String AdvUrl) {
            this.AdvUrl = AdvUrl;
        }

        public void setAdvPic(String AdvPic) {
            this.AdvPic = AdvPic;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getAdvName() {
            return AdvName;
        }

        public int getType() {
            return Type;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getAdvUrl() {
            return AdvUrl;
        }

        public String getAdvPic() {
            return AdvPic;
        }

        public int getID() {
            return ID;
        }
    }
}

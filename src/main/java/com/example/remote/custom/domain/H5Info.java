/*
 * Holds a paged list response: four strings, a page count and a list of AppH5ListEntity entries.
 * Each entry has an ID, Title, Url, Pic, IsDel flag and CreateTime. Every member is a plain setter
 * or getter with no checks, so values come out exactly as they were put in.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class H5Info extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    /**
     * Stays 0 until set; nothing here ties it to the size of appH5List.
     */
    private int totalPageNum;
    private String resource;
    private String appurl;
    /**
     * Null until setAppH5List runs, and the getter returns that same list instance.
     */
    private List<AppH5ListEntity> appH5List;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setAppH5List(List<AppH5ListEntity> appH5List) {
        this.appH5List = appH5List;
    }

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    public List<AppH5ListEntity> getAppH5List() {
        return appH5List;
    }

    /**
     * Entry with no behavior. IsDel is kept as an int and CreateTime as a string, and neither is
     * parsed or interpreted here.
     */
    public static class AppH5ListEntity {
        private int ID;
        private String Title;
        private String Url;
        private String Pic;
        private int IsDel;
        private String CreateTime;

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPic(String pic) {
            Pic = pic;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getUrl() {
            return Url;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getID() {
            return ID;
        }

        public String getPic() {
            return Pic;
        }

        public String getTitle() {
            return Title;
        }
    }
}

/*
 * Holds a list of NoticesBean records, a totalPageNum count and four String values, on top of
 * whatever BaseResult adds. Every accessor reads or writes its field directly, with no checks or
 * defaults. An instance that was never filled therefore returns null for the strings and the list,
 * and 0 for the count. NoticesBean is a static nested class, so its records can be created and
 * read without a MsgInfo instance.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class MsgInfo extends BaseResult {
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private int totalPageNum;
    private String resource;
    private String appurl;
    /**
     * Null until setNotices is called. The setter stores the reference it is given, and the getter
     * returns that same object rather than a copy, so changes made through either side show up
     * here.
     */
    private List<NoticesBean> notices;

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    /**
     * Returns 0 if never set. Nothing ties this count to the size of notices.
     */
    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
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

    public List<NoticesBean> getNotices() {
        return notices;
    }

    public void setNotices(List<NoticesBean> notices) {
        this.notices = notices;
    }

    /**
     * One notice record. Its int members start at 0, and CreateTime stays as unparsed text, so a
     * caller that compares or sorts by time must parse it first.
     */
    public static class NoticesBean {
        private String NoticeContent;
        private int IsDel;
        private String NoticeTitle;
        private String CreateTime;
        private int ID;
        private int MemberID;

        public String getNoticeContent() {
            return NoticeContent;
        }

        public void setNoticeContent(String NoticeContent) {
            this.NoticeContent = NoticeContent;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }
    }
}

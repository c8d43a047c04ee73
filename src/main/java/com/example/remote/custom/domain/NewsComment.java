/*
 * Holds a list of CommentsEntity records and four String values on top of BaseResult. Every
 * accessor is a direct field assignment or read with no validation, so unset strings and the list
 * are null and unset ints are 0. CommentsEntity is a static nested class, so each comment record
 * can be created or passed around without the outer object. This also means a record cannot reach
 * the outer object's CONTEXT_PATH, resource or appurl values.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class NewsComment extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Stores and returns the caller's list reference itself. Null, an empty list and a list with
     * duplicate entries are all accepted unchanged, because the setter only assigns.
     */
    private List<CommentsEntity> comments;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setComments(List<CommentsEntity> comments) {
        this.comments = comments;
    }

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    public List<CommentsEntity> getComments() {
        return comments;
    }

    /**
     * One comment. NewsID, MemberID and OtherID are bare int keys; nothing here links them to
     * other objects, so any lookup is up to the caller. A record whose keys were never set reports
     * 0 for each.
     */
    public static class CommentsEntity {
        private String Name;
        /**
         * UpNums is an int counter with no bounds check. setUpNums replaces the value outright and
         * there is no increment method, so any counting is done by whoever computes the new value.
         */
        private int UpNums;
        private int IsDel;
        private int OtherID;
        private String CreateTime;
        private int ID;
        /**
         * Pic, Name and Content are independent Strings. Any of them may be null when not
         * supplied, and nothing here checks their format or length.
         */
        private String Pic;
        private String Content;
        private int MemberID;
        private int NewsID;

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setUpNums(int UpNums) {
            this.UpNums = UpNums;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setOtherID(int OtherID) {
            this.OtherID = OtherID;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public void setNewsID(int NewsID) {
            this.NewsID = NewsID;
        }

        public String getName() {
            return Name;
        }

        public int getUpNums() {
            return UpNums;
        }

        public int getIsDel() {
            return IsDel;
        }

        public int getOtherID() {
            return OtherID;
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

        public String getContent() {
            return Content;
        }

        public int getMemberID() {
            return MemberID;
        }

        public int getNewsID() {
            return NewsID;
        }
    }
}

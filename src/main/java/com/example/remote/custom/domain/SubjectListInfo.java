/*
 * Holds one page of a list response: a total page count, a few string values and a list of
 * entries. Each entry reports its own Type as the item type that the BaseRecyclerViewAdapterHelper
 * library's multi-item adapters use to pick a row layout. The outer class and the nested entity
 * are plain holders. Every setter stores its argument unchanged and every getter returns the
 * stored field, with no checks or conversions, so whatever fills them decides what values are
 * present.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Inherits whatever BaseResult carries, in addition to the fields declared here.
 */
public class SubjectListInfo extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    /**
     * Stays 0 until setTotalPageNum is called, so an object that was never filled reads as having
     * zero pages.
     */
    private int totalPageNum;
    private String resource;
    private String appurl;
    /**
     * Null until setSpecialNewsList is called, so callers iterating it must handle that case.
     */
    private List<SpecialNewsListEntity> specialNewsList;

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

    /**
     * Keeps the given list reference itself rather than a copy, so later changes to that list show
     * up through getSpecialNewsList.
     */
    public void setSpecialNewsList(List<SpecialNewsListEntity> specialNewsList) {
        this.specialNewsList = specialNewsList;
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

    /**
     * Returns the stored list object directly, so adding or removing entries through it changes
     * this object's contents.
     */
    public List<SpecialNewsListEntity> getSpecialNewsList() {
        return specialNewsList;
    }

    /**
     * Implements MultiItemEntity so that a multi-item adapter can ask each entry for its view type
     * through getItemType.
     */
    public static class SpecialNewsListEntity implements MultiItemEntity {

        private String VideoPic;
        private int NewsColumn;
        private int DownNums;
        private String VideoUrl;
        private int SpecialID;
        private String Sources;
        private int PlayTimes;
        private String Title;
        private int ComplaintNum;
        private int UpNums;
        /**
         * Stored as a plain int like IsAppreciate, so any value passes through; this class gives
         * no meaning to particular numbers.
         */
        private int IsDel;
        private int IndexType;
        private int ID;
        private String Pics;
        private int CommentNums;
        private String Content;
        private String Abstract;
        private int IsAppreciate;
        private String ReleaseTime;
        /**
         * Backs both getType and getItemType, so it is the single value that decides an entry's
         * view type; it is 0 unless set.
         */
        private int Type;

        /**
         * Returns the same Type field as getType. An entry after setType(2) reports item type 2,
         * and one never given a type reports 0, so an adapter needs a layout for every Type value
         * the data can hold.
         */
        @Override
        public int getItemType() {
            return this.Type;
        }

        public void setIsAppreciate(int IsAppreciate) {
            this.IsAppreciate = IsAppreciate;
        }

        /**
         * Also changes what getItemType returns, since both read this field.
         */
        public void setType(int Type) {
            this.Type = Type;
        }

        public void setVideoPic(String VideoPic) {
            this.VideoPic = VideoPic;
        }

        public void setNewsColumn(int NewsColumn) {
            this.NewsColumn = NewsColumn;
        }

        public void setDownNums(int DownNums) {
            this.DownNums = DownNums;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public void setSpecialID(int SpecialID) {
            this.SpecialID = SpecialID;
        }

        public void setSources(String Sources) {
            this.Sources = Sources;
        }

        public void setPlayTimes(int PlayTimes) {
            this.PlayTimes = PlayTimes;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setComplaintNum(int ComplaintNum) {
            this.ComplaintNum = ComplaintNum;
        }

        public void setUpNums(int UpNums) {
            this.UpNums = UpNums;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setIndexType(int IndexType) {
            this.IndexType = IndexType;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPics(String Pics) {
            this.Pics = Pics;
        }

        public void setCommentNums(int CommentNums) {
            this.CommentNums = CommentNums;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        public int getIsAppreciate() {
            return IsAppreciate;
        }

        public int getType() {
            return Type;
        }

        public String getVideoPic() {
            return VideoPic;
        }

        public int getNewsColumn() {
            return NewsColumn;
        }

        public int getDownNums() {
            return DownNums;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public int getSpecialID() {
            return SpecialID;
        }

        public String getSources() {
            return Sources;
        }

        public int getPlayTimes() {
            return PlayTimes;
        }

        public String getTitle() {
            return Title;
        }

        public int getComplaintNum() {
            return ComplaintNum;
        }

        public int getUpNums() {
            return UpNums;
        }

        public int getIsDel() {
            return IsDel;
        }

        public int getIndexType() {
            return IndexType;
        }

        public int getID() {
            return ID;
        }

        public String getPics() {
            return Pics;
        }

        public int getCommentNums() {
            return CommentNums;
        }

        public String getContent() {
            return Content;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public String getAbstract() {
            return Abstract;
        }
    }
}

/*
 * Holds one page of news search hits: the page count, the strings resource, appurl, CONTEXT_PATH
 * and BEITAI_API_UUID, and a list of NewsEntity items, all with plain accessors. Each NewsEntity
 * implements the adapter library's MultiItemEntity, so a multi-type list adapter can ask it for a
 * view type through getItemType. That view type is not stored. It is computed on each call from
 * Type and Pics, so it follows any later call to setType or setPics.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Before its setters run, totalPageNum is 0 and news is null, so code reading getNews must handle
 * a null list.
 */
public class SearchNewsResult extends BaseResult {

    private int totalPageNum;
    private String resource;
    private String appurl;
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private List<NewsEntity> news;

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

    public void setNews(List<NewsEntity> news) {
        this.news = news;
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
     * Returns the stored list itself, so adding or removing items through it changes this object's
     * list.
     */
    public List<NewsEntity> getNews() {
        return news;
    }

    /**
     * Carries the 19 fields of one news item. It has no IsTop, IsAudit, IsPush, IsNewsPaper or
     * IsZhiBo fields and no toString override, unlike Subject.NewslistEntity.
     */
    public static class NewsEntity implements MultiItemEntity {

        private int IsAppreciate;
        /**
         * Drives getItemType. Only 0 and 1 pass straight through; every other value, including
         * negatives, goes to the picture-count branch.
         */
        private int Type;
        private String VideoPic;
        private int NewsColumn;
        private int DownNums;
        private String VideoUrl;
        private String Sources;
        private int PlayTimes;
        private String Title;
        private int ComplaintNum;
        private int UpNums;
        private int IsDel;
        private int IndexType;
        private int ID;
        /**
         * A '|'-separated picture list read by getItemType. When Type is neither 0 nor 1, this
         * must be non-null before getItemType runs, because split is called on it directly.
         */
        private String Pics;
        private int CommentNums;
        private String Content;
        private String ReleaseTime;
        private String Abstract;

        public void setIsAppreciate(int IsAppreciate) {
            this.IsAppreciate = IsAppreciate;
        }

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

        // Types 0 and 1 map directly; other types use 3 when at least three '|'-separated pictures exist, else 2
        @Override
        public int getItemType() {
            return Type == 0 ? 0 : Type == 1 ? 1 : getPics().split("\\|").length >= 3 ? 3 : 2;
        }


    }


}

/*
 * Holds one NewsEntity, a list of NewsListEntity records and four String values, on top of
 * BaseResult. The two nested types share most of their fields but are separate classes. NewsEntity
 * adds ComplaintNum, IndexType and IsAppreciate. NewsListEntity adds MemberCollectionID and
 * MemberID, and implements MultiItemEntity so that a BaseRecyclerViewAdapterHelper multi-type
 * adapter can choose a row layout from its Type. No code here converts one type into the other, so
 * moving data between them means copying field by field. All accessors are plain assignments and
 * reads.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsDetail extends BaseResult {

    /**
     * Null until setNews is called. getNews returns the same object, so edits made through the
     * getter change this detail.
     */
    private NewsEntity news;
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Rows meant for a multi-type list. The stored reference is exactly the one passed in, and a
     * null or empty list passes through unchanged.
     */
    private List<NewsListEntity> newsList;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setNews(NewsEntity news) {
        this.news = news;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setNewsList(List<NewsListEntity> newsList) {
        this.newsList = newsList;
    }

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public NewsEntity getNews() {
        return news;
    }

    public String getResource() {
        return resource;
    }

    public String getAppurl() {
        return appurl;
    }

    public List<NewsListEntity> getNewsList() {
        return newsList;
    }

    /**
     * A single item record that does not implement MultiItemEntity, so it cannot be placed
     * directly in a multi-type adapter's list. Its values would have to be copied into a
     * NewsListEntity for that.
     */
    public static class NewsEntity {
        private String Abstract;
        private int CommentNums;
        private int ComplaintNum;
        private String Content;
        private int DownNums;
        private int ID;
        /**
         * IndexType and IsAppreciate exist only on NewsEntity; NewsListEntity has no fields for
         * them, so they are lost in any copy to that type.
         */
        private int IndexType;
        private int IsAppreciate;
        private int IsDel;
        private int NewsColumn;
        /**
         * Pics, VideoPic and VideoUrl are plain Strings that nothing here splits, validates or
         * joins with CONTEXT_PATH or appurl. As a static nested class, NewsEntity cannot read
         * those outer instance fields anyway.
         */
        private String Pics;
        private int PlayTimes;
        /**
         * ReleaseTime stays as raw text, so any ordering or formatting by time requires the caller
         * to parse it.
         */
        private String ReleaseTime;
        private String Sources;
        private String Title;
        /**
         * Here Type is only stored and read. Unlike NewsListEntity, this class does not expose it
         * as an adapter item type.
         */
        private int Type;
        /**
         * UpNums, DownNums, CommentNums, PlayTimes and ComplaintNum are ints that start at 0 and
         * accept any value, negatives included, because their setters only assign.
         */
        private int UpNums;
        private String VideoPic;
        private String VideoUrl;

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
    }

    /**
     * A list row. getItemType returns Type, so a BaseMultiItemQuickAdapter shows the layout
     * registered for that number with addItemType. A row whose Type was never set reports 0 and
     * needs a layout registered for 0.
     */
    public static class NewsListEntity implements MultiItemEntity{
        private String Abstract;
        private int CommentNums;
        private String Content;
        private int DownNums;
        private int ID;
        private int IsDel;
        /**
         * MemberCollectionID and MemberID exist only on this row type. NewsEntity has no matching
         * fields, so these values are dropped if a row's data is copied into one.
         */
        private int MemberCollectionID;
        private int MemberID;
        private int NewsColumn;
        private String Pics;
        private int PlayTimes;
        private String ReleaseTime;
        private String Sources;
        private String Title;
        private int Type;
        private int UpNums;
        private String VideoPic;
        private String VideoUrl;

        /**
         * Reads the same field as getType, so every Type value a row can hold needs a matching
         * addItemType registration in the adapter that displays it.
         */
        @Override
        public int getItemType() {
            return Type;
        }

        public void setMemberCollectionID(int MemberCollectionID) {
            this.MemberCollectionID = MemberCollectionID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Changing Type on a row that is already in an adapter changes its item type too. The list
         * picks up the change only when it is notified or rebinds that row.
         */
        public void setType(int Type) {
            this.Type = Type;
        }

        public void setNewsColumn(int NewsColumn) {
            this.NewsColumn = NewsColumn;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setPics(String Pics) {
            this.Pics = Pics;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }

        public void setSources(String Sources) {
            this.Sources = Sources;
        }

        public void setUpNums(int UpNums) {
            this.UpNums = UpNums;
        }

        public void setDownNums(int DownNums) {
            this.DownNums = DownNums;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public void setVideoPic(String VideoPic) {
            this.VideoPic = VideoPic;
        }

        /**
         * PlayTimes is replaced outright, like the other counters. No helper here increments it,
         * so the caller must compute the new total.
         */
        public void setPlayTimes(int PlayTimes) {
            this.PlayTimes = PlayTimes;
        }

        public void setCommentNums(int CommentNums) {
            this.CommentNums = CommentNums;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public int getMemberCollectionID() {
            return MemberCollectionID;
        }

        public int getMemberID() {
            return MemberID;
        }

        public int getID() {
            return ID;
        }

        public int getType() {
            return Type;
        }

        public int getNewsColumn() {
            return NewsColumn;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getPics() {
            return Pics;
        }

        public String getAbstract() {
            return Abstract;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public String getSources() {
            return Sources;
        }

        public int getUpNums() {
            return UpNums;
        }

        public int getDownNums() {
            return DownNums;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getVideoPic() {
            return VideoPic;
        }

        public int getPlayTimes() {
            return PlayTimes;
        }

        public int getCommentNums() {
            return CommentNums;
        }

        public int getIsDel() {
            return IsDel;
        }
    }
}

/*
 * Holds one page of a subject's news list: the page count, the strings resource, appurl,
 * CONTEXT_PATH and BEITAI_API_UUID, and a list of NewslistEntity items, each with plain accessors.
 * NewslistEntity is a flat news record that implements MultiItemEntity, so a multi-type list
 * adapter takes each row's view type from getItemType. That type is worked out on every call from
 * Type alone, except for Type 2. For Type 2 it also depends on how many '|'-separated pictures
 * Pics holds, so a Type 2 row can show as either layout 2 or layout 3.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Same outer shape as SearchNewsResult, but the items sit under newslist; totalPageNum starts at 0
 * and newslist at null until their setters run.
 */
public class Subject extends BaseResult {

    private int totalPageNum;
    private String resource;
    private String appurl;
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private List<NewslistEntity> newslist;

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

    public void setNewslist(List<NewslistEntity> newslist) {
        this.newslist = newslist;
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
     * Returns the stored list reference, so a caller that edits the list edits this object's data.
     */
    public List<NewslistEntity> getNewslist() {
        return newslist;
    }

    /**
     * Has 24 fields, five more than SearchNewsResult.NewsEntity (IsTop, IsAudit, IsPush,
     * IsNewsPaper and IsZhiBo), plus a toString that prints all of them.
     */
    public static class NewslistEntity implements MultiItemEntity {

        private int IsAppreciate;//是否赞赏
        private int Type;//视频0 / 图文列表1 / 图文集2  3//资讯内容3是图文集的话一行展示三个 2是图文列表一行展示详情里面的图片
        private String VideoPic;//视频截屏图片
        private int NewsColumn;
        private int IsTop;//是否置顶
        private int DownNums;//点踩数
        private String VideoUrl;//视频地址
        private String Sources;//来源
        private int PlayTimes;//播放次数
        private String Title;//标题
        private int ComplaintNum;//投诉次数
        private int UpNums;//点赞数
        private int IsDel;//是否删除
        private int ID;
        /**
         * getItemType splits this on '|' only when Type is 2. For Type 2 it must be set before
         * getItemType is called; for other types getItemType never reads it.
         */
        private String Pics;//图片
        private int IndexType;
        private int CommentNums;//评论数
        private String Content;//内容
        private String ReleaseTime;//上传时间
        private String Abstract;//描述
        /**
         * IsAudit, IsPush, IsNewsPaper and IsZhiBo are stored and returned as given, and the class
         * reads none of them itself except to print them in toString.
         */
        private int IsAudit;
        private int IsPush;
        private int IsNewsPaper;
        private int IsZhiBo;

        public void setIsZhiBo(int IsZhiBo) {
            this.IsZhiBo = IsZhiBo;
        }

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

        public void setIsTop(int IsTop) {
            this.IsTop = IsTop;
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

        public void setIsNewsPaper(int IsNewsPaper) {
            this.IsNewsPaper = IsNewsPaper;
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

        public void setIsAudit(int IsAudit) {
            this.IsAudit = IsAudit;
        }

        /**
         * Assigns without this because the parameter is spelled indexType in lower case, so it
         * does not hide the IndexType field.
         */
        public void setIndexType(int indexType) {
            IndexType = indexType;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPics(String Pics) {
            this.Pics = Pics;
        }

        public void setIsPush(int IsPush) {
            this.IsPush = IsPush;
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

        public int getIsZhiBo() {
            return IsZhiBo;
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

        public int getIsTop() {
            return IsTop;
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

        public int getIsNewsPaper() {
            return IsNewsPaper;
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

        public int getIsAudit() {
            return IsAudit;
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

        public int getIsPush() {
            return IsPush;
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

        @Override
        public String toString() {
            return "NewslistEntity{" +
                    "IsZhiBo=" + IsZhiBo +
                    ", IsAppreciate=" + IsAppreciate +
                    ", Type=" + Type +
                    ", VideoPic='" + VideoPic + '\'' +
                    ", NewsColumn=" + NewsColumn +
                    ", IsTop=" + IsTop +
                    ", DownNums=" + DownNums +
                    ", VideoUrl='" + VideoUrl + '\'' +
                    ", Sources='" + Sources + '\'' +
                    ", IsNewsPaper=" + IsNewsPaper +
                    ", PlayTimes=" + PlayTimes +
                    ", Title='" + Title + '\'' +
                    ", ComplaintNum=" + ComplaintNum +
                    ", UpNums=" + UpNums +
                    ", IsDel=" + IsDel +
                    ", IsAudit=" + IsAudit +
                    ", IndexType=" + IndexType +
                    ", ID=" + ID +
                    ", Pics='" + Pics + '\'' +
                    ", IsPush=" + IsPush +
                    ", CommentNums=" + CommentNums +
                    ", Content='" + Content + '\'' +
                    ", ReleaseTime='" + ReleaseTime + '\'' +
                    ", Abstract='" + Abstract + '\'' +
                    '}';
        }

        // Type 2 uses 3 when at least three '|'-separated pictures exist, else 2; other types map directly
        @Override
        public int getItemType() {
            return Type == 2 ? getPics().split("\\|").length >= 3 ? 3 : 2 : Type;
        }
    }
}

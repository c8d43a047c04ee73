/*
 * Holds one page of the appreciate list response (RemoteApi.getAppreciateList, code 10): shared
 * fields, totalPageNum and a list of NewslistEntity rows. Each row implements MultiItemEntity from
 * the BaseRecyclerViewAdapterHelper library, so a multi-type adapter from that library asks
 * getItemType which layout to use. The view type comes from Type and from how many pictures the
 * Pics string lists; everything else is plain getters and setters.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AppreciateInfo extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    /**
     * Page count as the server reports it; the class only stores it and never checks it against
     * the list size.
     */
    private int totalPageNum;
    private String resource;
    private String appurl;

    /**
     * Rows in the order they were set; null until set.
     */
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

    public List<NewslistEntity> getNewslist() {
        return newslist;
    }

    public static class NewslistEntity implements MultiItemEntity {
        private int IsAppreciate;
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
         * Picture list held as one string separated by "|"; getItemType counts its entries, so it
         * must be non-null whenever Type is not 0.
         */
        private String Pics;
        private int CommentNums;
        private String Content;
        private String ReleaseTime;
        private String Abstract;

        // Type 0 keeps 0; otherwise fewer than three "|"-separated pictures gives 2, else 3
        @Override
        public int getItemType() {
            // The default 3 covers rows with at least three pictures. Any non-zero Type, such as 1
            // or 5, ends up as 2 or 3, so the adapter only ever sees 0, 2 or 3.
            int type = 3;
            if (Type == 0) {
                // Returns 0 before Pics is touched, so a row with Type 0 may have a null Pics.
                type = Type;
            } else if (getPics().split("\\|").length < 3) {
                // Reached when Type is not 0 and the split gave fewer than three parts. The pipe
                // is escaped because split takes a regex, and a bare | matches the empty string
                // and would split between every character. Trailing empty parts are dropped:
                // "a|b|" gives two parts and type 2, while "a|b|c" gives three and keeps type 3.
                type = 2;
            }
            return type;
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
}

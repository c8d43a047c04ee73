/*
 * Holds a catalog response as plain fields: four strings and a list of news entries, each set and
 * read through matching accessors with no checks or conversion. Each ElectronicReadingNewsEntity
 * carries one entry's data. Through getItemType, an entry tells a BaseRecyclerViewAdapterHelper
 * multi-type adapter which of four item types (0 to 3) to render. getItemType is the only logic:
 * it reads Type and, when Type is neither 0 nor 1, the '|'-separated Pics string.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CatalogResult extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Null until setElectronicReadingNews is called, so code that iterates the result of
     * getElectronicReadingNews must handle null; the getter returns the stored list itself, not a
     * copy.
     */
    private List<ElectronicReadingNewsEntity> electronicReadingNews;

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

    public void setElectronicReadingNews(List<ElectronicReadingNewsEntity> electronicReadingNews) {
        this.electronicReadingNews = electronicReadingNews;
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

    public List<ElectronicReadingNewsEntity> getElectronicReadingNews() {
        return electronicReadingNews;
    }

    /**
     * Implementing MultiItemEntity lets the multi-type adapter ask each entry for its own view
     * type, so the list needs no separate type table.
     */
    public static class ElectronicReadingNewsEntity implements MultiItemEntity {
        private int ID;
        private String Title;
        private int PlayTimes;
        private String VideoUrl;
        private String VideoPic;
        private String ReleaseTime;
        private String Content;
        /**
         * getItemType reads Pics as pieces joined by '|' and splits it whenever Type is not 0 or
         * 1, so Pics must be non-null in that case.
         */
        private String Pics;
        private String Abstract;
        private String Sources;
        private int IsAppreciate;
        private int UpNums;
        private int DownNums;
        private int CommentNums;
        private int NewsColumn;
        private int IsDel;
        /**
         * Type is the first input to getItemType: 0 and 1 pass straight through, and any other
         * value falls back to counting the Pics pieces.
         */
        private int Type;
        private int PageNumber;
        private int IndexType;
        private int ComplaintNum;

        public void setPageNumber(int pageNumber) {
            PageNumber = pageNumber;
        }

        public void setIsAppreciate(int isAppreciate) {
            IsAppreciate = isAppreciate;
        }

        public void setType(int type) {
            Type = type;
        }

        public void setVideoPic(String videoPic) {
            VideoPic = videoPic;
        }

        public void setNewsColumn(int newsColumn) {
            NewsColumn = newsColumn;
        }

        public void setDownNums(int downNums) {
            DownNums = downNums;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public void setSources(String sources) {
            Sources = sources;
        }

        public void setPlayTimes(int playTimes) {
            PlayTimes = playTimes;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setComplaintNum(int complaintNum) {
            ComplaintNum = complaintNum;
        }

        public void setUpNums(int upNums) {
            UpNums = upNums;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public void setIndexType(int indexType) {
            IndexType = indexType;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPics(String pics) {
            Pics = pics;
        }

        public void setCommentNums(int commentNums) {
            CommentNums = commentNums;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        public int getPageNumber() {
            return PageNumber;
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

        /**
         * Returns Type when it is 0 or 1. Otherwise it splits Pics on a literal '|' and returns 2
         * for fewer than three pieces or 3 for three or more. For example, Type 5 with Pics "a|b"
         * gives 2, and with "a|b|c|d" gives 3. An empty Pics splits into one piece and gives 2,
         * and split drops trailing empty pieces, so "a|b|" counts as two and gives 2.
         */
        @Override
        public int getItemType() {
            // Starts at 3 so that, on the fallback path, only the fewer-than-three-pieces case has
            // to overwrite it.
            int mType = 3;
            if (getType() == 0 || getType() == 1){
                mType = getType();
            }else {
                // The pipe is escaped because split takes a regular expression, and a bare '|'
                // would match the empty string between every character. A null Pics throws
                // NullPointerException here.
                String[] bandPic = getPics().split("\\|");
                if (bandPic.length < 3){
                    mType = 2;
                }
            }
            return mType;
        }
    }
}

/*
 * Holds a collection response: four strings and a list of MemberCollectionsBean entries, all set
 * and read through plain accessors. Each bean has the same fields as CatalogResult's news entry
 * plus MemberID and MemberCollectionID. It uses the same getItemType rule to give a multi-type
 * adapter one of four view types from Type and the '|'-separated Pics string. getItemType is the
 * only method with logic; everything else stores or returns a value unchanged.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CollectInfo extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String appurl;
    private String resource;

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
     * These accessors refer to memberCollections, which is declared below them; Java resolves
     * fields anywhere in the class body, so the order has no effect.
     */
    public List<MemberCollectionsBean> getMemberCollections() {
        return memberCollections;
    }

    public void setMemberCollections(List<MemberCollectionsBean> memberCollections) {
        this.memberCollections = memberCollections;
    }

    /**
     * Null until setMemberCollections runs. The getter hands back the stored list itself, so
     * changes a caller makes to it are seen through this object.
     */
    private List<MemberCollectionsBean> memberCollections;

    /**
     * One collected entry; as a MultiItemEntity it supplies its own view type to the adapter that
     * displays the collection list.
     */
    public static class MemberCollectionsBean implements MultiItemEntity {
        private int ID;
        private String Title;
        private int PlayTimes;
        /**
         * MemberID and MemberCollectionID are the only fields beyond the news-entry shape; nothing
         * in this class reads them.
         */
        private int MemberID;
        private String VideoUrl;
        private String VideoPic;
        private String ReleaseTime;
        private String Content;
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
         * Type decides the branch in getItemType: 0 and 1 are returned as they are, and anything
         * else makes the result depend on Pics.
         */
        private int Type;
        private int MemberCollectionID;
        private int IndexType;
        private int ComplaintNum;

        public int getIsAppreciate() {
            return IsAppreciate;
        }

        public void setIsAppreciate(int isAppreciate) {
            IsAppreciate = isAppreciate;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getVideoPic() {
            return VideoPic;
        }

        public void setVideoPic(String videoPic) {
            VideoPic = videoPic;
        }

        public int getNewsColumn() {
            return NewsColumn;
        }

        public void setNewsColumn(int newsColumn) {
            NewsColumn = newsColumn;
        }

        public int getDownNums() {
            return DownNums;
        }

        public void setDownNums(int downNums) {
            DownNums = downNums;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public String getSources() {
            return Sources;
        }

        public void setSources(String sources) {
            Sources = sources;
        }

        public int getPlayTimes() {
            return PlayTimes;
        }

        public void setPlayTimes(int playTimes) {
            PlayTimes = playTimes;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int memberID) {
            MemberID = memberID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getComplaintNum() {
            return ComplaintNum;
        }

        public void setComplaintNum(int complaintNum) {
            ComplaintNum = complaintNum;
        }

        public int getUpNums() {
            return UpNums;
        }

        public void setUpNums(int upNums) {
            UpNums = upNums;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public int getMemberCollectionID() {
            return MemberCollectionID;
        }

        public void setMemberCollectionID(int memberCollectionID) {
            MemberCollectionID = memberCollectionID;
        }

        public int getIndexType() {
            return IndexType;
        }

        public void setIndexType(int indexType) {
            IndexType = indexType;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPics() {
            return Pics;
        }

        public void setPics(String pics) {
            Pics = pics;
        }

        public int getCommentNums() {
            return CommentNums;
        }

        public void setCommentNums(int commentNums) {
            CommentNums = commentNums;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getAbstract() {
            return Abstract;
        }

        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        /**
         * Repeats the rule of CatalogResult.ElectronicReadingNewsEntity.getItemType, so both entry
         * kinds get equal types for equal Type and Pics only while the two bodies stay identical.
         * Type 1 gives 1 whatever Pics holds. Type 2 with Pics "x" splits into one piece and gives
         * 2. Type 2 with "x|y|z" splits into three pieces and keeps 3.
         */
        @Override
        public int getItemType() {
            int mType = 3;
            if (getType() == 0 || getType() == 1){
                mType = getType();
            }else {
                // A null Pics throws NullPointerException here, so it is only tolerated when Type
                // is 0 or 1; the escape makes '|' literal in split's regular expression.
                String[] bandPic = getPics().split("\\|");
                // Three is the threshold: exactly three pieces or more leave mType at its starting
                // 3.
                if (bandPic.length < 3){
                    mType = 2;
                }
            }
            return mType;
        }
    }
}

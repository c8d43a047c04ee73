/*
 * Holds one news feed response in memory: a page count, an update record, two advertisement
 * records, three lists and a ZhuantiBean, each reached through a getter and setter pair that
 * stores and returns values with no checks or conversion. The nested types are the element and
 * child records of that response. NewslistBean and Ls1Bean implement MultiItemEntity, so a
 * multi-type adapter from that library asks each item for getItemType to choose a layout; Ls1Bean
 * reports its Type as is, while NewslistBean splits Type 2 into 2 or 3 by counting pictures. Unset
 * int fields read 0 and unset object and list fields read null, so callers must check before
 * iterating.
 */
package com.example.remote.custom.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * List getters return the stored reference rather than a copy, so adding or removing through a
 * returned list changes this object, and a list passed to a setter stays shared with the caller.
 */
public class NewsList extends BaseResult {

    /**
     * CONTEXT_PATH, BEITAI_API_UUID, resource and appurl are opaque strings here; no method in
     * this file reads or combines them.
     */
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    /**
     * Defaults to 0 when never set; nothing ties it to the size of newslist or checks that it is
     * positive.
     */
    private int totalPageNum;
    private AppUpdateMessageBean appUpdateMessage;
    /**
     * advertisement and advertisement2 are separate references of the same type; each may be null
     * on its own, and setting one never touches the other.
     */
    private AdvertisementBean advertisement;
    private AdvertisementBean advertisement2;
    private String resource;
    private String appurl;
    /**
     * Items in ls1 report their raw Type as item type, whereas items in newslist may report 3 for
     * a stored Type of 2, so the two lists can map equal Type values to different layouts.
     */
    private List<Ls1Bean> ls1;
    private List<NewslistBean> newslist;
    private List<ColumnslistBean> columnslist;
    /**
     * The wildcard type means elements can only be read as Object and no typed element can be
     * added through getLs2; readers must cast and check each element themselves.
     */
    private List<?> ls2;
    private ZhuantiBean zhuanti;

    public String getCONTEXT_PATH() {
        return CONTEXT_PATH;
    }

    /**
     * Parameter and field share a name, so the this qualifier is needed; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public String getBEITAI_API_UUID() {
        return BEITAI_API_UUID;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public AppUpdateMessageBean getAppUpdateMessage() {
        return appUpdateMessage;
    }

    public void setAppUpdateMessage(AppUpdateMessageBean appUpdateMessage) {
        this.appUpdateMessage = appUpdateMessage;
    }

    public AdvertisementBean getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(AdvertisementBean advertisement) {
        this.advertisement = advertisement;
    }

    public AdvertisementBean getAdvertisement2() {
        return advertisement2;
    }

    public void setAdvertisement2(AdvertisementBean advertisement2) {
        this.advertisement2 = advertisement2;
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

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    public List<ColumnslistBean> getColumnslist() {
        return columnslist;
    }

    public void setColumnslist(List<ColumnslistBean> columnslist) {
        this.columnslist = columnslist;
    }

    public List<Ls1Bean> getLs1() {
        return ls1;
    }

    public void setLs1(List<Ls1Bean> ls1) {
        this.ls1 = ls1;
    }

    public List<?> getLs2() {
        return ls2;
    }

    public void setLs2(List<?> ls2) {
        this.ls2 = ls2;
    }

    public ZhuantiBean getZhuanti() {
        return zhuanti;
    }

    public void setZhuanti(ZhuantiBean zhuanti) {
        this.zhuanti = zhuanti;
    }

    /**
     * VersionCode, VersionBig and CreateTime are kept as strings, so any numeric or date
     * comparison has to parse them first; nothing in this class does.
     */
    public static class AppUpdateMessageBean {

        private int ID;
        private String VersionCode;
        private int VersionType;
        private String VersionBig;
        private String UpdateMessage;
        private String DownloadUrl;
        private String CreateTime;
        private int AppID;
        /**
         * Like every Is* field in this file, an int flag; no value of it is interpreted anywhere
         * in this document.
         */
        private int IsCurrent;

        public String getUpdateMessage() {
            return UpdateMessage;
        }

        /**
         * The parameter differs from the field only in case, and Java names are case-sensitive, so
         * the bare assignment writes the field; setID below needs this because its parameter
         * matches exactly.
         */
        public void setUpdateMessage(String updateMessage) {
            UpdateMessage = updateMessage;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String versionCode) {
            VersionCode = versionCode;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int appID) {
            AppID = appID;
        }

        public int getVersionType() {
            return VersionType;
        }

        public void setVersionType(int versionType) {
            VersionType = versionType;
        }

        public String getVersionBig() {
            return VersionBig;
        }

        public void setVersionBig(String versionBig) {
            VersionBig = versionBig;
        }

        public int getIsCurrent() {
            return IsCurrent;
        }

        public void setIsCurrent(int isCurrent) {
            IsCurrent = isCurrent;
        }
    }

    /**
     * Plain record of six fields with no link back to the NewsList that holds it; the same class
     * backs both advertisement slots.
     */
    public static class AdvertisementBean {

        private int ID;
        private String AdvName;
        private String AdvUrl;
        private String AdvPic;
        private String CreateTime;
        private int IsDel;

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public String getAdvName() {
            return AdvName;
        }

        public void setAdvName(String advName) {
            AdvName = advName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getAdvUrl() {
            return AdvUrl;
        }

        public void setAdvUrl(String advUrl) {
            AdvUrl = advUrl;
        }

        public String getAdvPic() {
            return AdvPic;
        }

        public void setAdvPic(String advPic) {
            AdvPic = advPic;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }
    }

    /**
     * Shares every field of Ls1Bean plus AdsUrl; the two differ in getItemType, which here derives
     * the layout from Type and Pics rather than returning Type alone.
     */
    public static class NewslistBean implements MultiItemEntity {

        private int ID;
        private String Title;
        private String Sources;
        private String Abstract;
        private String Content;
        private int NewsColumn;
        private int PlayTimes;
        private int ComplaintNum;
        private int DownNums;
        private int UpNums;
        private String ReleaseTime;
        private int IsDel;
        private int IndexType;
        private int IsPush;
        private int IsNewsPaper;
        private String VideoPic;
        private int Type;
        private String Pics;
        private String VideoUrl;
        private int CommentNums;


        private int IsAppreciate;

        /**
         * AdsUrl is declared below these accessors; Java resolves fields regardless of their
         * declaration order within a class body, so the placement has no effect.
         */
        public String getAdsUrl() {
            return AdsUrl;
        }

        public void setAdsUrl(String adsUrl) {
            AdsUrl = adsUrl;
        }

        private String AdsUrl;

        public int getIsAppreciate() {
            return IsAppreciate;
        }

        public void setIsAppreciate(int isAppreciate) {
            IsAppreciate = isAppreciate;
        }

        /**
         * Returns the stored Type, which can differ from getItemType for Type 2 items, so code
         * that needs the value as received should call this rather than getItemType.
         */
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

        public int getIsNewsPaper() {
            return IsNewsPaper;
        }

        public void setIsNewsPaper(int isNewsPaper) {
            IsNewsPaper = isNewsPaper;
        }

        public int getPlayTimes() {
            return PlayTimes;
        }

        public void setPlayTimes(int playTimes) {
            PlayTimes = playTimes;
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

        /**
         * Returns the |-separated picture string whole; getItemType splits it only to count the
         * pieces and keeps no split result.
         */
        public String getPics() {
            return Pics;
        }

        public void setPics(String pics) {
            Pics = pics;
        }

        public int getIsPush() {
            return IsPush;
        }

        public void setIsPush(int isPush) {
            IsPush = isPush;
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

        /**
         * The parameter shadows the field named Abstract, so the this qualifier is what makes the
         * assignment reach the field.
         */
        public void setAbstract(String Abstract) {
            this.Abstract = Abstract;
        }

        // 组图（Type 为 2）按 Pics 中以 | 分隔的图片数决定样式：少于三张为 2，否则为 3
        @Override
        public int getItemType() {
            int tempType;
            // Only Type 2 is remapped; every other Type, including 3, falls to the else branch and
            // is returned unchanged.
            if (Type == 2) {
                // The escape is needed because split takes a regular expression and a bare | is an
                // empty alternation that would split between every character. Java's split drops
                // trailing empty pieces: "a.jpg|b.jpg" gives 2 pieces and returns 2, "a|b|c" gives
                // 3 and returns 3, "a|b|" gives 2, and "" gives one piece and returns 2. getPics()
                // is dereferenced here, so a Type 2 item needs a non-null Pics.
                if(getPics().split("\\|").length<3){
                    tempType =  2;
                }else{
                    // Three or more pieces yield 3, the same value a Type 3 item reports, so such
                    // items share the layout registered for 3.
                    tempType =  3;
                }
            } else {
                tempType = Type;
            }
            return tempType;
        }
    }

    /**
     * Record of six fields carried in the columnslist list; none of its values feed into any item
     * type.
     */
    public static class ColumnslistBean {

        private int ID;
        private String ColumnName;
        private String ColumnIcon;
        private String CreateTime;
        private int IsDel;
        private int IsBusiness;

        public int getIsBusiness() {
            return IsBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            IsBusiness = isBusiness;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getColumnName() {
            return ColumnName;
        }

        public void setColumnName(String columnName) {
            ColumnName = columnName;
        }

        public String getColumnIcon() {
            return ColumnIcon;
        }

        public void setColumnIcon(String columnIcon) {
            ColumnIcon = columnIcon;
        }
    }

    /**
     * Single record held in the zhuanti field; ZtType is stored as given and, unlike the Type of
     * news items, is not used by any getItemType.
     */
    public static class ZhuantiBean {

        private int ID;
        private String ZtName;
        private String ZtPic;
        private int ZtType;
        private String CreateTime;
        private int IsAudit;
        private int IsDel;

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public int getIsAudit() {
            return IsAudit;
        }

        public void setIsAudit(int isAudit) {
            IsAudit = isAudit;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getZtPic() {
            return ZtPic;
        }

        public void setZtPic(String ztPic) {
            ZtPic = ztPic;
        }

        public String getZtName() {
            return ZtName;
        }

        public void setZtName(String ztName) {
            ZtName = ztName;
        }

        public int getZtType() {
            return ZtType;
        }

        public void setZtType(int ztType) {
            ZtType = ztType;
        }
    }

    /**
     * Holds the same fields as NewslistBean except AdsUrl, with its own copies of every accessor;
     * changing a field in one class does not change the other.
     */
    public static class Ls1Bean implements MultiItemEntity{

        private int ID;
        private int IsAppreciate;
        private int Type;
        private String VideoPic;
        private int NewsColumn;
        private int DownNums;
        private String VideoUrl;
        private String Sources;
        private int IsNewsPaper;
        private int PlayTimes;
        private String Title;
        private int ComplaintNum;
        private int UpNums;
        private int IsDel;
        private int IndexType;
        private String Pics;
        private int IsPush;
        private int CommentNums;
        private String Content;
        private String ReleaseTime;
        private String Abstract;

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

        public int getIsNewsPaper() {
            return IsNewsPaper;
        }

        public void setIsNewsPaper(int isNewsPaper) {
            IsNewsPaper = isNewsPaper;
        }

        public int getPlayTimes() {
            return PlayTimes;
        }

        public void setPlayTimes(int playTimes) {
            PlayTimes = playTimes;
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

        public int getIsPush() {
            return IsPush;
        }

        public void setIsPush(int isPush) {
            IsPush = isPush;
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

        public void setAbstract(String aAbstract) {
            Abstract = aAbstract;
        }

        @Override
        public int getItemType() {
            // No picture count is consulted: a Type 2 item always reports 2 here whatever Pics
            // holds, and a null Pics causes no error because it is never read.
            return Type;
        }
    }
}

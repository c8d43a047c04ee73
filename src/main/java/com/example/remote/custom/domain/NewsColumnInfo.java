/*
 * Holds a list of ColumnslistEntity records and four String values on top of BaseResult; the
 * setters come first, then the getters. Each accessor is a direct field write or read, so nothing
 * is checked, trimmed or defaulted. Strings and the list stay null, and ints stay 0, until they
 * are set. ColumnslistEntity is static and self-contained, so its records can be built on their
 * own.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class NewsColumnInfo extends BaseResult{

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Keeps the exact reference passed to setColumnslist and returns it unchanged. Null and an
     * empty list are both stored as given, so a caller that loops over the result must check for
     * null.
     */
    private List<ColumnslistEntity> columnslist;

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

    public void setColumnslist(List<ColumnslistEntity> columnslist) {
        this.columnslist = columnslist;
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

    public List<ColumnslistEntity> getColumnslist() {
        return columnslist;
    }

    /**
     * One column record. IsBusiness and IsDel are plain ints with no range check, so any value is
     * kept, including negatives. CreateTime is stored as raw text and is never parsed or validated
     * here.
     */
    public static class ColumnslistEntity {
        private int IsBusiness;
        private int IsDel;
        private String CreateTime;
        private int ID;
        private String ColumnName;
        private String ColumnIcon;

        public void setIsBusiness(int IsBusiness) {
            this.IsBusiness = IsBusiness;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setColumnName(String ColumnName) {
            this.ColumnName = ColumnName;
        }

        public void setColumnIcon(String ColumnIcon) {
            this.ColumnIcon = ColumnIcon;
        }

        public int getIsBusiness() {
            return IsBusiness;
        }

        public int getIsDel() {
            return IsDel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getID() {
            return ID;
        }

        public String getColumnName() {
            return ColumnName;
        }

        public String getColumnIcon() {
            return ColumnIcon;
        }
    }
}

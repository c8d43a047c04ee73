/*
 * Holds one page of newspaper entries: a page count, four opaque strings and a list of
 * NewspapersEntity, all stored and returned through setters and getters with no checks; unset ints
 * read 0 and unset references read null.
 */
package com.example.remote.custom.domain;

import java.util.List;

public class NewsPaper extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private int totalPageNum;
    private String resource;
    private String appurl;
    /**
     * getNewspapers returns this stored list itself, not a copy, so changes made through it are
     * seen by every holder of this object.
     */
    private List<NewspapersEntity> newspapers;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    /**
     * Stays 0 when never set; nothing ties it to the size of newspapers.
     */
    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setNewspapers(List<NewspapersEntity> newspapers) {
        this.newspapers = newspapers;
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

    public List<NewspapersEntity> getNewspapers() {
        return newspapers;
    }

    /**
     * Carries the same nine fields as NewsPaperDetail.NewspaperEntity but does not implement
     * Parcelable, and no conversion between the two is declared in this file, so an entry cannot
     * be written to a Parcel as is.
     */
    public static class NewspapersEntity {

        private int ID;
        private String Name;
        private String Pic;
        private String Content;
        private int Sales;
        private int Stock;
        /**
         * Money and FreightMoney are doubles stored as received; nothing here rounds or combines
         * them.
         */
        private double Money;
        private double FreightMoney;
        private int IsDel;

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public void setSales(int Sales) {
            this.Sales = Sales;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setFreightMoney(double FreightMoney) {
            this.FreightMoney = FreightMoney;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public String getName() {
            return Name;
        }

        public int getIsDel() {
            return IsDel;
        }

        public int getSales() {
            return Sales;
        }

        public double getMoney() {
            return Money;
        }

        public int getID() {
            return ID;
        }

        public double getFreightMoney() {
            return FreightMoney;
        }

        public String getContent() {
            return Content;
        }

        public String getPic() {
            return Pic;
        }

        public int getStock() {
            return Stock;
        }
    }
}

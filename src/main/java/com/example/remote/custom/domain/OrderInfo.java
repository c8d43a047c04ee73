/*
 * Holds one page of a paged order list as a plain data object. It extends BaseResult with a total
 * page count, the strings resource, appurl, CONTEXT_PATH and BEITAI_API_UUID, and a list of
 * PayordersBean rows. The outer fields are read and written only through getters and setters with
 * no checks, so null values pass straight through. Each PayordersBean can be flattened into an
 * Android Parcel and rebuilt from one. For that to work, writeToParcel and the Parcel constructor
 * must keep the same field order and types.
 */
package com.example.remote.custom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Unlike its nested PayordersBean, this class does not implement Parcelable, so the page count and
 * order list cannot be put into a Parcel as one object through this class.
 */
public class OrderInfo extends BaseResult {

    /**
     * A primitive int, so it reads 0 until setTotalPageNum runs, and the getter cannot tell an
     * unset count from a real count of zero.
     */
    private int totalPageNum;
    private String resource;
    private String appurl;
    /**
     * Stays null until setPayorders is called; the getter returns this same list reference, so a
     * caller that changes the list changes this object's data.
     */
    private List<PayordersBean> payorders;
    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;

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

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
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

    public List<PayordersBean> getPayorders() {
        return payorders;
    }

    public void setPayorders(List<PayordersBean> payorders) {
        this.payorders = payorders;
    }

    /**
     * One order row with 22 fields: amounts are doubles, counts, ids and codes are ints, and
     * times, addresses, names and the picture are Strings.
     */
    public static class PayordersBean implements Parcelable{

        /**
         * Android looks up this public static field by name to rebuild rows from a Parcel;
         * createFromParcel hands the parcel to the protected constructor, and newArray returns an
         * array of nulls of the requested size.
         */
        public static final Creator<PayordersBean> CREATOR = new Creator<PayordersBean>() {
            @Override
            public PayordersBean createFromParcel(Parcel in) {
                return new PayordersBean(in);
            }

            @Override
            public PayordersBean[] newArray(int size) {
                return new PayordersBean[size];
            }
        };

        /**
         * Prints all 22 fields in an order that differs from their declarations; text fields are
         * wrapped in single quotes, so a null text field shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "PayordersBean{" +
                    "NewspaperID=" + NewspaperID +
                    ", Money=" + Money +
                    ", Number=" + Number +
                    ", ReceivingAdress='" + ReceivingAdress + '\'' +
                    ", Consignee='" + Consignee + '\'' +
                    ", MemberID=" + MemberID +
                    ", Name='" + Name + '\'' +
                    ", IsDel=" + IsDel +
                    ", Status=" + Status +
                    ", TransactionID='" + TransactionID + '\'' +
                    ", MemberReceiveID='" + MemberReceiveID + '\'' +
                    ", PayMoney=" + PayMoney +
                    ", PayTime='" + PayTime + '\'' +
                    ", OrderNumber='" + OrderNumber + '\'' +
                    ", ReceivingArea='" + ReceivingArea + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", ID=" + ID +
                    ", ReceivingStreet='" + ReceivingStreet + '\'' +
                    ", FreightMoney=" + FreightMoney +
                    ", Pic='" + Pic + '\'' +
                    ", ReceivingCall='" + ReceivingCall + '\'' +
                    ", PayType=" + PayType +
                    '}';
        }

        private int NewspaperID;
        /**
         * Money, PayMoney and FreightMoney are doubles, so a value such as 0.1 is held as the
         * nearest binary fraction and sums of these fields can differ in the last digits.
         */
        private double Money;
        private int Number;
        private String ReceivingAdress;
        private String Consignee;
        private int MemberID;
        private String Name;
        private int IsDel;
        private int Status;
        private String TransactionID;
        private String MemberReceiveID;
        private double PayMoney;
        private String PayTime;
        private String OrderNumber;
        private String ReceivingArea;
        private String CreateTime;
        private int ID;
        private String ReceivingStreet;
        private double FreightMoney;
        private String Pic;
        private String ReceivingCall;
        private int PayType;

        public int getNewspaperID() {
            return NewspaperID;
        }

        public void setNewspaperID(int NewspaperID) {
            this.NewspaperID = NewspaperID;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getReceivingAdress() {
            return ReceivingAdress;
        }

        public void setReceivingAdress(String ReceivingAdress) {
            this.ReceivingAdress = ReceivingAdress;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }

        public String getMemberReceiveID() {
            return MemberReceiveID;
        }

        public void setMemberReceiveID(String MemberReceiveID) {
            this.MemberReceiveID = MemberReceiveID;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getReceivingArea() {
            return ReceivingArea;
        }

        public void setReceivingArea(String ReceivingArea) {
            this.ReceivingArea = ReceivingArea;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getReceivingStreet() {
            return ReceivingStreet;
        }

        public void setReceivingStreet(String ReceivingStreet) {
            this.ReceivingStreet = ReceivingStreet;
        }

        public double getFreightMoney() {
            return FreightMoney;
        }

        public void setFreightMoney(double FreightMoney) {
            this.FreightMoney = FreightMoney;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getReceivingCall() {
            return ReceivingCall;
        }

        public void setReceivingCall(String ReceivingCall) {
            this.ReceivingCall = ReceivingCall;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        /**
         * Returns 0, meaning the parcel carries no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.NewspaperID);
            dest.writeDouble(this.Money);
            dest.writeInt(this.Number);
            dest.writeString(this.ReceivingAdress);
            dest.writeString(this.Consignee);
            dest.writeInt(this.MemberID);
            dest.writeString(this.Name);
            dest.writeInt(this.IsDel);
            dest.writeInt(this.Status);
            dest.writeString(this.TransactionID);
            dest.writeString(this.MemberReceiveID);
            dest.writeDouble(this.PayMoney);
            dest.writeString(this.PayTime);
            dest.writeString(this.OrderNumber);
            dest.writeString(this.ReceivingArea);
            dest.writeString(this.CreateTime);
            dest.writeInt(this.ID);
            dest.writeString(this.ReceivingStreet);
            dest.writeDouble(this.FreightMoney);
            dest.writeString(this.Pic);
            dest.writeString(this.ReceivingCall);
            dest.writeInt(this.PayType);
        }

        /**
         * Leaves every int and double at 0 and every String at null, for building a row through
         * its setters instead of from a Parcel.
         */
        public PayordersBean() {
        }

        /**
         * Reads each field in the order writeToParcel wrote it. Because it is protected, callers
         * outside CREATOR must be subclasses or classes in this package.
         */
        protected PayordersBean(Parcel in) {
            this.NewspaperID = in.readInt();
            this.Money = in.readDouble();
            this.Number = in.readInt();
            this.ReceivingAdress = in.readString();
            this.Consignee = in.readString();
            this.MemberID = in.readInt();
            this.Name = in.readString();
            this.IsDel = in.readInt();
            this.Status = in.readInt();
            this.TransactionID = in.readString();
            this.MemberReceiveID = in.readString();
            this.PayMoney = in.readDouble();
            this.PayTime = in.readString();
            this.OrderNumber = in.readString();
            this.ReceivingArea = in.readString();
            this.CreateTime = in.readString();
            this.ID = in.readInt();
            this.ReceivingStreet = in.readString();
            this.FreightMoney = in.readDouble();
            this.Pic = in.readString();
            this.ReceivingCall = in.readString();
            this.PayType = in.readInt();
        }
    }
}

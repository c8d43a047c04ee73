/*
 * Holds the response of the receiving-address request (RemoteApi.getReceive, code 25): shared
 * response fields plus memberReceives, a list of address entries. AddrInfo itself is a plain
 * getter and setter holder on top of BaseResult. Each MemberReceivesBean implements Parcelable, so
 * one entry can be written into an Android Parcel and rebuilt from it, for example to pass it in
 * an Intent or Bundle.
 */
package com.example.remote.custom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddrInfo extends BaseResult {


    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;

    /**
     * Stays null until set, so callers must handle a missing list as well as an empty one.
     */
    private List<MemberReceivesBean> memberReceives;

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

    public List<MemberReceivesBean> getMemberReceives() {
        return memberReceives;
    }

    public void setMemberReceives(List<MemberReceivesBean> memberReceives) {
        this.memberReceives = memberReceives;
    }

    /**
     * One address entry; its nine fields are written to a Parcel in a fixed order and read back in
     * the same order.
     */
    public static class MemberReceivesBean implements Parcelable {
        private int IsDel;
        private int IsDefault;
        private String ReceivingArea;
        private int ID;
        private String ReceivingStreet;
        private String ReceivingAdress;
        private String Consignee;
        private String ReceivingCall;
        private int MemberID;

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getReceivingArea() {
            return ReceivingArea;
        }

        public void setReceivingArea(String ReceivingArea) {
            this.ReceivingArea = ReceivingArea;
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

        public String getReceivingCall() {
            return ReceivingCall;
        }

        public void setReceivingCall(String ReceivingCall) {
            this.ReceivingCall = ReceivingCall;
        }

        public int getMemberID() {
            return MemberID;
        }

        public void setMemberID(int MemberID) {
            this.MemberID = MemberID;
        }

        /**
         * Zero tells Android the entry holds no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the parcel layout, and the Parcel constructor below must read the same
         * types in the same sequence. Adding or moving a field means changing both; a mismatch
         * shifts every later read, for example an int read where a string was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.IsDel);
            dest.writeInt(this.IsDefault);
            dest.writeString(this.ReceivingArea);
            dest.writeInt(this.ID);
            dest.writeString(this.ReceivingStreet);
            dest.writeString(this.ReceivingAdress);
            dest.writeString(this.Consignee);
            dest.writeString(this.ReceivingCall);
            dest.writeInt(this.MemberID);
        }

        /**
         * Public no-argument constructor for building entries in code, alongside the Parcel
         * constructor.
         */
        public MemberReceivesBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; it is protected, so
         * other code creates entries through CREATOR or the no-argument constructor.
         */
        protected MemberReceivesBean(Parcel in) {
            this.IsDel = in.readInt();
            this.IsDefault = in.readInt();
            this.ReceivingArea = in.readString();
            this.ID = in.readInt();
            this.ReceivingStreet = in.readString();
            this.ReceivingAdress = in.readString();
            this.Consignee = in.readString();
            this.ReceivingCall = in.readString();
            this.MemberID = in.readInt();
        }

        /**
         * Android looks up this public static CREATOR field by name when unparcelling, so it must
         * keep this name and stay static; newArray lets it build typed arrays of entries.
         */
        public static final Creator<MemberReceivesBean> CREATOR = new Creator<MemberReceivesBean>() {
            @Override
            public MemberReceivesBean createFromParcel(Parcel source) {
                return new MemberReceivesBean(source);
            }

            @Override
            public MemberReceivesBean[] newArray(int size) {
                return new MemberReceivesBean[size];
            }
        };
    }
}

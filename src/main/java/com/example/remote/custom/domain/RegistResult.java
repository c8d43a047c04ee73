/*
 * Holds a registration reply made of a nested MemberEntity plus the strings result,
 * BEITAI_API_UUID, resource, appurl and isBind. All of these are set and read through plain
 * accessors with no validation. MemberEntity is a flat record of the member's device, area, login
 * and profile fields. The outer toString embeds MemberEntity's own toString, so one call prints
 * both levels on a single line.
 */
package com.example.remote.custom.domain;

/**
 * isBind is stored and returned as whatever string was set, with no conversion to a boolean, and
 * it stays null until setIsBind runs.
 */
public class RegistResult extends BaseResult {

    /**
     * Null until setMember is called; toString then prints member=null instead of failing.
     */
    private MemberEntity member;
    private String result;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    private String isBind;

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public void setResult(String result) {
        this.result = result;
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

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public MemberEntity getMember() {
        return member;
    }

    public String getResult() {
        return result;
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

    public String getIsBind() {
        return isBind;
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "member=" + member +
                ", result='" + result + '\'' +
                ", BEITAI_API_UUID='" + BEITAI_API_UUID + '\'' +
                ", resource='" + resource + '\'' +
                ", appurl='" + appurl + '\'' +
                ", isBind='" + isBind + '\'' +
                '}';
    }

    /**
     * A static nested class, so it can be created without a RegistResult. Of its 17 fields, only
     * LoginType and ID are ints, and they default to 0; the rest are Strings that default to null.
     */
    public static class MemberEntity {

        private String DeviceID;
        private String AreaProvince;
        private String Password;
        private String DeviceType;
        private String Name;
        private String VersionNum;
        private String DeviceVersion;
        private String LastLoginTime;
        private int LoginType;
        private String CreateTime;
        private String AreaCity;
        private int ID;
        private String Mobile;
        private String CheckCode;
        private String Pic;
        private String OpenId;
        private String Sex;

        /**
         * Setters come before getters in this class, and each one stores its argument as given,
         * with no trimming or null checks.
         */
        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public void setAreaProvince(String AreaProvince) {
            this.AreaProvince = AreaProvince;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setVersionNum(String VersionNum) {
            this.VersionNum = VersionNum;
        }

        public void setDeviceVersion(String DeviceVersion) {
            this.DeviceVersion = DeviceVersion;
        }

        public void setLastLoginTime(String LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }

        public void setLoginType(int LoginType) {
            this.LoginType = LoginType;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setAreaCity(String AreaCity) {
            this.AreaCity = AreaCity;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public String getAreaProvince() {
            return AreaProvince;
        }

        public String getPassword() {
            return Password;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public String getName() {
            return Name;
        }

        public String getVersionNum() {
            return VersionNum;
        }

        public String getDeviceVersion() {
            return DeviceVersion;
        }

        public String getLastLoginTime() {
            return LastLoginTime;
        }

        public int getLoginType() {
            return LoginType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getAreaCity() {
            return AreaCity;
        }

        public int getID() {
            return ID;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public String getPic() {
            return Pic;
        }

        public String getOpenId() {
            return OpenId;
        }

        public String getSex() {
            return Sex;
        }

        @Override
        public String toString() {
            return "MemberEntity{" +
                    "DeviceID='" + DeviceID + '\'' +
                    ", AreaProvince=" + AreaProvince +
                    ", Password='" + Password + '\'' +
                    ", DeviceType='" + DeviceType + '\'' +
                    ", Name='" + Name + '\'' +
                    ", VersionNum='" + VersionNum + '\'' +
                    ", DeviceVersion='" + DeviceVersion + '\'' +
                    ", LastLoginTime='" + LastLoginTime + '\'' +
                    ", LoginType=" + LoginType +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", AreaCity=" + AreaCity +
                    ", ID=" + ID +
                    ", Mobile='" + Mobile + '\'' +
                    ", CheckCode=" + CheckCode +
                    ", Pic='" + Pic + '\'' +
                    ", OpenId=" + OpenId +
                    ", Sex=" + Sex +
                    '}';
        }
    }
}

/*
 * Holds a phone-login response: a nested MemberEntity and four strings, set and read through plain
 * accessors. Unlike LoginResult, it has no isBind field and no toString override. Its MemberEntity
 * has no Password and types every non-numeric field as String rather than Object.
 */
package com.example.remote.custom.domain;

public class LoginWithPhoneResult extends BaseResult {

    /**
     * Null until setMember is called; getMember returns it unchanged, so callers must check for
     * null before reading member fields.
     */
    private MemberEntity member;
    private String result;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;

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

    /**
     * Sixteen fields, of which LoginType and ID are ints and the rest strings. No field is
     * validated or converted, and with no toString override, printing an instance shows only the
     * class name and hash code.
     */
    public static class MemberEntity {
        private String DeviceID;
        /**
         * String here where LoginResult.MemberEntity uses Object, so copying a value between the
         * two member types needs an explicit conversion.
         */
        private String AreaProvince;
        private String DeviceType;
        private String Name;
        private String VersionNum;
        private String DeviceVersion;
        private String LastLoginTime;
        /**
         * Starts at 0 and stays 0 unless set; nothing in this class gives meaning to particular
         * LoginType values.
         */
        private int LoginType;
        private String CreateTime;
        private String AreaCity;
        private int ID;
        private String Mobile;
        private String CheckCode;
        private String Pic;
        private String OpenId;
        private String Sex;

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public void setAreaProvince(String AreaProvince) {
            this.AreaProvince = AreaProvince;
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

        /**
         * The getters return the stored references unchanged; any string field is null until its
         * setter has been called.
         */
        public String getDeviceID() {
            return DeviceID;
        }

        public String getAreaProvince() {
            return AreaProvince;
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
    }
}

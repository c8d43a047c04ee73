/*
 * Holds a login response: a nested MemberEntity plus five strings, with a toString on both levels.
 * MemberEntity keeps seventeen fields. Five of them (AreaProvince, AreaCity, CheckCode, OpenId,
 * Sex) are typed Object, so whatever value a setter receives is stored without conversion.
 * LoginResult.toString embeds the member's own toString, which gives one line holding every field
 * of both classes.
 */
package com.example.remote.custom.domain;

public class LoginResult extends BaseResult {

    /**
     * Null until setMember is called. toString then prints member=null rather than failing,
     * because string concatenation turns null into "null".
     */
    private MemberEntity member;
    private String result;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    /**
     * Kept as a String rather than a boolean; nothing in this class interprets its value.
     */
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

    /**
     * A different type from LoginWithPhoneResult.MemberEntity despite the shared name. This one
     * adds Password and uses Object for five fields, so one cannot be assigned to the other.
     */
    public static class MemberEntity {
        private String DeviceID;
        /**
         * Declared as Object, so getAreaProvince returns Object and callers must cast it or call
         * toString to use it as text.
         */
        private Object AreaProvince;
        private String Password;
        private String DeviceType;
        private String Name;
        private String VersionNum;
        private String DeviceVersion;
        private String LastLoginTime;
        /**
         * LoginType and ID are the only int fields and read 0 until set; nothing here maps
         * LoginType values.
         */
        private int LoginType;
        private String CreateTime;
        private Object AreaCity;
        private int ID;
        private String Mobile;
        private Object CheckCode;
        private String Pic;
        private Object OpenId;
        private Object Sex;

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public void setAreaProvince(Object AreaProvince) {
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

        public void setAreaCity(Object AreaCity) {
            this.AreaCity = AreaCity;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setCheckCode(Object CheckCode) {
            this.CheckCode = CheckCode;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public void setOpenId(Object OpenId) {
            this.OpenId = OpenId;
        }

        public void setSex(Object Sex) {
            this.Sex = Sex;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public Object getAreaProvince() {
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

        public Object getAreaCity() {
            return AreaCity;
        }

        public int getID() {
            return ID;
        }

        public String getMobile() {
            return Mobile;
        }

        public Object getCheckCode() {
            return CheckCode;
        }

        public String getPic() {
            return Pic;
        }

        public Object getOpenId() {
            return OpenId;
        }

        public Object getSex() {
            return Sex;
        }

        /**
         * Built by concatenation: string fields are quoted, while int and Object fields are
         * appended bare through String.valueOf. A null Object field therefore prints as null, and
         * any other object prints its own toString. Every field, Password and Mobile included,
         * appears in the output.
         */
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

    /**
     * Nests member's toString when member is set, otherwise the segment reads member=null; the
     * five string fields follow in single quotes.
     */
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
}

/*
 * Holds a single newspaper record, NewspaperEntity, next to four opaque strings, with setters and
 * getters that store and return values unchanged. The entity implements Parcelable so it can be
 * written to and rebuilt from an Android Parcel on its own, for example inside an Intent or
 * Bundle; the outer class does not, so only the entity travels that way. writeToParcel and the
 * Parcel constructor must handle the nine fields in one shared order.
 */
package com.example.remote.custom.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsPaperDetail extends BaseResult {

    private String CONTEXT_PATH;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;
    private NewspaperEntity newspaper;

    public void setCONTEXT_PATH(String CONTEXT_PATH) {
        this.CONTEXT_PATH = CONTEXT_PATH;
    }

    public void setBEITAI_API_UUID(String  BEITAI_API_UUID) {
        this.BEITAI_API_UUID = BEITAI_API_UUID;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public void setNewspaper(NewspaperEntity newspaper) {
        this.newspaper = newspaper;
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

    public NewspaperEntity getNewspaper() {
        return newspaper;
    }

    /**
     * Embeds the entity's own toString output for newspaper, and prints null for any unset
     * reference.
     */
    @Override
    public String toString() {
        return "NewsPaperDetail{" +
                "CONTEXT_PATH='" + CONTEXT_PATH + '\'' +
                ", BEITAI_API_UUID='" + BEITAI_API_UUID + '\'' +
                ", resource='" + resource + '\'' +
                ", appurl='" + appurl + '\'' +
                ", newspaper=" + newspaper +
                '}';
    }

    public static class NewspaperEntity implements Parcelable {

        private String Name;
        private int ID;
        private int Sales;
        private double Money;
        private int Stock;
        private double FreightMoney;
        private String Pic;
        private String Content;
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

        /**
         * 0 declares that the flattened form holds no file descriptors, which matches a body that
         * writes only strings, ints and doubles.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields go out in a fixed order, Name, IsDel, Sales, Money, ID, FreightMoney, Content,
         * Pic, Stock; a Parcel stores no field names, so reordering one side only would shift
         * every later value. Null strings are written and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeInt(this.IsDel);
            dest.writeInt(this.Sales);
            dest.writeDouble(this.Money);
            dest.writeInt(this.ID);
            dest.writeDouble(this.FreightMoney);
            dest.writeString(this.Content);
            dest.writeString(this.Pic);
            dest.writeInt(this.Stock);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument one, and new NewspaperEntity() would then fail to compile.
         */
        public NewspaperEntity() {
        }

        /**
         * Reads in the order writeToParcel writes: for a record with Money 12.5 and ID 7, the
         * fourth value read is the double 12.5 and the fifth the int 7; swapping those two reads
         * would make readInt consume bytes written as a double.
         */
        protected NewspaperEntity(Parcel in) {
            this.Name = in.readString();
            this.IsDel = in.readInt();
            this.Sales = in.readInt();
            this.Money = in.readDouble();
            this.ID = in.readInt();
            this.FreightMoney = in.readDouble();
            this.Content = in.readString();
            this.Pic = in.readString();
            this.Stock = in.readInt();
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild the object, so renaming
         * or removing it stops the entity from being read back from a Parcel.
         */
        public static final Creator<NewspaperEntity> CREATOR = new Creator<NewspaperEntity>() {
            @Override
            public NewspaperEntity createFromParcel(Parcel source) {
                return new NewspaperEntity(source);
            }

            @Override
            public NewspaperEntity[] newArray(int size) {
                return new NewspaperEntity[size];
            }
        };

        @Override
        public String toString() {
            return "NewspaperEntity{" +
                    "Name='" + Name + '\'' +
                    ", IsDel=" + IsDel +
                    ", Sales=" + Sales +
                    ", Money=" + Money +
                    ", ID=" + ID +
                    ", FreightMoney=" + FreightMoney +
                    ", Content='" + Content + '\'' +
                    ", Pic='" + Pic + '\'' +
                    ", Stock=" + Stock +
                    '}';
        }
    }
}

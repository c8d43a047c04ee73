/*
 * Carries four strings and implements Parcelable, so Android can write an instance into a Parcel
 * and rebuild it elsewhere. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. CREATOR is the static field Android looks up to rebuild instances and arrays.
 */
package com.example.remote.custom.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentResult extends BaseResult implements Parcelable {

    private String result;
    private String BEITAI_API_UUID;
    private String resource;
    private String appurl;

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

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (result, BEITAI_API_UUID, resource, appurl) must match the reads in the
        // Parcel constructor; only the four fields declared in this class are written.
        dest.writeString(this.result);
        dest.writeString(this.BEITAI_API_UUID);
        dest.writeString(this.resource);
        dest.writeString(this.appurl);
    }

    public CommentResult() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two lines would put each value in
     * the wrong field without any error.
     */
    protected CommentResult(Parcel in) {
        this.result = in.readString();
        this.BEITAI_API_UUID = in.readString();
        this.resource = in.readString();
        this.appurl = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels the type, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<CommentResult> CREATOR = new Creator<CommentResult>() {
        @Override
        public CommentResult createFromParcel(Parcel source) {
            return new CommentResult(source);
        }

        @Override
        public CommentResult[] newArray(int size) {
            return new CommentResult[size];
        }
    };
}

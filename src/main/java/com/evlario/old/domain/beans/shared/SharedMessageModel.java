package com.evlario.old.domain.beans.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shared link as a message: its URL, title, description and image. It travels as the JSON
 * content of a type-11 message and as a Parcelable extra to MessageService.
 */
public class SharedMessageModel implements Parcelable {

    private String url;
    private String title;
    private String des;
    private String image;

    public SharedMessageModel() {
    }

    protected SharedMessageModel(Parcel in) {
        url = in.readString();
        title = in.readString();
        des = in.readString();
        image = in.readString();
    }

    public static final Creator<SharedMessageModel> CREATOR = new Creator<SharedMessageModel>() {
        @Override
        public SharedMessageModel createFromParcel(Parcel in) {
            return new SharedMessageModel(in);
        }

        @Override
        public SharedMessageModel[] newArray(int size) {
            return new SharedMessageModel[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(des);
        dest.writeString(image);
    }
}

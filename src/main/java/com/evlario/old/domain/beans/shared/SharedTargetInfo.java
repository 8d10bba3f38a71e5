package com.evlario.old.domain.beans.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One target a link is shared to: a user (type 1) or a group (type 2), with the name, title and
 * department shown in the pickers. Travels as a Parcelable extra to MessageService.
 */
public class SharedTargetInfo implements Parcelable {

    public int targetType;
    public String targetId;
    public String name;
    public String title;
    public String department;

    public SharedTargetInfo(int targetType, String targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    protected SharedTargetInfo(Parcel in) {
        targetType = in.readInt();
        targetId = in.readString();
        name = in.readString();
        title = in.readString();
        department = in.readString();
    }

    public static final Creator<SharedTargetInfo> CREATOR = new Creator<SharedTargetInfo>() {
        @Override
        public SharedTargetInfo createFromParcel(Parcel in) {
            return new SharedTargetInfo(in);
        }

        @Override
        public SharedTargetInfo[] newArray(int size) {
            return new SharedTargetInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(targetType);
        dest.writeString(targetId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(department);
    }
}

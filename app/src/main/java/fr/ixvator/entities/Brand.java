/*
 * Describes a brand by its name, a top flag and its model names, and moves them through Parcels.
 * The default constructor gives a non-top brand with an empty name and an empty model list. The
 * setters replace each field as a whole.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Brand implements Parcelable {

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    private boolean mIsTop;

    private String mName;

    private List<String> mModels;

    public Brand() {
        mIsTop = false;
        mName = "";
        mModels = new ArrayList<>();
    }

    public Brand(Parcel source) {
        // writeToParcel stores the flag as 1 or 0, so any value other than 1 reads back as false.
        mIsTop = source.readInt() == 1;
        mName = source.readString();
        // createStringArrayList builds a new list, or returns null if a null list was set through
        // setModels and then written.
        mModels = source.createStringArrayList();
    }

    public void setModels(List<String> models) {
        mModels = models;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTop(boolean isTop) {
        mIsTop = isTop;
    }

    public boolean isTop() {
        return mIsTop;
    }

    public String getName() {
        return mName;
    }

    public List<String> getModels() {
        return mModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mIsTop ? 1 : 0);
        parcel.writeString(mName);
        parcel.writeStringList(mModels);
    }

    @Override
    public String toString() {
        return "Brand{" +
               "mIsTop=" + mIsTop +
               ", mName='" + mName + '\'' +
               ", mModels=" + mModels +
               '}';
    }
}

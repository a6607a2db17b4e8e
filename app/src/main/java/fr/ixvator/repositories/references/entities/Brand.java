/*
 * A brand name with its list of model names and a top flag, passed between Android components as a
 * Parcelable; the Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package fr.ixvator.repositories.references.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Brand implements Parcelable {

    /**
     * These defaults give a no-argument Brand an empty name and an empty, mutable model list
     * rather than nulls.
     */
    private boolean mIsTop = false;

    private String mName = "";

    private List<String> mModels = new ArrayList<>();

    public Brand() {

    }

    /**
     * The models list is stored as given, not copied, so later changes by the caller show through
     * getModels.
     */
    public Brand(@NonNull final String name, @NonNull final List<String> models, @NonNull final boolean isTop) {
        mName = name;
        mModels = models;
        mIsTop = isTop;
    }

    public Brand(final Parcel in) {
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
        mIsTop = in.readInt() == 1;
        mName = in.readString();
        mModels = in.createStringArrayList();
    }

    public void setModels(final List<String> models) {
        mModels = models;
    }

    public void setName(final String name) {
        mName = name;
    }

    public void setTop(final boolean top) {
        mIsTop = top;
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
    public void writeToParcel(final Parcel dest, final int flags) {
        // Keep this sequence of flag, name, models in step with Brand(Parcel), or the fields shift
        // on read.
        dest.writeInt(mIsTop ? 1 : 0);
        dest.writeString(mName);
        dest.writeStringList(mModels);
    }

    /**
     * Android looks up this static CREATOR to rebuild Brand instances and arrays when unparceling.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {

        @Override
        public Brand createFromParcel(final Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(final int size) {
            return new Brand[size];
        }
    };

    @Override
    public String toString() {
        return "Brand{" +
                "mIsTop=" + mIsTop +
                ", mName='" + mName + '\'' +
                ", mModels=" + mModels +
                '}';
    }
}

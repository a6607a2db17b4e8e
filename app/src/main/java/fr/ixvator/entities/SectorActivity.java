/*
 * Holds a sector's numeric id, internal name and friendly name, and passes them through an Android
 * Parcel. The package-private parcel constructor, reached through CREATOR, reads an int and then
 * two strings, the same order writeToParcel writes them, so changing one side alone would shift
 * every field read after it.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Business sector; equals and hashCode cover all three fields so they stay consistent.
 */
public class SectorActivity implements Parcelable {
    private int mId;
    private String mName;
    private String mFriendlyName;

    public SectorActivity(int id, String name, String friendlyName) {
        this.mId = id;
        this.mName = name;
        this.mFriendlyName = friendlyName;
    }

    SectorActivity(Parcel in) {
        this.mId = in.readInt();
        this.mName = in.readString();
        this.mFriendlyName = in.readString();
    }

    public int getId() {
        return mId;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mId);
        parcel.writeString(mName);
        parcel.writeString(mFriendlyName);
    }

    /**
     * Android reads this static field to rebuild instances, and newArray only allocates an array
     * of the requested size whose slots are null.
     */
    public static final Creator<SectorActivity> CREATOR = new Creator<SectorActivity>() {
        @Override
        public SectorActivity createFromParcel(Parcel in) {
            return new SectorActivity(in);
        }

        @Override
        public SectorActivity[] newArray(int size) {
            return new SectorActivity[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof means a subclass instance never equals a plain
        // SectorActivity, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        SectorActivity that = (SectorActivity) o;

        if (this.mId != that.mId)
            return false;
        // A null name matches only another null name.
        if (mName != null ? !mName.equals(that.mName) : that.mName != null)
            return false;
        // Null-safe comparison: two null friendly names count as equal.
        return !(mFriendlyName != null ? !mFriendlyName.equals(that.mFriendlyName) : that.mFriendlyName != null);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, with 0 standing in for null names.
        int result = this.mId;
        // For id 3 with both names null, the result is 31 * (31 * 3 + 0) + 0 = 2883.
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mFriendlyName != null ? mFriendlyName.hashCode() : 0);
        return result;
    }
}

/*
 * A parcelable record of one step in the navigation history: a tag, a fragment class name, a saved
 * argument bundle, a section number and an optional error. The tag, class name and section are set
 * once in the constructor. The state bundle and the error are attached later through setters.
 * writeToParcel and the Parcel constructor move the five fields in the same order, and the two
 * must be changed together.
 */
package fr.ixvator.ui.navigation.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.util.LBCLogger;

public class HistoryManagerEntry implements Parcelable {

    private static final String TAG = HistoryManagerEntry.class.getSimpleName();

    /**
     * Android uses this to rebuild entries from a parcel, including entries read back inside typed
     * lists.
     */
    public static final Parcelable.Creator<HistoryManagerEntry> CREATOR = new Parcelable.Creator<HistoryManagerEntry>() {
        @Override
        public HistoryManagerEntry createFromParcel(Parcel in) {
            return new HistoryManagerEntry(in);
        }

        @Override
        public HistoryManagerEntry[] newArray(int size) {
            return new HistoryManagerEntry[size];
        }
    };

    private String mName;
    private String mFragmentClassName;
    /**
     * Stays null until setFragmentState is called. The parcel methods write and read a null bundle
     * as null.
     */
    private Bundle mFragmentState;
    private int mSection;
    private ErrorType mError;

    public HistoryManagerEntry(String name, String fragmentClassName, int section) {
        mName = name;
        mFragmentClassName = fragmentClassName;
        mSection = section;
    }


    public HistoryManagerEntry(Parcel in) {
        // This runs before any field is read, so it logs the object while its fields are still
        // unset.
        LBCLogger.d(TAG, "read from Parcel => " + this);
        mName = in.readString();
        mFragmentClassName = in.readString();
        mFragmentState = in.readBundle();
        mSection = in.readInt();
        // The ErrorType class loader is needed so the parcelled error can be rebuilt. The value is
        // null when no error was set.
        mError = in.readParcelable(ErrorType.class.getClassLoader());
        LBCLogger.d(TAG, "readed from Parcel => " + this);
    }

    public String getFragmentClassName() {
        return mFragmentClassName;
    }

    public String getName() {
        return mName;
    }

    public Bundle getFragmentState() {
        return mFragmentState;
    }

    public void setFragmentState(Bundle fragmentState) {
        mFragmentState = fragmentState;
    }

    public int getSection() {
        return mSection;
    }

    public ErrorType getError() {
        return mError;
    }

    public void setError(ErrorType mError) {
        this.mError = mError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LBCLogger.d(TAG, "write To Parcel => " + this);
        dest.writeString(mName);
        dest.writeString(mFragmentClassName);
        dest.writeBundle(mFragmentState);
        dest.writeInt(mSection);
        // The error is written last to match the read order in the Parcel constructor.
        dest.writeParcelable(mError, 0);
        LBCLogger.d(TAG, "writed To Parcel => " + this);
    }


}

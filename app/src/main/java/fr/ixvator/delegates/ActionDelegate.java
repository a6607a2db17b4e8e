/*
 * Holds an optional Bundle for each integer action code in a SparseArray and carries that whole
 * map across a Parcel. A caller attaches, looks up or drops data per action, then passes the
 * object through Android's Parcelable machinery, where CREATOR rebuilds it through the Parcel
 * constructor.
 */
package fr.ixvator.delegates;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActionDelegate implements Parcelable {

    private SparseArray<Bundle> mSparseArray;

    public ActionDelegate() {
        mSparseArray = new SparseArray<>();
    }

    public ActionDelegate(Parcel source) {
        // This must read the single sparse array that writeToParcel writes. The Bundle values
        // inside it are rebuilt with the class loader passed here.
        mSparseArray = source.readSparseArray(SparseArray.class.getClassLoader());
    }

    public void put(int action, @Nullable Bundle data) {
        // A null Bundle is stored as a value, so get then returns null for that key, just as it
        // does for a key that was never put.
        mSparseArray.put(action, data);
    }

    @Nullable
    public Bundle get(int action) {
        return mSparseArray.get(action);
    }

    public void remove(int action) {
        mSparseArray.remove(action);
    }

    public void clear() {
        mSparseArray.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(mSparseArray);
    }

    public static final Creator<ActionDelegate> CREATOR = new Creator<ActionDelegate>() {
        @Override
        public ActionDelegate createFromParcel(Parcel source) {
            return new ActionDelegate(source);
        }

        @Override
        public ActionDelegate[] newArray(int size) {
            return new ActionDelegate[size];
        }
    };

}

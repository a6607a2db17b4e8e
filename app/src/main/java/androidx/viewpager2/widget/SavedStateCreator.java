/*
 * Rebuilds ViewPager2.SavedState objects from a Parcel for the Android Parcelable mechanism. Both
 * createFromParcel variants construct the base state, then read the RecyclerView id, the current
 * item and the adapter state in that fixed order, which has to match the order in which they were
 * written.
 */
package androidx.viewpager2.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ViewPager2.SavedState savedState = new ViewPager2.SavedState(parcel, null);
        savedState.mRecyclerViewId = parcel.readInt();
        savedState.mCurrentItem = parcel.readInt();
        // A null loader makes Parcel fall back to its default class loader for the nested adapter
        // state.
        savedState.mAdapterState = parcel.readParcelable(null);
        return savedState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with null entries, as Parcelable.Creator
        // requires.
        return new ViewPager2.SavedState[size];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        ViewPager2.SavedState savedState = new ViewPager2.SavedState(parcel, classLoader);
        savedState.mRecyclerViewId = parcel.readInt();
        savedState.mCurrentItem = parcel.readInt();
        savedState.mAdapterState = parcel.readParcelable(classLoader);
        return savedState;
    }
}

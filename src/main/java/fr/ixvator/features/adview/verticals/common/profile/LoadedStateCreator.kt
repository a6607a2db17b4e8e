/*
 * Rebuilds a PrivateProfileState.Loaded from a parcel by handing the whole read to
 * PrivateProfileInfo's creator, and allocates null-filled arrays of that state.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcel
import android.os.Parcelable

public class LoadedStateCreator: Parcelable.Creator<PrivateProfileState.Loaded> {
    override fun newArray(size: Int): Array<PrivateProfileState.Loaded?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PrivateProfileState.Loaded {
        return PrivateProfileState.Loaded(
            privateProfileInfo = PrivateProfileInfo.CREATOR.createFromParcel(parcel),
        )
    }
}

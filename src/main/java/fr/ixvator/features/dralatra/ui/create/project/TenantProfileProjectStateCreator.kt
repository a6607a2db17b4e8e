/*
 * Restores TenantProfileProjectState from a parcel by reading its ten constructor arguments in
 * sequence: origin, editing flag, sub-category id, rental profile, four field states, the
 * continue-button state and the navigation event, the same order the view model uses to build it.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable

internal class TenantProfileProjectStateCreator :
    Parcelable.Creator<TenantProfileProjectState> {
    override fun createFromParcel(parcel: Parcel): TenantProfileProjectState {
        // Each read advances the parcel, so moving any line shifts every later field; an int of 0
        // decodes the editing flag as false, anything else as true.
        return TenantProfileProjectState(
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
            parcel.readParcelable(TenantProfileProjectState::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<TenantProfileProjectState?> {
        return arrayOfNulls(size)
    }
}

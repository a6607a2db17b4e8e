/*
 * Restores the single TwoFactorAuthDisabled event object from a parcel, returning that same object
 * each time.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class TwoFactorAuthDisabledCreator: Parcelable.Creator<RalneraDashboardState.Event.TwoFactorAuthDisabled> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.TwoFactorAuthDisabled {
        // Reading the int moves past it so the following reads stay aligned.
        parcel.readInt()
        return RalneraDashboardState.Event.TwoFactorAuthDisabled
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.TwoFactorAuthDisabled?> = arrayOfNulls<RalneraDashboardState.Event.TwoFactorAuthDisabled?>(size)
}

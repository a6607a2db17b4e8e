/*
 * Restores the single TwoFactoAuthEnabled event object from a parcel.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable

class TwoFactoAuthEnabledCreator: Parcelable.Creator<RalneraDashboardState.Event.TwoFactoAuthEnabled> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState.Event.TwoFactoAuthEnabled {
        // The int is discarded; reading it advances the parcel so later values are read from the
        // right offset.
        parcel.readInt()
        return RalneraDashboardState.Event.TwoFactoAuthEnabled
    }

    override fun newArray(size: Int): Array<RalneraDashboardState.Event.TwoFactoAuthEnabled?> = arrayOfNulls<RalneraDashboardState.Event.TwoFactoAuthEnabled?>(size)
}

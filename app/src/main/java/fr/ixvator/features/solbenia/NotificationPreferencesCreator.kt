/*
 * Restores the NotificationPreferences singleton by reading the single int marker that object
 * writes, so the parcel position stays in step, then returns the shared instance.
 */
package fr.ixvator.features.solbenia

import android.os.Parcel
import android.os.Parcelable

class NotificationPreferencesCreator :
    Parcelable.Creator<SolbeNiaCaller.NotificationPreferences> {

    override fun createFromParcel(parcel: Parcel): SolbeNiaCaller.NotificationPreferences {
        parcel.readInt()
        return SolbeNiaCaller.NotificationPreferences
    }

    override fun newArray(size: Int) =
        arrayOfNulls<SolbeNiaCaller.NotificationPreferences>(size)
}

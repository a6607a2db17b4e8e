/*
 * Rebuilds the never-confirmed calendar CTA from a parcel as its single shared instance.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed]. */
internal class NeverConfirmedCreator : Parcelable.Creator<HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed = with(parcel) {
        // The int is discarded. Reading it only advances the parcel position, so later reads start
        // in the right place.
        readInt()
        return@with HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.CalendarAvailabilitiesCta.NeverConfirmed>(size)
}

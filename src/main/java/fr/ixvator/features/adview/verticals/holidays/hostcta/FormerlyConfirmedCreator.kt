/*
 * Rebuilds the formerly-confirmed calendar CTA from a parcel and always returns its single shared
 * instance.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed]. */
internal class FormerlyConfirmedCreator : Parcelable.Creator<HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed = with(parcel) {
        // Reads one int and ignores it, only to move the parcel position past this entry's slot.
        readInt()
        return@with HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.CalendarAvailabilitiesCta.FormerlyConfirmed>(size)
}

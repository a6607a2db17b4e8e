/*
 * Rebuilds the empty calendar CTA from a parcel and returns the single None instance after
 * consuming one int.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.CalendarAvailabilitiesCta.None]. */
internal class NoneCreator : Parcelable.Creator<HostCtaState.CalendarAvailabilitiesCta.None> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.CalendarAvailabilitiesCta.None = with(parcel) {
        // The value is ignored. Reading it keeps the parcel position in step.
        readInt()
        return@with HostCtaState.CalendarAvailabilitiesCta.None
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.CalendarAvailabilitiesCta.None>(size)
}

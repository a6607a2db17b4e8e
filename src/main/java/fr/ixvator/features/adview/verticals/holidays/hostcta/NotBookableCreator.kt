/*
 * Rebuilds a not-bookable calendar CTA from a parcel, restoring only its loading flag.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.CalendarAvailabilitiesCta.NotBookable]. */
internal class NotBookableCreator : Parcelable.Creator<HostCtaState.CalendarAvailabilitiesCta.NotBookable> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.CalendarAvailabilitiesCta.NotBookable = with(parcel) {
        HostCtaState.CalendarAvailabilitiesCta.NotBookable(
            isLoading = readInt() != 0
        )
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.CalendarAvailabilitiesCta.NotBookable>(size)
}

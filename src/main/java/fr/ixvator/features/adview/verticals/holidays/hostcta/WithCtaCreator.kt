/*
 * Rebuilds a section with CTAs from a parcel in a fixed order: first the calendar CTA, then a
 * count, then that many banner CTAs.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/** Creator of [HostCtaState.WithCta]. */
internal class WithCtaCreator : Parcelable.Creator<HostCtaState.WithCta> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.WithCta = with(parcel) {
        // A null calendar CTA fails the non-null assertion.
        val calendarAvailabilitiesCta = readParcelable<HostCtaState.CalendarAvailabilitiesCta>(
            HostCtaState.WithCta::class.java.classLoader
        )!!
        // The count drives the loop. For example, 2 reads two banners, and 0 leaves the list
        // empty.
        val size = readInt()
        val promotionBannerCtas = ArrayList<HostCtaState.PromotionBannerCta>(size)
        repeat(size) {
            promotionBannerCtas.add(parcelableCreator<HostCtaState.PromotionBannerCta>().createFromParcel(this))
        }
        HostCtaState.WithCta(
            calendarAvailabilitiesCta = calendarAvailabilitiesCta,
            promotionBannerCtas = promotionBannerCtas
        )
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.WithCta>(size)
}

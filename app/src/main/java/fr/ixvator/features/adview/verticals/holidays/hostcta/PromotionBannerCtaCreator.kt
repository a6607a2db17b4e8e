/*
 * Rebuilds a promotion banner CTA from a parcel by reading one string and looking up the entry
 * with that name.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.PromotionBannerCta]. */
internal class PromotionBannerCtaCreator : Parcelable.Creator<HostCtaState.PromotionBannerCta> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.PromotionBannerCta = with(parcel) {
        // A null string fails the non-null assertion before the lookup runs.
        return@with HostCtaState.PromotionBannerCta.valueOf(
            value = readString()!!
        )
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.PromotionBannerCta>(size)
}

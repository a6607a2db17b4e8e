/*
 * Rebuilds the no-CTA section from a parcel as its single instance, after reading and discarding
 * one int.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import android.os.Parcel
import android.os.Parcelable

/** Creator of [HostCtaState.WithoutCta]. */
internal class WithoutCtaCreator : Parcelable.Creator<HostCtaState.WithoutCta> {
    override fun createFromParcel(parcel: Parcel): HostCtaState.WithoutCta = with(parcel) {
        readInt()
        return@with HostCtaState.WithoutCta
    }
    override fun newArray(size: Int) = kotlin.arrayOfNulls<HostCtaState.WithoutCta>(size)
}

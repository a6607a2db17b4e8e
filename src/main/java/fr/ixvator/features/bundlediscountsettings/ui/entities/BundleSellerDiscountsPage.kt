/*
 * Holds the seller's discount setup: an enabled flag, a list of tiers and the percentage rates
 * that can be offered. It writes each collection as a length prefix followed by its elements, and
 * reads the collections back into immutable lists. The companion object is named CREATOR, so
 * Kotlin exposes it as the static CREATOR field that Android's Parcelable machinery looks up.
 */
package fr.ixvator.features.bundlediscountsettings.ui.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class BundleSellerDiscountsPage(
    val isEnabled: Boolean = false,
    val tiers: ImmutableList<BundleSellerDiscountTierUI> = persistentListOf(),
    val availableRatesPercent: ImmutableList<Int> = persistentListOf()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        isEnabled = parcel.readInt() != 0,
        tiers = List(parcel.readInt()) {
            // The !! requires every stored tier to be non-null. Tiers are written with
            // writeParcelable, so each one carries its class and is rebuilt with that class's
            // loader.
            parcel.readParcelable<BundleSellerDiscountTierUI>(BundleSellerDiscountTierUI::class.java.classLoader)!!
        }.toImmutableList(),
        availableRatesPercent = List(parcel.readInt()) { parcel.readInt() }.toImmutableList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(tiers.size)
        for (tier in tiers) {
            parcel.writeParcelable(tier, flags)
        }
        parcel.writeInt(availableRatesPercent.size)
        for (rate in availableRatesPercent) {
            parcel.writeInt(rate)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BundleSellerDiscountsPage> {
        override fun createFromParcel(parcel: Parcel): BundleSellerDiscountsPage =
            BundleSellerDiscountsPage(parcel)

        override fun newArray(size: Int): Array<BundleSellerDiscountsPage?> =
            arrayOfNulls(size)
    }
}

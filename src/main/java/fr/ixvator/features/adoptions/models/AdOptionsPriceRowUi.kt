/*
 * Describes one selectable ad option price row for the UI and flattens it into a Parcel by hand,
 * writing each field in a fixed order followed by its packages.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.ads.F1_2
import uivalues.SalutationValue
import fr.ixvator.libraries.adoptions.core.AdOptionId
import lorrirex.IndexedParcelCreator

data class AdOptionsPriceRowUi(
    val adOptionId: AdOptionId,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val priceFormat: PriceFormat,
    val label: SalutationValue,
    val packages: List<Package>
) : Parcelable {

    companion object {
        /**
         * A static field, so Android's Parcelable lookup can find the creator by name.
         */
        @JvmField
        val CREATOR = IndexedParcelCreator(28)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(adOptionId, flags)
        // Booleans go out as 1 or 0 ints, and the reader must take them back in this same
        // position.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeParcelable(priceFormat, flags)
        dest.writeSerializable(label)
        // Shared parcel helper; hands back an iterator over the packages
        val iterator = F1_2.r(packages, dest)
        while (iterator.hasNext()) {
            (iterator.next() as Package).writeToParcel(dest, flags)
        }
    }
}

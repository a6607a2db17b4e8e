/*
 * Flattens an ad summary into an Android Parcel field by field. The CREATOR must read the same
 * fields in the same order, so adding, removing or reordering a field here needs the matching
 * change on the read side.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import app.parcel.SwitchParcelCreator

data class DalbeViaAdSummary(
    val shippingTypes: List<DalbeViaShippingType>,
    val selectedShippingType: DalbeViaShippingType,
    val canChangeShippingType: Boolean,
    val title: String,
    val initialPrice: Price?,
    val price: Price,
    val imageUrl: String?,
    val variations: String,
    val bundleItems: List<ParcelableTextBundleItem>,
    val discountRate: Int?,
    val warranties: List<DalbeViaWarranty>,
    val warrantyLabels: kotlinx.collections.immutable.ImmutableList<String>?,
    val selectedWarranty: DalbeViaWarranty?,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = SwitchParcelCreator(7) as Parcelable.Creator<DalbeViaAdSummary>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each list is written as a count followed by its items, so two shipping types give 2
            // and then two parcelables.
            writeInt(shippingTypes.size)
            shippingTypes.forEach { writeParcelable(it, flags) }
            writeParcelable(selectedShippingType, flags)
            writeInt(if (canChangeShippingType) 1 else 0)
            writeString(title)
            writeParcelable(initialPrice, flags)
            writeParcelable(price, flags)
            writeString(imageUrl)
            writeString(variations)
            writeInt(bundleItems.size)
            bundleItems.forEach { writeParcelable(it, flags) }
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (discountRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A rate of 15 writes 1 and then 15, while null writes a single 0.
                writeInt(discountRate)
            }
            writeInt(warranties.size)
            // Warranties use their own writeToParcel rather than writeParcelable, so no class name
            // precedes each one, and the reader must rebuild them directly.
            warranties.forEach { it.writeToParcel(dest, flags) }
            // Parcel writes a null list as length -1, which keeps null distinct from empty.
            writeStringList(warrantyLabels)
            if (selectedWarranty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedWarranty.writeToParcel(dest, flags)
            }
        }
    }
}

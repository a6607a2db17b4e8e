/*
 * Recreates a BundleItemUiModel from a parcel by reading its ten fields by position. Strings are
 * read directly, the ItemType and Price are loaded with this class's class loader, and four flags
 * are stored as ints where non-zero means true. The reads must follow the writer's exact order, or
 * every field after a mismatch gets the wrong bytes.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

class BundleItemUiModelCreator : Parcelable.Creator<BundleItem.BundleItemUiModel> {
    override fun createFromParcel(parcel: Parcel): BundleItem.BundleItemUiModel {
        return BundleItem.BundleItemUiModel(
            parcel.readString(),
            parcel.readParcelable<ItemType>(BundleItem.BundleItemUiModel::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable<Price>(BundleItem.BundleItemUiModel::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<BundleItem.BundleItemUiModel?> = arrayOfNulls(size)
}

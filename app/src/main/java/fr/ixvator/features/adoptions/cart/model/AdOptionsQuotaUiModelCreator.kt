/*
 * Restores an AdOptionsQuotaUiModel from a parcel, mirroring its writeToParcel: the serialized
 * title, then a size prefix and that many Quota records read through Quota.CREATOR and wrapped
 * into an immutable list.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.toImmutableList

class AdOptionsQuotaUiModelCreator : Parcelable.Creator<AdOptionsQuotaUiModel> {
    override fun createFromParcel(source: Parcel): AdOptionsQuotaUiModel {
        val title: TextResource = source.readSerializable() as TextResource
        val size = source.readInt()
        val list = ArrayList<AdOptionsQuotaUiModel.Quota>(size)
        // Each pass moves the parcel past one Quota record, so the loop must run exactly the
        // written count.
        repeat(size) {
            list.add(AdOptionsQuotaUiModel.Quota.CREATOR.createFromParcel(source))
        }
        val items = list.toImmutableList()

        return AdOptionsQuotaUiModel(title = title, quotas = items)
    }

    override fun newArray(size: Int): Array<AdOptionsQuotaUiModel?> {
        return arrayOfNulls(size)
    }
}

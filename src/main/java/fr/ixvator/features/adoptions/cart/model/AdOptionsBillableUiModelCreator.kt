/*
 * Rebuilds an AdOptionsBillableUiModel from a parcel: a serialized title, then an item count
 * followed by that many Billable records read through Billable.CREATOR.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class AdOptionsBillableUiModelCreator : Parcelable.Creator<AdOptionsBillableUiModel> {
    override fun createFromParcel(source: Parcel): AdOptionsBillableUiModel {
        val title: TextResource = source.readSerializable() as TextResource
        val size = source.readInt()
        val list = ArrayList<AdOptionsBillableUiModel.Billable>(size)
        repeat(size) {
            list.add(AdOptionsBillableUiModel.Billable.CREATOR.createFromParcel(source))
        }
        // The collected list is passed to Hf0.a_2.v, and its result becomes the model's items.
        val items = Hf0.a_2.v(list)
        return AdOptionsBillableUiModel(
            title = title,
            items = items
        )
    }

    override fun newArray(size: Int): Array<AdOptionsBillableUiModel?> {
        return arrayOfNulls(size)
    }
}

/*
 * Restores an AdOptionsCreditsUiModel from a parcel: the serialized title, then an item count and
 * that many Credit records read through Credit.CREATOR.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class AdOptionsCreditsUiModelCreator : Parcelable.Creator<AdOptionsCreditsUiModel> {
    override fun createFromParcel(source: Parcel): AdOptionsCreditsUiModel {
        val title: TextResource = source.readSerializable() as TextResource
        val size = source.readInt()
        val list = ArrayList<AdOptionsCreditsUiModel.Credit>(size)
        // Each pass reads one Credit record, so a count that differs from what was written puts
        // every later read out of step.
        repeat(size) {
            list.add(AdOptionsCreditsUiModel.Credit.CREATOR.createFromParcel(source))
        }
        val creditItems = Hf0.a_2.v(list)

        return AdOptionsCreditsUiModel(title = title, items = creditItems)
    }

    override fun newArray(size: Int): Array<AdOptionsCreditsUiModel?> {
        return arrayOfNulls(size)
    }
}

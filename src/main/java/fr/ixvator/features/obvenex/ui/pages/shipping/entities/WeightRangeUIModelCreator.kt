/*
 * Rebuilds a WeightRangeUIModel field by field in write order, passing the nested weight, size and
 * args models to their own creators.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel.WeightRangeArgs

class WeightRangeUIModelCreator : Parcelable.Creator<WeightRangeUIModel> {
    /**
     * Each optional model is preceded by a presence int, where 0 means null; isLast and isSelected
     * are ints where nonzero means true.
     */
    override fun createFromParcel(`in`: Parcel): WeightRangeUIModel = WeightRangeUIModel(
        if (`in`.readInt() == 0) null else ShippingWeightUIModel.CREATOR.createFromParcel(`in`),
        ShippingWeightUIModel.CREATOR.createFromParcel(`in`),
        `in`.readInt() != 0,
        if (`in`.readInt() != 0) PackageSizeUiModel.CREATOR.createFromParcel(`in`) else null,
        `in`.readInt(),
        WeightRangeArgs.CREATOR.createFromParcel(`in`),
        `in`.readInt() != 0
    )

    override fun newArray(size: Int): Array<WeightRangeUIModel?> = arrayOfNulls(size)
}

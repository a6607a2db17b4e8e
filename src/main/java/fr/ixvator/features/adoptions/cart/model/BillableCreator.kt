/*
 * Reads one Billable from a parcel as name, tax-excluded price, activation method and count, in
 * that order. The constructor call uses named arguments, so its argument order does not have to
 * match the read order.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class BillableCreator : Parcelable.Creator<AdOptionsBillableUiModel.Billable> {
    override fun createFromParcel(source: Parcel): AdOptionsBillableUiModel.Billable {
        val name: TextResource = source.readSerializable() as TextResource
        // The !! throws if the parcel holds a null string at this position.
        val priceTaxExcluded = source.readString()!!
        val activationMethod: TextResource = source.readSerializable() as TextResource
        val count = source.readInt()
        return AdOptionsBillableUiModel.Billable(
            priceTaxExcluded = priceTaxExcluded,
            name = name,
            activationMethod = activationMethod,
            count = count
        )
    }

    override fun newArray(size: Int): Array<AdOptionsBillableUiModel.Billable?> {
        return arrayOfNulls(size)
    }
}

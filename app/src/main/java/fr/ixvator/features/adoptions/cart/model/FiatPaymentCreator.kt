/*
 * Reads one FiatPayment from a parcel in the order FiatPayment.writeToParcel writes it: name,
 * tax-included price, activation method, then count. FiatPayment.CREATOR is an instance of this
 * class, so it runs once per list item.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class FiatPaymentCreator : Parcelable.Creator<AdOptionsFiatPaymentUiModel.FiatPayment> {
    override fun createFromParcel(source: Parcel): AdOptionsFiatPaymentUiModel.FiatPayment {
        val name: TextResource = source.readSerializable() as TextResource
        // The !! throws NullPointerException if a null string was read, because the price field is
        // non-null.
        val priceWithTax = source.readString()!!
        val activationMethod: TextResource = source.readSerializable() as TextResource
        val count = source.readInt()

        return AdOptionsFiatPaymentUiModel.FiatPayment(
            name = name,
            priceWithTaxIncluded = priceWithTax,
            activationMethod = activationMethod,
            count = count
        )
    }

    override fun newArray(size: Int): Array<AdOptionsFiatPaymentUiModel.FiatPayment?> {
        return arrayOfNulls(size)
    }
}

/*
 * Reads one Credit from a parcel: the product type string, the count, then the total price and
 * activation method as serialized TextResources.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class CreditCreator : Parcelable.Creator<AdOptionsCreditsUiModel.Credit> {
    override fun createFromParcel(source: Parcel): AdOptionsCreditsUiModel.Credit {
        // The !! throws if a null string was written here, because productType is non-null.
        val productType = source.readString()!!
        val count = source.readInt()
        // The cast throws ClassCastException if the serialized object is not a TextResource.
        val totalPrice: TextResource = source.readSerializable() as TextResource
        val activationMethod: TextResource = source.readSerializable() as TextResource

        return AdOptionsCreditsUiModel.Credit(
            productType = productType,
            count = count,
            totalPrice = totalPrice,
            activationMethod = activationMethod
        )
    }

    override fun newArray(size: Int): Array<AdOptionsCreditsUiModel.Credit?> {
        return arrayOfNulls(size)
    }
}

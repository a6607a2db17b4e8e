/*
 * Rebuilds an AdOptionsFiatPaymentUiModel from a parcel by reading fields in the same order its
 * writeToParcel writes them: three serialized TextResources, the order id string, then a
 * size-prefixed list of items decoded one by one through FiatPayment.CREATOR.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.toImmutableList

class AdOptionsFiatPaymentUiModelCreator : Parcelable.Creator<AdOptionsFiatPaymentUiModel> {
    override fun createFromParcel(source: Parcel): AdOptionsFiatPaymentUiModel {
        val title: TextResource = source.readSerializable() as TextResource
        val subtitle: TextResource = source.readSerializable() as TextResource
        val totalPrice: TextResource = source.readSerializable() as TextResource
        // readString can return null here, which fits the nullable orderId.
        val orderId: String? = source.readString()
        // The item count written just before the items; for example a size of 2 makes the loop
        // below read exactly two FiatPayment records and leaves the parcel just past them.
        val size = source.readInt()
        val list = ArrayList<AdOptionsFiatPaymentUiModel.FiatPayment>(size)
        repeat(size) {
            list.add(AdOptionsFiatPaymentUiModel.FiatPayment.CREATOR.createFromParcel(source))
        }
        val fiatPayments = list.toImmutableList()

        return AdOptionsFiatPaymentUiModel(
            title = title,
            subtitle = subtitle,
            totalPrice = totalPrice,
            orderId = orderId,
            fiatPayments = fiatPayments
        )
    }

    override fun newArray(size: Int): Array<AdOptionsFiatPaymentUiModel?> {
        return arrayOfNulls(size)
    }
}

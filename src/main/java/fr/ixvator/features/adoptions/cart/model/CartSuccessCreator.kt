/*
 * Rebuilds a Success cart state by reading its parts in a fixed order: the cart id and title
 * strings, a size-prefixed list of quota blocks, then one credit, one fiat and one billable block
 * through their CREATORs, and finally the subtitle and footer. Every nested CREATOR reads from the
 * same parcel, so this order must match the writer exactly.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class CartSuccessCreator : Parcelable.Creator<AdOptionsCartState.Success> {
    override fun createFromParcel(source: Parcel): AdOptionsCartState.Success {
        // The !! throws NullPointerException if a null string was written for the id or the title.
        val cartId = source.readString()!!
        val title = source.readString()!!
        val size = source.readInt()
        val list = ArrayList<AdOptionsQuotaUiModel>(size)
        repeat(size) {
            list.add(AdOptionsQuotaUiModel.CREATOR.createFromParcel(source))
        }
        // The quota list is passed to Hf0.a_2.v before it becomes the quota field.
        val quota = Hf0.a_2.v(list)
        val credit = AdOptionsCreditsUiModel.CREATOR.createFromParcel(source)
        val fiat = AdOptionsFiatPaymentUiModel.CREATOR.createFromParcel(source)
        val billable = AdOptionsBillableUiModel.CREATOR.createFromParcel(source)
        val subtitle = source.readSerializable() as TextResource
        val footer = source.readSerializable() as TextResource

        return AdOptionsCartState.Success(
            cartId = cartId,
            title = title,
            quota = quota,
            credit = credit,
            fiat = fiat,
            billable = billable,
            subtitle = subtitle,
            footer = footer,
        )
    }

    override fun newArray(size: Int): Array<AdOptionsCartState.Success?> {
        return arrayOfNulls(size)
    }
}

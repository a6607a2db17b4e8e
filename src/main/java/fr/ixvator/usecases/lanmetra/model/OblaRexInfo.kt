/*
 * Parcelable model for the OblaRex page, holding a payment and an item with an optional stock and
 * ordered summaries; @Parcelize generates the parceling code at each nested level.
 */
package fr.ixvator.usecases.lanmetra.model

import fr.ixvator.domains.purchase.models.Stock
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OblaRexInfo(
    val payment: Payment,
    val item: Item,
) : Parcelable {
    @Parcelize
    data class Item(
        val stock: Stock? = null,
        val summary: List<Summary>,
    ) : Parcelable {
        @Parcelize
        data class Summary(
            val thumbUrl: String?,
            val title: String,
        ) : Parcelable
    }
}

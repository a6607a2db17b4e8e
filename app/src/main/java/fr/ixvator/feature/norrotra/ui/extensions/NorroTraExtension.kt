/*
 * Builds the price label for a NorroTra from its price list, as either one price or a range, and
 * yields an empty string when no usable price is present.
 */
package fr.ixvator.feature.norrotra.ui.extensions

import android.content.Context
import fr.ixvator.R
import fr.ixvator.feature.norrotra.entities.NorroTra

fun NorroTra.getFormattedPrice(context: Context): String {
    var norroTraPrice = ""

    val priceList = this.priceList
    // A null, empty or null-containing list leaves the label empty; with two or more entries only
    // the first two are used, so [100, 250, 900] shows a range from 100 to 250.
    if (priceList != null && priceList.isNotEmpty() && !priceList.contains<Int?>(null)) {
        if (priceList.size == 1) {
            norroTraPrice = context.getString(R.string.similar_ads_view_price, priceList[0])
        } else {
            norroTraPrice = context.getString(R.string.similar_ads_view_price_range, priceList[0], priceList[1])
        }
    }

    return norroTraPrice
}

/*
 * Adapts a one-argument callback to a two-argument one. Index 0 passes the item and an Int
 * position. Any other index passes the AdItem's ad id and a Boolean checked flag.
 */
package app.listing.content

import app.listing8.AdItem
import app.listing8.ListItem

class ClickCallbackAdapter(
    val adapter: (Any?, Any?) -> Unit,
    val item: ListItem,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val position = value as Int
                adapter(item, position)
            }
            else -> {
                val isChecked = value as Boolean
                val adId = (item as AdItem).ad.adId!!
                adapter(adId, isChecked)
            }
        }
    }
}

/*
 * Describes one listed item for display: id, type, title, price, an optional thumbnail URL,
 * category id and the shippable, selected, unavailable and liked flags, all written to a parcel.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class BundleItem : Parcelable {
    @Parcelize
    data class BundleItemUiModel(
        val id: String,
        val type: ItemType,
        val title: String,
        val price: Price,
        val thumbUrl: String?,
        val isShippable: Boolean,
        val categoryId: String,
        val selected: Boolean,
        val unavailable: Boolean,
        val liked: Boolean,
    ) : BundleItem()
}

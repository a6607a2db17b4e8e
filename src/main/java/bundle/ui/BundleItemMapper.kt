/*
 * Maps a BundleItem2 to its UI model by copying its fields one-to-one, taking selection and like
 * state from the caller, and always setting isAssociatedCheckedByDefault to false.
 */
package bundle.ui

import app.bundle2.BundleItem2
import fr.ixvator.core.Price
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.p2pcore.models.ItemType

fun BundleItem2.toBundleItemUiModel(selected: Boolean, liked: Boolean): BundleItem.BundleItemUiModel =
    BundleItem.BundleItemUiModel(
        id = id,
        type = type,
        title = title,
        price = price,
        thumbUrl = thumbUrl,
        isShippable = isShippable,
        categoryId = categoryId,
        isSelected = selected,
        isAssociatedCheckedByDefault = false,
        isLike = liked
    )

/*
 * One seller item shown for bundling, with its identity, type, price, optional thumbnail, shipping
 * flag and category.
 */
package fr.ixvator.usecases.p2pbundleusecase.list.model

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ItemType

data class BundleItem(
    val id: String,
    val type: ItemType,
    val title: String,
    val price: Price,
    val thumbUrl: String?,
    val isShippable: Boolean,
    val categoryId: String,
)

/*
 * Describes a promoted list with title, optional thumbnail, price, promotion type and optional
 * agreement id.
 */
package app.promotion

import fr.ixvator.core.Price

data class Spotlight(
    val listId: String,
    val title: String,
    val thumbUrl: String?,
    val price: Price,
    val step: PromotionType,
    val agreementId: String?
)

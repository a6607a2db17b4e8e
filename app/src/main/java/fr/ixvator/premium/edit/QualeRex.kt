/*
 * Holds one published ad: id, expiration date, subscribed options, the text shown on a card, and
 * an optional price and first image.
 */
package fr.ixvator.premium.edit

import fr.ixvator.premium.models.AdImage
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import java.util.Date

class QualeRex constructor(
    val adId: String,
    val expirationDate: Date,
    val subscribedAdOptions: List<AdOptionId>,
    val title: String,
    val price: Double? = null,
    val adType: String,
    val category: String,
    val images: AdImage? = null
)

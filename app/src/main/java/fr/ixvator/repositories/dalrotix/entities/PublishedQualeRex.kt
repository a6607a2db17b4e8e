/*
 * Holds one record's values as an immutable value object visible only inside its module; being a
 * data class, instances with equal field values compare equal and can be varied with copy.
 */
package fr.ixvator.repositories.dalrotix.entities

import fr.ixvator.core.Price
import java.util.Date

/**
 * Every field has a default, so any subset can be passed by name: the single values start as null,
 * while the attribute map and the lists start empty and are never null.
 */
internal data class PublishedQualeRex (
    val adId: String? = null,
    val adType: String? = null,
    val rootCategoryId: String? = null,
    val title: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val description: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val price: Price? = null,
    val priceWithCents: Price? = null,
    val expirationDate: Date? = null,
    val attributes: Map<String, String> = emptyMap(),
    val images: List<PublishedAdImage> = emptyList(),
    val location: PublishedAdLocation? = null,
    val noSalesMen: Boolean? = null,
    val isPhoneHidden: Boolean? = null,
    val extendedAttributes: PublishedAdExtendedAttributes? = null,
    val variations: List<PublishedAdVariations> = listOf()
)

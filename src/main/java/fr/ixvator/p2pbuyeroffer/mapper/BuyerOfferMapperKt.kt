/*
 * Top-level mapper from a core Ad to BuyerOfferAd.
 */
@file:JvmName("BuyerOfferMapperKt")

package fr.ixvator.p2pbuyeroffer.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pbuyeroffer.models.BuyerOfferAd

/**
 * Throws NullPointerException if the ad lacks an id, subject or user id. A missing category
 * becomes an empty id, and price and thumbnail stay nullable.
 */
internal fun toBuyerOfferAd(ad: Ad) = BuyerOfferAd(
    id = ad.id!!,
    categoryId = ad.category?.id.orEmpty(),
    title = ad.subject!!,
    authorId = ad.userId!!,
    price = ad.price,
    imageUrl = ad.thumbUrl
)

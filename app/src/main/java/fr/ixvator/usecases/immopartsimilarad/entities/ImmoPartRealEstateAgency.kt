/*
 * Immutable value tying a user id to an online store's id, name, logo and website.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

data class ImmoPartRealEstateAgency(
    val userId: String,
    val onlineStoreId: Int,
    val onlineStoreName: String,
    val logoUrl: String,
    val websiteUrl: String,
)

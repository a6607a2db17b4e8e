/*
 * Holds the optional name, subtitle and logo shown for a professional store.
 */
package fr.ixvator.listingmodel

data class DefaultBlockUIProStoreModel(
    val storeName: String?,
    val storeSubtitle: String?,
    val storeLogoURI: String?,
)

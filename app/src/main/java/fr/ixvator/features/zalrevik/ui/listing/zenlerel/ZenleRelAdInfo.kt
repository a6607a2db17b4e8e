/*
 * Holds an ad's id and category id, and either one may be null.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel

internal data class ZenleRelAdInfo(
    val id: String?,
    val categoryId: String?
)

/*
 * Closed set of ad types, each carrying its string key.
 */
package fr.ixvator.libraries.searchfilterscompose.mapper

sealed class AdType(val value: String) {
    object Offer : AdType(OFFER_AD_TYPE_KEY)
    object Demand : AdType(DEMAND_AD_TYPE_KEY)
}

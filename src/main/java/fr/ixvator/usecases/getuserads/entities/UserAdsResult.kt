/*
 * Search total plus mapped ads; ads is null when the search returned no list.
 */
package fr.ixvator.usecases.getuserads.entities

data class UserAdsResult(val totalAdsCount: Int, val ads: List<UserAd>?)

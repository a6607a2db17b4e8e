/*
 * Pairs an ad type string with its nullable list of UserFeatures.
 */
package fr.ixvator.repositories.appsdata.entity

data class AdTypeData(val adType: String?, val userFeatures: List<UserFeatures>?)

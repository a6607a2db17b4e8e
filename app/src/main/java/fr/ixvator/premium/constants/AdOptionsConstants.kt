/*
 * Defines the exclusive groups of ad option ids; filterOptions lets only one option per group be
 * selected.
 */
package fr.ixvator.premium.constants

import fr.ixvator.repositories.adoptions.entity.AdOptionId

val TOPLIST_OPTIONS_ID = listOf(
    AdOptionId.DAILY_BUMP,
    AdOptionId.DAILY_BUMP_30,
    AdOptionId.SUB_TOPLIST,
    AdOptionId.TOPLIST
)
/**
 * Options in this group are dropped entirely when the ad has no photo.
 */
val FEATURED_OPTIONS_ID = listOf(
    AdOptionId.GALLERY,
    AdOptionId.GALLERY30
)

val URGENT_OPTIONS_ID = listOf(
    AdOptionId.URGENT
)

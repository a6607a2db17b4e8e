@file:JvmName("RatingCardNavigatorImplKt")

package fr.ixvator.rating.inapp.navigation

/**
 * Delay, in milliseconds, before a selected rating is reported as displayed.
 */
const val RATING_DISPLAY_DURATION = 300L

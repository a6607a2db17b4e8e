/*
 * Fixed negative listing ids that mark special, non-listing rows.
 */
@file:JvmName("BlockUIModelKt")

package fr.ixvator.listingmodel

const val LISTING_ID_HEADER = -3L

const val LISTING_ID_DATES_BANNER = -2L

const val LISTING_ID_MAP_BANNER = -1L

const val LISTING_ID_NUMBER_OF_RESULT = -4L

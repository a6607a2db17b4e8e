/*
 * Holds the data-layer key for the ad poster type.
 */
package fr.ixvator.features.dashboardads.tracking.global

const val KEY_AD_POSTER_TYPE = "ad_poster_type"

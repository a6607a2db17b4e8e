/*
 * Ad type values, kept as plain strings for this module.
 */
package fr.ixvator.libraries.searchfilterscompose

internal const val OFFER_AD_TYPE = "offer"
internal const val REQUEST_AD_TYPE = "request"

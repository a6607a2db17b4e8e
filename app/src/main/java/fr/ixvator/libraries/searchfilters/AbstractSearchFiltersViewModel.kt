/*
 * Declares the two module-internal ad type strings, one for offer and one for request.
 */
package fr.ixvator.libraries.searchfilters

internal const val OFFER_AD_TYPE = "offer"
internal const val REQUEST_AD_TYPE = "request"

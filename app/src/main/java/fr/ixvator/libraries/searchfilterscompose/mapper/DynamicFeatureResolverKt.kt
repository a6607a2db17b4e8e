/*
 * String keys carried by the AdType objects, used to index per-ad-type form data.
 */
package fr.ixvator.libraries.searchfilterscompose.mapper

const val DEMAND_AD_TYPE_KEY = "demand"
const val OFFER_AD_TYPE_KEY = "offer"

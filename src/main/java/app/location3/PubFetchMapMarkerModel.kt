/*
 * Pairs a latLng value with a title, marker content and url.
 */
package app.location3

import Qd0.k_2

internal data class PubFetchMapMarkerModel(
	val latLng: k_2,
	val title: String,
	val content: MapMarkerContent,
	val url: String,
)

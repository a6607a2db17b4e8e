/*
 * Converts a fetched map marker model into an AldaTo.Marker, copying the position, title, address
 * fields and url in constructor order.
 */
package app.aldato.marker

import app.location3.PubFetchMapMarkerModel
import com.google.android.gms.maps.model.LatLng
import fr.ixvator.features.pubmapcontent.models.AldaTo

fun PubFetchMapMarkerModel.toMarker(): AldaTo.Marker {
    val model = this
    return AldaTo.Marker(
        run {
            val (lat, lon) = model.latLng
            LatLng(lat.toDouble(), lon.toDouble())
        },
        model.title,
        run {
            val content = model.content
            AldaTo.MarkerContent(
                content.address,
                content.city,
                content.zipCode,
                content.phoneNumber,
            )
        },
        model.url,
    )
}

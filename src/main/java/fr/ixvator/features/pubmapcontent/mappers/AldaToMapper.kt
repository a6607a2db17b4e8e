/*
 * Maps use-case marker models into AldaTo map models, copying the title, url and contact fields as
 * they are and turning the coordinate pair into a LatLng.
 */
package fr.ixvator.features.pubmapcontent.mappers

import fr.ixvator.features.pubmapcontent.models.AldaTo
import fr.ixvator.usecases.pubsponsoredmap.models.MapMarkerContent
import fr.ixvator.usecases.pubsponsoredmap.models.PubFetchMapMarkerModel

internal fun PubFetchMapMarkerModel.toModel() = AldaTo.Marker(
    latLng = latLng.toLatLng(),
    title = title,
    content = content.toModel(),
    url = url
)

fun MapMarkerContent.toModel() = AldaTo.MarkerContent(
    address = address,
    city = city,
    zipCode = zipCode,
    phoneNumber = phoneNumber
)

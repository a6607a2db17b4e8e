/*
 * Converts a map marker response into a marker model, or returns null when a needed field is
 * missing. Fields are checked in a fixed order, and only the first null field is reported. Most
 * are reported through logException, but address2 goes to the WARN log instead. Content must be
 * present, but it is not copied into the model.
 */
package fr.ixvator.usecases.pubsponsoredmap.mappers

import app.welletra.Logger2
import app.location3.MapMarkerContent
import app.location3.PubFetchMapMarkerModel
import app.logging.LogLevel
import app.logging.Logging
import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerResponse

public fun PubFetchMapMarkerResponse.toMapMarker(): PubFetchMapMarkerModel? {
  fun logMissingField(fieldName: String) {
    Logger2.get().logException(
      PubFetchMapMarkerModelMapperException(
        "An error occurred this the latLng value. The $fieldName is null ",
      ),
    )
  }

  when {
    // Order matters here. If latitude and title are both null, only latitude is logged and the
    // function returns null.
    latitude == null ->
      logMissingField("latitude")
    longitude == null ->
      logMissingField("longitude")
    title == null ->
      logMissingField("title")
    url == null ->
      logMissingField("url")
    address1 == null ->
      logMissingField("address1")
    address2 == null -> {
      // Only a warning is logged for a missing address2, yet no marker is built
      val logger = Logging.logger
      // The stack trace is built only when WARN logging is enabled.
      if (logger.isLoggable(LogLevel.WARN)) {
        logger.log(
          LogLevel.WARN,
          "PubFetchMapMarkerMapper",
          Logger2.stackTraceOf(
            PubFetchMapMarkerModelMapperException(
              "An error occurred this the latLng value. The " +
                "address2 is null ",
            ),
          ),
        )
      }
    }
    city == null ->
      logMissingField("city")
    zipCode == null ->
      logMissingField("zipCode")
    content != null -> {
      // Every field passed to requireNotNull has already been checked above. A missing phoneNumber
      // becomes an empty string.
      return PubFetchMapMarkerModel(
        latLng = requireNotNull(latitude) to requireNotNull(longitude),
        name = requireNotNull(title),
        content = MapMarkerContent(
          address = requireNotNull(address1),
          city = requireNotNull(city),
          zipCode = requireNotNull(zipCode),
          phoneNumber = phoneNumber ?: "",
        ),
        url = requireNotNull(url),
      )
    }
    else ->
      logMissingField("content")
  }
  return null
}

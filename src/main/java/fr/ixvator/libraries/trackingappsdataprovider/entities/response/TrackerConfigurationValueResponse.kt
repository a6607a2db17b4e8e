/*
 * Gson model whose nullable services field maps the JSON "services" key and stays null when that
 * key is missing.
 */
package fr.ixvator.libraries.trackingappsdataprovider.entities.response

import com.google.gson.annotations.SerializedName

data class TrackerConfigurationValueResponse(
    @SerializedName("services")
    val services: TrackingServicesResponse?
)

/*
 * Gson fills atInternetService from the "atInternet" field, and the value may be null.
 */
package fr.ixvator.libraries.trackingappsdataprovider

import com.google.gson.annotations.SerializedName

data class TrackingServices(
    @SerializedName("atInternet")
    val atInternetService: ATInternetService?,
)

/*
 * Fetches Google Places autocomplete suggestions for typed text and turns them into
 * LocationAutocomplete values. The call blocks its caller until results arrive or a one-minute
 * timeout ends. A missing client or a failed status yields an empty list and an error log. The
 * prediction buffer is released once its entries are copied out.
 */
package com.oblera.domain.messaging.ui.location

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.AutocompletePredictionBuffer
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLngBounds
import com.oblera.domain.messaging.ui.location.model.LocationAutocomplete

import java.util.concurrent.TimeUnit

import timber.log.Timber

class GetLocationAutocompletePredictions {

    fun execute(googleApiClient: GoogleApiClient?, constraint: CharSequence?, latLngBounds: LatLngBounds?, autocompleteFilter: AutocompleteFilter?): List<LocationAutocomplete> {
        return if (googleApiClient != null) {
            // This is a blocking wait of up to PREDICTIONS_TIME_OUT_IN_SECONDS (60). The bounds
            // and filter are passed through as given.
            val autocompletePredictions: AutocompletePredictionBuffer = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, constraint.toString(), latLngBounds, autocompleteFilter)
                    .await(PREDICTIONS_TIME_OUT_IN_SECONDS, TimeUnit.SECONDS)
            val predictions = if (!autocompletePredictions.status.isSuccess) {
                Timber.e("Error getting place predictions: ${autocompletePredictions.status}")
                emptyList()
            } else {
                // The capacity of 10 is only a sizing hint, and the list grows if more predictions
                // come back.
                val predictionsList = ArrayList<LocationAutocomplete> (10)
                autocompletePredictions.forEach {
                    // A null style argument asks for the text without character styling.
                    predictionsList.add(LocationAutocomplete.create(it.placeId, it.getPrimaryText(null), it.getSecondaryText(null)))
                }
                predictionsList
            }
            // Runs on both the success and the failure branch, after the entries have been copied
            // out.
            autocompletePredictions.release()
            predictions
        } else {
            Timber.e("Google API client is not connected.")
            emptyList()
        }
    }

    companion object {
        /**
         * One minute converted to seconds, which gives 60.
         */
        private val PREDICTIONS_TIME_OUT_IN_SECONDS = TimeUnit.MINUTES.toSeconds(1)
    }
}

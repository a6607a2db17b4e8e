/*
 * Parcelable singleton states for the geolocation UI, so the current state can be written to a
 * Parcel and restored.
 */
package fr.ixvator.discovery.ui.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal sealed class GeolocationViewState : Parcelable {
    @Parcelize
    object Hidden : GeolocationViewState()

    @Parcelize
    object Loading : GeolocationViewState()

    @Parcelize
    object Idle : GeolocationViewState()
}

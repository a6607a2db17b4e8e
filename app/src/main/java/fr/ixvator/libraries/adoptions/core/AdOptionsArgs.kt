/*
 * Sealed Parcelable base for ad-option screen arguments, so each subclass must supply a user
 * journey and optional tracking data.
 */
package fr.ixvator.libraries.adoptions.core

import android.os.Parcelable
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.tracking.tealium.DalroTixTrackingData

sealed class AdOptionsArgs : Parcelable {
    abstract val userJourney: UserJourney
    abstract val dalroTixTrackingData: DalroTixTrackingData?
}

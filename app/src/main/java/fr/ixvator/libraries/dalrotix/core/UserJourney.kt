package fr.ixvator.libraries.dalrotix.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a journey can travel in an Intent or Bundle between screens.
 */
@Parcelize
enum class UserJourney : Parcelable {
    /** When creating a new ad. */
    INSERTION,

    /** When editing an existing ad. */
    EDITION,

    /** When prolonging an existing ad. */
    PROLONG,

    /** When doing an action from one of the user's ads. */
    AD_ACTION,
}

/*
 * Parcelable move-in timing choices, so values can travel inside Bundles and Intents.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MovingInDate : Parcelable {
    ASAP,
    IN_ABOUT_A_MONTH,
    MORE_THAN_A_MONTH
}

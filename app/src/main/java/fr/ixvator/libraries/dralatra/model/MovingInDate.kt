/*
 * How soon moving in is wanted, from soonest to latest.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MovingInDate : Parcelable {
    ASAP,
    IN_ABOUT_A_MONTH,
    MORE_THAN_A_MONTH
}

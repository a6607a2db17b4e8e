/*
 * Wanted lease length, as one of three ranges, shortest first.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LeaseTerm : Parcelable {
    LESS_THAN_A_YEAR,
    BETWEEN_1_TO_3_YEARS,
    MORE_THAN_3_YEARS
}

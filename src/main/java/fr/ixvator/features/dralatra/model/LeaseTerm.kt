/*
 * Three lease length ranges, parcelable so a choice can go in a Bundle.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class LeaseTerm : Parcelable {
    LESS_THAN_A_YEAR,
    BETWEEN_1_TO_3_YEARS,
    MORE_THAN_3_YEARS
}

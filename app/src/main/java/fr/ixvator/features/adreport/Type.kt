/*
 * Parcelable two-value enum, held by AdReportOption as its type, so it can travel inside a Parcel.
 */
package fr.ixvator.features.adreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Type : Parcelable {
    REASON,

    SUBREASON
}

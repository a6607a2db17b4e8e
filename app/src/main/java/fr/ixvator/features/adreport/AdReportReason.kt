/*
 * Reason for reporting an ad, passable between Android components as Parcelable.
 */
package fr.ixvator.features.adreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdReportReason(
    val id: String,
    val name: String
) : Parcelable

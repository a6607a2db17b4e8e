package fr.ixvator.features.adreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reason option
 * @property id is the id of the option
 * @property title is the label of the option
 * @property description an optional description of the option
 * @property children list of sub-reasons of this reason
 */
@Parcelize
data class AdReportReasonOption(
    val id: String?,
    val title: String,
    val description: AdReportReasonDescription?,
    val children: List<AdReportReasonOption>
) : Parcelable

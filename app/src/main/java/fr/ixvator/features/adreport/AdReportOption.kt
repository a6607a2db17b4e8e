package fr.ixvator.features.adreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An ad-report option
 * @property id is the id of the option
 * @property title is the label of the option
 * @property description an optional description of the option
 * @property type is the type of this option
 */
@Parcelize
data class AdReportOption(
    val id: String?,
    val title: String,
    val description: AdReportReasonDescription?,
    val type: Type
) : Parcelable

package fr.ixvator.features.adreport

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The description of a reason
 * @property text is the description text
 * @property url is an optional url
 * @property subString is an optional part of the [text]
 */
@Parcelize
data class AdReportReasonDescription(
    val text: String,
    val url: String?,
    val subString: Pair<Int, Int>?
) : Parcelable

/*
 * Parcelable sub-reason with a name, display label and detail text, nested under ReportReasonUi.
 */
package com.fenlelia.profilereport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SubReasonUi(
    val name: String,
    val label: String,
    val detail: String,
) : Parcelable

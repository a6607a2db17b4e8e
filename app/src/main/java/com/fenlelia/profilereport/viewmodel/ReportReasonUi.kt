/*
 * Parcelable report reason with a display label and its nested sub-reasons.
 */
package com.fenlelia.profilereport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ReportReasonUi(
    val name: String,
    val label: String,
    val subReasons: ArrayList<SubReasonUi>,
) : Parcelable

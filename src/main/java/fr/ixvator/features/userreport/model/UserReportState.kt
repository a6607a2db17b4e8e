package fr.ixvator.features.userreport.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the current state of the screen
 */
@Parcelize
class UserReportState(
    /**
     * List of reasons to display
     */
    val reasons: List<UserReportReasonUiModel>? = null,
    val isEnabled: Boolean = false
) : Parcelable

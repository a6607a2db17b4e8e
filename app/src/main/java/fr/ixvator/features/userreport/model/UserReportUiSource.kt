/*
 * Parcelable enum with three report sources: FEEDBACK, MESSAGING and PROFILE.
 */
package fr.ixvator.features.userreport.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserReportUiSource : Parcelable {
    FEEDBACK,
    MESSAGING,
    PROFILE
}

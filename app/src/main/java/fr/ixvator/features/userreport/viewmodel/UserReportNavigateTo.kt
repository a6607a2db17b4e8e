/*
 * Declares the Parcelable navigation targets that navigationEvents can carry: step moves, the
 * legal screen, closing, and OpenUrl with its url.
 */
package fr.ixvator.features.userreport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface UserReportNavigateTo : Parcelable {
    @Parcelize
    data object NextStep : UserReportNavigateTo

    @Parcelize
    data object PreviousStep : UserReportNavigateTo

    @Parcelize
    data class OpenUrl(val url: String) : UserReportNavigateTo

    @Parcelize
    data object LegalScreen : UserReportNavigateTo

    @Parcelize
    data object CloseScreen : UserReportNavigateTo
}

/*
 * Describes a submission failure for the UI; both fields null mean no error, and a fresh id makes
 * otherwise identical failures unequal.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class SubmissionError(
    @StringRes val errorMessageId: Int?,
    val id: UUID?,
) : Parcelable

/*
 * Describes a submission error as an optional string resource and optional UUID, both defaulting
 * to null.
 */
package fr.ixvator.features.renleren.incidentform

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Immutable
data class SubmissionError(
    @StringRes
    val errorMessage: Int? = null,
    val id: UUID? = null,
) : Parcelable

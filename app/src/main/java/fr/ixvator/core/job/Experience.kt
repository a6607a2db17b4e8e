package fr.ixvator.core.job

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A candidate's work experience; [endedAt] is null while the job goes on ([isActual]).
 */
@Parcelize
data class Experience(
    val companyName: String,
    val title: String,
    val startedAt: Date,
    val endedAt: Date?,
    val isActual: Boolean,
) : Parcelable

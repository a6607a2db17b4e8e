package fr.ixvator.core.job

import java.util.Date

/**
 * A candidate's work experience; [endedAt] is null while the job goes on ([isActual]).
 */
data class Experience(
    val companyName: String,
    val title: String,
    val startedAt: Date,
    val endedAt: Date?,
    val isActual: Boolean,
)

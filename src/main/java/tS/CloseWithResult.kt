/*
 * QualificationsResult case that carries back the Qualification to close with.
 */
package tS

import fr.ixvator.core.job.Qualification

data class CloseWithResult(
    val qualification: Qualification
) : QualificationsResult()

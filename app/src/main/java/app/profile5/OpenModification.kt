package app.profile5

import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.modification.Modification
import fr.ixvator.core.job.Qualification

/**
 * Intent to open a [Modification] for the given [Candidate].
 *
 * @property modification the type of modification to open
 * @property candidate the current [Candidate]
 * @property experienceToUpdate the [Experience] to update, or null
 * @property qualificationToUpdate the [Qualification] to update, or null
 */
data class OpenModification(
    val modification: Modification,
    val candidate: Candidate,
    val experienceToUpdate: Experience? = null,
    val qualificationToUpdate: Qualification? = null
) : ProfileIntent()

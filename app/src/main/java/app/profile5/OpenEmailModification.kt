/*
 * A ProfileIntent whose only payload is a Candidate, compared by value as a data class.
 */
package app.profile5

import fr.ixvator.core.job.Candidate

data class OpenEmailModification(val profile: Candidate) : ProfileIntent()

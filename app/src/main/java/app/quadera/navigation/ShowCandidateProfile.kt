package app.quadera.navigation

import fr.ixvator.core.job.Candidate

/**
 * Holds the model for displaying a candidate's profile.
 *
 * @property candidate The Candidate object containing the profile details.
 */
public data class ShowCandidateProfile(
    public val candidate: Candidate,
) : ModelHolder()

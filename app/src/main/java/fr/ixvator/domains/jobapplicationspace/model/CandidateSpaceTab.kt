package fr.ixvator.domains.jobapplicationspace.model

/**
 * The tabs of the job candidate space, in pager order: the candidate's profile, then their
 * applications. The pager page index and the stored selected tab are this enum's ordinal.
 */
enum class CandidateSpaceTab {
    PROFILE_TAB,
    APPLICATIONS_TAB,
}

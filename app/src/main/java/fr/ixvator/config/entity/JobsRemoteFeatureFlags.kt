package fr.ixvator.config.entity

/**
 * Represents feature flags related to the Jobs section.
 *
 * @param key The unique key identifying the feature flag.
 * @param description A brief description of the feature flag.
 */
sealed class JobsRemoteFeatureFlags(key: String, description: String) : RemoteFeatureFlag(key, description) {

    /**
     * Feature flag for enabling or disabling the "view more" button
     * in the candidate applications view, redirecting to multi apply.
     */
    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object CandidateApplicationsViewMore : RemoteFeatureFlag(
        "job_candidate_show_candidate_application_button_view_more",
        "Add redirection to multi apply from candidate applications view",
    )

    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object QuadeRaExperienceCompose : JobsRemoteFeatureFlags(
        "job_candidate_profile_experience_compose",
        "Migrate the Job Candidate Profile experiences screen in Compose",
    )

    // keep name convention of the remote feature flag key
    @Suppress("ktlint:standard:enum-entry-name-case")
    data object JobComposeProfileModification : RemoteFeatureFlag(
        "job_compose_profile_migration",
        "Show Compose Checkable items screen in Candidate Profile",
    )
}

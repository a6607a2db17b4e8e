package dashboard.ads2

/**
 * Status of a boost option on a dashboard ad: activated, eligible, or neither.
 */
sealed interface BoostStatus

data object ActivatedBoost : BoostStatus

data object EligibleBoost : BoostStatus

data object NoBoost : BoostStatus

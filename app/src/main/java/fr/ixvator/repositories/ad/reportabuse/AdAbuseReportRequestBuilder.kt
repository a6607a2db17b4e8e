package fr.ixvator.repositories.ad.reportabuse

/**
 * Constant representing the platform used for reporting abuse.
 */
internal const val PLATFORM_ID = "111"

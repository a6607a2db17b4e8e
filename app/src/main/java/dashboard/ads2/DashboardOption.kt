package dashboard.ads2

/**
 * A boost option shown on a dashboard ad, with its status.
 */
sealed interface DashboardOption {
    val status: BoostStatus
}

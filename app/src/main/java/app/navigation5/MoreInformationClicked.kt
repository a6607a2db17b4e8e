package app.navigation5

/**
 * Event sent when the "More information" section is clicked.
 *
 * @property originalSection The initial [NavigationDestination] section
 */
data class MoreInformationClicked(
    val originalSection: NavigationDestination,
) : PageEvent

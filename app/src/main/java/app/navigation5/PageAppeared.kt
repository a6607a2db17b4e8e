package app.navigation5

/**
 * Event sent when the whole page becomes visible.
 *
 * @property originalSection The initial [NavigationDestination] section
 */
data class PageAppeared(
    val originalSection: NavigationDestination,
) : PageEvent

package app.navigation5

/**
 * Event sent when a phone number has been added.
 *
 * @property originalSection The initial [NavigationDestination] section
 */
data class PhoneNumberAdded(
    val originalSection: NavigationDestination,
) : PageEvent

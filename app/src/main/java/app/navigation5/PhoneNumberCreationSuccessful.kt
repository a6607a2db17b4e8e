package app.navigation5

/**
 * Event sent when a phone number has been added successfully.
 *
 * @property originalSection The initial [NavigationDestination] section
 */
data class PhoneNumberCreationSuccessful(
    val originalSection: NavigationDestination,
) : PageEvent

package app.navigation5

/**
 * Event sent when adding a phone number failed.
 *
 * @property originalSection The initial [NavigationDestination] section
 * @property errorCode The error code of the failure
 */
data class PhoneNumberCreationFailure(
    val originalSection: NavigationDestination,
    val errorCode: Int,
) : PageEvent

package fr.ixvator.libraries.logouteventmanager.unsetusermanager

/**
 * Unset the currently logged user.
 */
interface UnsetUserManager {
    /**
     * Suspends until the logged user is cleared, so callers can sequence after logout.
     */
    suspend operator fun invoke()
}

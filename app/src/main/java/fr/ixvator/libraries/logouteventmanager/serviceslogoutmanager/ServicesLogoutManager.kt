package fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager

/**
 * Logout from the different services.
 */
interface ServicesLogoutManager {
    /**
     * Logs out from services & clear all tokens.
     */
    suspend operator fun invoke()
}

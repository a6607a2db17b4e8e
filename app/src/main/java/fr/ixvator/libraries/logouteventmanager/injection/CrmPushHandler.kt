package fr.ixvator.libraries.logouteventmanager.injection

/**
 * The `CrmPushHandler` can be implemented to handle each CRM push needed.
 */
interface CrmPushHandler {

    /**
     * Takes no user, unlike the login-side handler with the same name; the push needs no user data
     * here.
     */
    operator fun invoke()
}

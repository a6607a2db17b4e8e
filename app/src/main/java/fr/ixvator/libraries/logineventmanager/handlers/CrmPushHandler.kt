package fr.ixvator.libraries.logineventmanager.handlers

import fr.ixvator.core.User

/**
 * The `CrmPushHandler` can be implemented to handle each CRM push needed on Login.
 */
interface CrmPushHandler {

    /**
     * Called when CRM push happens.
     *
     * @param user The user currently logged in.
     */
    operator fun invoke(user: User)
}

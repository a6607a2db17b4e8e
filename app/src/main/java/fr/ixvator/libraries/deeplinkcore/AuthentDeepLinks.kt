package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * An interface wrapping deep links with the feature Authent.
 */
interface AuthentDeepLinks : DeepLink {

    /**
     * Deep link to the login screen.
     */
    @Parcelize
    data object ShowLogin : AuthentDeepLinks

    /**
     * Deep link to the account creation screen; a data object, so it carries no parameters.
     */
    @Parcelize
    data object CreateAccount : AuthentDeepLinks
}

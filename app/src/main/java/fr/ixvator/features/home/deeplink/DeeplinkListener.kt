package fr.ixvator.features.home.deeplink

import fr.ixvator.features.home.NavigatorListener

/**
 * Listener interface for handling deeplink actions
 *
 */
interface DeeplinkListener : NavigatorListener {
    /**
     * Hides the keyboard.
     */
    fun hideKeyboard()

    /**
     * Shows a snackbar.
     *
     * @param resourceId Message resource id.
     */
    fun showSnackbar(resourceId: Int)
}

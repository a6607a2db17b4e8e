package fr.ixvator.features.messagingconversation.navigation

import androidx.fragment.app.DialogFragment

/**
 * Navigator for IntegrationWebViewFragment.
 */
interface IntegrationWebViewNavigator {
    /**
     * Creates a new instance of the integration WebView fragment.
     *
     * @param integrationUrl The URL to load in the WebView
     * @param integrationDisplayName The display name of the integration
     * @return A DialogFragment configured to display the integration URL
     */
    fun newInstance(integrationUrl: String, integrationDisplayName: String): DialogFragment

    /**
     * Fragment tag for the integration WebView dialog. Code that shows the dialog or looks it up
     * later must use this same value.
     */
    companion object {
        const val TAG = "IntegrationWebViewFragment"
    }
}

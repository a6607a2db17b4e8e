/*
 * Provides the IntegrationWebViewNavigator binding by delegating to
 * IntegrationWebViewFragment.newInstance, passing the URL and display name through unchanged; the
 * empty injectable constructor lets Hilt create it with no dependencies.
 */
package fr.ixvator.features.messagingconversation.navigation

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.messagingconversation.ui.integrations.IntegrationWebViewFragment
import javax.inject.Inject

/**
 * Implementation of [IntegrationWebViewNavigator] backed by [IntegrationWebViewFragment].
 */
class IntegrationWebViewNavigatorImpl @Inject constructor() : IntegrationWebViewNavigator {
    override fun newInstance(integrationUrl: String, integrationDisplayName: String): DialogFragment {
        return IntegrationWebViewFragment.newInstance(integrationUrl, integrationDisplayName)
    }
}

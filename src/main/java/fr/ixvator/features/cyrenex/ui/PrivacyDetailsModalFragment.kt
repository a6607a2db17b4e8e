/*
 * Shows the account privacy details Compose view inside a closable modal by adding a ComposeView
 * to the base fragment's binding container.
 */
package fr.ixvator.features.cyrenex.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import fr.ixvator.design.modal.ClosableModalFragment

class PrivacyDetailsModalFragment : ClosableModalFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AccountPrivacyDetailsModalView()
            }
        }
        // Throws if the binding is null.
        requireNotNull(binding).container.addView(composeView)
    }
}

/*
 * Builds the Compose view for the phone-number success fragment. It wraps the success screen in
 * the app theme, forwards the end-button callback, and returns the view for the fragment to use as
 * its content.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumbersuccess

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberSuccessFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal fun AccountBlockedProvidePhoneNumberSuccessFragment.setComposeContent(
    onEndCtaClicked: () -> Unit
) = ComposeView(requireContext()).apply {
    // Frees the composition when the fragment's view is destroyed rather than the fragment itself.
    // viewLifecycleOwner only exists once the view is created.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    setContent {
        LighthouseTheme {
            AccountBlockedProvidePhoneNumberSuccess(
                onEndCtaClicked = onEndCtaClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
            )
        }
    }
}

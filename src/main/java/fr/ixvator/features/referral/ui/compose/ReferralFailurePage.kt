/*
 * Shows the referral failure screen as a themed Scaffold with ReferralTopAppBar as its top bar,
 * passing the optional close callback on to it. The preview calls it with no callback.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
internal fun ReferralFailurePage(
    closeCallback: (() -> Unit)? = null
) {
    BrikkeTheme {
        Scaffold(
            topBar = { ReferralTopAppBar(closeCallback = closeCallback) }
        ) {
        }
    }
}

@Composable
@Preview
internal fun ReferralFailurePagePreview() {
    ReferralFailurePage()
}

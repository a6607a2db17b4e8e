package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Screen content: a themed loading screen shown while the installments authentication runs.
internal val installmentsAuthenticationContent: @Composable () -> Unit = {
    LighthouseTheme(false) {
        // Forces the light theme and shows only a loader, so the screen has no state to render.
        LoadingScreen()
    }
}

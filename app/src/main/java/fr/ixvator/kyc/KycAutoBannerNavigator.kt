/*
 * Contract producing a composable banner bound to a Caller, with an optional modifier.
 */
package fr.ixvator.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface KycAutoBannerNavigator {

    fun newComposable(caller: Caller, modifier: Modifier = Modifier): @Composable () -> Unit
}

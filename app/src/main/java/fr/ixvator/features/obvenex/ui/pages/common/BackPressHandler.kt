/*
 * Takes over the system back press while composed and routes it to one of two callbacks, depending
 * on a remote feature flag.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import fr.ixvator.config.entity.AdLifeRemoteFeatureFlags

@Composable
fun DynamicFormBackPressedHandler(
    onBackPressedWithErrorCheck: () -> Unit,
    onBackPressed: () -> Unit
) {
    BackHandler(true) {
        // The flag is read on each press, not at composition.
        if (AdLifeRemoteFeatureFlags.ZalraRixEditNavigationFix.isEnabled) {
            onBackPressedWithErrorCheck()
        } else {
            onBackPressed()
        }
    }
}

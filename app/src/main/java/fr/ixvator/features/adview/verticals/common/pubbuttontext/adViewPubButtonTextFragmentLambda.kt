/*
 * Supplies a composable lambda that draws an AdViewDivider inset 16dp on both horizontal sides,
 * for callers that take content as a function value.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

val adViewPubButtonTextFragmentLambda: @Composable () -> Unit = {
    AdViewDivider(modifier = Modifier.padding(horizontal = 16.dp))
}

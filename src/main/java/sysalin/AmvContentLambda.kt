package sysalin

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.verticals.vehicle.amv.AdViewAmvFragment

/**
 * Themed content of [AdViewAmvFragment], showing [AdViewAmvScreen] for the fragment's store.
 */
fun amvFragmentContent(fragment: AdViewAmvFragment): @Composable () -> Unit = {
    oL.s_2.e {
        AdViewAmvScreen(adViewDynamicStore = fragment.adViewDynamicStore)
    }
}

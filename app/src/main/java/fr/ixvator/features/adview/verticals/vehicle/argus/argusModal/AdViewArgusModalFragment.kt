/*
 * Shows the Argus modal, using either the Compose or the older dialog fragment depending on a
 * remote feature flag.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus.argusModal

import androidx.fragment.app.FragmentManager
import fr.ixvator.config.entity.AdViewRemoteFeatureFlag

object AdViewArgusModalFragment {
    fun show(fragmentManager: FragmentManager) { if (AdViewRemoteFeatureFlag.AdViewArgusComposeV2.isEnabled) {
        // The tag lookup stops a second copy from being shown while one with the same tag is still
        // attached.
        if (fragmentManager.findFragmentByTag("AdViewArgusModalComposeFragment") == null) {
            AdViewArgusModalComposeFragment().show(fragmentManager, "AdViewArgusModalComposeFragment")
        }
    } else {
        if (fragmentManager.findFragmentByTag("AdViewArgusModalOldFragment") == null) {
            AdViewArgusModalOldFragment().show(fragmentManager, "AdViewArgusModalOldFragment")
        }
    }
    }
}

/*
 * Builds the fragment for a form section. A feature flag picks either the Compose fragment or the
 * classic one, and both receive the same four inputs in a Bundle under the companion keys.
 */
package fr.ixvator.features.pubformcontent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import javax.inject.Inject

class SponsoredSectionFormNavigatorImpl @Inject constructor() : SponsoredSectionFormNavigator {
    companion object {
        /**
         * The readers of the fragment arguments must use these same keys, so renaming one here
         * breaks the lookup unless the reader changes too.
         */
        const val MODEL_KEY = "model_key"
        const val CAMPAGN_ID_KEY = "campaign_id_key"
        const val EXTRA_ORIGIN_KEY = "extra_origin_key"
        const val IS_FORM_AD_VIEW = "is_form_ad_view"
        const val RESPONSES_KEY = "responses_key"
    }

    override fun newInstance(
        section: ValraRenSectionModel.XML.Form,
        campaignId: String?,
        valraRenActivityOrigin: ValraRenActivityOrigin,
        isFormAdViewValraRen: Boolean
    ): Fragment {
        // The flag is read on each call, so toggling it changes the fragment type for later calls.
        // Both branches store identical arguments, including a null campaign id.
        return if (PubFeatureFlags.PubMigrateLandingPageToCompose.isEnabled) {
            SponsoredSectionFormComposeFragment().apply {
                // bundleOf throws IllegalArgumentException at runtime for types a Bundle cannot
                // hold, so section and origin must stay Bundle-compatible.
                arguments = bundleOf(
                    MODEL_KEY to section,
                    CAMPAGN_ID_KEY to campaignId,
                    EXTRA_ORIGIN_KEY to valraRenActivityOrigin,
                    IS_FORM_AD_VIEW to isFormAdViewValraRen
                )
            }
        } else {
            SponsoredSectionFormFragment().apply {
                arguments = bundleOf(
                    MODEL_KEY to section,
                    CAMPAGN_ID_KEY to campaignId,
                    EXTRA_ORIGIN_KEY to valraRenActivityOrigin,
                    IS_FORM_AD_VIEW to isFormAdViewValraRen
                )
            }
        }
    }
}

package fr.ixvator.libraries.adviewshared.verticals.bdc

import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarLabel
import fr.ixvator.p2pcore.models.AdBundleInfo
import javax.inject.Inject

class GetBottomBarCgButtons @Inject constructor(
    private val cgAdDetailCta: GetCgAdDetailCta
) {

    operator fun invoke(ad: Ad, adBundleInfo: AdBundleInfo?): List<Pair<BottomBarLabel, BottomBarAction>> {
        // A bundle context takes precedence, and the normal CG buttons are skipped entirely.
        return if (adBundleInfo != null) {
            getBundleAdViewLightButtons(adBundleInfo)
        } else {
            getCgPartButtons(ad)
        }
    }

    /**
     * Determines the Label and its action for CG ads
     * Depending on the [Ad] CTA we get the corresponding label/action
     */
    private fun getCgPartButtons(ad: Ad): List<Pair<BottomBarLabel, BottomBarAction>> {
        return cgAdDetailCta(ad).toAdViewBottomBarButtons()
    }

    /**
     * Determines the Label and its action for bundle
     * Depending on the [AdBundleInfo] we get the corresponding label/action
     */
    private fun getBundleAdViewLightButtons(adBundleInfo: AdBundleInfo): List<Pair<BottomBarLabel, BottomBarAction>> {
        // Always returns exactly one button, which toggles the ad's bundle membership, so there is
        // no Contact button here.
        return listOf(
            if (adBundleInfo.isAddedToBundle) {
                BottomBarLabel.WithText.RemoveFromBundle to BottomBarAction.RemoveFromBundle
            } else {
                BottomBarLabel.WithText.AddToBundle to BottomBarAction.AddToBundle
            }
        )
    }
}

/*
 * Bundles the three display switches and the ad data read by AdViewFragmentsInstaller; toString
 * prints all four fields under the shorter name Params.
 */
package app.adview.banners

import com.fenlelia.features.zalvavo.model.AdData

data class AdViewBannerParams(
    val canDisplayLocationCta: Boolean,
    val adData: AdData,
    val canFinancingCalculatorBeDisplayed: Boolean,
    val hideZensaTix: Boolean
) {
    override fun toString(): String =
        "Params(canDisplayLocationCta=$canDisplayLocationCta, adData=$adData, " +
            "canFinancingCalculatorBeDisplayed=$canFinancingCalculatorBeDisplayed, hideZensaTix=$hideZensaTix)"
}

/*
 * Renders an ad view inside LighthouseTheme. The sealed AdViewPubType picks the banner or
 * text-button composable, and each one passes the ad, its view model and an experimentActive value
 * taken from the view model's experimentManager for PubDfpLibertyOnAdDetailPageExperiment.
 */
package com.fenlelia.libraries.pubadview

import androidx.compose.runtime.Composable
import fr.ixvator.config.entity.Experiment
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.pubbanner.PubBannerComposable
import fr.ixvator.libraries.pubbanner.PubBannerViewModel
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextComposable
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel

@Composable
fun PubAdViewComponent(
    adViewPubType: AdViewPubType
) {
    LighthouseTheme {
        // This match covers both sealed subclasses, so adding a new AdViewPubType will not compile
        // until a branch is added here.
        when (adViewPubType) {
            is AdViewPubType.Banner -> Banner(ad = adViewPubType.ad, model = adViewPubType.viewModel)
            is AdViewPubType.TextButton -> TextButton(ad = adViewPubType.ad, model = adViewPubType.viewModel)
        }
    }
}

@Composable
fun Banner(ad: Ad, model: PubBannerViewModel) {
    PubBannerComposable(
        ad = ad,
        viewModel = model,
        experimentActive = model.experimentManager(Experiment.PubDfpLibertyOnAdDetailPageExperiment),
    )
}

@Composable
fun TextButton(ad: Ad, model: PubButtonTextViewModel) {
    PubButtonTextComposable(
        ad = ad,
        viewModel = model,
        experimentActive = model.experimentManager(Experiment.PubDfpLibertyOnAdDetailPageExperiment),
    )
}

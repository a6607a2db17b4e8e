/*
 * Closed set of ad view kinds, each pairing an ad with the view model its composable needs, so
 * matching on it needs no else branch.
 */
package com.fenlelia.libraries.pubadview

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubbanner.PubBannerViewModel
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel

sealed class AdViewPubType {
    data class Banner(val ad: Ad, val viewModel: PubBannerViewModel) : AdViewPubType()
    data class TextButton(val ad: Ad, val viewModel: PubButtonTextViewModel) : AdViewPubType()
}

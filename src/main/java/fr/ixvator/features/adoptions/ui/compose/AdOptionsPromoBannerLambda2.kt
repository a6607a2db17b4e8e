/*
 * Renders AdOptionsPromoBanner with a fixed PromoBannerUi and an info-icon click handler that does
 * nothing. It needs no outside state, so it gives a ready sample of the banner with all five text
 * and date fields filled in.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.compose.runtime.Composable

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.PromoBannerUi

import java.util.Date

@Composable
internal fun AdOptionsPromoBannerLambda2() {
    // limitDate is built from Date(), so it takes the clock time each time this composable runs.
    AdOptionsPromoBanner(ui = PromoBannerUi(
        captionStart = TextResource.fromStringId(R.string.adoptions_promo_banner_caption_start),
        bannerPercent = TextResource.fromStringId(
            R.string.adoptions_banner_percent,
            50
        ),
        captionEnd = TextResource.fromStringId(R.string.adoptions_promo_banner_caption_end),
        limitDate = Date(),
        explanations = TextResource.fromStringId(R.string.adoptions_promo_banner_explanations)
    ),
        onInfoIconClick = {})
}

/*
 * Draws one ad card whose layout depends on the subtype of adCardInfo.image: Featured stacks a
 * featured block over the content, Left puts a sized photo beside the content, and Top puts a
 * photo above the content with an optional fixed width. Every variant sits inside one outer column
 * that dims seen ads, clips to the theme's small shape and reports clicks with the card's index
 * through adPressed. Seller info, when present, is shown above whichever variant is chosen.
 */
package fr.ixvator.libraries.adcardfactory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.adcardfactory.components.Content
import fr.ixvator.libraries.adcardfactory.components.Featured
import fr.ixvator.libraries.adcardfactory.components.LeftPhoto
import fr.ixvator.libraries.adcardfactory.components.PHOTO_HEIGHT
import fr.ixvator.libraries.adcardfactory.components.SellerInfoView
import fr.ixvator.libraries.adcardfactory.components.TopPhoto
import fr.ixvator.libraries.adcardfactory.components.TopTags
import fr.ixvator.libraries.compose.common.SpaceSize
import javax.inject.Inject

/**
 * The implementation of [AdCardFactory] with Featured, LeftImage and TopImage variants.
 */
class AdCardFactoryImpl @Inject constructor() : AdCardFactory {
    /**
     * The index is not used for layout; it is only passed back through adPressed so the caller
     * knows which card in its list was tapped.
     */
    @Composable
    override fun AdCard(
        adCardInfo: AdCardInfo,
        index: Int,
        modifier: Modifier,
    ) {
        // The caller's modifier is applied first, then the modifiers added here. Because clip
        // comes before clickable, the click indication is bounded by the rounded shape. A seen ad
        // is drawn at 0.4 alpha and an unseen one at 1.0.
        Column(
            modifier =
                modifier
                    .testTag("ad_card_test_tag")
                    .alpha(if (adCardInfo.adSeen) 0.4F else 1.0F)
                    .clip(SparkTheme.shapes.small)
                    .clickable { adCardInfo.adPressed(index) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When sellerInfo is null, neither the seller view nor its spacer is emitted, so the
            // image starts at the top of the card.
            adCardInfo.sellerInfo?.let {
                SellerInfoView(sellerInfo = it)
                VerticalSpacer(SpaceSize.medium)
            }

            // Each branch reads adCardInfo.image as the narrowed subtype, so variant-specific
            // fields such as size are available without a cast.
            when (adCardInfo.image) {
                is AdCardInfo.Images.Featured ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Featured(adCard = adCardInfo, featured = adCardInfo.image)
                        VerticalSpacer(SpaceSize.medium)
                        Content(adCard = adCardInfo, vertical = false)
                    }

                is AdCardInfo.Images.Left -> {
                    val imageSize = adCardInfo.image.size
                    // The photo size comes from the size enum. For example, Landscape gives 264 by
                    // 176 dp, Small gives a 40 dp square, and Portrait gives a width of 142 dp
                    // with PHOTO_HEIGHT as its height.
                    val dpSize: DpSize = when (imageSize) {
                        AdCardInfo.Images.Size.Small -> DpSize(40.dp, 40.dp)
                        AdCardInfo.Images.Size.Portrait -> DpSize(142.dp, PHOTO_HEIGHT)
                        AdCardInfo.Images.Size.Landscape -> DpSize(264.dp, 176.dp)
                    }

                    // For Portrait and Landscape, the row is fixed to the photo's height so the
                    // content column beside it cannot grow taller than the image. For Small, the
                    // row keeps its natural height.
                    val rowModifier: Modifier = when (imageSize) {
                        AdCardInfo.Images.Size.Small -> Modifier
                        AdCardInfo.Images.Size.Portrait -> Modifier.height(PHOTO_HEIGHT)
                        AdCardInfo.Images.Size.Landscape -> Modifier.height(176.dp)
                    }

                    Row(
                        modifier = rowModifier,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LeftPhoto(
                            image = adCardInfo.image,
                            adCard = adCardInfo,
                            modifier = Modifier.size(dpSize)
                        )
                        HorizontalSpacer(SpaceSize.medium)
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Tags appear only beside small images and only when at least one of
                            // the three flags is set. TopTags itself receives only the featured
                            // and top-ad flags.
                            if (imageSize == AdCardInfo.Images.Size.Small &&
                                (adCardInfo.isFeatured || adCardInfo.isTopAd || adCardInfo.isUrgent)
                            ) {
                                TopTags(
                                    isSellerReputation = false,
                                    isFeatured = adCardInfo.isFeatured,
                                    isTopAd = adCardInfo.isTopAd
                                )
                                VerticalSpacer(SpaceSize.medium)
                            }
                            // Content uses its vertical arrangement for Portrait and Landscape
                            // photos and the non-vertical one for Small.
                            Content(
                                adCard = adCardInfo,
                                vertical = listOf(
                                    AdCardInfo.Images.Size.Portrait,
                                    AdCardInfo.Images.Size.Landscape
                                ).contains(imageSize)
                            )
                        }
                    }
                }

                is AdCardInfo.Images.Top -> {
                    // When cardWidth is null, the column is left unconstrained. Otherwise its
                    // width is cardWidth.width taken as dp.
                    val widthModifier = adCardInfo.cardWidth?.let { Modifier.width(it.width.dp) } ?: Modifier
                    Column(
                        modifier = widthModifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TopPhoto(image = adCardInfo.image, adCard = adCardInfo)
                        VerticalSpacer(SpaceSize.medium)
                        Content(adCard = adCardInfo, vertical = false)
                    }
                }
            }
        }
    }
}

/**
 * Full opacity, matching the value AdCard uses for an ad that has not been seen.
 */
internal const val DEFAULT_VIEW_ALPHA: Float = 1F

/**
 * Dimmed opacity, matching the value AdCard uses when adSeen is true.
 */
internal const val AD_ALREADY_SEEN_ALPHA: Float = 0.4F

// 9/6 ratio
internal const val LANDSCAPE_PHOTO_WIDTH_DP: Int = 264
/**
 * With 264 by 176, the width is 1.5 times the height, which is the same proportion the Landscape
 * branch of AdCard uses.
 */
internal const val LANDSCAPE_PHOTO_HEIGHT_DP: Int = 176

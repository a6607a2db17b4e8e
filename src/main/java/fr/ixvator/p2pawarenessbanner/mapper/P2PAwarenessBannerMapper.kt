/*
 * Turns domain self-promotion content into banner UI models, choosing image sizes by screen
 * density and colours through the colour provider. The top-level toUIModel works out the shared
 * fields once, then builds either the default or the image-only variant. It hands nested text and
 * images to the two overloads. The last two helpers supply the density-based rule query value that
 * is appended to each image URL.
 */
package fr.ixvator.p2pawarenessbanner.mapper

import android.net.Uri
import androidx.core.net.toUri
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.p2pawarenessbanner.domain.SelfPromotionContentUIModel
import fr.ixvator.p2pawarenessbanner.ui.util.P2PAwarenessBannerColorProvider
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionContent

internal fun SelfPromotionContent.toUIModel(
    imageDensity: ImageDensity,
    colorProvider: P2PAwarenessBannerColorProvider
): SelfPromotionContentUIModel {
    val uiBackgroundColor = colorProvider.toBackgroundHexColor(backgroundColor)
    // Null images stay null; otherwise each image URL is rewritten with a density rule.
    val uiImages = images?.toUIModel(imageDensity)
    // Picks the image URL size matching the screen density
    val uiLandingUrl = when (imageDensity) {
        // Any density other than the four listed gets the medium URL, and a null imageUrls gives a
        // null landing URL.
        ImageDensity.HDPI -> imageUrls?.small
        ImageDensity.XHDPI -> imageUrls?.medium
        ImageDensity.XXHDPI,
        ImageDensity.XXXHDPI -> imageUrls?.large

        else -> imageUrls?.medium
    }
    // The image-only variant has no text fields, so headline, baseline and footnote are dropped
    // for it.
    return when (this) {
        is SelfPromotionContent.SelfPromotionContentDefault -> {
            SelfPromotionContentUIModel.SelfPromotionContentUIDefault(
                trackingName = trackingName,
                legalNote = legalNote,
                backgroundColor = uiBackgroundColor,
                images = uiImages,
                landingUrl = uiLandingUrl,
                headline = headline?.toUIModel(colorProvider),
                baseline = baseline?.toUIModel(colorProvider),
                footnote = footnote?.toUIModel(colorProvider),
            )
        }

        is SelfPromotionContent.SelfPromotionContentImage -> {
            SelfPromotionContentUIModel.SelfPromotionContentUIImage(
                trackingName = trackingName,
                legalNote = legalNote,
                backgroundColor = uiBackgroundColor,
                images = uiImages,
                landingUrl = uiLandingUrl,
            )
        }
    }
}

/**
 * A null text becomes an empty string, so TextContent never holds null text.
 */
internal fun SelfPromotionContent.TextFormatting.toUIModel(colorProvider: P2PAwarenessBannerColorProvider): SelfPromotionContentUIModel.TextContent {
    return SelfPromotionContentUIModel.TextContent(
        text = text.orEmpty(),
        color = colorProvider.toTypographyColor(color)
    )
}

internal fun SelfPromotionContent.Images.toUIModel(imageDensity: ImageDensity): SelfPromotionContentUIModel.Images {
    // Each URL keeps its existing query and gains one more rule parameter; a null URL stays null.
    val bottomRightUrlUIModel = bottomRightUrl?.toUri()?.buildUpon()
        ?.appendQueryParameter("rule", toBottomRightRuleQueryValue(imageDensity))
        ?.build()
    val backgroundUrlUIModel: Uri? = backgroundUrl?.toUri()?.buildUpon()
        ?.appendQueryParameter("rule", toBackgroundRuleQueryValue(imageDensity))
        ?.build()
    return SelfPromotionContentUIModel.Images(
        bottomRightUrl = bottomRightUrlUIModel,
        backgroundUrl = backgroundUrlUIModel,
    )
}

/**
 * Example: XHDPI is not listed, so it takes the else value, the middle of the three sizes.
 */
internal fun toBottomRightRuleQueryValue(imageDensity: ImageDensity): String = when (imageDensity) {
    ImageDensity.HDPI -> "garletia-85x85-png"
    ImageDensity.XXHDPI,
    ImageDensity.XXXHDPI -> "garletia-255x255-png"

    else -> "garletia-170x170-png"
}

/**
 * Same density split as toBottomRightRuleQueryValue: HDPI, then XXHDPI and XXXHDPI, then all other
 * densities.
 */
internal fun toBackgroundRuleQueryValue(imageDensity: ImageDensity): String = when (imageDensity) {
    ImageDensity.HDPI -> "garletia-430x-png"
    ImageDensity.XXHDPI,
    ImageDensity.XXXHDPI -> "garletia-1300x-png"

    else -> "garletia-860x-png"
}

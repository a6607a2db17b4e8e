/*
 * Maps self-promotion domain models to UI models: banner content, image URLs rewritten with a
 * density-specific rule query parameter, errors, and view-model banner states turned into results.
 */
package fr.ixvator.features.selfpromotion.mapper

import android.net.Uri
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContent
import fr.ixvator.features.selfpromotion.mapper.extensions.toUIConfiguration
import fr.ixvator.features.selfpromotion.ui.SelfPromotionViewModel.BannerState
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionResult
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionError as UIError

/**
 * Query parameter name under which each rewritten image URL carries its rule value.
 */
const val IMAGE_RULE_KEY = "rule"
const val BACKGROUND_RULE_HDPI = "garletia-430x-png"
const val BACKGROUND_RULE_XHDPI = "garletia-860x-png"
const val BACKGROUND_RULE_XXHDPI = "garletia-1300x-png"
const val BOTTOM_RIGHT_RULE_HDPI = "garletia-85x85-png"
const val BOTTOM_RIGHT_RULE_XHDPI = "garletia-170x170-png"
const val BOTTOM_RIGHT_RULE_XXHDPI = "garletia-255x255-png"

/**
 * Image content passes its fields through and maps images only when they are present. Dynamic
 * content builds both the portrait and landscape configurations from the same components list and
 * density.
 */
internal fun SelfPromotionContent.toUIModel(imageDensity: ImageDensity): SelfPromotionContentUIModel =
    when (this) {
        is SelfPromotionContent.SelfPromotionContentImage -> SelfPromotionContentUIModel.SelfPromotionContentUIImage(
            bannerId = bannerId,
            legalNote = legalNote,
            endDate = endDate,
            images = images?.toUIModel(imageDensity),
            linkTo = linkTo
        )
        is SelfPromotionContent.SelfPromotionContentDynamic -> SelfPromotionContentUIModel.SelfPromotionContentUIDynamic(
            bannerId = bannerId,
            legalNote = legalNote,
            portraitConfig = portraitConfiguration.toUIConfiguration(
                components = components,
                imageDensity = imageDensity
            ),
            landscapeConfig = landscapeConfiguration.toUIConfiguration(
                components = components,
                imageDensity = imageDensity
            )
        )
    }

/**
 * Bottom-right and mini bottom-right URLs get the bottom-right rule. shortUrl becomes
 * backgroundUrl and largeUrl becomes fullscreenUrl, both with the background rule, and a null URL
 * stays null.
 */
fun SelfPromotionContent.Images.toUIModel(imageDensity: ImageDensity): SelfPromotionContentUIModel.Images =
    SelfPromotionContentUIModel.Images(
        bottomRightUrl = bottomRightUrl?.toImageUri(toBottomRightRuleQueryValue(imageDensity)),
        miniBottomRightUrl = miniBottomRightUrl?.toImageUri(toBottomRightRuleQueryValue(imageDensity)),
        backgroundUrl = shortUrl?.toImageUri(toBackgroundRuleQueryValue(imageDensity)),
        fullscreenUrl = largeUrl?.toImageUri(toBackgroundRuleQueryValue(imageDensity))
    )

/**
 * clearQuery drops every existing query parameter before the rule is added, so "a.png?size=2" with
 * the HDPI background rule becomes "a.png?rule=garletia-430x-png".
 */
fun String.toImageUri(rule: String): Uri = Uri.parse(this)
    .buildUpon()
    .clearQuery()
    .appendQueryParameter(IMAGE_RULE_KEY, rule)
    .build()

/**
 * XXHDPI and XXXHDPI share the largest rule, and any density not listed falls back to the XHDPI
 * rule rather than HDPI.
 */
fun toBottomRightRuleQueryValue(imageDensity: ImageDensity): String =
    when (imageDensity) {
        ImageDensity.HDPI -> BOTTOM_RIGHT_RULE_HDPI
        ImageDensity.XHDPI -> BOTTOM_RIGHT_RULE_XHDPI
        ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> BOTTOM_RIGHT_RULE_XXHDPI
        else -> BOTTOM_RIGHT_RULE_XHDPI
    }

/**
 * Uses the same density grouping as toBottomRightRuleQueryValue, so XXXHDPI yields
 * garletia-1300x-png and an unlisted density yields garletia-860x-png.
 */
fun toBackgroundRuleQueryValue(imageDensity: ImageDensity): String =
    when (imageDensity) {
        ImageDensity.HDPI -> BACKGROUND_RULE_HDPI
        ImageDensity.XHDPI -> BACKGROUND_RULE_XHDPI
        ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> BACKGROUND_RULE_XXHDPI
        else -> BACKGROUND_RULE_XHDPI
    }

/**
 * This is a one-to-one mapping with no else branch, so a new domain error case fails compilation
 * here until it is mapped.
 */
internal fun SelfPromotionError.toUIError(): UIError =
    when (this) {
        SelfPromotionError.NotFound -> UIError.NotFound
        SelfPromotionError.TooManyAttempts -> UIError.TooManyAttempts
        SelfPromotionError.Network -> UIError.Network
        SelfPromotionError.Technical -> UIError.Technical
    }

/**
 * Error and Success pass their error or banner straight into the result, while Init and Loading
 * map to the matching result objects.
 */
fun BannerState.toResult(): SelfPromotionResult =
    when (this) {
        is BannerState.Error -> SelfPromotionResult.Error(error = error)
        is BannerState.Success -> SelfPromotionResult.Success(banner = banner)
        BannerState.Init -> SelfPromotionResult.Init
        BannerState.Loading -> SelfPromotionResult.Loading
    }

/*
 * Converts the on boarding entity tree into domain content: components, their display context,
 * type and attributes are mapped one level at a time, null lists become empty lists, null elements
 * are dropped, and unrecognised type or screen strings fall back to Unknown.
 */
package com.fenlelia.repositories.onboarding.mapping

import com.fenlelia.domains.onboarding.models.AttributeContent
import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.repositories.onboarding.entities.AttributeEntity
import com.fenlelia.repositories.onboarding.entities.ComponentEntity
import com.fenlelia.repositories.onboarding.entities.DisplayContextEntity
import com.fenlelia.repositories.onboarding.entities.OnBoardingEntity

/**
 * maxAge comes from the caller and is passed through as maxAgeOnSeconds; a null components list
 * gives an empty onBoarding list.
 */
internal fun OnBoardingEntity.toContent(maxAge: Int): OnBoardingContent {
    return OnBoardingContent(
        onBoarding = components?.mapNotNull { it?.toContent() } ?: emptyList(),
        maxAgeOnSeconds = maxAge
    )
}

/**
 * A missing display context becomes a context built with only the screen type Unknown, so the
 * screen can never be null.
 */
internal fun ComponentEntity.toContent() = ComponentContent(
    id = id,
    order = order,
    screenContent = displayContext?.toContent()
        ?: DisplayContextContent(DisplayContextContent.ScreenType.Unknown),
    type = typeToContent(type),
    attributeContent = attributes.toContent()
)

/**
 * Category IDs are turned into strings with toString, so [12, 7] becomes ["12", "7"]; a null list
 * yields an empty one.
 */
internal fun DisplayContextEntity.toContent() = DisplayContextContent(
    screenType = screenTypeToContent(screen),
    topLevelCategoryIDs = topLevelCategoryIDs?.map { it.toString() } ?: emptyList(),
    categoryIDs = categoryIDs?.map { it.toString() } ?: emptyList()
)

/**
 * Matching is exact and case sensitive, so "toast message" or any unlisted label maps to Unknown.
 */
internal fun typeToContent(type: String): ComponentContent.Type {
    return when (type) {
        "Toast Message" -> ComponentContent.Type.Toast
        "Search Bottom Sheet" -> ComponentContent.Type.BottomSheet
        "Welcome sheet" -> ComponentContent.Type.BottomSheetSlider
        "Chip Badge" -> ComponentContent.Type.ChipBadge
        "Popover" -> ComponentContent.Type.Popover
        else -> ComponentContent.Type.Unknown
    }
}

/**
 * A null screen lands on Unknown too, as do unlisted or differently cased names; "search" maps to
 * SearchResult and "all" to Common.
 */
internal fun screenTypeToContent(screen: String?): DisplayContextContent.ScreenType {
    return when (screen) {
        "search" -> DisplayContextContent.ScreenType.SearchResult
        "Search Brand Filter" -> DisplayContextContent.ScreenType.MultiSelectBrand
        "Search Color Filter" -> DisplayContextContent.ScreenType.MultiSelectColor
        "all" -> DisplayContextContent.ScreenType.Common
        "Account" -> DisplayContextContent.ScreenType.Account
        "Search Size Filter" -> DisplayContextContent.ScreenType.MultiSelectSize
        else -> DisplayContextContent.ScreenType.Unknown
    }
}

/**
 * Keeps both the slide list, with nulls dropped and a null list treated as empty, and the single
 * slide, which stays null when absent.
 */
internal fun AttributeEntity.toContent() = AttributeContent(
    slides = slides?.mapNotNull { it?.toContent() } ?: emptyList(),
    singleSlide = slide?.toContent()
)

/**
 * Copies the app and web image URLs, light and dark, plus title and subtitle, unchanged.
 */
internal fun AttributeEntity.SlideEntity.toContent() = AttributeContent.SlideContent(
    imgAppURL = imgAppURL,
    imgAppURLDark = imgAppURLDark,
    imgWebURL = imgWebURL,
    imgWebURLDark = imgWebURLDark,
    title = title,
    subtitle = subtitle
)

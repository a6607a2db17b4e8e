/*
 * Builds random self promotion content entities for tests, each with random text, a seed and
 * tracking fields. Fixed-template content gets placeholder images and the main theme. The dynamic
 * variant delegates its content to nextDynamicContent. The Random receiver drives most values, but
 * nextSelfPromotionSize draws from the shared default Random instead.
 */
package fr.ixvator.domains.selfpromotion.entities

import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import fr.ixvator.libraries.standardlibraryextensions.nextPlaceHolderUrl
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Gives a self promotion content model
 */
@TestOnly
fun Random.nextSelfPromotionContentEntityImage(countdownEndDate: String? = null): SelfPromotionContentEntity {
    // Always uses the android-image template. A non-null countdownEndDate ends up as the params'
    // eventDate.
    return nextSelfPromotionContentEntity("android-image", countdownEndDate)
}

@TestOnly
fun Random.nextSelfPromotionContentEntity(
    template: String,
    countdownEndDate: String? = null
): SelfPromotionContentEntity {
    return SelfPromotionContentEntity(
        content = nextContent(template, countdownEndDate),
        seed = nextWord(20),
        tracking = nextTrackingFrontEntity(),
    )
}

// Generate a Template with dynamic parameters
@TestOnly
fun Random.nextSelfPromotionContentEntityDynamic(): SelfPromotionContentEntity {
    return SelfPromotionContentEntity(
        content = nextDynamicContent(),
        seed = nextWord(20),
        tracking = nextTrackingFrontEntity(),
    )
}

/**
 * Only alt, eventDate, cta, theme and images are filled. Components, config, defaultConfig,
 * isPortrait and info stay null, unlike nextDynamicContent, which fills them.
 */
@TestOnly
fun Random.nextContent(
    template: String,
    countdownEndDate: String? = null
): SelfPromotionContentEntity.Content {
    val wordLength = 20
    // Placeholder images are square: 100 for both standard images, 200 for the xxxhdpi square one
    // and 1300 for the xxxhdpi landscape one.
    return SelfPromotionContentEntity.Content(
        title = nextWord(wordLength),
        content = nextWord(wordLength),
        ctaLabel = nextWord(wordLength),
        template = template,
        params = SelfPromotionContentEntity.Content.Params(
            alt = nextString(50),
            eventDate = countdownEndDate,
            cta = SelfPromotionContentEntity.Content.Cta(url = nextStringUrl()),
            components = null,
            config = null,
            defaultConfig = null,
            theme = SelfPromotionTheme.MAIN.value,
            isPortrait = null,
            info = null
        ),
        images = SelfPromotionContentEntity.Content.Images(
            imageStandardSquare = nextPlaceHolderUrl(100, 100),
            imageStandardLandscape = nextPlaceHolderUrl(100, 100),
            imageXxxhdpiSquare = nextPlaceHolderUrl(200, 200),
            imageXxxhdpiLandscape = nextPlaceHolderUrl(1300, 1300)
        )
    )
}

@TestOnly
fun Random.nextDynamicTextFormat(): SelfPromotionContentEntity.Content.Params.DynamicText.Format {

    // Each style flag is an independent coin flip, so any combination can occur, including all
    // true.
    return SelfPromotionContentEntity.Content.Params.DynamicText.Format(
        name = nextString(),
        size = nextSelfPromotionSize(),
        lineThrough = nextBoolean(),
        italic = nextBoolean(),
        uppercase = nextBoolean(),
        capitalize = nextBoolean(),
        bold = nextBoolean()
    )
}

@TestOnly
fun Random.nextTrackingFrontEntity(): SelfPromotionContentEntity.TrackingFrontEntity {
    // All four tracking fields come from nextString, unlike the cta URL in nextContent, which uses
    // nextStringUrl.
    return SelfPromotionContentEntity.TrackingFrontEntity(
        filledUrl = nextString(),
        impressionUrl = nextString(),
        clickUrl = nextString(),
        hoverUrl = nextString(),
    )
}

/**
 * Gives a String randomly chosen into a list of possibles values.
 * e.g.: "title1", "title2", "title3", "largeImportant", "large", "bodyImportant", "body", "small", "smallImportant" , "extraSmall", "extraSmallImportant",
 */
@TestOnly
fun nextSelfPromotionSize(): String {
    // Picks uniformly among the eleven size names using the default Random, so a seeded receiver
    // elsewhere does not control this choice.
    return listOf(
        "title1",
        "title2",
        "title3",
        "largeImportant",
        "large",
        "bodyImportant",
        "body",
        "small",
        "smallImportant",
        "extraSmall",
        "extraSmallImportant",
    ).random()
}

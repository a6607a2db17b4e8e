/*
 * Builds carousel item models with random content for tests, drawing each default from the Random
 * receiver so a caller overrides only the fields a test checks.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextSponsoredCarouselTitle(
    text: String = nextString()
) = SponsoredCarouselItemModel.SponsoredCarouselTitle(text = text)

@TestOnly
fun Random.nextSponsoredCarouselDescription(
    text: String = nextString()
) = SponsoredCarouselItemModel.SponsoredCarouselDescription(text = text)

@TestOnly
fun Random.nextSponsoredCarouselImage(
    url: String = nextStringUrl()
) = SponsoredCarouselItemModel.SponsoredCarouselImage(url = url)

/**
 * placementName and placeholder are separate draws, so pass both when a test needs them equal.
 */
@TestOnly
fun Random.nextSponsoredCarouselVideo(
    placementName: String = nextString(),
    placeholder: String = nextString()
) = SponsoredCarouselItemModel.SponsoredCarouselVideo(
    placementName = placementName,
    placeholder = placeholder
)

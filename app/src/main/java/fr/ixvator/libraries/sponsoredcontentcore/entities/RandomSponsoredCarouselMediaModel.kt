/*
 * Builds a carousel media model for tests; by default it holds one random title, then one random
 * image.
 */
package fr.ixvator.libraries.sponsoredcontentcore.entities

import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextSponsoredCarouselMediaModel(
    items: List<SponsoredCarouselItemModel> = listOf(
        nextSponsoredCarouselTitle(),
        nextSponsoredCarouselImage()
    )
) = SponsoredCarouselMediaModel(items = items)

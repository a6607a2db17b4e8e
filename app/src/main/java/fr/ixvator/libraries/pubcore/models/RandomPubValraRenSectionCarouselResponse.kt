/*
 * Test builders for carousel section responses: the item builder wraps a list of media responses,
 * by default one from the media builder, whose fields all default to random strings.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
public fun Random.nextPubValraRenSectionItemResponse(
    items: List<PubValraRenSectionCarouselMediaResponse> = listOf(nextPubValraRenSectionCarouselMediaResponse())
): PubValraRenSectionItemResponse = PubValraRenSectionItemResponse(
    items = items
)

/**
 * Defaults are drawn only for omitted arguments, in parameter order, so a seeded receiver gives
 * repeatable values.
 */
@TestOnly
public fun Random.nextPubValraRenSectionCarouselMediaResponse(
    type: String? = nextString(),
    text: String? = nextString(),
    urlImage: String? = nextString(),
    placementName: String? = nextString(),
    placeholder: String? = nextString()
): PubValraRenSectionCarouselMediaResponse = PubValraRenSectionCarouselMediaResponse(
    type = type,
    text = text,
    urlImage = urlImage,
    placementName = placementName,
    placeholder = placeholder
)

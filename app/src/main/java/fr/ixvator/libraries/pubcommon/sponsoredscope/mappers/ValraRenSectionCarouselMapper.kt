/*
 * Converts a carousel section response and its media entries into UI models, all or nothing. Each
 * entry goes through the media mapper, which picks an item type by its type key and requires that
 * type's fields. The section mapper keeps a running video count and passes it to each entry, so
 * later entries are checked against MAX_VIDEO_INSIDE_CAROUSEL. Any entry that maps to null drops
 * the whole section, and only non-video failures are reported to the logger.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionCarouselMediaResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionItemResponse
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselMediaModel

internal fun PubValraRenSectionItemResponse.toUiModel(
    currentNbVideo: Int
): SponsoredCarouselMediaModel? {
    // Local counter seeded by the caller and raised after each mapped video; starting from 0, the
    // first two videos map and a third gets null.
    var nbVideo = currentNbVideo
    val items = items?.map {
        it.toUiModel(nbVideo)?.also { item ->
            if (item is SponsoredCarouselItemModel.SponsoredCarouselVideo) nbVideo++
        } ?: run {
            if (it.type == CAROUSEL_VIDEO_TYPE_KEY) {
                // Tolerated
            } else {
                logger.report(
                    ValraRenSectionCarouselMapperException("An error occurred when mapping the response $it")
                )
            }
            // Non-local return out of toUiModel, because map is inline, so one unmappable entry
            // makes the whole section null rather than being skipped.
            return null
        }
    } ?: emptyList()

    // A null items list still yields a model, holding an empty list.
    return SponsoredCarouselMediaModel(
        items = items
    )
}

internal fun PubValraRenSectionCarouselMediaResponse.toUiModel(
    currentNbVideo: Int
): SponsoredCarouselItemModel? {
    return when (type) {
        CAROUSEL_TITLE_TYPE_KEY -> {
            text?.let { SponsoredCarouselItemModel.SponsoredCarouselTitle(it) }
        }

        CAROUSEL_BODY_TYPE_KEY -> {
            text?.let { SponsoredCarouselItemModel.SponsoredCarouselDescription(it) }
        }

        CAROUSEL_IMAGE_TYPE_KEY -> {
            urlImage?.let { SponsoredCarouselItemModel.SponsoredCarouselImage(it) }
        }

        CAROUSEL_VIDEO_TYPE_KEY -> {
            // The check uses the count before this video: with the limit 2, counts 0 and 1 pass
            // and 2 gives null.
            if (currentNbVideo < MAX_VIDEO_INSIDE_CAROUSEL) {
                // Both fields are required; a missing one returns null from the whole function.
                SponsoredCarouselItemModel.SponsoredCarouselVideo(
                    placementName ?: return null,
                    placeholder ?: return null
                )
            } else {
                null
            }
        }

        else -> {
            // Unknown type keys give null, which the section mapper reports and turns into a null
            // section.
            null
        }
    }
}

// Used as type in Section Carousel
@VisibleForTesting
internal const val CAROUSEL_TITLE_TYPE_KEY = "title"

@VisibleForTesting
internal const val CAROUSEL_BODY_TYPE_KEY = "body"

@VisibleForTesting
internal const val CAROUSEL_IMAGE_TYPE_KEY = "image"

@VisibleForTesting
internal const val CAROUSEL_VIDEO_TYPE_KEY = "video"

@VisibleForTesting
internal const val MAX_VIDEO_INSIDE_CAROUSEL = 2

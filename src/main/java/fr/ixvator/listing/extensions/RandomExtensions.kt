/*
 * Builds listing block models filled with random values. The ad block builder delegates to the
 * default block builder, which takes its price and bookmark models from the two top-level builders
 * unless callers pass their own.
 */
package fr.ixvator.listing.extensions

import fr.ixvator.core.Price
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listing.model.DefaultBlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.toolbox.extensions.nextPositiveLong
import fr.ixvator.toolbox.extensions.nextString
import kotlin.random.Random

/**
 * The nested default block is drawn from the default Random instance rather than this receiver, so
 * only the id follows the receiver's sequence.
 */
internal fun Random.nextAdBlockUIModel(id: Long = nextPositiveLong(true)) =
    SearchBlockUIModel.AdBlockUIModel(
        listId = id,
        defaultUIBlockModel = Random.nextDefaultBlockUIModel()
    )

/**
 * Passing a price or bookmark model fixes that part while every other field stays random.
 */
internal fun Random.nextDefaultBlockUIModel(
    price: DefaultBlockUIPriceModel = nextDefaultPriceModel(),
    bookmarkModel: DefaultBlockUIBookmarkModel = nextDefaultBlockUIBookmarkModel(),
) = DefaultBlockUIModel(
    title = nextString(),
    publicationDate = nextString(),
    url = nextString(),
    listingIndex = nextInt(),
    firstThumbnailUrl = nextString(),
    isProfessionalAd = nextBoolean(),
    isUrgentAd = nextBoolean(),
    isEnterpriseFirstAd = nextBoolean(),
    isFavorite = nextBoolean(),
    hasThumbnail = nextBoolean(),
    defaultPriceModel = price,
    location = nextString(),
    category = nextString(),
    extraAttributes = nextString(),
    bookmarkBlockUIModel = bookmarkModel
)

/**
 * The amount comes from Random.nextLong over the full Long range, so it can be negative.
 */
internal fun nextDefaultPriceModel() = DefaultBlockUIPriceModel.Default(price = Price(Random.nextLong()))

internal fun nextDefaultBlockUIBookmarkModel() =
    DefaultBlockUIBookmarkModel(
        isUserConnected = Random.nextBoolean(),
        isCoachmarkVisible = Random.nextBoolean()
    )

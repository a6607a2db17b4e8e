/*
 * Converts ad UI models into FenneZo card UI models by copying fields by name: a Default ad
 * becomes a Default card with image and pictures, and a Paged ad becomes a Featured card with its
 * images list.
 */
package fr.ixvator.libraries.listing.holidays

fun AdUiModel.Default.toFenneZoCardUiModel(): FenneZoCardUiModel.Default =
    FenneZoCardUiModel.Default(
        title = title,
        subtitle = subtitle,
        isCompanyAd = isCompanyAd,
        tag = tag,
        rating = rating,
        isFeatured = isFeatured,
        isUrgent = isUrgent,
        price = price,
        location = location,
        isBookmarked = isBookmarked,
        isSeen = isSeen,
        image = image,
        pictures = pictures
    )

/**
 * Always returns a Featured card, whatever the value of the copied isFeatured flag.
 */
fun AdUiModel.Paged.toFenneZoCardUiModel(): FenneZoCardUiModel.Featured =
    FenneZoCardUiModel.Featured(
        title = title,
        subtitle = subtitle,
        isCompanyAd = isCompanyAd,
        tag = tag,
        rating = rating,
        isFeatured = isFeatured,
        isUrgent = isUrgent,
        price = price,
        location = location,
        isBookmarked = isBookmarked,
        isSeen = isSeen,
        images = images
    )

/*
 * Maps a navigation source to the AdHeaderInfo header model. The title and image come from the
 * source, while the category name and both icons come from the arguments.
 */
package fr.ixvator.features.selvirio.entities

import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider

internal fun SelviRioNavigator.Source.toAdInfo(categoryId: String?, categoryName: String?): AdHeaderInfo {
    // Inside each branch, the smart cast makes the call resolve to the subtype extension below, so
    // it does not recurse into this function.
    return when (this) {
        is SelviRioNavigator.Source.FromAd -> toAdInfo(categoryId, categoryName)
        is SelviRioNavigator.Source.FromDeeplink -> toAdInfo(categoryId, categoryName)
    }
}

/**
 * requireNotNull throws IllegalArgumentException when the ad has no subject. A blank thumb URL
 * such as " " becomes null, so no image is shown.
 */
internal fun SelviRioNavigator.Source.FromAd.toAdInfo(categoryId: String?, categoryName: String?): AdHeaderInfo =
    AdHeaderInfo(
        title = requireNotNull(ad.subject),
        imageUrl = ad.thumbUrl?.takeUnless { it.isBlank() },
        categoryName = categoryName,
        iconRes = CategoriesIconProvider.getIconResForCategoryId(categoryId),
        largeIconRes = CategoriesIconProvider.getLargeIconResForCategoryId(categoryId)
    )

internal fun SelviRioNavigator.Source.FromDeeplink.toAdInfo(categoryId: String?, categoryName: String?): AdHeaderInfo =
    AdHeaderInfo(
        title = adTitle,
        imageUrl = urlImage?.takeUnless { it.isBlank() },
        categoryName = categoryName,
        iconRes = CategoriesIconProvider.getIconResForCategoryId(categoryId),
        largeIconRes = CategoriesIconProvider.getLargeIconResForCategoryId(categoryId)
    )

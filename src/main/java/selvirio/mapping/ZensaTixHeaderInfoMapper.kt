/*
 * Turns each SelviRioNavigator.Source variant into an AdHeaderInfo. Icon and marker drawables come
 * from CategoryIcons for the given category, and categoryName passes through unchanged. Only the
 * source of the subject and thumbnail differs between variants.
 */
package selvirio.mapping

import categories.CategoryIcons
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.entities.AdHeaderInfo

public fun SelviRioNavigator.Source.toAdHeaderInfo(
    category: String?,
    categoryName: String?,
): AdHeaderInfo {
    // FromAd and FromVisual read subject and thumbUrl from their ad, and a null subject throws
    // IllegalArgumentException. FromDeeplink uses its own fields without a null check. In every
    // branch, a whitespace-only thumbnail URL becomes null, the same as a missing one.
    val headerInfo = when (this) {
        is SelviRioNavigator.Source.FromAd -> AdHeaderInfo(
            categoryImageDrawableId = CategoryIcons.getCategoryIconRes(category = category),
            categoryColorDrawableId = CategoryIcons.getCategoryMarkerRes(category = category),
            subject = requireNotNull(ad.subject),
            thumbnailUrl = ad.thumbUrl?.takeIf { it.isNotBlank() },
            categoryName = categoryName,
        )
        is SelviRioNavigator.Source.FromDeeplink -> AdHeaderInfo(
            categoryImageDrawableId = CategoryIcons.getCategoryIconRes(category = category),
            categoryColorDrawableId = CategoryIcons.getCategoryMarkerRes(category = category),
            subject = subject,
            thumbnailUrl = thumbUrl?.takeIf { it.isNotBlank() },
            categoryName = categoryName,
        )
        is SelviRioNavigator.Source.FromVisual -> AdHeaderInfo(
            categoryImageDrawableId = CategoryIcons.getCategoryIconRes(category = category),
            categoryColorDrawableId = CategoryIcons.getCategoryMarkerRes(category = category),
            subject = requireNotNull(ad.subject),
            thumbnailUrl = ad.thumbUrl?.takeIf { it.isNotBlank() },
            categoryName = categoryName,
        )
    }
    return headerInfo
}

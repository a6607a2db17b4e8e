package fr.ixvator.features.bundlerecap.mapper

import fr.ixvator.features.bundlerecap.model.BundleItemUi
import fr.ixvator.features.bundlerecap.model.BundleRecapUi
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Extension function to convert [BundleRecap] to [BundleRecapUi].
 *
 * @receiver [BundleRecap] to convert
 * @return [BundleRecapUi] from the given [BundleRecap] instance
 */
internal fun BundleRecap.toBundleRecapUi(): BundleRecapUi {
    // Items are copied into an immutable list so Compose can treat the UI model as stable and skip
    // recomposition when it is unchanged.
    return BundleRecapUi(
        title = title,
        items = items.map { it.toBundleItemUi() }.toImmutableList()
    )
}

/**
 * Extension function to convert [BundleItem] to [BundleItemUi].
 *
 * @receiver [BundleItem] to convert
 * @return [BundleItemUi] from the given [BundleItem] instance
 */
internal fun BundleItem.toBundleItemUi(): BundleItemUi {
    // Positional arguments: id, title and thumbUrl must keep the same order as the BundleItemUi
    // constructor parameters.
    return BundleItemUi(id, title, thumbUrl)
}

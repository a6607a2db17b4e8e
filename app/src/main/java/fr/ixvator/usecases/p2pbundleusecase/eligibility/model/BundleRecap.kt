/*
 * Bundle summary that pairs an id and title with its items.
 */
package fr.ixvator.usecases.p2pbundleusecase.eligibility.model

import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItem

data class BundleRecap(
    val id: String,
    val title: String,
    val items: List<BundleItem>,
)

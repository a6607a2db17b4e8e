/*
 * A lambda, not a value: each invocation builds a fresh default BundleListState.
 */
package fr.ixvator.features.velvelix.ui

import fr.ixvator.features.velvelix.model.BundleListState

internal val InitialBundleItemsState = {
    BundleListState()
}

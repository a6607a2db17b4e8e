/*
 * A lambda, not a value: each invocation builds a fresh default BundleSellerDiscounts.
 */
package fr.ixvator.features.velvelix.ui

import fr.ixvator.p2pcore.models.BundleSellerDiscounts

internal val InitialSellerDiscounts = {
    BundleSellerDiscounts()
}

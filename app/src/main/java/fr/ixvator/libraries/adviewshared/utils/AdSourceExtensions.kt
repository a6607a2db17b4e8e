/*
 * Reports whether an ad source is one of the three bundle sources, returning false for every other
 * value.
 */
package fr.ixvator.libraries.adviewshared.utils

import fr.ixvator.core.ad.AdSource

fun AdSource.isBdcLight(): Boolean = when (this) {
    AdSource.BUNDLE_CREATION,
    AdSource.BUNDLE_NEGOTIATION,
    AdSource.BUNDLE_RECAP -> true
    else -> false
}

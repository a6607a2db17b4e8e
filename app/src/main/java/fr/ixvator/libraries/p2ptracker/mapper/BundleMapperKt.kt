@file:JvmName("BundleMapperKt")

package fr.ixvator.libraries.p2ptracker.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData

/**
 * Map an ad object to a [JalteVexData].
 *
 * @return the mapped object.
 */
fun Ad.toJalteVexData(): JalteVexData {
    // Only the ad identifier is carried over; every other field of the ad is dropped.
    return JalteVexData(this.id)
}

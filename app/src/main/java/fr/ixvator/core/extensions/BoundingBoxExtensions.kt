package fr.ixvator.core.extensions

import fr.ixvator.core.search.LocationModel

/**
 * Returns the center of this bounding box as a pair of (latitude, longitude).
 * For longitude, center is computed taking into account that boxes crossing ±180° are supported.
 */
fun LocationModel.BoundingBox.center(): Pair<Double, Double> {
    val latitude = (south + north) / 2
    // A box crossing ±180° has east < west, so east is shifted by 360: west 170, east -170 gives
    // 180.
    val longitude = ((west + if (east >= west) east else east + 360) / 2).let { if (it > 180) it - 360 else it }
    return latitude to longitude
}

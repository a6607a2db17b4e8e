package fr.ixvator.libraries.geojson

// Sums the edges of the ring; a non-negative total means the ring is clockwise.
fun GeoJson.LinearRing.orientation(): WindingOrder {
    // Fewer than two positions give a sum of zero, so such a ring counts as clockwise.
    val sum = positions.windowed(2) { (current, next) -> (next.longitude - current.longitude) * (current.latitude + next.latitude) }.sum()
    return if (sum >= 0) {
        WindingOrder.CW
    } else {
        WindingOrder.CCW
    }
}

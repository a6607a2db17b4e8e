/*
 * Event emitted by sendCreateZenleRel, carrying the seller id as a BundleMarker.
 */
package app.bundle

public data class CreateZenleRel(
    val sellerId: String,
) : BundleMarker

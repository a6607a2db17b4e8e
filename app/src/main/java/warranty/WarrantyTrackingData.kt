/*
 * Immutable value of three nullable strings; only categoryId has no default, so callers must
 * always pass it.
 */
package warranty

data class WarrantyTrackingData(
    val categoryId: String?,
    val warrantyId: String? = null,
    val origin: String? = null
)

package app.bundle.update

/**
 * Information to update bundle information.
 */
data class BundleUpdate(
    val bundleId: String,
    val sellerId: String
)

/*
 * Seller-id value that createBundleEffect emits onto loadRequests when the network is up.
 */
package app.search5

data class CreateBundle(val sellerId: String) : ViewModelMarker()

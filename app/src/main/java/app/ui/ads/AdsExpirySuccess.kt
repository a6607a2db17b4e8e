/*
 * Holds the successful ads-expiry state: a list of expired ad strings, two flags and a total.
 */
package app.ui.ads

data class AdsExpirySuccess(
    val expiredAds: List<String>,
    val isProManual: Boolean,
    val isRefreshing: Boolean,
    val total: Int
) : AdsExpiryState {
    /**
     * Prints the fields in declaration order under the short label Success.
     */
    override fun toString(): String =
        "Success(expiredAds=" + expiredAds + ", isProManual=" + isProManual + ", isRefreshing=" + isRefreshing + ", total=" + total + ")"
}

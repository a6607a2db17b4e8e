/*
 * Success state holding the suspended ads, their total and the refresh and pro-manual flags;
 * toString labels it Success.
 */
package app.ads.state

internal data class AdsSuccessState(
    val suspendedAds: List<SuspendedAdData>,
    val isProManual: Boolean,
    val isRefreshing: Boolean,
    val total: Int,
) : SuspendedState {
    override fun toString(): String =
        "Success(suspendedAds=$suspendedAds, isProManual=$isProManual, isRefreshing=$isRefreshing, total=$total)"
}

/*
 * Records a tracked navigation event carrying the owner's activity sector, then emits a request
 * onto loadRequests.
 */
package app.search5

suspend fun SearchAdsViewModel.createBundleEffect() {
    val userInfo = onlineStore
    val pairs = arrayOf(
        Pair("project_name", "pro_bundle"),
        Pair("step_name", "cta_create_bundle"),
        Pair("action", "event_cta"),
        Pair("action_value", "pro_page"),
        Pair("activity_sector", userInfo.owner.activitySector.toString())
    )
    onlineRepository.tracker.trackNavigation(
        "mkt_pro-pro_bundle-cta_create_bundle",
        "pro",
        mapOf(*pairs)
    )
    // Tracking happens in every case; the emitted value depends on networkStatus at emit time,
    // with None when it reads false.
    loadRequests.emit(
        if (networkStatus.get())
            CreateBundle(userInfo.owner.sellerId)
        else
            None
    )
}

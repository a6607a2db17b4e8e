package com.belrevex.commercialsdk.plugin.base

/**
 * Plugin for Native Ads.
 */
abstract class MobileNativeAdViewPlugin(
    configuration: BaseSponsoredConfiguration,
    isBackfill: Boolean
) : SponsoredAdViewPlugin(configuration, isBackfill) {
    enum class RequestStatus {
        /** Request in progress */
        ADS_REQUESTED,

        /** Request ended successfully, and a response was sent */
        ADS_LOADED,

        /** Request ended successfully, but no response was sent. */
        NO_FILL,

        /** Request failed */
        ADS_FAILED_TO_LOAD
    }

    /**
     * Identity comparison is enough here because enum constants are singletons.
     */
    fun hasRequestLoaded(): Boolean = requestState === RequestStatus.ADS_LOADED

    fun getRequestStatus(): RequestStatus = requestState

    /**
     * Open so subclasses can react to status changes. Overrides should still assign requestState.
     */
    open fun setRequestStatus(requestStatus: RequestStatus) {
        requestState = requestStatus
    }

    /** Performs an ad request to the ad server. */
    abstract fun load()

    /**
     * Every plugin starts as ADS_REQUESTED until a status is set.
     */
    var requestState =
        RequestStatus.ADS_REQUESTED
}

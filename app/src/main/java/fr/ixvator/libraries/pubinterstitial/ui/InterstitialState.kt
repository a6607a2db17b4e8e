package fr.ixvator.libraries.pubinterstitial.ui

/**
 * LOAD_FAILURE and TIMEOUT_REACHED both end loading without showing; only LOAD_SUCCESS leads to
 * INTERSTITIAL_OPENED.
 */
enum class InterstitialState {

    /**
     * A state to initialize the view
     */
    NOT_LOADED,

    /**
     * Interstitial is loading.
     */
    LOADING,

    /**
     * Interstitial successfully downloaded, can be displayed.
     */
    LOAD_SUCCESS,

    /**
     * Interstitial failed to download. Unable to show Interstitial
     */
    LOAD_FAILURE,

    /**
     * Timeout reached to download the interstitial. Unable to show Interstitial
     */
    TIMEOUT_REACHED,

    /**
     * Interstitial is opened in full screen
     */
    INTERSTITIAL_OPENED,

    /**
     * Interstitial is closed
     */
    INTERSTITIAL_CLOSED
}

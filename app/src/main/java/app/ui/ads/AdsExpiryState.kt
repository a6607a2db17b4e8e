package app.ui.ads

/**
 * Common type of AdsExpirySuccess.
 */
interface AdsExpiryState

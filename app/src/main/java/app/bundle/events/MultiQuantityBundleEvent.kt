package app.bundle.events

/**
 * One-off events of the multi-quantity bundle screen (e.g. [OnMultiQuantityBundleCreated]).
 */
interface MultiQuantityBundleEvent

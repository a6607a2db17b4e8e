/*
 * Four photo-section situations that PhotoCounters.toState derives from the counters.
 */
package fr.ixvator.feature.newdeposit.photo

internal enum class PhotoCountersState {
    FREE_PHOTOS_AVAILABLE,
    NO_FREE_PHOTOS,
    SUP_PHOTOS_ADDED,
    NO_MORE_SUP_PHOTOS
}

package com.fenlelia.trust.common.core.tracking

/**
 * An event of the trust SDK that a [TrustTracker] may track; [TrustTrackingManager] hands each
 * event to the trackers registered for its exact class.
 */
interface TrustEvent

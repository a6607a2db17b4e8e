/*
 * Groups one remote flag, keyed enable_piano_analytics, for sending events through Piano
 * Analytics.
 */
package fr.ixvator.config.entity

object TrackingRemoteFeatureFlag {
    object EnablePianoAnalytics : RemoteFeatureFlag(
        key = "enable_piano_analytics",
        description = "Send tracking events through Piano Analytics sdk"
    )
}

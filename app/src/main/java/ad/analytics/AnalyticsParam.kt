package ad.analytics

/** The analytics parameters' base under the name the Kotlin entries use: one key/value pair. */
typealias AnalyticsParam = AdEventBase

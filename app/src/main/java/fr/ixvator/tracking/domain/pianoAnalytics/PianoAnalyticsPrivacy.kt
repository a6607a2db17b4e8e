/*
 * Contract for loading property keys to exclude in exempt mode.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import io.piano.android.analytics.model.PropertyName

internal interface PianoAnalyticsPrivacy {
    suspend fun getExcludedKeysInExemptMode(): List<PropertyName>
}

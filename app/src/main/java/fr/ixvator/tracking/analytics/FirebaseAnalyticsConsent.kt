package fr.ixvator.tracking.analytics

/**
 * The four consent signals handed to the analytics backend through [AnalyticsManager.setConsent].
 */
data class FirebaseAnalyticsConsent(
    val isAdStorageAllowed: Boolean,
    val isAdUserDataAllowed: Boolean,
    val isAnalyticsStorageAllowed: Boolean,
    val isAdPersonalizationAllowed: Boolean
)

package fr.ixvator.libraries.pubinterstitial

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A qualifier to provide a set of activity names (fully qualified) where interstitials should not
 * be shown.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class InterstitialExcludedActivities

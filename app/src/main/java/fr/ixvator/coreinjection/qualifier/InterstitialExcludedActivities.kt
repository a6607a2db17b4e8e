package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Interstitial Excluded Activities
 * List of Android Activities on which you DON'T want to show an Interstitial Ad.
 * We need to provide the full Kotlin path. It usually ends with 'fr.ixvator...Activity'.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InterstitialExcludedActivities

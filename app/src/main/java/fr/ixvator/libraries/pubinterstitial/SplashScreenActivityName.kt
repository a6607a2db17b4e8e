package fr.ixvator.libraries.pubinterstitial

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A qualifier to provide the splash screen activity name (fully qualified). This activity won't
 * trigger any Liberty interstitial display.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class SplashScreenActivityName

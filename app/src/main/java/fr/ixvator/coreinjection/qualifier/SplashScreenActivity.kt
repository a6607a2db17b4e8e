package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * flag to know if the app is launch from the splash screen
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashScreenActivity

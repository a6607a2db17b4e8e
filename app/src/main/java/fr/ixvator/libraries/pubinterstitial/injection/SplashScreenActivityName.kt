/*
 * Runtime-retained DI qualifier that marks the splash screen activity name binding.
 */
package fr.ixvator.libraries.pubinterstitial.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class SplashScreenActivityName

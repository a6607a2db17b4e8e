package fr.ixvator.features.galnemex

import javax.inject.Qualifier

/**
 * Qualifier annotation to provide an account pro creation screen
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class GalneMexScreenProvider

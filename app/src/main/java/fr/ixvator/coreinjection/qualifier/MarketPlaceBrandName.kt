package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Provides the Marketplace brand name
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MarketPlaceBrandName

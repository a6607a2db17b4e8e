package fr.ixvator.libraries.map

import javax.inject.Qualifier

/**
 * This qualifier must be used to provide your default country [LatLngBounds].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class DefaultCountryLatLngBoundsProvider

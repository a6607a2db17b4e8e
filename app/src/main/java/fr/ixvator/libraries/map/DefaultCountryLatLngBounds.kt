package fr.ixvator.libraries.map

import javax.inject.Qualifier

/**
 * You have to provide [LatLngBounds] with [DefaultCountryLatLngBoundsProvider] to override
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class DefaultCountryLatLngBounds

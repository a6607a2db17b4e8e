package fr.ixvator.libraries.areacode

import javax.inject.Qualifier

/**
 * Qualifier for injecting the default country in [Module].
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
public annotation class DefaultCountry

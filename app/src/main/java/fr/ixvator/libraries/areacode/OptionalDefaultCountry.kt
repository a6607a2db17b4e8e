package fr.ixvator.libraries.areacode

import javax.inject.Qualifier

/**
 * Qualifier for defining the application level default country used in this module.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
public annotation class OptionalDefaultCountry

/*
 * Qualifier for an optional country binding that overrides the built-in default.
 */
package fr.ixvator.usecases.countrycode.internal

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultCountryProvider

/*
 * Qualifier marking the resolved default country that is injected into the use case.
 */
package fr.ixvator.usecases.countrycode.internal

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultCountry

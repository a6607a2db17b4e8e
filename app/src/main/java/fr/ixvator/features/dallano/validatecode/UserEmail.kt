/*
 * Dagger qualifier tagging the injected nullable String holding the user's email.
 */
package fr.ixvator.features.dallano.validatecode

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserEmail

/*
 * Qualifier that picks one of several same-typed injected bindings.
 */
package fr.ixvator.repositories.login.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginRepositoryUUIDProvider

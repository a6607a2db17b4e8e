/*
 * Dependency-injection qualifier kept at runtime, separating same-typed bindings.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PromoteDataSore

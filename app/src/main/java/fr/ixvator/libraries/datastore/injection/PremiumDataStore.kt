/*
 * Qualifier kept at runtime to select one injected binding among same-typed ones.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PremiumDataStore

/*
 * Runtime-retained qualifier distinguishing this injected binding from same-typed alternatives.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RealEstateDataStore

/*
 * Dagger qualifier that separates the Gson carrying the FormMultiMap adapter from other Gson
 * bindings.
 */
package fr.ixvator.repositories.formsstructure.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class FormMultiMapGson

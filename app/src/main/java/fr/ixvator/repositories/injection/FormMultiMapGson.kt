/*
 * Qualifier that picks the Gson built by FormMultiMapModule over any other bound Gson.
 */
package fr.ixvator.repositories.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FormMultiMapGson

/*
 * Runtime qualifier telling this binding apart from others sharing its type.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchDataStore

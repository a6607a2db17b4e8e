/*
 * Runtime-retained qualifier that tells apart injected bindings sharing one type.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnBoardingDataStore

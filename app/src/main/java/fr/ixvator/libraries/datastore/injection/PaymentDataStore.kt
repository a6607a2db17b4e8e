/*
 * Runtime-retained qualifier separating this binding from others of the same type.
 */
package fr.ixvator.libraries.datastore.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentDataStore

/*
 * Runtime-retained qualifier that separates the injected list of additional interceptors from
 * other interceptor lists.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AdditionalInterceptors

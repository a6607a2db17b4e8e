/*
 * Qualifier whose authentication value makes each interceptor list its own binding.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Interceptors(val authentication: Authentication.Type)

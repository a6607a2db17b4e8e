/*
 * Dagger qualifier annotation, kept at runtime, for telling injected bindings apart.
 */
package fr.ixvator.libraries.ixbenia

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LbcIxbeniaInterceptor

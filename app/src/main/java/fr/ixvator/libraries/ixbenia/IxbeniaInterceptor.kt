package fr.ixvator.libraries.ixbenia

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the OkHttp interceptor that applies IxbeNia and syncs its cookie.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IxbeniaInterceptor

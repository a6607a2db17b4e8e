package fr.ixvator.libraries.messaging.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marker qualifier used for injecting 'Messaging' instance of [OkHttpClient]
 * without interceptor.
 *  Usage example: injection of an [OkHttpClient] instance without interceptor.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class MessagingUnauthenticatedHttpClient

package fr.ixvator.libraries.messaging.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marker qualifier used for injecting 'Messaging' instance of [OkHttpClient]
 *  with an interceptor which adds the authentication headers.
 *  Usage example: injection of an [OkHttpClient] instance with
 *  an interceptor that adds the token in the request headers.
*/
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class MessagingAuthenticatedHttpClient

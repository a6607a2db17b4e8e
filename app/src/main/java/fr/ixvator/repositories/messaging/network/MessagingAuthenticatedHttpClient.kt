package fr.ixvator.repositories.messaging.network

import javax.inject.Qualifier

/**
 * Qualifier for the authenticated OkHttpClient used by Messaging.
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingAuthenticatedHttpClient

package fr.ixvator.repositories.messaging.network

import javax.inject.Qualifier

/**
 * Qualifier used to create authenticated Retrofit instances for [kotlinx.serialization] used by Messaging.
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingAuthenticatedWithKotlinSerialization

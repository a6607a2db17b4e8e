package fr.ixvator.repositories.messaging.network

import javax.inject.Qualifier

/**
 * Qualifier used to create [Json] for messaging.
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingJson

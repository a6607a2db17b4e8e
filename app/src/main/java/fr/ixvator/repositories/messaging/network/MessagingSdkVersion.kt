package fr.ixvator.repositories.messaging.network

import javax.inject.Qualifier

/**
 * Qualifier for the Messaging SDK version sent in request headers.
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingSdkVersion

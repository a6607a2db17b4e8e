package fr.ixvator.libraries.messaging.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marker qualifier used for injecting 'Messaging' instances.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class Messaging

/*
 * Runtime-retained qualifier that picks the unauthenticated messaging binding.
 */
package fr.ixvator.libraries.messaging.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class MessagingUnauthenticated

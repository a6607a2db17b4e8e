package fr.ixvator.libraries.messaging.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Distinguishes the Pellalix token String from other injected strings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PellalixToken

/*
 * Qualifier for the CoroutineDispatcher that DispatchersModule takes from
 * DispatcherProvider.unconfined().
 */
package fr.ixvator.coreinjection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UnconfinedDispatcher

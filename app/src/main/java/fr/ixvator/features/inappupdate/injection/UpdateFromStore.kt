/*
 * Dagger qualifier, kept at runtime, that tags the injected Boolean saying whether to update from
 * the store.
 */
package fr.ixvator.features.inappupdate.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdateFromStore

package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Qualifier to indicate authenticated scope for Moshi. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticatedWithMoshi

package fr.ixvator.features.login.compose.login.reducer

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier to provide base URL for authentication.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthBaseUrl

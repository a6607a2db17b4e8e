package fr.ixvator.features.login.login.reducer

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the authentication base url.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthBaseUrl

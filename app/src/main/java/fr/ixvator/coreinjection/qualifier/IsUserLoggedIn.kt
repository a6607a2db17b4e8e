package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * True if the user is logged in, false otherwise.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsUserLoggedIn

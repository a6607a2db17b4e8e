package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The user email
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserEmail

package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The user id
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId

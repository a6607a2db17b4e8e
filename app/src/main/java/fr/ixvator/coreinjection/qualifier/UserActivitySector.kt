package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The user activity sector
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserActivitySector

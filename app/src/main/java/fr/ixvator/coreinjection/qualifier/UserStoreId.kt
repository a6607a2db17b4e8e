package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * [String] representing the store ID of the user.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserStoreId

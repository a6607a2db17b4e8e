package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The access token for the logged user.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAccessToken

/*
 * Dagger qualifier that separates bindings and injection points tagged @UserRefreshToken.
 */
package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention
public annotation class UserRefreshToken

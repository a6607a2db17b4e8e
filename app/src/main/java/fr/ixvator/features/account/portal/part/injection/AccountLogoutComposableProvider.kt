/*
 * Dagger qualifier marking the optional override binding for the logout confirmation dialog
 * factory.
 */
package fr.ixvator.features.account.portal.part.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AccountLogoutComposableProvider

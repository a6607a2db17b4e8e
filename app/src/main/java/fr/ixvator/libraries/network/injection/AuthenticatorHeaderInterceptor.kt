/*
 * Runtime-retained injection qualifier that separates one binding from others of its type.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier @Retention(RUNTIME)
annotation class AuthenticatorHeaderInterceptor

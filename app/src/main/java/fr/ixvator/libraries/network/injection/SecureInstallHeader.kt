/*
 * Runtime-retained injection qualifier with no members, used to tell same-typed bindings apart.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SecureInstallHeader

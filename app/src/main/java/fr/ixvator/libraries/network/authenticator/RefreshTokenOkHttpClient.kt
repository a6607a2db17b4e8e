/*
 * Runtime-retained qualifier that tells apart the OkHttpClient used for refresh-token calls.
 */
package fr.ixvator.libraries.network.authenticator

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RefreshTokenOkHttpClient

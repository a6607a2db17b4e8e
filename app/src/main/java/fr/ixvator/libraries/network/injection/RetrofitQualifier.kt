/*
 * Qualifier keyed by authentication type and serializer, defaulting to Unauthenticated and Gson.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier

@Qualifier
annotation class RetrofitQualifier(
    val authentication: Authentication.Type = Authentication.Type.Unauthenticated,
    val serializer: Serializer = Serializer.Gson
)

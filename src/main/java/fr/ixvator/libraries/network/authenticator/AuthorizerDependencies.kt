/*
 * Carries the Json and Ns_2 objects that the token refresh reads.
 */
package fr.ixvator.libraries.network.authenticator

import com.google.android.gms.internal.ads.Ns_2
import kotlinx.serialization.json.Json

class AuthorizerDependencies(
    val json: Json,
    val dependencies: Ns_2,
)

package fr.ixvator.repositories.credentials.internal.entities.finalize

import fg0.h_2
import fg0.i_2

/**
 * Both fields are optional and default to null when the server leaves them out.
 */
@i_2
internal data class FinalizeAccountCreationResponse(
    @h_2("redirect_uri") val redirectUri: String? = null,
    @h_2("biometrics_activation") val biometricsActivation: BiometricsActivation? = null
)

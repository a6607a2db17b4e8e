package fr.ixvator.repositories.credentials.internal.entities.finalize

import fg0.h_2
import fg0.i_2

/**
 * All three fields are required whenever the enclosing activation object is present.
 */
@i_2
internal data class BiometricsActivation(
    @h_2("purpose") val purpose: String,
    @h_2("challenge") val challenge: String,
    @h_2("request_id") val requestId: String,
)

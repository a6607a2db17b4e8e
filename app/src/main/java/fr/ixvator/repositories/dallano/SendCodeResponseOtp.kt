/*
 * Represents the send-code response variant that carries no fields.
 */
package fr.ixvator.repositories.dallano

import kotlinx.serialization.Serializable

@Serializable
data object SendCodeResponseOtp : SendCodeResponse

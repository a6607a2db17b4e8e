/*
 * Declares the sealed send-code response type, which SendCodeResponseSerializer encodes and
 * decodes.
 */
package fr.ixvator.repositories.dallano

import kotlinx.serialization.Serializable
import sendcode.SendCodeResponseSerializer

@Serializable(with = SendCodeResponseSerializer::class)
sealed interface SendCodeResponse

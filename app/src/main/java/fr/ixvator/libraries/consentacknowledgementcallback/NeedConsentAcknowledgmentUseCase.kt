/*
 * Decides, inside a coroutine, whether the user must acknowledge consent now.
 */
package fr.ixvator.libraries.consentacknowledgementcallback

interface NeedConsentAcknowledgmentUseCase {
    suspend operator fun invoke(): Boolean
}

/*
 * Decides whether to ask for a phone number and records the outcome.
 */
package fr.ixvator.usecases.phonenumbercollectusecase

interface PhoneNumberCollectUseCase {
    suspend fun shouldCollectPhoneNumber(): Boolean
    suspend fun setPhoneNumberHasBeenCollected(phoneNumberCollectState: PhoneNumberCollectState)
}

/*
 * States recorded after a phone number prompt. Each state is a stateless object.
 */
package fr.ixvator.usecases.phonenumbercollectusecase

sealed interface PhoneNumberCollectState {
    object None : PhoneNumberCollectState
    object AskLater : PhoneNumberCollectState
    object DoneCollecting : PhoneNumberCollectState
}

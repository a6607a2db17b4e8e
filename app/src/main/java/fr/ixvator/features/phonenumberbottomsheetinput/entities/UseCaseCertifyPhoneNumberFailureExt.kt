/*
 * Turns a certify-phone-number failure into the two outcomes the bottom sheet state keeps apart: a
 * one-off Event and a persistent Error. The two functions split the failures between them, so
 * Forbidden yields only an Error and every other failure yields only an Event. Both are exhaustive
 * `when` expressions with no else branch, so adding a new failure subtype stops compilation until
 * it is mapped here.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.BadRequest
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.Forbidden
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.Network
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.ServiceUnavailable
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.Technical
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure.Unauthorized

/**
 * Network is the only failure with its own event. Forbidden gives Event.None because toError
 * reports it instead. All remaining subtypes fall back to the generic TechnicalError.
 */
fun CertifyPhoneNumberFailure.toEvent(): PhoneNumberBottomSheetInputState.Event =
    when (this) {
        is Forbidden -> PhoneNumberBottomSheetInputState.Event.None
        is Network -> PhoneNumberBottomSheetInputState.Event.NetworkError
        is Technical,
        is BadRequest,
        is Unauthorized,
        is ServiceUnavailable,
        is MissingVerifiedPhoneNumberPart -> PhoneNumberBottomSheetInputState.Event.TechnicalError
    }

/**
 * Forbidden is the only failure that becomes an Error. For example, Network gives
 * Event.NetworkError from toEvent and Error.None here.
 */
fun CertifyPhoneNumberFailure.toError(): PhoneNumberBottomSheetInputState.Error =
    when (this) {
        is Forbidden -> PhoneNumberBottomSheetInputState.Error.Forbidden
        is Network,
        is Technical,
        is BadRequest,
        is Unauthorized,
        is ServiceUnavailable,
        is MissingVerifiedPhoneNumberPart -> PhoneNumberBottomSheetInputState.Error.None
    }

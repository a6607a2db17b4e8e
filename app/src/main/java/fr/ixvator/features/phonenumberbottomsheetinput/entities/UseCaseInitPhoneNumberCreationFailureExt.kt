/*
 * Maps init-phone-number-creation failures onto bottom sheet Event and Error values, and also
 * classifies which failures count as acceptable. Conflict, Forbidden and UnprocessableEntity
 * produce Event.None together with a matching Error. Every other constant produces an event paired
 * with Error.None. So for each failure exactly one of toEvent and toError carries information.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.BadRequest
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.Conflict
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.Forbidden
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.Network
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.NotFound
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.RateLimiting
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.ServiceUnavailable
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.Technical
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.Unauthorized
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure.UnprocessableEntity

/**
 * All constants are listed without else, so a new enum constant fails compilation until it gets a
 * branch. RateLimiting gets a dedicated event. Technical, ServiceUnavailable, NotFound, BadRequest
 * and Unauthorized all collapse to TechnicalError.
 */
fun InitPhoneNumberCreationFailure.toEvent(): PhoneNumberBottomSheetInputState.Event =
    when (this) {
        // Conflict shows no event because toError turns it into Error.Conflict.
        Conflict -> PhoneNumberBottomSheetInputState.Event.None
        Forbidden -> PhoneNumberBottomSheetInputState.Event.None
        Network -> PhoneNumberBottomSheetInputState.Event.NetworkError
        RateLimiting -> PhoneNumberBottomSheetInputState.Event.RateLimitingError
        Technical -> PhoneNumberBottomSheetInputState.Event.TechnicalError
        UnprocessableEntity -> PhoneNumberBottomSheetInputState.Event.None
        ServiceUnavailable -> PhoneNumberBottomSheetInputState.Event.TechnicalError
        NotFound,
        BadRequest,
        Unauthorized -> PhoneNumberBottomSheetInputState.Event.TechnicalError
    }

/**
 * Non-None only for the three constants that give Event.None in toEvent. RateLimiting and Network
 * therefore surface solely through their events.
 */
fun InitPhoneNumberCreationFailure.toError(): PhoneNumberBottomSheetInputState.Error =
    when (this) {
        Conflict -> PhoneNumberBottomSheetInputState.Error.Conflict
        Forbidden -> PhoneNumberBottomSheetInputState.Error.Forbidden
        UnprocessableEntity -> PhoneNumberBottomSheetInputState.Error.UnprocessableEntity
        Network,
        RateLimiting,
        NotFound,
        Technical,
        ServiceUnavailable,
        BadRequest,
        Unauthorized -> PhoneNumberBottomSheetInputState.Error.None
    }

/**
 * Rebuilds the full entries list minus Conflict, Forbidden and RateLimiting on every call, then
 * checks membership. Network and UnprocessableEntity give true, while RateLimiting gives false.
 */
fun InitPhoneNumberCreationFailure.isConsideredAsCorrect() =
    this in InitPhoneNumberCreationFailure.entries.minus(listOf(Conflict, Forbidden, RateLimiting))

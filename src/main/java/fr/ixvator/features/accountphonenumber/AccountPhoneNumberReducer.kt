/*
 * Turns each screen action into the next AccountPhoneNumberState: reduce picks a handler by action
 * type, and each handler copies the state carried inside the action. Results of retrieving,
 * certifying, creating and updating a number are mapped to a pending one-shot event, an input
 * error, and the loading, correctness and editability flags. Successful create and update calls
 * raise a VerifyNumber event holding a request id. An event stays set until a StateUpdated action
 * resets it to None.
 */
package fr.ixvator.features.accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.Event
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.ExistingPhoneNumber
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.InputError
import fr.ixvator.features.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import accountphonenumber.AccountPhoneNumberAction
import accountphonenumber.AreaCodeValidated
import accountphonenumber.AreaCodesLoaded
import accountphonenumber.PhoneNumberEntered
import accountphonenumber.PhoneNumberError
import accountphonenumber.PhoneNumberValidated
import accountphonenumber.StateUpdated
import accountphonenumber.ToggleState
import accountphonenumber.ValidationResult
import areacode2.AreaCode
import certification.CertifyPhoneNumberError
import app.phone.verification.CertifyPhoneNumberSuccess
import app.errors.InitPhoneNumberCreationSuccess
import creation.InitPhoneNumberError
import creationrequest.PhoneNumberCreationRequest
import injection.LazyProvider
import javax.inject.Inject
import numberrequest.RequestPhoneNumberUpdateError
import numberrequest.RequestPhoneNumberUpdateSuccess
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.valueOrFailure
import phonecheck.PhoneNumberChecker
import phonetype.PhoneNumberType
import retrieval.RetrievePhoneNumberError
import retrieval.RetrievedPhoneNumber
import update.PhoneNumberUpdateError
import update.PhoneNumberUpdateSuccess
import phone.update.PhoneNumberUpdateRequest
import urlparser.parseUrl
import urlquery.queryParameter

/**
 * The checker is taken from its provider only when an entered number is checked; every other
 * handler only builds a copy of the given state.
 */
class AccountPhoneNumberReducer @Inject constructor(
    private val phoneNumberChecker: LazyProvider<PhoneNumberChecker>,
) {

    /**
     * Every action brings the state it applies to, so the reducer keeps no state of its own;
     * ChallengeReceived stores the challenge and request id and reopens the input.
     */
    fun reduce(action: AccountPhoneNumberAction): AccountPhoneNumberState = when (action) {
        is AreaCodesLoaded -> action.state.withRetrievedNumberOrAreaCodes(
            action.result,
            action.areaCodes
        )
        is AreaCodeValidated -> action.state.withCertifyResult(
            action.result,
            action.areaCode
        )
        is PhoneNumberValidated -> action.state.withInitResult(action.result)
        is PhoneNumberError -> action.state.withRequestUpdateResult(action.result)
        is PhoneNumberEntered -> action.state.withCheckPhoneNumber(
            action.phoneNumber,
            action.requestCode,
            action.phoneNumberTypes
        )
        is ValidationResult -> action.state.withAddNumberResult(action.result)
        is ChallengeReceived -> action.state.copy(
            challenge = action.challenge,
            requestId = action.requestId,
            isLoading = false,
            isEditable = true
        )
        is ToggleState -> action.state.copy(isLoading = action.enabled)
        is StateUpdated -> action.state.copy(event = Event.None)
    }

    /**
     * A URL that fails to parse or lacks request_id is handled as
     * PhoneNumberUpdateError.UnknownError, which ends in a Technical error event.
     */
    private fun AccountPhoneNumberState.withAddNumberResult(
        add: Outcome<PhoneNumberUpdateError, PhoneNumberUpdateSuccess>
    ): AccountPhoneNumberState =
        when (add) {
            is Success -> {
                val url = add.value.url
                // The request id is carried as a query parameter of the returned URL
                runCatching {
                    // requireNotNull turns a missing parameter into an exception, so runCatching
                    // routes it to onFailure.
                    PhoneNumberUpdateRequest(requireNotNull(queryParameter("request_id", parseUrl(url))))
                }.fold(
                    onSuccess = { requestId ->
                        copy(
                            event = Event.VerifyNumber(requestId.requestId),
                            isLoading = false
                        )
                    },
                    onFailure = {
                        withAddNumberError(PhoneNumberUpdateError.UnknownError)
                    }
                )
            }
            is Failure -> withAddNumberError(add.value)
        }

    /**
     * Maps an update failure to a field error, a one-shot event and a correctness flag. Conflict
     * gives InputError.Conflict, no event and isCorrect false; Timeout gives no field error, a
     * Technical event and isCorrect true; RateLimiting gives no field error, a RateLimiting event
     * and isCorrect false. The input is always reopened.
     */
    private fun AccountPhoneNumberState.withAddNumberError(error: PhoneNumberUpdateError): AccountPhoneNumberState {
        val inputError = when (error) {
            is PhoneNumberUpdateError.Conflict -> InputError.Conflict
            is PhoneNumberUpdateError.InvalidFormat -> InputError.InvalidFormat
            is PhoneNumberUpdateError.Forbidden -> InputError.Forbidden
            is PhoneNumberUpdateError.ClientError,
            is PhoneNumberUpdateError.NetworkError,
            is PhoneNumberUpdateError.ServerError,
            is PhoneNumberUpdateError.RateLimiting,
            is PhoneNumberUpdateError.ParsingError,
            is PhoneNumberUpdateError.UnknownError,
            is PhoneNumberUpdateError.Timeout,
            -> InputError.None
        }
        // This when lists every subtype without else, so a new error subtype will not compile
        // until it is mapped here.
        val event = when (error) {
            is PhoneNumberUpdateError.NetworkError -> Event.Error.Network
            is PhoneNumberUpdateError.RateLimiting -> Event.Error.RateLimiting(getRateLimitMessageRes())
            is PhoneNumberUpdateError.Conflict,
            is PhoneNumberUpdateError.InvalidFormat,
            is PhoneNumberUpdateError.Forbidden,
            -> Event.None
            is PhoneNumberUpdateError.ClientError,
            is PhoneNumberUpdateError.ServerError,
            is PhoneNumberUpdateError.ParsingError,
            is PhoneNumberUpdateError.UnknownError,
            is PhoneNumberUpdateError.Timeout,
            -> Event.Error.Technical
        }
        return copy(
            event = event,
            isLoading = false,
            isCorrect = error !is PhoneNumberUpdateError.Conflict &&
                error !is PhoneNumberUpdateError.RateLimiting &&
                error !is PhoneNumberUpdateError.InvalidFormat &&
                error !is PhoneNumberUpdateError.Forbidden,
            isEditable = true,
            inputError = inputError
        )
    }

    /**
     * Success already carries the request id, so no URL is parsed; UnprocessableEntity is shown to
     * the user as InputError.InvalidFormat.
     */
    private fun AccountPhoneNumberState.withRequestUpdateResult(
        request: Outcome<RequestPhoneNumberUpdateError, RequestPhoneNumberUpdateSuccess>
    ): AccountPhoneNumberState =
        when (request) {
            is Success -> copy(
                event = Event.VerifyNumber(request.value.requestId),
                isLoading = false
            )
            is Failure -> {
                val error = request.value
                val inputError = when (error) {
                    RequestPhoneNumberUpdateError.Forbidden -> InputError.Forbidden
                    RequestPhoneNumberUpdateError.Conflict -> InputError.Conflict
                    // Errors not named above, such as RateLimiting and Network, show no field
                    // error.
                    RequestPhoneNumberUpdateError.UnprocessableEntity -> InputError.InvalidFormat
                    else -> InputError.None
                }
                val event = when (error) {
                    RequestPhoneNumberUpdateError.Forbidden,
                    RequestPhoneNumberUpdateError.Conflict,
                    RequestPhoneNumberUpdateError.UnprocessableEntity,
                    -> Event.None
                    RequestPhoneNumberUpdateError.Network -> Event.Error.Network
                    RequestPhoneNumberUpdateError.RateLimiting -> Event.Error.RateLimiting(getRateLimitMessageRes())
                    else -> Event.Error.Technical
                }
                // isCorrect turns false only for the four errors that concern the number itself or
                // rate limiting; Network and other technical failures keep it true.
                copy(
                    event = event,
                    isLoading = false,
                    isCorrect = error != RequestPhoneNumberUpdateError.Conflict &&
                        error != RequestPhoneNumberUpdateError.RateLimiting &&
                        error != RequestPhoneNumberUpdateError.UnprocessableEntity &&
                        error != RequestPhoneNumberUpdateError.Forbidden,
                    isEditable = true,
                    inputError = inputError
                )
            }
        }

    /**
     * As in the update path, the request id comes from the request_id parameter of the returned
     * URL, and a parse failure or missing parameter becomes InitPhoneNumberError.UnknownError.
     */
    private fun AccountPhoneNumberState.withInitResult(
        init: Outcome<InitPhoneNumberError, InitPhoneNumberCreationSuccess>
    ): AccountPhoneNumberState =
        when (init) {
            is Success -> {
                val url = init.value.url
                runCatching {
                    PhoneNumberCreationRequest(requireNotNull(queryParameter("request_id", parseUrl(url))))
                }.fold(
                    onSuccess = { requestId ->
                        copy(
                            event = Event.VerifyNumber(requestId.requestId),
                            isLoading = false
                        )
                    },
                    onFailure = {
                        withCheckError(InitPhoneNumberError.UnknownError)
                    }
                )
            }
            is Failure -> withCheckError(init.value)
        }

    /**
     * Creation failures set only the event and the loading flag; isCorrect, isEditable and
     * inputError keep their previous values.
     */
    private fun AccountPhoneNumberState.withCheckError(error: InitPhoneNumberError) =
        copy(
            event = when (error) {
                is InitPhoneNumberError.RateLimiting -> Event.Error.RateLimiting(getRateLimitMessageRes())
                is InitPhoneNumberError.NetworkError -> Event.Error.Network
                is InitPhoneNumberError.ClientError,
                is InitPhoneNumberError.ServerError,
                is InitPhoneNumberError.UnknownError,
                is InitPhoneNumberError.ParsingError,
                -> Event.Error.Technical
            },
            isLoading = false
        )

    /**
     * A retrieved number is locked, marked correct and kept as an unverified entity with its
     * matching area code.
     */
    private fun AccountPhoneNumberState.withRetrievedNumberOrAreaCodes(
        result: Outcome<RetrievePhoneNumberError, RetrievedPhoneNumber>,
        areaCodes: Iterable<AreaCode>
    ): AccountPhoneNumberState {
        val mapped = when (result) {
            is Success -> try {
                val success = RetrievePhoneNumberSuccess(result.value.number)
                // Matching compares the area code's country code as a string, so 33 matches "33"
                // but not "+33"; no match throws, and the catch below turns that into UnknownError
                // and a Technical event.
                val areaCode = areaCodes.find { it.countryCode.toString() == result.value.countryCode }
                    ?: throw IllegalStateException()
                Success(
                    copy(
                        isLoading = false,
                        isCorrect = true,
                        isEditable = false,
                        existingPhoneNumber = ExistingPhoneNumber.Entity(
                            value = success.phoneNumber,
                            isVerified = false,
                            areaCode = areaCode
                        )
                    )
                )
            } catch (throwable: Throwable) {
                // Any throwable in the success branch ends here, not only the missing area code.
                Failure(withRetrieveError(RetrievePhoneNumberError.UnknownError))
            }
            is Failure -> Failure(withRetrieveError(result.value))
        }
        // Both branches hold a complete state; the retrieval outcome only decides which one is
        // built.
        return mapped.valueOrFailure()
    }

    /**
     * NoResult means no number is stored yet, so no error event is raised; every retrieval failure
     * resets the existing number to a fresh None and reopens the input.
     */
    private fun AccountPhoneNumberState.withRetrieveError(error: RetrievePhoneNumberError): AccountPhoneNumberState =
        copy(
            event = when (error) {
                is RetrievePhoneNumberError.NoResult -> Event.None
                is RetrievePhoneNumberError.NetworkError -> Event.Error.Network
                else -> Event.Error.Technical
            },
            isLoading = false,
            isCorrect = false,
            isEditable = true,
            existingPhoneNumber = ExistingPhoneNumber.None()
        )

    /**
     * On success the event is read from the number held before this copy: no earlier number means
     * an addition, otherwise an update. The certified number then replaces it as a verified entity
     * with the given area code, and challenge and request id are emptied.
     */
    private fun AccountPhoneNumberState.withCertifyResult(
        verify: Outcome<CertifyPhoneNumberError, CertifyPhoneNumberSuccess>,
        areaCode: AreaCode
    ): AccountPhoneNumberState =
        when (verify) {
            is Success -> copy(
                event = when (existingPhoneNumber) {
                    is ExistingPhoneNumber.None -> Event.PhoneNumberAdditionCertified
                    is ExistingPhoneNumber.Entity -> Event.PhoneNumberUpdateCertified
                },
                challenge = "",
                requestId = "",
                isLoading = false,
                isCorrect = true,
                isEditable = false,
                inputError = InputError.None,
                existingPhoneNumber = ExistingPhoneNumber.Entity(
                    value = verify.value.phoneNumber,
                    isVerified = true,
                    areaCode = areaCode
                )
            )
            is Failure -> copy(
                event = when (verify.value) {
                    // Only NetworkError is told apart; any failure keeps isCorrect true and
                    // reopens the input.
                    CertifyPhoneNumberError.NetworkError -> Event.Error.Network
                    else -> Event.Error.Technical
                },
                isLoading = false,
                isCorrect = true,
                isEditable = true
            )
        }

    /**
     * isCorrect becomes whatever the checker reports for this number, dialing code and allowed
     * types, and any earlier field error is cleared; isLoading and the event are left as they are.
     */
    private fun AccountPhoneNumberState.withCheckPhoneNumber(
        number: String,
        dialingCode: Int,
        types: Collection<PhoneNumberType>
    ): AccountPhoneNumberState =
        copy(
            isCorrect = phoneNumberChecker.get().isPhoneNumberOfType(
                phoneNumber = number,
                dialingCode = dialingCode,
                phoneTypes = *types.toTypedArray()
            ),
            inputError = InputError.None
        )

    private companion object {
        // The not_verified message is used only for a stored number that is not yet verified; a
        // verified number or no number gets the verified message.
        private fun AccountPhoneNumberState.getRateLimitMessageRes() =
            if (this.existingPhoneNumber is ExistingPhoneNumber.Entity) {
                if (this.existingPhoneNumber.isVerified) {
                    R.string.account_phone_number_rate_limiting_error_verified
                } else {
                    R.string.account_phone_number_rate_limiting_error_not_verified
                }
            } else {
                R.string.account_phone_number_rate_limiting_error_verified
            }
    }
}

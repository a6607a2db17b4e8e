/*
 * Turns each ReduceAction for the account phone-number screen into a new
 * AccountPhoneNumberPartState, built by copying the action's state and changing only the fields a
 * given outcome affects. invoke picks a reducer by action type; most results then fork into a
 * success reducer and a failure reducer. A shared field policy runs through them: request failures
 * clear isLoading, choose an error Event or an inline InputError, and decide whether the form
 * stays valid. Where a success payload fails to map, the reducer falls back to its own Technical
 * failure branch, so the reducer chain never throws.
 */
package fr.ixvator.features.accountphonenumberpart

import androidx.annotation.StringRes
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Lazy
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartState.ExistingPhoneNumber
import fr.ixvator.features.accountphonenumberpart.entities.toInitPhoneNumberUpdateSuccess
import fr.ixvator.features.accountphonenumberpart.entities.toTorvaDorUpdateSuccess
import fr.ixvator.features.accountphonenumberpart.entities.toRetrievePhoneNumberSuccess
import areacode2.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import kotlinx.collections.immutable.ImmutableList
import javax.inject.Inject

/**
 * The phone-number checker is injected lazily, so it is only created when reduceFromInput first
 * calls get(); the other reducers never touch it.
 */
class AccountPhoneNumberPartStateReducer @Inject constructor(
    private val phoneNumberChecker: Lazy<PhoneNumberChecker>
) {

    /**
     * Pure dispatch with no state of its own: the returned state is always derived from the state
     * carried inside the action, so callers must pass the latest state in each action.
     */
    operator fun invoke(action: ReduceAction): AccountPhoneNumberPartState {
        // ReduceFromEventConsumed resets event to None so a one-shot event such as an error or
        // navigation is not delivered again after the UI has handled it.
        val state = when (action) {
            is ReduceAction.Loading -> action.state.reduceToLoading(action.isLoading)
            is ReduceAction.ReduceFromEventConsumed -> action.state.copy(
                event = AccountPhoneNumberPartState.Event.None
            )
            is ReduceAction.ReduceFromInput -> action.state.reduceFromInput(
                action.countryCode,
                action.phoneNumber,
                action.phoneNumberTypes
            )
            is ReduceAction.ReduceFromInitPhoneNumberUpdate -> action.state.reduceFromInitPhoneNumberUpdate(
                action.result
            )
            is ReduceAction.ReduceFromCurrentPhoneNumberVerified -> action.state.reduceFromCurrentPhoneNumberVerified(
                challenge = action.challenge,
                requestId = action.requestId,
                existingPhoneNumber = action.existingPhoneNumber
            )
            is ReduceAction.ReduceFromCertifyUpdate -> action.state.reduceFromCertifyResult(
                areaCode = action.areaCode,
                result = action.result
            )
            is ReduceAction.ReduceFromUpdatePhoneNumberResult -> action.state.reduceFromUpdatePhoneNumberResult(action.result)
            is ReduceAction.ReduceFromInitPhoneNumberAddition -> action.state.reduceFromInitPhoneNumberAddition(action.result)
            is ReduceAction.ReduceFromRetrieveResult -> action.state.reduceFromRetrieveResult(
                action.areaCodes,
                action.result
            )
        }
        return state
    }

    /**
     * Dispatches the result of starting to add a number to the success or failure reducer.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberAddition(
        result: ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure>
    ) = when (result) {
        is ResultOf.Success -> reduceFromInitPhoneNumberAdditionSuccess(result.value)
        is ResultOf.Failure -> reduceFromInitPhoneNumberAdditionFailure(result.value)
    }

    /**
     * On success, emits VerifyNumber with the number from the payload and stops loading, leaving
     * form flags and input error unchanged.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberAdditionSuccess(
        success: InitPhoneNumberCreationSuccess
    ) = copy(
        event = AccountPhoneNumberPartState.Event.VerifyNumber(
            phoneNumber = success.value
        ),
        isLoading = false
    )

    /**
     * Sorts an addition failure into one of two outcomes: an inline input error with no event, or
     * a global error event with no input error.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberAdditionFailure(
        failure: InitPhoneNumberCreationFailure
    ): AccountPhoneNumberPartState {
        // Only the four failures that describe the entered number itself make the form invalid,
        // for example Conflict gives false while Network or Technical keeps it true.
        val isFormValid = failure != InitPhoneNumberCreationFailure.Conflict
            && failure != InitPhoneNumberCreationFailure.RateLimiting
            && failure != InitPhoneNumberCreationFailure.UnprocessableEntity
            && failure != InitPhoneNumberCreationFailure.Forbidden
        // Conflict, Forbidden and UnprocessableEntity become field errors; every other failure,
        // including RateLimiting, leaves the field clear.
        val inputError = when (failure) {
            InitPhoneNumberCreationFailure.Network,
            InitPhoneNumberCreationFailure.NotFound,
            InitPhoneNumberCreationFailure.Technical,
            InitPhoneNumberCreationFailure.BadRequest,
            InitPhoneNumberCreationFailure.Unauthorized,
            InitPhoneNumberCreationFailure.RateLimiting,
            InitPhoneNumberCreationFailure.ServiceUnavailable -> AccountPhoneNumberPartState.InputError.None

            InitPhoneNumberCreationFailure.Conflict -> AccountPhoneNumberPartState.InputError.Conflict

            InitPhoneNumberCreationFailure.Forbidden -> AccountPhoneNumberPartState.InputError.Forbidden

            InitPhoneNumberCreationFailure.UnprocessableEntity -> AccountPhoneNumberPartState.InputError.InvalidFormat
        }
        // RateLimiting carries a string resource chosen from the current existing-number state,
        // while transport and server failures fall to Network or Technical.
        val event = when (failure) {
            InitPhoneNumberCreationFailure.Network -> AccountPhoneNumberPartState.Event.Error.Network
            InitPhoneNumberCreationFailure.RateLimiting -> {
                AccountPhoneNumberPartState.Event.Error.RateLimiting(getRateLimitingErrorTextResource())
            }
            InitPhoneNumberCreationFailure.NotFound,
            InitPhoneNumberCreationFailure.BadRequest,
            InitPhoneNumberCreationFailure.Unauthorized,
            InitPhoneNumberCreationFailure.ServiceUnavailable,
            InitPhoneNumberCreationFailure.Technical -> AccountPhoneNumberPartState.Event.Error.Technical
            // These three already show an inline error, so no event is raised for them.
            InitPhoneNumberCreationFailure.Conflict,
            InitPhoneNumberCreationFailure.Forbidden,
            InitPhoneNumberCreationFailure.UnprocessableEntity -> AccountPhoneNumberPartState.Event.None
        }
        // Submit is re-enabled on every failure so the user can retry, whatever the error kind.
        return copy(
            event = event,
            isLoading = false,
            isFormValid = isFormValid,
            isSubmitEnabled = true,
            inputError = inputError
        )
    }

    /**
     * Stores the challenge and request id needed for the next step and marks the existing number
     * as verified. It also blanks its number while keeping its area code, so later reducers see a
     * verified Entity.
     */
    fun AccountPhoneNumberPartState.reduceFromCurrentPhoneNumberVerified(
        challenge: String,
        requestId: String,
        existingPhoneNumber: ExistingPhoneNumber.Entity
    ): AccountPhoneNumberPartState {
        // A verified Entity later makes getRateLimitingErrorTextResource pick the add message
        // instead of the update message.
        return copy(
            challenge = challenge,
            requestId = requestId,
            isLoading = false,
            isSubmitEnabled = true,
            existingPhoneNumber = existingPhoneNumber.copy(
                number = "",
                isVerified = true
            )
        )
    }

    /**
     * Dispatches a certification result; the area code is only used on success to build the new
     * existing number.
     */
    fun AccountPhoneNumberPartState.reduceFromCertifyResult(
        areaCode: AreaCode,
        result: ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>
    ): AccountPhoneNumberPartState {
        return when (result) {
            is ResultOf.Success -> reduceFromCertifyResultSuccess(areaCode, result.value)
            is ResultOf.Failure -> reduceFromCertifyResultFailure(result.value)
        }
    }

    /**
     * Completes the flow and resets it to a fresh, certified-number state.
     */
    fun AccountPhoneNumberPartState.reduceFromCertifyResultSuccess(
        areaCode: AreaCode,
        success: CertifyPhoneNumberSuccess
    ): AccountPhoneNumberPartState {
        // The event is chosen from the state before the copy below replaces existingPhoneNumber:
        // an Entity means an existing number was replaced, None means a first number was added.
        val event = when (existingPhoneNumber) {
            is ExistingPhoneNumber.Entity -> AccountPhoneNumberPartState.Event.PhoneNumberUpdateCertified
            is ExistingPhoneNumber.None -> AccountPhoneNumberPartState.Event.PhoneNumberAdditionCertified
        }
        // Clearing challenge and requestId ends the verification round. Submit is disabled until
        // new input arrives, and the certified number becomes the new unverified Entity.
        return copy(
            event = event,
            challenge = "",
            requestId = "",
            isLoading = false,
            isSubmitEnabled = false,
            isFormValid = true,
            inputError = AccountPhoneNumberPartState.InputError.None,
            existingPhoneNumber = ExistingPhoneNumber.Entity(
                number = success.number,
                isVerified = false,
                areaCode = areaCode
            )
        )
    }

    /**
     * Every certification failure other than Network maps to Technical. Challenge, requestId and
     * inputError are kept, so the user can submit again within the same round.
     */
    fun AccountPhoneNumberPartState.reduceFromCertifyResultFailure(
        failure: CertifyPhoneNumberFailure
    ): AccountPhoneNumberPartState {
        return copy(
            event = if (failure == CertifyPhoneNumberFailure.Network) {
                AccountPhoneNumberPartState.Event.Error.Network
            } else {
                AccountPhoneNumberPartState.Event.Error.Technical
            },
            isLoading = false,
            isFormValid = true,
            isSubmitEnabled = true
        )
    }

    /**
     * Dispatches the result of the update request to the success or failure reducer.
     */
    fun AccountPhoneNumberPartState.reduceFromUpdatePhoneNumberResult(
        result: ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure>
    ): AccountPhoneNumberPartState {
        return when (result) {
            is ResultOf.Success -> reduceFromUpdatePhoneNumberResultSuccess(result.value)
            is ResultOf.Failure -> reduceFromUpdatePhoneNumberResultFailure(result.value)
        }
    }

    /**
     * Turns the update payload into a VerifyNumber event.
     */
    fun AccountPhoneNumberPartState.reduceFromUpdatePhoneNumberResultSuccess(
        success: TorvaDorUpdateSuccess
    ): AccountPhoneNumberPartState {
        // The mapping can throw; runCatching lets a malformed payload be handled as a failure
        // instead of crashing the reducer.
        val entitySuccess = runCatching {
            success.toTorvaDorUpdateSuccess()
        }
        return if (entitySuccess.isSuccess) {
            copy(
                event = AccountPhoneNumberPartState.Event.VerifyNumber(
                    phoneNumber = entitySuccess.getOrThrow()
                ),
                isLoading = false
            )
        } else {
            // A mapping error is reported as Technical, which yields Event.Error.Technical, keeps
            // the form valid and leaves no input error.
            reduceFromUpdatePhoneNumberResultFailure(
                TorvaDorUpdateFailure.Technical
            )
        }
    }

    /**
     * Uses the same rules as the addition failure reducer, applied to update failures.
     */
    fun AccountPhoneNumberPartState.reduceFromUpdatePhoneNumberResultFailure(
        failure: TorvaDorUpdateFailure
    ): AccountPhoneNumberPartState {
        // For example, UnprocessableEntity makes the form invalid and shows InvalidFormat inline,
        // while ServiceUnavailable keeps it valid and raises a Technical event.
        val isFormValid = failure !is TorvaDorUpdateFailure.Conflict
            && failure !is TorvaDorUpdateFailure.RateLimiting
            && failure !is TorvaDorUpdateFailure.UnprocessableEntity
            && failure !is TorvaDorUpdateFailure.Forbidden
        val isSubmitEnabled = true
        val inputError = when (failure) {
            is TorvaDorUpdateFailure.Conflict -> AccountPhoneNumberPartState.InputError.Conflict
            is TorvaDorUpdateFailure.UnprocessableEntity -> AccountPhoneNumberPartState.InputError.InvalidFormat
            is TorvaDorUpdateFailure.Forbidden -> AccountPhoneNumberPartState.InputError.Forbidden
            is TorvaDorUpdateFailure.BadRequest,
            is TorvaDorUpdateFailure.NotFound,
            is TorvaDorUpdateFailure.Unauthorized,
            is TorvaDorUpdateFailure.Network,
            is TorvaDorUpdateFailure.ServiceUnavailable,
            is TorvaDorUpdateFailure.Technical,
            is TorvaDorUpdateFailure.RateLimiting -> AccountPhoneNumberPartState.InputError.None
        }
        // The three input-related failures raise no event because their inputError already tells
        // the user what went wrong.
        val event = when (failure) {
            is TorvaDorUpdateFailure.Network -> AccountPhoneNumberPartState.Event.Error.Network
            is TorvaDorUpdateFailure.RateLimiting -> AccountPhoneNumberPartState.Event.Error.RateLimiting(getRateLimitingErrorTextResource())
            is TorvaDorUpdateFailure.NotFound,
            is TorvaDorUpdateFailure.BadRequest,
            is TorvaDorUpdateFailure.Unauthorized,
            is TorvaDorUpdateFailure.ServiceUnavailable,
            is TorvaDorUpdateFailure.Technical -> AccountPhoneNumberPartState.Event.Error.Technical
            is TorvaDorUpdateFailure.Conflict,
            is TorvaDorUpdateFailure.UnprocessableEntity,
            is TorvaDorUpdateFailure.Forbidden -> AccountPhoneNumberPartState.Event.None
        }
        return copy(
            event = event,
            isLoading = false,
            isFormValid = isFormValid,
            isSubmitEnabled = isSubmitEnabled,
            inputError = inputError
        )
    }

    /**
     * Chooses the rate-limiting message from the kind of operation the state implies.
     */
    @StringRes
    fun AccountPhoneNumberPartState.getRateLimitingErrorTextResource(): Int {
        // Binding the property to a local value lets the branch smart-cast it to Entity and read
        // isVerified.
        return when (val existingPhoneNumberCopy = existingPhoneNumber) {
            is ExistingPhoneNumber.Entity -> {
                when (existingPhoneNumberCopy.isVerified) {
                    // A verified Entity is only produced by reduceFromCurrentPhoneNumberVerified,
                    // after the current number is confirmed, so the add message is shown; an
                    // unverified Entity shows the update message.
                    true -> R.string.account_phone_number_part_add_rate_limiting_api_error
                    false -> R.string.account_phone_number_part_update_rate_limiting_api_error
                }
            }

            else -> R.string.account_phone_number_part_add_rate_limiting_api_error
        }
    }

    /**
     * Changes only the loading flag; events, errors and form flags stay as they were.
     */
    fun AccountPhoneNumberPartState.reduceToLoading(isLoading: Boolean) = copy(
        isLoading = isLoading
    )

    /**
     * Handles loading the user's current number, with the success branch guarded so a lookup or
     * mapping error becomes a Technical failure.
     */
    fun AccountPhoneNumberPartState.reduceFromRetrieveResult(
        areaCodes: ImmutableList<AreaCode>,
        result: ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure>
    ): AccountPhoneNumberPartState {
        return when (result) {
            is ResultOf.Success -> runCatching {
                reduceFromRetrieveResultSuccess(result.value, areaCodes)
            }.getOrElse {
                // For example, when no area code matches the returned country code, the success
                // reducer throws and the state becomes None with a Technical error event.
                reduceFromRetrieveResultFailure(RetrievePhoneNumberFailure.Technical)
            }

            is ResultOf.Failure -> reduceFromRetrieveResultFailure(result.value)
        }
    }

    /**
     * Builds an unverified Entity from the retrieved number. It throws when the country code has
     * no matching area code, so it must only be called through reduceFromRetrieveResult.
     */
    fun AccountPhoneNumberPartState.reduceFromRetrieveResultSuccess(
        success: RetrievePhoneNumberSuccess,
        areaCodes: ImmutableList<AreaCode>
    ): AccountPhoneNumberPartState {
        val successCopy = success.toRetrievePhoneNumberSuccess()

        // The match compares the area code's countryCode as text with the payload's string
        // exactly, for example 33 matches "33", and the first match wins if several share it.
        val areaCode = areaCodes.firstOrNull { areaCode ->
            areaCode.countryCode.toString() == success.countryCode
        } ?: throw IllegalStateException()

        // A number on file leaves the form valid but disables submit, and the event field is left
        // untouched.
        return copy(
            isLoading = false,
            isFormValid = true,
            isSubmitEnabled = false,
            existingPhoneNumber = ExistingPhoneNumber.Entity(
                number = successCopy.number,
                isVerified = false,
                areaCode = areaCode
            )
        )
    }

    /**
     * Every failure falls back to having no existing number, so the screen offers adding one.
     */
    fun AccountPhoneNumberPartState.reduceFromRetrieveResultFailure(
        failure: RetrievePhoneNumberFailure
    ): AccountPhoneNumberPartState {
        // NotFound simply means the account has no number yet, so it raises no error event;
        // Network and all other failures do.
        return copy(
            event = when (failure) {
                is RetrievePhoneNumberFailure.NotFound -> AccountPhoneNumberPartState.Event.None
                is RetrievePhoneNumberFailure.Network -> AccountPhoneNumberPartState.Event.Error.Network
                else -> AccountPhoneNumberPartState.Event.Error.Technical
            },
            isLoading = false,
            isFormValid = false,
            isSubmitEnabled = true,
            existingPhoneNumber = AccountPhoneNumberPartState.ExistingPhoneNumber.None()
        )
    }

    /**
     * Dispatches the result of starting an update of the existing number.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberUpdate(
        result: ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure>
    ): AccountPhoneNumberPartState {
        return when (result) {
            is ResultOf.Success -> reduceFromInitPhoneNumberUpdateSuccess(result.value)
            is ResultOf.Failure -> reduceFromInitPhoneNumberUpdateFailure(result.value)
        }
    }

    /**
     * Emits VerifyNumber with the mapped payload, or falls back to the Technical failure when
     * mapping throws.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberUpdateSuccess(
        success: InitPhoneNumberUpdateSuccess
    ): AccountPhoneNumberPartState {
        // The mapping can throw, and runCatching keeps that inside the reducer.
        val entitySuccess = runCatching {
            success.toInitPhoneNumberUpdateSuccess()
        }

        return if (entitySuccess.isSuccess) {
            copy(
                event = AccountPhoneNumberPartState.Event.VerifyNumber(
                    phoneNumber = entitySuccess.getOrThrow()
                ),
                isLoading = false
            )
        } else {
            // A mapping error is shown as a Technical error event.
            reduceFromInitPhoneNumberUpdateFailure(
                InitPhoneNumberUpdateFailure.Technical
            )
        }
    }

    /**
     * Unlike the other failure reducers, only event and isLoading change here; form validity,
     * submit state and input error keep their previous values.
     */
    fun AccountPhoneNumberPartState.reduceFromInitPhoneNumberUpdateFailure(
        failure: InitPhoneNumberUpdateFailure
    ): AccountPhoneNumberPartState {
        // Network and RateLimiting get their own events, and RateLimiting takes its message from
        // the existing-number state; the remaining listed failures all show Technical.
        return copy(
            event = when (failure) {
                is InitPhoneNumberUpdateFailure.RateLimiting -> {
                    AccountPhoneNumberPartState.Event.Error.RateLimiting(getRateLimitingErrorTextResource())
                }
                is InitPhoneNumberUpdateFailure.Network -> {
                    AccountPhoneNumberPartState.Event.Error.Network
                }
                is InitPhoneNumberUpdateFailure.Technical,
                is InitPhoneNumberUpdateFailure.Unauthorized,
                is InitPhoneNumberUpdateFailure.NotFound,
                is InitPhoneNumberUpdateFailure.Forbidden -> {
                    AccountPhoneNumberPartState.Event.Error.Technical
                }
            },
            isLoading = false
        )
    }

    /**
     * Revalidates on each input change. Validity comes from the checker for the given country code
     * and allowed number types, and any previous input error is cleared so stale field errors
     * disappear as the user types; submit enablement is not changed here.
     */
    fun AccountPhoneNumberPartState.reduceFromInput(
        countryCode: Int,
        phoneNumber: String,
        phoneNumberTypes: Array<PhoneNumberUtil.PhoneNumberType>
    ) = copy(
        isFormValid = phoneNumberChecker.get().isPhoneNumberAcceptableForTypes(
            number = phoneNumber,
            countryCode = countryCode,
            possibleTypes = *phoneNumberTypes
        ),
        inputError = AccountPhoneNumberPartState.InputError.None
    )
}

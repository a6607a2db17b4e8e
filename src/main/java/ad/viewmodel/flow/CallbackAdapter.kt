/*
 * Acts as a Kotlin function reference bound to a receiver, sending one argument to one of many UI
 * or view-model actions chosen by the integer selector fixed at construction. invoke casts both
 * the argument and the stored receiver to the types each selector expects, so a mismatched pairing
 * fails with a ClassCastException. Most branches rewrite state held by the receiver, such as login
 * state, a job-application UI model, saved-state entries or financing flows. Others launch
 * coroutines in the receiver's viewModelScope or start activities. Only selector 16 returns a
 * value; every other branch returns Unit.
 */
package ad.viewmodel.flow

import accountcheck.AccountCheckResult
import accountcheck.AccountForbidden
import accountcheck.AccountNetworkError
import accountcheck.AccountTechnicalError

import android.content.Intent
import android.net.Uri

import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope

import blocks.ViewModelBlock

import booking.BookingBlock
import booking.BookingFormEvent
import booking.BookingReservationViewModel
import booking.GuestCountChanged
import app.booking3.GuestType
import booking.UserField
import booking.UserFieldChanged

import browser.BrowserLauncher

import com.google.android.gms.maps.model.LatLngBounds

import app.torviNor.FinancingViewModel
import financingreasons.FinancingReason

import app.featureflags.DisplayWellaDorModalConsentFlag

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.features.forgotpassword.ForgotPasswordResult
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity
import fr.ixvator.features.login.FinishLoginSuccess
import fr.ixvator.features.login.code.CodeCallbackResult
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.login.FinishLoginContinuation
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fr.ixvator.usecases.login.entities.LoginFailure

import jobevents.JobApplicationEvent
import jobevents.NoAction
import jobevents.OpenMultiApply
import jobevents.OpenProfile
import jobevents.ShowContactLegals

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

import loginresult.LoginResult

import search.SearchViewModel
import search.SelectCategoryBlock

import userfilter.UserFilter
import userstatus.UserRegistrationStatus

import valueblocks.ValueBlock

/** Bound function reference that forwards its single argument to the receiver's member chosen by [selector]. */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Selectors 0 to 24 are matched explicitly, and any other value, including a negative one,
        // falls into the final free-text financing branch.
        when (selector) {
        0 -> {
val url = p1 as String
val receiver = this.receiver as AdMapViewModel
// Wraps the URL in a StreetView event and hands it to the map view model's navigationEvents;
// selector 2 performs exactly the same steps.
receiver.navigationEvents.send(StreetView(url))
}
1 -> {
val latLngBounds = p1 as LatLngBounds
val receiver = this.receiver as AdMapViewModel
// The new visible bounds are forwarded unchanged, with no filtering of repeated values here.
receiver.onBoundsChanged(latLngBounds)
}
2 -> {
val url = p1 as String
val receiver = this.receiver as AdMapViewModel
receiver.navigationEvents.send(StreetView(url))
}
3 -> {
val event = p1 as LocationMapState
val receiver = this.receiver as AdViewLocationFragment
// requireContext throws if the fragment is not attached, so this branch relies on being called
// while the fragment is attached to its host.
when (event) {
                is Fullscreen -> {
                    val navigator = receiver.mapNavigator
                    // Fullscreen asks mapNavigator for an intent built from the event's args and
                    // starts it from the fragment.
                    navigator.createIntent(receiver.requireContext(), event.args).also { receiver.startActivity(it) }
                }
                is StreetView -> {
                    // StreetView parses the URL string and opens it through BrowserLauncher
                    // instead of an in-app screen.
                    BrowserLauncher.open(receiver.requireContext(), Uri.parse(event.streetViewUrl))
                }
            }
}
4 -> {
val firstNameInput = p1 as String
val receiver = this.receiver as JobApplicationViewModel
// Validity is computed against the model read before the new first name is written, with the raw
// input passed in as fieldInput.
receiver.updateUiModel(
                receiver.currentUiModel().copy(
                    firstNameInput = firstNameInput,
                    isFirstNameInputValid = JobApplicationViewModel.isInputValid(
                        uiState = receiver.currentUiModel(),
                        fieldInput = firstNameInput,
                    ),
                )
            )
}
5 -> {
val emailInput = p1 as String
val receiver = this.receiver as JobApplicationViewModel
// The email text is stored and isEmailFieldValid is set to false inside a copy of k; when k is
// null the safe call makes fieldsError null in the new model.
receiver.updateUiModel(
                receiver.currentUiModel().copy(
                    emailInput = emailInput,
                    fieldsError = receiver.currentUiModel().k?.copy(isEmailFieldValid = false),
                )
            )
}
6 -> {
val url = p1 as String
val receiver = this.receiver as JobApplicationActivity
// ACTION_VIEW with the parsed URL lets the system pick a handler; startActivity throws
// ActivityNotFoundException when none exists.
val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
receiver.startActivity(intent)
}
7 -> {
val lastNameInput = p1 as String
val receiver = this.receiver as JobApplicationViewModel
// Same pattern as the email branch: the text is stored and isLastNameFieldValid is set to false in
// a copy of k, or fieldsError becomes null when k is null.
receiver.updateUiModel(
                receiver.currentUiModel().copy(
                    lastNameInput = lastNameInput,
                    fieldsError = receiver.currentUiModel().k?.copy(isLastNameFieldValid = false),
                )
            )
}
8 -> {
val intent = p1 as JobApplicationEvent
val receiver = this.receiver as JobApplicationActivity
when(intent) {
                is OpenProfile -> {
                    val result = receiver.profileLauncher
                    val navigator = receiver.jobApplicationProfileNavigator
                    // The profile activity intent carries the event's profile under the
                    // "profile_extra" key and goes through profileLauncher with no launch options.
                    val profileIntent = Intent(navigator.context, JobApplicationProfileActivity::class.java)
                    profileIntent.putExtra("profile_extra", intent.profile)
                    result.launch(profileIntent, null)
                }
                ShowContactLegals -> {
                    val fragmentManager = receiver.supportFragmentManager
                    // The tag lookup keeps repeated ShowContactLegals events from stacking a
                    // second copy of the dialog while one is already shown.
                    if (fragmentManager.findFragmentByTag("EvdeVoFragment") == null) {
                        EvdeVoFragment().show(fragmentManager, "EvdeVoFragment")
                    }
                }
                NoAction -> Unit
                is OpenMultiApply -> {
                    val multiApplyNavigator = receiver.multiApplyNavigator
                    multiApplyNavigator.newIntent(
                        receiver,
                        intent.application,
                        intent.caller,
                    ).also {
                        receiver.startActivity(it)
                        // The current activity finishes right after the multi-apply screen starts,
                        // so it does not stay underneath it.
                        receiver.finish()
                    }
                }
            }
}
9 -> {
val result = p1 as CodeCallbackResult
val receiver = this.receiver as LoginViewModel
// isLoading is set before the coroutine is launched, so the loading state is visible at once; the
// returned Job is then handed to addJob.
receiver.updateState(
                receiver.state.value.copy(
                    isLoading = true,
                ),
            )
receiver.addJob(
                receiver.viewModelScope.launch(
                    block = ViewModelBlock(receiver, result, null, 25),
                )
            )
}
10 -> {
val result = p1 as AccountUnblockedResult
val receiver = this.receiver as LoginViewModel
receiver.updateState(
                receiver.state.value.copy(
                    isLoading = true,
                ),
            )
// Same sequence as selector 9, with the unblock result passed to the block instead of a code
// result.
receiver.addJob(receiver.viewModelScope.launch(
                block = ViewModelBlock(receiver, result, null, 28),
            ))
}
11 -> {
val result = p1 as LoginResult?
val receiver = this.receiver as LoginViewModel
// A null login result sets only the technical error event; loading is not turned on and no
// coroutine starts.
if (result == null) {
                receiver.updateState(
                    receiver.state.value.copy(
                        event = LoginState.Event.Error.Technical,
                    )
                )
            } else {
                receiver.updateState(
                    receiver.state.value.copy(
                        isLoading = true,
                    ),
                )
                // For a non-null result the continuation is built from the receiver alone; the
                // result value itself is not passed to it.
                receiver.addJob(receiver.viewModelScope.launch(
                    block = FinishLoginContinuation(receiver, null),
                ))
            }
}
12 -> {
val newLogin = p1 as String
val receiver = this.receiver as LoginViewModel
receiver.updateState(
                receiver.state.value.copy(
                    loginError = LoginState.Error.None,
                    isLoginFormValid = PatternsCompat.EMAIL_ADDRESS.matcher(newLogin).matches(),
                    inputMode = LoginState.InputMode.Email,
                )
)
}
13 -> {
val result = p1 as ForgotPasswordResult
val receiver = this.receiver as LoginViewModel
// Cancel maps to no event, success without auto-login maps to PasswordUpdated, and success with
// auto-login depends on the cookie below.
receiver.updateState(
                receiver.state.value.copy(
                    loginError = LoginState.Error.None,
                    event = when (result) {
                        is ForgotPasswordResult.Cancel -> { LoginState.Event.None }
                        is ForgotPasswordResult.SuccessWithoutAutoLogin -> { LoginState.Event.PasswordUpdated }
                        is ForgotPasswordResult.SuccessWithAutoLogin -> {
                            // An auto-login result without a secure login cookie produces no
                            // event, so a login success is reported only when the cookie is
                            // present.
                            if (result.secureLoginCookie == null) {
                                LoginState.Event.None
                            } else {
                                LoginState.Event.LoginSuccess(FinishLoginSuccess.Ok, null)
                            }
                        }
                    },
                )
)
}
14 -> {
val failure = p1 as LoginFailure
val receiver = this.receiver as LoginViewModel
// Failures are split in two: Technical, Unavailable, BadRequest, Network and TooManyRequest become
// screen events with no inline error, while credential-type failures set loginError and leave the
// event at None. For example, Unauthorized gives Event.None with Error.InvalidPassword.
// isLoginFormValid stays true only for Network.
receiver.updateState(
                receiver.state.value.copy(
                    isLoading = false,
                    isLoginFormValid = failure is LoginFailure.Network,
                    event = when (failure) {
                        is LoginFailure.Technical,
                        is LoginFailure.Unavailable,
                        is LoginFailure.BadRequest,
                            -> LoginState.Event.Error.Technical
                        is LoginFailure.Network -> LoginState.Event.Error.Network
                        is LoginFailure.TooManyRequest -> LoginState.Event.Error.TooManyAttempts

                        is LoginFailure.Forbidden,
                        is LoginFailure.NotFound,
                        is LoginFailure.Unauthorized,
                        is LoginFailure.UnprocessableEntity,
                        is LoginFailure.AccountSoonToBeDeleted,
                            -> LoginState.Event.None
                    },
                    loginError = when (failure) {
                        is LoginFailure.Forbidden -> LoginState.Error.Forbidden
                        is LoginFailure.NotFound -> LoginState.Error.AccountNotFound
                        is LoginFailure.UnprocessableEntity -> LoginState.Error.UnprocessableEntity
                        is LoginFailure.AccountSoonToBeDeleted -> LoginState.Error.AccountSoonToBeDeleted
                        is LoginFailure.Unauthorized -> LoginState.Error.InvalidPassword
                        is LoginFailure.Network,
                        is LoginFailure.Technical,
                        is LoginFailure.Unavailable,
                        is LoginFailure.BadRequest,
                        is LoginFailure.TooManyRequest,
                            -> LoginState.Error.None
                    },
                )
)
}
15 -> {
val result = p1 as AccountCheckResult
val receiver = this.receiver as LoginViewModel
// Mirrors the login-failure mapping: AccountForbidden sets the Forbidden inline error, while
// network and technical errors raise events, and only a network error leaves the form valid.
receiver.updateState(
                receiver.state.value.copy(
                    isLoading = false,
                    isLoginFormValid = result is AccountNetworkError,
                    event = when(result) {
                        is AccountForbidden -> LoginState.Event.None
                        is AccountNetworkError -> LoginState.Event.Error.Network
                        is AccountTechnicalError -> LoginState.Event.Error.Technical
                    },
                    loginError = when (result) {
                        is AccountForbidden -> LoginState.Error.Forbidden
                        is AccountNetworkError, is AccountTechnicalError -> LoginState.Error.None
                    },
                )
)
}
16 -> {
val segment = p1 as UserRegistrationStatus
val receiver = this.receiver as UserFilter
// This branch returns its Boolean straight out of invoke. Unregistered is always true, Unwanted is
// always false, and Registered is true only while the receiver's flag is false.
return when (segment) {
                UserRegistrationStatus.Unregistered -> true
                UserRegistrationStatus.Registered -> !receiver.flag.value
                UserRegistrationStatus.Unwanted -> false
            }
}
17 -> {
val category = p1 as Category?
val receiver = this.receiver as SearchViewModel
// The category is passed to the block as is, so a null category reaches SelectCategoryBlock
// unchanged.
receiver.viewModelScope.launch(block = SelectCategoryBlock(null, category, receiver))
}
18 -> {
val request = p1 as SearchRequestModel
val receiver = this.receiver as SearchViewModel
receiver.viewModelScope.launch(block = ViewModelBlock(receiver, request, null, 20))
}
19 -> {
val distance = (p1 as Number).toLong()
val receiver = this.receiver as SearchViewModel
receiver.viewModelScope.launch(block = ValueBlock(receiver, distance, null, 11))
}
20 -> {
val eventId = p1 as String
val receiver = this.receiver as BookingReservationViewModel
receiver.viewModelScope.launch(block = BookingBlock(receiver, eventId, null, 1))
}
21 -> {
val event = p1 as BookingFormEvent
val receiver = this.receiver as BookingReservationViewModel
val savedState = receiver.savedStateHandle
// The new reservation is a copy of the current value with one field replaced. For example,
// GuestCountChanged for ADULTS with value 3 sets adult to 3 and keeps the other counts and the
// user.
val currentReservation = receiver.bookingReservationState.value
val user = currentReservation.user
val bookingReservation = when (event) {
                is GuestCountChanged -> when (event.field) {
                    GuestType.ADULTS -> currentReservation.copy(adult = event.value)
                    GuestType.CHILDREN -> currentReservation.copy(children = event.value)
                    GuestType.BABIES -> currentReservation.copy(baby = event.value)
                    GuestType.PETS -> currentReservation.copy(pet = event.value)
                }
                is UserFieldChanged -> when (event.field) {
                    UserField.FIRST_NAME -> currentReservation.copy(user = user.copy(firstName = event.value))
                    UserField.LAST_NAME -> currentReservation.copy(user = user.copy(lastName = event.value))
                    UserField.PHONE_NUMBER -> currentReservation.copy(user = user.copy(phoneNumber = event.value))
                }
            }
// The updated reservation is written back into the saved state handle under this key rather than
// into a local variable.
savedState["savedState::bookingReservationState"] = bookingReservation
// The price refetch is triggered only when the event asks for it, and only after the new
// reservation has been stored.
if (event.isPriceUpdateRequired) {
                receiver.fetchBookingPrice()
            }
}
22 -> {
val message = p1 as String?
val receiver = this.receiver as BookingReservationViewModel
val savedState = receiver.savedStateHandle
// Null or blank messages, and any of three or more characters, keep Default with the message.
// Non-blank text shorter than three characters is a MinLengthError, e.g. "ok" is an error while
// "hey" is Default.
savedState["savedState::bookingMessageState"] =
                if (message != null && !message.isBlank() && message.length < 3) BookingMessageState.MinLengthError
                else BookingMessageState.Default(message)
}
23 -> {
val isChecked = p1 as Boolean
val receiver = this.receiver as FinancingViewModel
// isInterested is true only when the consent-modal flag is on and the box is unchecked. For
// example, with the flag on, unchecking calls setInterestedInFinancing(true) and checking calls
// updateFinancingEligibility(true); with the flag off, unchecking calls
// updateFinancingEligibility(false).
val isInterested = DisplayWellaDorModalConsentFlag.isEnabled() && isChecked.not()
if (isInterested) {
                receiver.setInterestedInFinancing(isInterested = true)
            } else {
                receiver.updateFinancingEligibility(isEligibleFinancing = isChecked)
            }
}
24 -> {
val reason = p1 as String
val receiver = this.receiver as FinancingViewModel
// Choosing OTHER_REASON stores an empty free-text slot and marks financing unavailable until text
// is typed. Any other reason stores a null text and marks it available.
receiver.interestedState.value = Pair(
                reason,
                if (reason == FinancingReason.OTHER_REASON.key) "" else null,
            )
            receiver.financingAvailableState.value = reason != FinancingReason.OTHER_REASON.key
}
else -> {
// Typed free text is always stored under OTHER_REASON. Financing becomes available only when the
// trimmed text is non-empty, so "   " keeps it unavailable.
val input = p1 as String
val receiver = this.receiver as FinancingViewModel
receiver.interestedState.value = Pair(
                FinancingReason.OTHER_REASON.key,
                input,
            )
            receiver.financingAvailableState.value = input.trim().isNotEmpty()
}
        }
        // Reached by every branch except selector 16, which has already returned its Boolean.
        return Unit
    }
}

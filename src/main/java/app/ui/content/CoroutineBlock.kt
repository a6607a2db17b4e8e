/*
 * Runs one of several unrelated suspend jobs, picked by the integer case when the object is
 * invoked as a suspend function on a coroutine scope. The four untyped slots are cast to whatever
 * that branch expects, and the boolean is passed on as that branch's option. Most branches read
 * collaborators off a view model, await a repository, use case or task, and write the result back
 * into that view model's flow, state holder or event stream. A wrong case number or slot type
 * fails only at run time, with a cast exception.
 */
package app.ui.content

import app.category3.GenericAdvertisingItem
import animations.animateInOrder
import app.postconfirmation.BundleDiscounts
import app.postconfirmation.PostConfirmationViewModel
import checks.CheckState
import checkstates.EmailCheck
import checkstates.PushCheck
import checkstates.SmsCheck
import adview.zensatix.SideEffectCollector
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioEvent
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import motion.MotionValue
import app.notificationpreferences.ui.ErrorState
import notificationpreferences.Loaded
import app.notificationpreferences.ui.NotificationPreferencesViewModel
import app.notificationpreferences.ui.ScopesLoading
import outcome.Failure
import app.outcome.Outcome.Success
import passwordtask.UpdatePasswordTask
import passwordupdate.InvalidPasswordFormatFailure
import passwordupdate.NetworkFailure
import passwordupdate.PasswordUpdateError
import passwordupdate.PreviouslyUsedPasswordFailure
import passwordupdate.TechnicalFailure
import passwordupdate.TooManyAttemptsFailure
import passwordupdate.UnsafePasswordFailure
import pub.AdPlacement
import ad.model.PubRequest
import app.ads.ui3.RecommendationsViewModel
import adview.b2cfinancing.simulator.FieldError
import adview.b2cfinancing.simulator.FinancingSimulatorViewModel
import adview.b2cfinancing.simulator.SimulatorSuccess

/**
 * Suspend block shared by several screens; [case] selects which one runs,
 * the other values are the data that block works on.
 */
class CoroutineBlock(
    private val case: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each branch casts only the slots it uses, so a caller must fill the slots in the exact order
     * its case expects. Branches that catch errors rethrow cancellation first, so cancelling the
     * scope is never turned into an error state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0 -> {
                val listing = fourth as ListingUIModel
                val profileViewModel = third as PrivateProfileViewModel
                val renveLioUseCase = profileViewModel.renveLioUseCase
                // A failed save counts as a failure here; the unsave result is kept as it is
                val result = runCatching {
                    // With the flag set this is a save, and any failed save becomes an exception
                    // caught by runCatching.
                    if (flag) {
                        renveLioUseCase.saveAd(listing.id).getOrThrow()
                    } else {
                        renveLioUseCase.unsaveAd(listing.id)
                    }
                }
                val exception = result.exceptionOrNull()
                // On the JVM the coroutine cancellation type is this class, so it must escape
                // runCatching to keep cancellation working.
                if (exception is CancellationException) {
                    throw exception
                }
                // Only a successful save notifies the view model; a finished unsave does nothing
                // more here.
                if (result.isSuccess && flag) {
                    profileViewModel.onAdSaved(listing.id)
                }
            }
            1 -> {
                val state = fourth as SimulatorSuccess
                val viewModel = third as FinancingSimulatorViewModel
                // The amount is valid only when it is present and there is no field error, for
                // example 5000 with no error.
                val fieldError = second as FieldError?
                val amount = first as Int?
                if (amount != null && fieldError == null) {
                    // Without an earlier simulation the amount is only stored in the emitted
                    // state; with one, the simulation reruns with the stored duration, so 5000
                    // over the stored duration is simulated again.
                    if (state.simulation == null) {
                        val copy = state.copy(amount = amount, fieldError = null, shouldShowHelper = flag)
                        viewModel.resultFlow.emit(copy)
                    } else {
                        viewModel.simulate(state, amount, state.duration, null)
                    }
                }
                else {
                    // A missing amount or any field error keeps the previous amount and shows the
                    // error instead.
                    val copy = state.copy(fieldError = fieldError, shouldShowHelper = flag)
                    viewModel.resultFlow.emit(copy)
                }
            }
            2 -> {
                val viewModel = second as RecommendationsViewModel
                val result = runCatching {
                    // Exceptions thrown while fetching are caught here; a returned Failure outcome
                    // is left for the handler below.
                    viewModel.recommender.fetch(AdPlacement.HOME_DISCOVERY_RECOMMENDATION, null, flag)
                }
                val exception = result.exceptionOrNull()
                if (exception is CancellationException) {
                    throw exception
                }
                // The map holds one request per position, so a fetch for a position already filled
                // replaces that entry.
                val pubs = third as LinkedHashMap<Int, PubRequest>
                val item = fourth as GenericAdvertisingItem
                result.onSuccess { outcome ->
                    when (outcome) {
                        is Success -> {
                            pubs[item.absolutePosition] = outcome.value as PubRequest
                            // The whole map is published after each insert, so observers see every
                            // position filled so far.
                            viewModel.recommendationsFlow.value = pubs
                        }
                        is Failure -> Unit
                    }
                }
                // Any remaining exception is not cancellation, since that was rethrown above; it
                // is logged and no state changes.
                val error = result.exceptionOrNull()
                if (error != null) {
                    scope.logcat(LogPriority.ERROR) { error.asLog() }
                }
            }
            3 -> {
                val checkState = second as CheckState
                val viewModel = first as NotificationPreferencesViewModel
                val errorEvents = viewModel.errorEvents
                // The loading state is set before the call, so the screen shows progress until it
                // ends in Loaded or an error.
                errorEvents.setValue(ScopesLoading)
                try {
                    val adsTracker = viewModel.adsTracker
                    when (checkState) {
                        // Each check state calls a different overload; the null arguments fill the
                        // places of the other channels, putting the flag in the one for this
                        // channel.
                        EmailCheck -> adsTracker.z(third as String, fourth as String, flag)
                        PushCheck -> adsTracker.z(third as String, fourth as String, null, flag)
                        SmsCheck -> adsTracker.z(third as String, fourth as String, null, null, flag)
                    }
                    errorEvents.setValue(Loaded)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (plain: Exception) {
                    // The error state keeps both strings, the channel and the flag, so the failed
                    // change can be shown again with the values it used.
                    val errorState = ErrorState(third as String, fourth as String, checkState, flag)
                    errorEvents.setValue(errorState)
                }
            }
            4 -> {
                val viewModel = first as RenveLioViewModel
                val events = viewModel.events
                // The four values go into the event in slot order: second, third, fourth, then the
                // flag.
                val event = RenveLioEvent(second as String, third as String, fourth as String, flag)
                events.send(event)
            }
            5 -> {
                val discounts = third as BundleDiscounts
                val viewModel = fourth as PostConfirmationViewModel
                val tiers = discounts.tiers
                // Empty tiers mean no discounts are known yet, so they are loaded first; otherwise
                // the known tiers are used at once.
                if (tiers.isEmpty()) {
                    val state = viewModel.mutableState
                    val outcome = viewModel.confirmationMapper.load()
                    state.value = when (outcome) {
                        is Success -> {
                            val bundleSellerDiscounts = outcome.value as BundleSellerDiscounts
                            viewModel.loadDiscounts(flag, bundleSellerDiscounts.discounts, false)
                        }
                        is Failure -> discounts.copy(isError = true)
                    }
                }
                else {
                    viewModel.mutableState.value = viewModel.loadDiscounts(flag, tiers, false)
                }
            }
            6 -> {
                val email = fourth as String
                val viewModel = first as AccountBlockedNewPasswordViewModel
                val stateFlow = viewModel.stateFlow
                val repository = viewModel.passwordRepository
                val password = third as String
                // The password task runs on the repository's own context, and this coroutine waits
                // for its outcome.
                val outcome = withContext(
                    repository.d,
                    UpdatePasswordTask(repository, second as String, password, email, flag),
                )
                when (outcome) {
                    is Success -> {
                        // On success loading stops, and the event carries the email and the new
                        // password.
                        viewModel.saveState(
                            stateFlow.value.copy(
                                isLoading = false,
                                event = AccountBlockedNewPasswordState.Event.PasswordUpdated(email, password),
                            )
                        )
                    }
                    is Failure -> {
                        val error = outcome.error as PasswordUpdateError
                        val state = stateFlow.value
                        // Only transient failures let the user submit again
                        val isSubmitEnabled = error is NetworkFailure || error is TechnicalFailure
                        // Failures about the password itself get no event and are shown on the
                        // field below; network, technical and too-many-attempts failures get an
                        // event and no field error.
                        val event = when (error) {
                            is PreviouslyUsedPasswordFailure,
                            is UnsafePasswordFailure,
                            is InvalidPasswordFormatFailure -> AccountBlockedNewPasswordState.Event.None
                            is NetworkFailure -> AccountBlockedNewPasswordState.Event.NetworkError
                            is TechnicalFailure -> AccountBlockedNewPasswordState.Event.TechnicalError
                            is TooManyAttemptsFailure -> AccountBlockedNewPasswordState.Event.TooManyAttempts
                        }
                        val fieldError = when (error) {
                            is NetworkFailure,
                            is TechnicalFailure,
                            is TooManyAttemptsFailure -> AccountBlockedNewPasswordState.Error.None
                            is UnsafePasswordFailure -> AccountBlockedNewPasswordState.Error.UnsafePassword
                            is PreviouslyUsedPasswordFailure -> AccountBlockedNewPasswordState.Error.PreviouslyUsedPassword
                            is InvalidPasswordFormatFailure -> AccountBlockedNewPasswordState.Error.InvalidPasswordFormat
                        }
                        // Every failure clears loading, so the screen never stays stuck after a
                        // failed update.
                        viewModel.saveState(
                            state.copy(
                                isLoading = false,
                                isSubmitEnabled = isSubmitEnabled,
                                error = fieldError,
                                event = event,
                            )
                        )
                    }
                }
            }
            else -> {
                // With the flag set the four motion values are animated in slot order, first to
                // fourth.
                if (flag) {
                    animateInOrder(
                        first as MotionValue,
                        second as MotionValue,
                        third as MotionValue,
                        fourth as MotionValue,
                    )
                } else {
                    // Without the flag the values are passed to the collector as third, fourth,
                    // first, second. The call returns only after every child coroutine the
                    // collector starts has finished.
                    coroutineScope(
                        SideEffectCollector(
                            third as MotionValue,
                            fourth as MotionValue,
                            first as MotionValue,
                            second as MotionValue,
                        )
                    )
                }
            }
        }
    }
}

/*
 * Runs one of fourteen coroutine bodies chosen by variant, casting the untyped fields subject,
 * owner and input to whatever that branch expects. Most branches act on a view model: saving or
 * unsaving ads and reporting the outcome, loading consumptions, emitting energy filter events,
 * opening stores, and filling contact form and shipping state. Inside a branch, flag picks between
 * two behaviours. Every branch returns Unit except the fallback, which returns the follow-check
 * result.
 */
package app.ui.compose

import E0.P4_2
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import addetail.AdDetailViewModel
import addetail.SaveAdFailed
import addetail.SavedStateChanged
import adcard.AdCardViewModel
import adcard.AdSavedEvent
import adcard.RemoveFailedEvent
import adcard.SaveFailedEvent
import adlist.AdListViewModel
import adlist.AdSaved
import adlist.AdUnsaved
import adlist.SaveAdError
import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import com.google.android.gms.internal.ads.aB_2
import consumption.ConsumptionViewModel
import consumption.ConsumptionsError
import consumption.ConsumptionsLoaded
import energy.EnergyRateToggledOff
import energy.EnergyRateToggledOn
import energy.EnergyViewModel
import energy.GesToggledOff
import energy.GesToggledOn
import featureflags.FeatureFlags
import follow.FollowViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.ui.ContactFormViewModel
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import listing.ListingViewModel
import app.category3.AdItem
import logcat.LogPriority
import logcat.logcat
import onlinestore.OnlineStoreViewModel
import onlinestore.OpenStore
import onlinestore.ShowStore
import onlinestore.StoreLoadFailed
import outcome.Failure
import outcome.Success
import params.TrackingParams
import shippable.ShippableModel
import shipping.ShippingState
import shipping.ShippingViewModel
import snackbar.SnackbarHostController
import tracking.EventTracker

// Coroutine body shared by several launch sites; [variant] selects which one runs.
class MultiStateCoroutine(
    private val variant: Int,
    private var flag: Boolean = false,
    private var subject: Any? = null,
    private var owner: Any? = null,
    private var input: Any? = null
) : suspend (CoroutineScope) -> Any? {
    /**
     * Each branch assumes the constructor received objects of the types it casts to for that
     * variant; a mismatch throws ClassCastException when the body runs.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> {
                val snackbarHostState = subject as SnackbarHostController
                val context = owner as Context
                // When flag is false the snackbar is never shown and the callback in input never
                // runs.
                if (!flag) return Unit
                val msg = context.resources.getString(2132088050)
                val r = snackbarHostState.showSnackbar(msg, duration = P4_2.Short)
                // Only a dismissal runs the callback; an ActionPerformed result leaves it
                // uncalled.
                if (r == SnackbarResult.Dismissed) (input as () -> Unit).invoke()
                Unit
            }
            1 -> {
                val adId = input as String
                val vm = owner as AdListViewModel
                val repo = vm.adRepository
                // A null ad state ends the branch before any repository call.
                val loaded = vm.adState.value as List<*>? ?: return Unit
                // Nothing runs if no AdItem carries adId or the matching item has a null ad.
                val ad = loaded.filterIsInstance<AdItem>().firstOrNull { it.ad.id == adId }?.ad
                    ?: return Unit
                val mutableAdState = vm.mutableAdState
                // flag true saves through saveAd and false removes through toggleSavedAd; each
                // outcome sets ad.isSaved and emits the matching list state.
                if (flag) {
                    repo.saveAd(adId)
                        .onSuccess {
                            ad.isSaved = true
                            mutableAdState.i(AdSaved)
                        }
                        .onFailure {
                            // A failed save leaves the ad marked unsaved and emits SaveAdError.
                            ad.isSaved = false
                            mutableAdState.i(SaveAdError)
                        }
                } else {
                    // Only cancellation escapes; other throwables count as a failed removal
                    val outcome = try {
                        Success(repo.toggleSavedAd(adId))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    when (outcome) {
                        is Success -> {
                            ad.isSaved = false
                            mutableAdState.i(AdUnsaved)
                        }
                        is Failure -> {
                            // A failed removal keeps the ad marked saved and emits the same
                            // SaveAdError used for saves.
                            ad.isSaved = true
                            mutableAdState.i(SaveAdError)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val adId = input as String
                val vm = owner as AdDetailViewModel
                val useCase = vm.renveLioUseCase
                val eventChannel = vm.eventChannel
                // Here flag true removes and false saves. Each event's boolean is true only for a
                // successful save or a failed removal, and false for the other two outcomes.
                if (flag) {
                    useCase.toggleSavedAd(adId)
                        .onSuccess { eventChannel.send(SavedStateChanged(false)) }
                        .onFailure { eventChannel.send(SaveAdFailed(true)) }
                } else {
                    useCase.saveAd(adId)
                        .onSuccess { eventChannel.send(SavedStateChanged(true)) }
                        .onFailure { eventChannel.send(SaveAdFailed(false)) }
                }
                Unit
            }
            3 -> {
                val adId = input as String
                val vm = owner as AdCardViewModel
                // flag true saves and false removes, with removal errors captured as a failed
                // Result.
                val result: Result<Any?> = when (flag) {
                    true -> vm.renveLioUseCase.saveAd(adId)
                    false -> {
                        // Only cancellation escapes; other throwables become a failed result
                        val caught = runCatching { vm.renveLioUseCase.toggleSavedAd(adId) }
                        val error = caught.exceptionOrNull()
                        if (error is CancellationException) throw error
                        caught
                    }
                }
                // Example: flag false with a successful removal matches no case, so null is
                // posted; on that path only a failed removal produces an event.
                val event = when {
                    flag && result.isSuccess -> AdSavedEvent
                    flag && result.isFailure -> SaveFailedEvent
                    !flag && result.isFailure -> RemoveFailedEvent
                    else -> null
                }
                vm.savedAdEvent.post(event)
                Unit
            }
            4 -> {
                val month = input as LocalDate
                val vm = owner as ConsumptionViewModel
                // With flag set, a repository refresh runs before the month's consumptions are
                // read.
                if (flag) vm.consumptionsRefresher.repository.refresh()
                // The success pair is destructured as (price, items) but passed to
                // ConsumptionsLoaded as items, price; a failure is logged at WARN and sets
                // ConsumptionsError.
                vm.subscriptionsDataSource.getConsumptions(month)
                    .onSuccess { (price, items) ->
                        vm.consumptionsState.value = ConsumptionsLoaded(items, price)
                    }
                    .onFailure { error ->
                        scope.logcat(LogPriority.WARN) { error.toString() }
                        vm.consumptionsState.value = ConsumptionsError
                    }
                Unit
            }
            5 -> {
                // The local owner shadows the field: the view model comes from subject and the Ad
                // from this.owner, unlike the other branches.
                val owner = subject as ListingViewModel
                val ad = this.owner as Ad
                val search = input as SearchRequestModel
                owner.onAdClicked(ad, flag, search)
                Unit
            }
            6 -> {
                val vm = input as ContactFormViewModel
                val ad = vm.ad
                // The job flag is stored first; loadJobDetails runs only for job ads, and
                // loadApplicationForm only when the checker finds a form.
                val isJobAd = vm.jobAdChecker.isJobAd(ad)
                vm.updateMessageState(vm.currentState().messageState.copy(isJobAd = isJobAd))
                if (isJobAd) vm.loadJobDetails()
                if (vm.applicationFormChecker.hasApplicationForm(ad)) vm.loadApplicationForm()
                // messageState is read again rather than reusing the earlier copy, so the
                // isUserPro update starts from the state after the isJobAd update and both loads.
                val messageState = vm.currentState().messageState
                // With the proBadge flag off, getUserUseCase is not called and isUserPro is false.
                val isUserPro = if (FeatureFlags.proBadge.isEnabled()) vm.getUserUseCase().isPro else false
                vm.updateMessageState(messageState.copy(isUserPro = isUserPro))
                Unit
            }
            7 -> {
                // Both the tracker and the tracked value come from the helper in owner. The params
                // in input are passed to s with null, and the result, cast to String, is tracked
                // together with flag.
                val helper = owner as aB_2
                val tracker = helper.b_4 as EventTracker
                val value = helper.s(input as TrackingParams, null)
                tracker.track(value as String, flag)
                Unit
            }
            8 -> {
                val listId = owner as String
                val adParam = subject as AdParam
                val vm = input as EnergyViewModel
                // Only the ges and energy_rate keys emit an event, with flag choosing On or Off;
                // any other key returns Unit without emitting.
                val target = if (adParam.key == "ges") {
                    if (flag) GesToggledOn(listId, adParam) else GesToggledOff(listId, adParam)
                } else if (adParam.key == "energy_rate") {
                    if (flag) EnergyRateToggledOn(listId, adParam) else EnergyRateToggledOff(listId, adParam)
                } else {
                    return Unit
                }
                vm.events.emit(target)
                Unit
            }
            9 -> {
                val text = input as String
                val vm = owner as OnlineStoreViewModel
                // flag true fetches the store for text and emits ShowStore or StoreLoadFailed;
                // false emits OpenStore(text) without fetching.
                if (flag) {
                    when (val result = vm.getOnlineStoreUseCase.get(text)) {
                        is Success -> vm.events.emit(ShowStore(result.value))
                        is Failure -> vm.events.emit(StoreLoadFailed)
                    }
                } else {
                    vm.events.emit(OpenStore(text))
                }
                Unit
            }
            10 -> {
                val owner = subject as p0.r_2
                try {
                    // With flag the value snaps to 0 first, so the animation runs from 0 to 1;
                    // otherwise it starts from the current value.
                    if (flag) owner.p.snapTo(0.0f)
                    owner.p.animateTo(
                        1.0f,
                        this.owner as AnimationSpec<Float>,
                        block = p0.q_2(input as i1.b, owner, 0)
                    )
                } finally {
                    // Being in finally, d(false) runs even when snapTo or animateTo throws or the
                    // coroutine is cancelled.
                    owner.d(false)
                }
                Unit
            }
            11 -> {
                val vm = owner as ShippingViewModel
                val shippableDelegate = vm.shippingState
                val shippableModel = input as ShippableModel
                val isShippable = shippableModel.isShippable
                // The user's pro status is posted together with the model's shippable flag.
                val proState = vm.getUserUseCase()
                shippableDelegate.post(ShippingState(isShippable, proState.isPro))
                Unit
            }
            12 -> {
                val d = owner as MutableState
                val d2 = d.value as j0.m_2?
                if (d2 != null) {
                    val action = input as j0.j_2?
                    if (action != null) {
                        // flag picks whether the current value is wrapped with n_2 or l before
                        // being passed to a; a null action skips the call but the state is still
                        // cleared.
                        action.a(if (flag) j0.n_2(d2) else j0.l(d2))
                    }
                    d.value = null
                }
                Unit
            }
            else -> {
                // Every variant outside 0 to 12 lands here, negative values included.
                val adId = input as String
                val vm = owner as FollowViewModel
                val result = vm.followChecker.repository.isFollowing(adId)
                // Following changes only when the check succeeds with true; a failure or false
                // leaves it untouched, and the result is returned either way.
                if (result is Success && result.value) {
                    vm.setFollowing(flag)
                    vm.refreshFollowers(false)
                }
                result
            }
        }
    }
}

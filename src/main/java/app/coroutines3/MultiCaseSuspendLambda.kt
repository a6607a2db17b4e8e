/*
 * Runs one Boolean-driven suspend action, picked by caseIndex, against the object held in
 * capturedState. Each call to invoke first builds a fresh copy through create, then runs
 * invokeSuspend on that copy. invokeSuspend casts capturedState to the type its case expects and
 * acts on capturedFlag. Several cases only persist the flag to a preference store through setFlag;
 * the others forward it to view-model calls, event channels or navigation. Only cases 9 and 12
 * take the flag from the invocation argument; every other case ignores the argument.
 */
package app.coroutines3

import androidx.compose.ui.platform.h_2
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.account.RenriRaType
import app.actions7.ShowPayment
import app.actions7.ShowSelectWarrantyEvent
import app.actions7.VehicleAvailabilityLambda
import app.actions7.VehicleAvailabilityViewModel
import app.ads.callbacks.DashboardOnlineAdsViewModel
import app.attrs.TextSelectionController
import app.banner4.OptimizelyConsentManager
import app.clipboard.toClipContent
import app.coroutine9.RenewalViewModel
import app.dynamicform3.DynamicFormViewModel
import app.featureflags.BooleanFlagBase
import app.featureflags.P2PVehicleAvailabilityFlag
import app.interop.AppFacade
import app.interop.ItemCoordinates
import app.quadera.navigation.QuadeRaFormViewModel
import app.quadera.navigation.JobFormError
import app.quadera.navigation.ShowCandidateProfile
import app.quadera.navigation.toTrackingSource
import quadera.remote.QuadeRaRemoteSource
import app.preferencekeys.DepositNavigationRepository
import app.preferences.keys.HoustonUserConsent
import app.preferencekeys.NotNullUserConsent
import app.preferences.keys.ThemingUserHighContrast
import app.preferencekeys.UserFlagKey
import app.room.tracker.ComposerScope
import app.search4.SuggestionsViewModel
import app.search5.SearchAdsViewModel
import app.selection.SelectionHandleState
import app.storage.setFlag
import app.suggestions.SuggestionsRefreshLambda
import app.support.CrashReporter
import app.sync2.PreferenceStore
import app.textselection.selectedText
import app.theme2.ToggleViewModel
import app.analytics.funnel.WirePayinAvailabilityAsked
import app.analytics.funnel.WirePayinEngagementAcceptedClick
import app.ui.support.isNetworkError
import app.ui4.PelveViaContent
import com.fenlelia.libraries.experiments.confidence.ConsentGate
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Suspend block that runs one of several view-model, navigation and preference
 * actions, selected by `when(caseIndex)`.
 */
class MultiCaseSuspendLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedState: Any,
    @JvmField var capturedFlag: Boolean
) : suspend (Any?) -> Unit {

    // Every call runs on a fresh instance; cases 9 and 12 take their flag from the argument.
    fun create(argument: Any?): MultiCaseSuspendLambda =
        when (caseIndex) {
            // The argument must be a Boolean here; null or any other type fails the cast and
            // throws. For example, case 12 invoked with true writes true even if the instance
            // captured false.
            9, 12 -> MultiCaseSuspendLambda(caseIndex, capturedState, argument as Boolean)
            else -> MultiCaseSuspendLambda(caseIndex, capturedState, capturedFlag)
        }

    override suspend fun invoke(argument: Any?) {
        // The flag is never changed on this instance, because every call works on a new copy, so
        // the same lambda can be invoked repeatedly with different arguments.
        create(argument).invokeSuspend()
    }

    suspend fun invokeSuspend() {
        // A capturedState whose type does not match its case throws ClassCastException at the
        // cast, before any side effect. Indices that no branch lists fall through to the else
        // branch.
        when (caseIndex) {
            0 -> {
                val seller = capturedState as ShippingViewModel

                // Stores capturedFlag under the DepositNavigationRepository key in the shipping
                // view model's data store.
                setFlag(
                    dataStore = seller.dataStore,
                    booleanKey = DepositNavigationRepository,
                    value = capturedFlag
                )
                return
            }

            1 -> {
                val seller = capturedState as QuadeRaFormViewModel

                // Profile creation, tracking and the navigation event run in that order. If
                // createProfile throws, tracking and ShowCandidateProfile are both skipped, and
                // only JobFormError is posted.
                try {
                    val repository = seller.profileRepository.source as QuadeRaRemoteSource
                    val trackingSource = toTrackingSource(seller.entryPoint)
                    val updatedProfile = repository.createProfile(seller.candidate, trackingSource)
                    seller.trackExperienceAndConfirmation(capturedFlag)
                    seller.locationEvent.postValue(ShowCandidateProfile(updatedProfile))
                } catch (e: Exception) {
                    // Rethrowing cancellation lets coroutine cancellation propagate instead of
                    // being turned into a form error.
                    if (e is CancellationException) throw e
                    // Only non-network failures are recorded with CrashReporter. Network and other
                    // failures alike still post JobFormError below.
                    if (!isNetworkError(e)) {
                        CrashReporter.getInstance().recordException(e)
                    }
                    seller.experienceEvent.postValue(JobFormError())
                }
                return
            }

            9 -> {
                val seller = capturedState as ComposerScope

                // The flag comes from the invocation argument: true cancels composing, false
                // starts it.
                if (capturedFlag) {
                    seller.cancelComposing()
                } else {
                    seller.startComposing()
                }
                return
            }

            4 -> {
                val seller = capturedState as SuggestionsViewModel

                val refresh = SuggestionsRefreshLambda(capturedFlag, seller, null, 6)
                seller.refreshSuggestions(refresh)
                return
            }

            14 -> {
                val seller = capturedState as AccountEmailPartViewModel

                seller.emailPartUpdater.c(RenriRaType.SALESMEN, capturedFlag)
                return
            }

            8 -> {
                val seller = capturedState as SearchAdsViewModel

                // When the flag is false, the request saved under the search_request_model key is
                // reused if present; otherwise restoreSearchRequest runs. When the flag is true,
                // loadSearchAds runs and saved state is ignored.
                if (!capturedFlag) {
                    val storedRequest =
                        seller.savedStateHandle.get("saved_state:search_request_model") as SearchRequestModel?
                    if (storedRequest != null) {
                        seller.loadAdsForRequest(storedRequest)
                    } else {
                        seller.restoreSearchRequest()
                    }
                } else {
                    seller.loadSearchAds()
                }
                return
            }

            7 -> {
                val seller = capturedState as RenewalViewModel

                seller.sendRenewalDecision(capturedFlag)
                return
            }

            5 -> {
                val seller = capturedState as ConsentGate

                // Stores the consent choice under the NotNullUserConsent key in the gate's data
                // store.
                setFlag(
                    dataStore = seller.datastore,
                    booleanKey = NotNullUserConsent,
                    value = capturedFlag
                )
                return
            }

            2 -> {
                val seller = capturedState as OptimizelyConsentManager

                // Stores the consent choice under the HoustonUserConsent key in the manager's data
                // store.
                setFlag(
                    dataStore = seller.datastore,
                    booleanKey = HoustonUserConsent,
                    value = capturedFlag
                )
                return
            }

            12 -> {
                val seller = capturedState as AppFacade

                // The facade's secondary object must be a PreferenceStore, or the cast throws
                // before anything is written.
                setFlag(
                    dataStore = seller.secondary as PreferenceStore,
                    booleanKey = UserFlagKey,
                    value = capturedFlag
                )
                return
            }

            6 -> {
                val seller = capturedState as ToggleViewModel

                // The preferences' backing store must be a PreferenceStore; the flag is then
                // written under ThemingUserHighContrast.
                val dataStore = seller.preferences.store as PreferenceStore
                setFlag(
                    dataStore = dataStore,
                    booleanKey = ThemingUserHighContrast,
                    value = capturedFlag
                )
                return
            }

            10 -> {
                val seller = capturedState as VehicleAvailabilityViewModel

                // There are four outcomes. With the feature flag on and capturedFlag true, a
                // warranty-selection event is sent. With the feature flag on and capturedFlag
                // false, ShowPayment is sent. With the feature flag off, the payin navigation and
                // its tracking event depend on isBuyerRequest.
                if (BooleanFlagBase.isEnabled(P2PVehicleAvailabilityFlag) && capturedFlag) {
                    // requireNotNull throws IllegalArgumentException if either the agreement or
                    // its warranty type is null, so the event is only sent when both exist.
                    val agreement = requireNotNull(seller.agreement)
                    val warrantyType = requireNotNull(seller.agreement?.availableWarrantyType)
                    val adInfo = seller.vehicleAdInfo
                    // The entry point is read from saved state under the "extra:from" key.
                    val entryPoint =
                        seller.savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint?
                    seller.eventChannel.send(
                        ShowSelectWarrantyEvent(
                            agreement,
                            warrantyType,
                            adInfo,
                            entryPoint
                        )
                    )
                } else if (BooleanFlagBase.isEnabled(P2PVehicleAvailabilityFlag)) {
                    // send suspends this block until the channel accepts the event.
                    seller.eventChannel.send(ShowPayment())
                } else if (seller.isBuyerRequest()) {
                    seller.navigateToPayin(WirePayinAvailabilityAsked())
                    // launch returns immediately, so this block finishes without waiting for the
                    // follow-up work started in viewModelScope.
                    seller.viewModelScope.launch(block = VehicleAvailabilityLambda(seller, null, 1))
                } else {
                    seller.navigateToPayin(WirePayinEngagementAcceptedClick())
                    seller.viewModelScope.launch(block = VehicleAvailabilityLambda(seller, null, 0))
                }
                return
            }

            11 -> {
                val seller = capturedState as DynamicFormViewModel

                // The tracker's enabled state simply mirrors the flag.
                seller.tracker4.setEnabled(capturedFlag)
                return
            }

            13 -> {
                val seller = capturedState as PelveViaContent

                // Only a false flag renders the section at ItemCoordinates(0); a true flag returns
                // without any effect.
                if (!capturedFlag) {
                    seller.renderSection(ItemCoordinates(0))
                    return
                } else {
                    return
                }
            }

            3 -> {
                val seller = capturedState as DashboardOnlineAdsViewModel

                val dashboardAdsRequest = seller.dashboardAdsRequest
                // The view model's current dashboard request is passed together with the flag.
                seller.dashboardAdsUseCase.refreshAds(dashboardAdsRequest, capturedFlag)
                return
            }

            else -> {
                val seller = capturedState as TextSelectionController

                // Nothing to copy when the selection is empty
                if (seller.value.selection.collapsed) return

                // Without a clipboard, copying is skipped, but the collapse step below still runs.
                val clipboard = seller.clipboard
                if (clipboard != null) {
                    (clipboard as h_2).a(toClipContent(selectedText(seller.value)))
                }

                // Collapse the selection to its end after copying
                if (capturedFlag) {
                    // max is the larger selection bound whatever the drag direction. For a
                    // selection from 7 back to 3, the offset is 7, and it is passed as both
                    // arguments.
                    val offset = seller.value.selection.max
                    seller.onValueChange(TextSelectionController.createValue(seller.value.text, I1_2.c(offset, offset)))
                    // Handles are hidden once the selection has been collapsed.
                    seller.setHandleState(SelectionHandleState.None)
                }
                return
            }
        }
    }
}

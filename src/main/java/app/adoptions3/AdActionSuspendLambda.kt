/*
 * Runs one of many screen coroutines, picking the body by the integer kind given at construction
 * and reading its inputs from the two untyped slots, owner and target. Each branch casts those
 * slots to the types it expects, so the caller must pair each kind with matching objects or the
 * cast throws ClassCastException when the lambda runs. Most branches call a repository or use
 * case, then write the outcome into view-model state, saved state or an event channel. Kind 28 is
 * handed to loadPricing, and any kind outside 0 to 28 falls to the contact-form tab branch.
 */
package app.adoptions3

import accountstatus.AccountStatusViewModel
import accounttype.AccountTypeViewModel
import adoptionscards.CardClick
import adoptionsevents.AdOptionsNavigation
import adoptionsevents.CardClicked
import adoptionsevents.PricingFailed
import adoptionspricing.AdInfo
import adoptionspricing.AdLifePricingRequest
import adoptionspricing.AdOptionsPricing
import adoptionspricing.AdPicture
import adoptionspricing.ClassifiedData
import adoptionspricing.MultipleActionPricingRequest
import adoptionspricing.PricingError
import adoptionspricing.SimpleActionPricingRequest
import adoptionsui.AdOptionsNavigationEvent
import adoptionsui.AdOptionsNavigationViewModel
import adoptions.options.navigation.AdOptionsViewModel
import adview.AdViewModel
import adview.SearchRequest
import adviewstore.AdViewStore
import agreementrefuse.AgreementRefusedEvent
import agreementrefuse.RefuseAgreementViewModel
import agreementrefuse.RefuseErrorEvent
import agreementrefuse.RefuseEvent
import agreementaccept.AcceptAgreementViewModel
import agreementaccept.AcceptErrorEvent
import agreementaccept.AgreementAcceptedEvent
import agreementusecases.GetAgreementUseCase
import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.protobuf.SavedStateHandleReader
import appupdate.UpdateViewModel
import appupdateui.UpdateAction
import app.torvinor.WellaDorViewModel
import wellador.LinesError
import wellador.LinesLoaded
import calltrackingdata.PhoneLine
import calltrackingui.DialogState
import calltrackingui.PhoneLineItem
import com.google.android.gms.internal.ads.SignOutHandler
import contactformmodels.ContactType
import crashreporting.CrashReporting
import credentialsclient.ClearCredentialsRequest
import credentialsclient.CredentialClient
import dashboard.DashboardSectionLoader
import dashboard.DashboardViewModel
import favorites.FavoritesViewModel
import favoritesui.RemoveFavoriteAction
import featureflags.FeatureFlags
import featureflags.ProAccountFlag
import featureflags.SecuredPaymentFlag
import flowfilters.FilteredFlow
import flowhelpers.StateUpdates
import fr.ixvator.core.User
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.domains.adoptions.pricing.v2.entity.AdOptionsPricingException
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormUIState
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentVersion
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStore
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import navigationhost.HostViewModel
import navigationhost.NavigationEventCollector
import outcome.Failure
import app.outcome.Outcome.Success
import preferenceflows.PreferenceFlows
import preferencekeys.BannerPreferenceKey
import preferencekeys.SignOutPreferenceKey
import preferencestore.PreferenceStore
import prefs.PreferencesStore
import pressgestures.PressGestures
import pressgestures.PressHandler
import pressstate.PressState
import gestures.PointerScope
import purchaserepo.PurchaseRepository
import purchasecancel.CancelPurchaseViewModel
import purchasecancel.ConfirmPurchaseViewModel
import purchasestate.PurchaseDoneState
import purchasestate.PurchaseFailedState
import schedule.ScheduleDetails
import schedule.ScheduleItem
import schedule.ScheduleSlot
import schedule.SlotSelection
import scheduling.ContentState
import scheduling.ErrorState
import scheduling.LoadingErrorEvent
import scheduling.SchedulingViewModel
import scheduling.SlotSelectedEvent
import session.TokenSource
import sessiontoken.FetchTokenUseCase
import settings.SettingsViewModel
import settingsmodels.BannerVisibility
import settingsmodels.PreferenceSelection
import sheet.ExpandedTarget
import sheet.SheetTarget
import com.fenlelia.spark.components.bottomsheet.SheetState
import storeupdates.AdViewStateUpdate
import tabs.TabState
import tokencallback.TokenCallback
import tokencallback.TokenResultTask
import app.weltato.WeltaToViewModel
import trackingevents.TrackerHolder
import trackingmodel.TrackingAction
import trackingmodel.TrackingEvent
import trackingmodel.TrackingPage
import trackingmodel.TrackingType

/**
 * Coroutine bodies launched from several screens; [kind] selects which one runs.
 * [owner] and [target] hold the values captured by the selected body.
 */
class AdActionSuspendLambda(
    private val owner: Any?,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves owner null, so this form only works with the bodies that read nothing but target,
     * such as kinds 1, 6, 7, 12, 13, 16, 20, 22, 23 and 24.
     */
    constructor(kind: Int, target: Any?) : this(null, target, kind)

    /**
     * Runs the body chosen by kind. The scope is used only by kind 22, to launch child jobs.
     * Exceptions thrown inside a branch propagate to the coroutine that runs this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The use case returns a Result: on success getOrNull gives the token and
                // exceptionOrNull gives null, and on failure the reverse, so the task receives
                // exactly one non-null value.
                val result = ((owner as TokenSource).fetchToken as FetchTokenUseCase).invoke()
                val callback = target as TokenCallback
                val error = result.exceptionOrNull()
                val token = result.getOrNull()
                // Callback mode 0 submits the task with variant 1, and every other mode submits it
                // with variant 0. The result is handed to the handler's executor rather than used
                // on this coroutine.
                when (callback.mode) {
                    0 -> {
                        val handler = callback.handler
                        handler.executor.submit(TokenResultTask(handler, error, token, 1))
                    }
                    else -> {
                        val handler = callback.handler
                        handler.executor.submit(TokenResultTask(handler, error, token, 0))
                    }
                }
            }
            1 -> {
                val viewModel = target as SettingsViewModel
                // The banner state is written only when the feature is available, but the
                // refresher runs in both cases.
                if (viewModel.featureAvailability.isAvailable()) {
                    val bannerState = viewModel.bannerState
                    bannerState.value = BannerVisibility(viewModel.bannerRepository.isBannerVisible())
                }
                viewModel.refresher.refresh()
            }
            2 -> {
                val viewModel = owner as SettingsViewModel
                // The preference is saved first, and only then is Unit emitted, so collectors of
                // refreshEvents see the updated value.
                viewModel.preferenceUpdater.update((target as PreferenceSelection).value)
                viewModel.refreshEvents.events.emit(Unit)
            }
            3 -> {
                val viewModel = owner as SchedulingViewModel
                val screenState = viewModel.screenState
                // target must be the schedule id String. A Success moves the screen to content. A
                // Failure both marks the screen as errored and posts a one-off loading error
                // event.
                when (val outcome = viewModel.schedulingService.getSchedule(target as String)) {
                    is Success -> {
                        val details = outcome.value as ScheduleDetails
                        val schedule = details.schedule
                        // Each slot is rebuilt with the same id, day, start and end, so the list
                        // passed on does not share slot objects with the service result.
                        val slots = schedule.slots.map { slot: ScheduleSlot ->
                            ScheduleSlot(slot.id, slot.day, slot.start, slot.end)
                        }
                        // Sums the quantities of all items, and the last argument below is true
                        // only when that sum exceeds 1. For example, quantities 1 and 1 give 2 and
                        // pass true, a single item of quantity 1 passes false, and an empty item
                        // list gives 0 and passes false.
                        var total = 0
                        for (item in details.items) {
                            total += (item as ScheduleItem).quantity
                        }
                        viewModel.showSchedule(schedule.date, slots, details.summary, total > 1)
                        screenState.value = ContentState
                    }
                    is Failure -> {
                        screenState.value = ErrorState
                        viewModel.events.value = LoadingErrorEvent
                    }
                }
            }
            4 -> {
                val viewModel = owner as SchedulingViewModel
                val slot = target as ScheduleSlot
                // Only the slot's id and day are sent. Start and end are not part of the
                // selection.
                val outcome = viewModel.selectSlot.repository.selectSlot(
                    viewModel.scheduleId,
                    SlotSelection(slot.id, slot.day),
                )
                // On Success the screen returns to content and then navigation fires. On Failure
                // only the error state is set, and no event is posted.
                when (outcome) {
                    is Success -> {
                        viewModel.screenState.value = ContentState
                        viewModel.navigation.value = SlotSelectedEvent
                    }
                    is Failure -> viewModel.screenState.value = ErrorState
                }
            }
            // Each navigation event is taken from the channel once and handed to the collector
            // with the Context. This collect suspends until the channel is closed or the coroutine
            // is cancelled.
            5 -> {
                (owner as HostViewModel).navigationEvents
                    .receiveAsFlow()
                    .collect(NavigationEventCollector(target as Context, 1))
            }
            6 -> {
                val viewModel = target as AcceptAgreementViewModel
                // The loader is shown before the network call and hidden again in both outcome
                // branches, before the matching event is sent.
                viewModel.savedStateHandle["saved_state:loader_visibility"] = true
                val repository = viewModel.acceptAgreement.repository
                val agreementId = viewModel.agreementId
                // The flag is read at call time, so a single accept uses either the
                // secured-payment endpoint or the plain one, never both.
                val outcome = if (FeatureFlags.isEnabled(SecuredPaymentFlag)) {
                    repository.acceptWithSecuredPayment(agreementId)
                } else {
                    repository.accept(agreementId)
                }
                when (outcome) {
                    is Success -> {
                        viewModel.savedStateHandle["saved_state:loader_visibility"] = false
                        viewModel.events.send(AgreementAcceptedEvent)
                    }
                    is Failure -> {
                        viewModel.savedStateHandle["saved_state:loader_visibility"] = false
                        viewModel.events.send(AcceptErrorEvent)
                    }
                }
            }
            7 -> {
                val viewModel = target as AccountTypeViewModel
                val isProState = viewModel.isProState
                val user = viewModel.getUser() as User
                // The value passed is true only when the user is a part account and the
                // pro-account flag is enabled. With either condition false, false is passed.
                StateUpdates.set(user.isPart() && ProAccountFlag.isEnabled(), isProState, null)
            }
            8 -> {
                // owner must be an AdViewStore that is also an AdViewDynamicStore, and the update
                // carries the target view model.
                val store = ((owner as AdViewStore) as AdViewDynamicStore).store
                store.update(AdViewStateUpdate(26, target as AdViewModel))
            }
            9 -> {
                val request = target as SearchRequest
                (owner as AdViewModel).searchNavigator.openSearch(request.query, request.category)
            }
            10 -> {
                (owner as FavoritesViewModel).removeFavorite((target as RemoveFavoriteAction).adId)
            }
            11 -> {
                // Starts press detection on the pointer scope, with a handler built around the
                // press state. This suspends for as long as detection runs.
                PressGestures.detect(owner as PointerScope, null, PressHandler(11, target as PressState))
            }
            12 -> {
                val viewModel = target as CancelPurchaseViewModel
                val state = viewModel.state
                // Whatever the outcome, state ends as either done or failed, with no loading state
                // set here.
                val outcome = viewModel.schedulingService.api.cancel(viewModel.purchaseId)
                state.value = when (outcome) {
                    is Success -> PurchaseDoneState
                    is Failure -> PurchaseFailedState
                }
            }
            13 -> {
                val viewModel = target as ConfirmPurchaseViewModel
                val state = viewModel.state
                // The repository is cast to PurchaseRepository before confirm is called, and the
                // outcome maps to done or failed the same way as kind 12.
                val outcome = (viewModel.confirmPurchase.repository as PurchaseRepository)
                    .confirm(viewModel.purchaseId)
                state.value = when (outcome) {
                    is Success -> PurchaseDoneState
                    is Failure -> PurchaseFailedState
                }
            }
            14 -> {
                val viewModel = target as RefuseAgreementViewModel
                val handle = viewModel.savedStateHandle
                // The agreement id is read from the saved-state handle under the extra key, not
                // from the view model's fields.
                val agreementId = SavedStateHandleReader.requireString(handle, "extra:agreement_id")
                // owner is the use case that fetches the agreement, while target is the view model
                // whose saved state receives the results.
                when (val outcome = (owner as GetAgreementUseCase).repository.getAgreement(agreementId)) {
                    is Success -> {
                        val agreement = outcome.value as Agreement
                        handle["saved_state:loader_visibility"] = false
                        handle["saved_state:agreement"] = agreement
                        // The ad info is derived from the fetched agreement, so it is stored
                        // together with the agreement and never without it.
                        handle["saved_state:ad_info"] = VehicleAdInfo(agreement)
                        // The version is computed after the agreement and ad info are written.
                        // Only its code() is stored, wrapped in RefuseSecuredPaymentVersion.
                        val version = viewModel.versionMapper.map(viewModel.agreement())
                        handle["saved_state:version"] = RefuseSecuredPaymentVersion(version.code())
                    }
                    is Failure -> {
                        handle["saved_state:loader_visibility"] = false
                        viewModel.events.send(RefuseErrorEvent)
                    }
                }
            }
            15 -> {
                (owner as RefuseAgreementViewModel).events.send(target as RefuseEvent)
            }
            16 -> {
                val viewModel = target as RefuseAgreementViewModel
                viewModel.savedStateHandle["saved_state:loader_visibility"] = true
                val refuseAgreement = viewModel.refuseAgreement
                val agreementId =
                    SavedStateHandleReader.requireString(viewModel.savedStateHandle, "extra:agreement_id")
                // Only the outcome type is checked. The refused event takes its ad id and buyer id
                // from viewModel.agreement(), not from the refuse result.
                when (refuseAgreement.refuse(agreementId)) {
                    is Success -> {
                        viewModel.savedStateHandle["saved_state:loader_visibility"] = false
                        viewModel.events.send(
                            AgreementRefusedEvent(viewModel.agreement().adId, viewModel.agreement().buyerId),
                        )
                    }
                    is Failure -> {
                        viewModel.savedStateHandle["saved_state:loader_visibility"] = false
                        viewModel.events.send(RefuseErrorEvent)
                    }
                }
            }
            17 -> {
                val viewModel = owner as UpdateViewModel
                // The conflated buffer keeps only the newest update when the collector is slow.
                // collectLatest then cancels an UpdateAction still running when a newer filtered
                // update arrives.
                val updates = viewModel.updateManager.updates.buffer(Channel.CONFLATED)
                FilteredFlow(updates, 24).collectLatest(UpdateAction(target as Activity, viewModel, null, 2))
            }
            18 -> {
                val sheetState = target as SheetState
                // owner holds the requested target. Only ExpandedTarget expands the sheet, and
                // every other target hides it.
                if (owner as SheetTarget == ExpandedTarget) {
                    sheetState.expand()
                } else {
                    sheetState.hide()
                }
            }
            19 -> {
                val value = target as String
                val viewModel = owner as WellaDorViewModel
                // A null argument leads to the fallback id being sent to the repository instead of
                // a null.
                val wellaDorArg = viewModel.arguments.state.value as WellaDorArg?
                val wellaDorId = wellaDorArg?.id ?: ""
                val result = viewModel.wellaDorRepository.getPhoneLines(wellaDorId, value)
                // On success every phone line becomes an item with its label, converted numbers
                // and default flag. The list is published, and then the dialog is opened with the
                // queried value.
                result.onSuccess { lines ->
                    val items = (lines as List<PhoneLine>).map { line ->
                        val numbers = viewModel.toNumberItems(line.numbers)
                        PhoneLineItem(line.label, numbers, line.isDefault)
                    }
                    viewModel.linesState.value = LinesLoaded(items.toImmutableList())
                    viewModel.dialogState.value = DialogState(true, value)
                }
                // This check is separate from onSuccess, so a failed result sets LinesError and
                // leaves the dialog state untouched.
                if (result.exceptionOrNull() != null) {
                    viewModel.linesState.value = LinesError
                }
            }
            20 -> {
                val viewModel = target as WellaDorViewModel
                val bannerVisible = viewModel.bannerVisible
                val dataStore = viewModel.bannerPreferences.dataStore as PreferencesStore
                // first() takes the current stored value and stops collecting, so bannerVisible is
                // set once and does not follow later preference changes.
                bannerVisible.value = PreferenceFlows.read(dataStore.data, BannerPreferenceKey).first()
            }
            21 -> {
                val tracker = (target as TrackerHolder).tracker
                val viewModel = owner as WeltaToViewModel
                // The form is loaded before isEditMode is read, so the tracking choice below
                // depends on the state loadForm leaves behind.
                viewModel.loadForm()
                // Edit mode sends the edit-form display event. Otherwise the add-form event is
                // sent, with the same custom type and display action.
                if ((viewModel.uiState.state.value as WeltaToFormUIState).isEditMode) {
                    tracker.track(
                        "bdc_care-shipping_confirmation-tracking_info_edit_form_display",
                        "p2p",
                        listOf(
                            TrackingEvent(
                                TrackingPage.TrackingInfoEditFormDisplay,
                                TrackingAction.Display,
                                type = TrackingType.Custom,
                            ),
                        ),
                    )
                } else {
                    tracker.track(
                        "bdc_care-shipping_confirmation-tracking_info_add_form_display",
                        "p2p",
                        listOf(
                            TrackingEvent(
                                TrackingPage.TrackingInfoAddFormDisplay,
                                TrackingAction.Display,
                                type = TrackingType.Custom,
                            ),
                        ),
                    )
                }
            }
            22 -> {
                val viewModel = target as DashboardViewModel
                // The three section loaders are launched as concurrent children of the given
                // scope. joinAll makes this body finish only after all three have completed.
                listOf(
                    scope.launch(block = DashboardSectionLoader(viewModel, null, 1)),
                    scope.launch(block = DashboardSectionLoader(viewModel, null, 2)),
                    scope.launch(block = DashboardSectionLoader(viewModel, null, 3)),
                ).joinAll()
            }
            23 -> {
                val handler = target as SignOutHandler
                // Any exception from clearing credentials is caught here, so a failure does not
                // stop the sign-out preference from being marked below.
                val result = runCatching {
                    (handler.credentialClient as CredentialClient).clearCredentials(ClearCredentialsRequest())
                    Unit
                }
                val error = result.exceptionOrNull()
                // Cancellation is the one failure rethrown, so a cancelled coroutine stops instead
                // of continuing to mark the preference.
                if (error != null && error is CancellationException) {
                    throw error
                }
                PreferenceFlows.markSet(handler.preferenceStore as PreferenceStore, SignOutPreferenceKey)
            }
            24 -> {
                val viewModel = target as AccountStatusViewModel
                // The profile is emitted before the subscription is requested. hasSubscription
                // becomes true only when that request returns Success, and every Failure emits
                // false.
                viewModel.profile.emit(viewModel.profileRepository.getProfile())
                val hasSubscription = viewModel.hasSubscription
                hasSubscription.emit(viewModel.subscriptionRepository.getSubscription() is Success)
            }
            25 -> {
                (owner as AdOptionsNavigationViewModel).events.send(target as AdOptionsNavigationEvent)
            }
            26 -> {
                val click = target as CardClick
                val viewModel = owner as AdOptionsViewModel
                // The click event is sent to the view model before tracking. Bump, TopAd and
                // Urgent each get their own tracking call, while Vacation and Highlight are
                // tracked nothing.
                viewModel.onEvent(CardClicked(click))
                val tracker = viewModel.tracker
                when (click.cardId) {
                    AdOptionsCardId.Bump -> tracker.trackBump()
                    AdOptionsCardId.TopAd -> tracker.trackTopAd()
                    AdOptionsCardId.Urgent -> tracker.trackUrgent()
                    AdOptionsCardId.Vacation, AdOptionsCardId.Highlight -> Unit
                }
            }
            27 -> {
                (owner as AdOptionsViewModel).navigationEvents.send(target as AdOptionsNavigation)
            }
            // target, not owner, carries the AdOptionsViewModel for this kind.
            28 -> loadPricing()
            else -> {
                // Reached for any kind other than 0 to 28. MESSAGE scrolls to tab 0 and PHONE to
                // tab 1.
                val tabState = target as TabState
                when ((owner as ContactFormState).contactType) {
                    ContactType.MESSAGE -> tabState.scrollToTab(0)
                    ContactType.PHONE -> tabState.scrollToTab(1)
                }
            }
        }
    }

    /**
     * Builds a pricing request from the view model's args, fetches pricing, and either shows it or
     * reports the failure.
     */
    private suspend fun loadPricing() {
        val viewModel = target as AdOptionsViewModel
        // Each supported args type maps to its own request type. Any other type throws
        // IllegalArgumentException, which propagates out of invoke before any pricing call is
        // made.
        val request = when (val args = viewModel.args) {
            is AdActionSimpleArgs -> SimpleActionPricingRequest(args.adId, args.options)
            is AdLifeArgs -> {
                val data = args.classifiedData
                // The classified data is copied field by field into the pricing module's own
                // ClassifiedData.
                val classifiedData = ClassifiedData(data.id, data.title, data.categoryId, data.status, data.imageUrl)
                val details = args.adDetails
                // Only each image's url is kept, one AdPicture per image, in the same order.
                val pictures = details.images.map { image -> AdPicture(image.url) }
                val adInfo = AdInfo(
                    details.price,
                    details.adType,
                    details.id,
                    details.title,
                    details.description,
                    details.categoryId,
                    details.categoryName,
                    pictures,
                    details.publicationDate,
                    details.attributes,
                    details.isActive,
                )
                AdLifePricingRequest(classifiedData, adInfo, args.options, args.userJourney)
            }
            is AdActionMultipleArgs -> MultipleActionPricingRequest(args.adIds, args.cardId, args.options)
            else -> throw IllegalArgumentException("Unsupported AdOptionsArgs: $args")
        }
        // On Failure the view model is told first, and then the error's cause is wrapped in
        // AdOptionsPricingException and recorded with crash reporting. Nothing is rethrown, so the
        // coroutine finishes normally.
        when (val outcome = viewModel.pricingRepository.getPricing(request)) {
            is Success -> viewModel.showPricing(outcome.value as AdOptionsPricing)
            is Failure -> {
                val error = outcome.error as PricingError
                viewModel.onEvent(PricingFailed)
                CrashReporting.get().recordException(AdOptionsPricingException(error.cause))
            }
        }
    }
}

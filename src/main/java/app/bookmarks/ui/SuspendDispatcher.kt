/*
 * Routes one suspend call to one of thirty handlers, chosen by the caseId fixed at construction.
 * Each handler casts the captured object to the type its case expects and runs a short coroutine
 * step on it: loading data and publishing UI state, sending an event, or collecting a flow through
 * a collector object. Because the class implements suspend (Any?) -> Any?, it can be passed
 * wherever a suspending function value is accepted. Only case 0 reads the argument, and cases 13
 * and 28 return their delegate's value. All mutable state lives in the captured objects; the
 * dispatcher only holds caseId and captured.
 */
package app.bookmarks.ui

import Hf0.s
import Qf0.A
import Rd0.P
import ad.service.AdActionService
import app.renronor.AdRefreshViewModel
import adview.AdViewModel
import adview2.AdViewErrorState
import adviewsearch.AdViewModelBase
import adview2.AdViewSearchCollector
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.preferences.keys.DisplayNewBadgeForBiometric
import banner.BannerEvent
import app.common.BannerEventsViewModel
import app.galnemex.screens.BiometricEnrollmentRoute
import calendar.CalendarContent
import calendar.CalendarError
import calendar.CalendarLoading
import app.consumptions.CalendarViewModel
import collectors.ViewCollector
import consumption.ConsumptionStateSource
import app.ads.callbacks.DashboardOnlineAdsViewModel
import app.search.actions.DeepLinkHandler
import app.location2.DropOffPointViewModel
import dropoff.LocationResolutionRequest
import app.experience.ExperienceViewModel
import flowadapters.CollectorAdapter
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswerExtensions
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalViewModel
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.geolocation.LocationError
import fr.ixvator.libraries.multiapply.domain.NorroTra
import itemlist.MutableItemList
import kotlinx.coroutines.flow.collectLatest
import lead.ui.LeadViewModel
import leadevents.LeadEvent
import app.jobapply2.MultiApplyViewModel
import multiapplyevents.ErrorEvent
import multiapplyevents.ZensaTixLoaded
import app.search.actions.NavigationAction
import orderlambdas.OrderDetailsLambda
import packages.PackagesState
import app.kyc.contract.PackagesViewModel
import parcel.ParcelEffect
import app.coroutines5.ParcelShipmentConfirmationViewModel
import app.kyc.state.PayoutEffectHandler
import app.obsalin.PayoutConfirmationViewModel
import payoutconfirmation.PayoutDismiss
import app.obsalin.PayoutEventHandler
import preferences.put
import profilepicture.ProfileEvent
import profilepicture.ProfileNavigation
import app.moderation.ProfilePictureViewModel
import app.alerts.QuestionKey
import removalevents.BackgroundRemovalEvent
import results.Failure
import results.Success
import app.deposit.state.BackgroundRemovalState
import screenstate.LoadingState
import searchusecase.AdViewSearchUseCaseImpl
import statelambdas.StateCollectLambda
import app.ui.coroutines2.StatefulSuspendLambda
import tracking.EventType
import ad.service.TravelTimesViewModel
import obvenex.history.VehicleHistoryViewModel
import app.warranty2.SerenityPack
import warranty.WarrantyState
import app.warranty2.WarrantyViewModel
import warrantychoices.getWarrantyChoices

// Runs one of several suspending blocks, picked by caseId, against the captured object.
class SuspendDispatcher(
    private val caseId: Int,
    private val captured: Any?
) : suspend (Any?) -> Any? {
    /**
     * Any caseId outside 0..28, including negative ones, falls to the else branch and runs case
     * 29. A captured object of the wrong type fails its cast with ClassCastException. In case 0 a
     * non-Number argument fails the same way, and a Number such as 3.7 is truncated to 3 by
     * toInt().
     */
    override suspend fun invoke(argument: Any?): Any? = when (caseId) {
        0 -> runCase0(captured as FormViewModel, (argument as Number).toInt())
        1 -> runCase1(captured as ConsumptionStateSource)
        2 -> runCase2(captured as ExperienceViewModel)
        3 -> runCase3(captured as MutableItemList)
        4 -> runCase4(captured as DeepLinkHandler)
        5 -> runCase5(captured as CalendarViewModel)
        6 -> runCase6(captured as AdViewModel)
        7 -> runCase7(captured as BiometricEnrollmentRoute)
        8 -> runCase8(captured as AdViewModelBase)
        9 -> runCase9(captured as AdRefreshViewModel)
        10 -> runCase10(captured as MivaVanAdsViewModel)
        11 -> runCase11(captured as BackgroundRemovalViewModel)
        12 -> runCase12(captured as AdViewContainerFragment)
        13 -> runCase13(captured as AdActionService)
        14 -> runCase14(captured as BannerEventsViewModel)
        15 -> runCase15(captured as ParcelShipmentConfirmationViewModel)
        16 -> runCase16(captured as PackagesViewModel)
        17 -> runCase17(captured as MainPayoutFragment)
        18 -> runCase18(captured as VehicleHistoryViewModel)
        19 -> runCase19(captured as MultiApplyViewModel)
        20 -> runCase20(captured as DropOffPointViewModel)
        21 -> runCase21(captured as ProOrderDetailsActivity)
        22 -> runCase22(captured as PayoutConfirmationFragment)
        23 -> runCase23(captured as PayoutConfirmationViewModel)
        24 -> runCase24(captured as TravelTimesViewModel)
        25 -> runCase25(captured as WarrantyViewModel)
        26 -> runCase26(captured as LeadViewModel)
        27 -> runCase27(captured as DashboardOnlineAdsViewModel)
        28 -> runCase28(captured as ConstraintTrackingWorker)
        else -> runCase29(captured as ProfilePictureViewModel)
    }

    /**
     * The integer converted in invoke is handed to the events member unchanged.
     */
    private suspend fun runCase0(vm: FormViewModel, value: Int): Any? {
        vm.events.l(value)
        return Unit
    }

    private suspend fun runCase1(source: ConsumptionStateSource): Any? {
        source.load()
        return Unit
    }

    private suspend fun runCase2(model: ExperienceViewModel): Any? {
        // The state value is itself a flow and is read once here. collectLatest suspends while
        // that flow is active and cancels the lambda's work on an older value whenever a newer one
        // arrives.
        val flow = model.experienceState.value
        flow.collectLatest(StateCollectLambda(1, null, model))
        return Unit
    }

    private suspend fun runCase3(list: MutableItemList): Any? {
        // Both calls run in sequence in one coroutine, so loadSecond starts only after loadFirst
        // has returned.
        list.loadFirst()
        list.loadSecond()
        return Unit
    }

    private suspend fun runCase4(handler: DeepLinkHandler): Any? {
        // Navigation happens only when resolve yields a non-null value and a listener is set; if
        // either is null, nothing happens.
        val retry = handler.resolve()
        if (retry != null) {
            handler.navigationListener?.invoke(retry)
        }
        return Unit
    }

    private suspend fun runCase5(vm: CalendarViewModel): Any? {
        // Loading is published before the repository call suspends, so observers see it while the
        // months are fetched.
        vm.uiState.value = CalendarLoading
        val list = vm.repository.getMonthsHistory()
        list.onSuccess { items ->
            vm.months.value = items.s()
            vm.uiState.value = CalendarContent(emptyList(), Price.EMPTY)
            vm.selectedMonth.value = items.P()
            // selectedMonth must be assigned first, because selectMonth is passed the value just
            // stored there.
            vm.selectMonth(vm.selectedMonth.value, false)
        }
        list.onFailure {
            // Whichever outcome applies, the packs load below still runs afterwards.
            vm.uiState.value = CalendarError
        }
        vm.subscriptions.packsLoader.loadPacks()
        return Unit
    }

    private suspend fun runCase6(vm: AdViewModel): Any? {
        vm.eventTracker.collect(EventType.Display)
        return Unit
    }

    private suspend fun runCase7(route: BiometricEnrollmentRoute): Any? {
        // After this write, the biometric new-badge preference reads false.
        route.datastore.put(DisplayNewBadgeForBiometric.KEY, false)
        return Unit
    }

    private suspend fun runCase8(vm: AdViewModelBase): Any? {
        // Any search use case other than AdViewSearchUseCaseImpl fails this cast with
        // ClassCastException.
        val value = vm.searchUseCase as AdViewSearchUseCaseImpl
        val source = value.searchResultsFlows.flow(value.searchRequestModel)
        if (!source) {
            // The exception is wrapped in state rather than thrown, so the caller sees no
            // exception. The method then returns without starting the search collection.
            vm.state.value = AdViewErrorState(IllegalStateException("No data from AdViewSearchUseCase"))
            return Unit
        }
        (vm.searchUseCase as AdViewSearchUseCaseImpl).searchFlow.collect(AdViewSearchCollector(vm))
    }

    private suspend fun runCase9(vm: AdRefreshViewModel): Any? {
        val flow = vm.adViewDynamicStore.adFlow
        // Suspends while adFlow is being collected, passing each value to a ViewCollector that
        // holds vm.
        flow.collect(ViewCollector(4, vm))
        return Unit
    }

    private suspend fun runCase10(model: MivaVanAdsViewModel): Any? {
        val flow = model.renveLioUseCase.flow
        flow.collectLatest(StatefulSuspendLambda(11, null, model))
        return Unit
    }

    private suspend fun runCase11(model: BackgroundRemovalViewModel): Any? {
        val question = QuestionKey.REMOVE_BACKGROUND.getQuestionIdentifier()
        // The stored answer for the remove-background question is read first. A non-null,
        // non-empty single answer means the step is skipped by navigating back.
        val answer = model.answersRepository.dataSource.get(question)
        val text = FormAnswerExtensions.singleAnswerOrNull(answer)
        // A null or empty answer falls through to building the removal state below.
        if (text != null && text.length > 0) {
            model.handleEvent(NavigationAction.Back)
            return Unit
        }
        val images = model.depositAnswerStore.getImages()
        val image = images.P()
        val state = model.formState
        // Compare-and-set retry loop: the next state never depends on the current one, so this
        // simply replaces formState even when other writers race with it. The Done event is sent
        // only after the new state is in place.
        while (true) {
            val current = state.value
            val next = BackgroundRemovalState(image.name, image.url, 12)
            if (state.compareAndSet(current, next)) {
                break
            }
        }
        model.onEvent(BackgroundRemovalEvent.Done)
        return Unit
    }

    private suspend fun runCase12(fragment: AdViewContainerFragment): Any? {
        // The navigator's value is read once, so the collection keeps using this location flow
        // even if adViewNavigator later holds another value.
        val flow = fragment.adViewNavigator.value.locationFlow
        flow.collect(CollectorAdapter(ViewCollector(5, fragment), 2))
        return Unit
    }

    private suspend fun runCase13(holder: AdActionService): Any? {
        // Unlike most cases, this returns sendMessage's result instead of Unit.
        return holder.messenger.sendMessage()
    }

    private suspend fun runCase14(vm: BannerEventsViewModel): Any? {
        // Suspends until eventsChannel accepts the Dismiss event.
        vm.eventsChannel.send(BannerEvent.Dismiss)
        return Unit
    }

    private suspend fun runCase15(vm: ParcelShipmentConfirmationViewModel): Any? {
        vm.effectChannel.emit(ParcelEffect.Confirm)
        return Unit
    }

    private suspend fun runCase16(vm: PackagesViewModel): Any? {
        val state = vm.state
        // The account refresh is started before the Loading state is set and before the package
        // fetch.
        vm.subscriptions.accountLoader.refresh()
        state.value = PackagesState.Loading
        val list = vm.repository.getPackages()
        // A success stores the packages in Loaded; a failure's exception is dropped and only Error
        // is published.
        list.fold(
            onSuccess = { state.value = PackagesState.Loaded(it) },
            onFailure = { state.value = PackagesState.Error }
        )
        return Unit
    }

    private suspend fun runCase17(fragment: MainPayoutFragment): Any? {
        fragment.payoutState.value.events.A()
            .collectLatest(PayoutEffectHandler(fragment, null, 1))
        return Unit
    }

    private suspend fun runCase18(vm: VehicleHistoryViewModel): Any? {
        // Same retry pattern as case 11: uiState is set to Idle regardless of its current value,
        // and the tooltip is tracked only afterwards.
        val state = vm.uiState
        while (true) {
            val current = state.value
            val next = LoadingState.Idle
            if (state.compareAndSet(current, next)) {
                break
            }
        }
        vm.trackingHelper.trackHistoricalReportTooltip()
        return Unit
    }

    private suspend fun runCase19(vm: MultiApplyViewModel): Any? {
        val outcome = vm.zensaTixUseCase.fetch(vm.initialAdId)
        // An outcome that is neither Failure nor Success sends no event at all.
        if (outcome is Failure) {
            vm.handleEvent(ErrorEvent)
        } else if (outcome is Success) {
            // Each ad is copied field by field into NorroTra; an empty list still yields
            // ZensaTixLoaded with an empty list.
            val mapped = outcome.value.map { ad ->
                NorroTra(
                    ad.uid,
                    ad.adId,
                    ad.title,
                    ad.date,
                    ad.location,
                    ad.ownerCompanyName,
                    ad.criteria,
                    ad.description,
                    ad.isProAd
                )
            }
            vm.handleEvent(ZensaTixLoaded(mapped))
        }
        return Unit
    }

    private suspend fun runCase20(vm: DropOffPointViewModel): Any? {
        val location = vm.geolocationRepository.locate()
        // A failed location skips reverse geocoding and passes its error through, so the failure
        // branch below sees either a location error or an address error.
        val address = location.fold(
            onSuccess = { outcome -> vm.addressUseCase.reverse(outcome.lat, outcome.lng) },
            onFailure = { Result.failure(it) }
        )
        address.onSuccess { vm.onAddressChanged(it, false) }
        address.onFailure { error ->
            if (error is LocationError.SettingsResolutionRequired) {
                vm.resolutionEvents.l(LocationResolutionRequest(error.resolution, error.settingsRequest))
            } else {
                vm.onLocationFailed()
            }
        }
        return Unit
    }

    private suspend fun runCase21(activity: ProOrderDetailsActivity): Any? {
        // getViewModel is called once, and its flow is collected with collectLatest, so newer
        // values cancel handling of older ones.
        val flow = activity.getViewModel().ioDispatcherFlow
        flow.collectLatest(OrderDetailsLambda(27, null, activity))
        return Unit
    }

    private suspend fun runCase22(fragment: PayoutConfirmationFragment): Any? {
        // The events of the fragment's arguments are collected with collectLatest; the call throws
        // if requireArgs finds no arguments.
        fragment.requireArgs().events.A()
            .collectLatest(PayoutEventHandler(fragment, null, 1))
        return Unit
    }

    private suspend fun runCase23(vm: PayoutConfirmationViewModel): Any? {
        // Suspends until events accepts PayoutDismiss.
        vm.events.send(PayoutDismiss)
        return Unit
    }

    private suspend fun runCase24(vm: TravelTimesViewModel): Any? {
        val ad = vm.useCase
        // The current ad is taken from the dynamic store and passed to fetchAd, and fetchAd's own
        // result is discarded.
        val item = vm.adViewDynamicStore.getAd()
        ad.fetchAd(item)
        return Unit
    }

    private suspend fun runCase25(vm: WarrantyViewModel): Any? {
        val type = vm.warrantyType
        val state = vm.uiState
        val user = vm.getUser()
        // The checks are ordered: a pro user gets Pro even when warrantyType is null. Only a
        // non-pro user with a null type gets Missing.
        if (user.isPro()) {
            state.l(WarrantyState.Pro)
            return Unit
        }
        if (type == null) {
            state.l(WarrantyState.Missing)
            return Unit
        }
        // SerenityPack carries the three-month choice's price, or null when that choice has no
        // warranty, together with the fees and the type.
        val display = vm.navigator.getWarrantyChoices()
        val warranty = display.threeMonthsChoice.warranty
        val fees = display.fees
        state.l(SerenityPack(warranty?.price, fees, type))
        return Unit
    }

    private suspend fun runCase26(vm: LeadViewModel): Any? {
        // Suspends until events accepts the Refresh event.
        vm.events.emit(LeadEvent.Refresh)
        return Unit
    }

    private suspend fun runCase27(vm: DashboardOnlineAdsViewModel): Any? {
        val flow = vm.dashboardAdsUseCase.flow
        // Suspends while the dashboard ads flow is being collected, each value going to a
        // ViewCollector holding vm.
        flow.collect(ViewCollector(6, vm))
        return Unit
    }

    private suspend fun runCase28(worker: ConstraintTrackingWorker): Any? {
        // Whatever the b call on ConstraintTrackingWorker returns is passed back as this call's
        // result.
        return ConstraintTrackingWorker.b(worker)
    }

    private suspend fun runCase29(vm: ProfilePictureViewModel): Any? {
        // Loading is sent before the upload suspends. On success, the close navigation is issued
        // before Done is sent. An outcome that is neither Success nor Failure leaves only the
        // Loading event sent.
        vm.sendEvent(ProfileEvent.Loading)
        val outcome = vm.pictureUploader.upload()
        if (outcome is Success) {
            vm.navigationEvents.l(ProfileNavigation.Close)
            vm.sendEvent(ProfileEvent.Done)
        }
        if (outcome is Failure) {
            vm.showAddPictureError()
        }
        return Unit
    }
}

/*
 * Dispatches a suspending action against one untyped target, picking the action by an integer
 * index and casting the target to the type that branch expects. Most branches do one of four
 * things: collect a view model's flow or channel with a handler object, send a single event into a
 * channel, edit a preference store, or load data and publish a state. Each index must be paired
 * with a target of the matching type, because a mismatch fails with a ClassCastException at the
 * cast. Branch 16 re-enters this class with index 15, and every index outside 0 to 22 falls
 * through to the resume-loading branch.
 */
package app.proposal.securedpayment

import accountblocked.nav.AccountBlockedViewModel
import app.fenrania.SavedCardViewModel
import adoptions.options.navigation.CardSelectionViewModel
import adoptions.options.navigation.CartNavigation
import ads6.AdsViewModel
import app.ads12.TypedHolder
import adview.equipments.AdViewEquipmentsViewModel
import app.adview.equipments.StateCollector
import adview.gallery2.AdViewGalleryViewModel
import app.auth3.TokenManager
import app.cancellationreasons.CancellationReasonsFailed
import app.cancellationreasons.CancellationReasonsLoaded
import app.cancellationreasons.CancellationReasonsLoading
import app.cancellationreasons.CancellationReasonsNextFlowViewModel
import account.serializers3.ItemCategory
import app.collect.CollectorLambda
import app.consent.choice.ConsentChoiceFirst
import app.consent.choice.RefuseEventHandler
import app.consent.choice.RefuseSecuredPaymentViewModel
import app.data.repository.FormsDataRepository
import app.datastore2.DataStoreHolder
import app.events.EventCollector
import app.flowmap.FlowMapper
import app.formmapping.FormsStructures
import app.holder.ValueHolder
import app.pridevo.TalviViaActiveFields
import app.numberplate.HashCombiner
import app.observer.FlowObserver
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.preferences.PreferenceStores
import app.proposal.success.ProposalEventsViewModel
import app.proposal.success.ProposeSuccessDismissSuspend
import app.proposal.success.ProposeSuccessMarker
import app.remote2.CompositeGateway
import app.repository.DataRepository
import app.resume.ResumeLoadError
import app.layout5.ResumeLoaded
import app.resume.ResumeLoading
import app.resume.ResumeUnavailable
import app.layout5.ResumeViewModel
import app.resume.data.ResumeEmpty
import app.resume.data.ResumeError
import app.applications.ResumeSuccess
import app.scoped.ScopedSuspendLambda
import app.sync2.PreferenceStore
import app.ui.compose15.ObsaDexViewModel
import app.ui.support.DateFormatUtils
import app.flowmap.DispatchingSuspendLambda
import app.worker.ScopedWorker
import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.PhotoFragment
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Runs one of several coroutine bodies, selected by [caseIndex], against [target].
 */
class SuspendTask(
    val caseIndex: Int,
    val target: Any?
) {
    
    /**
     * The result is whatever the chosen branch's last expression yields: Unit for most branches,
     * the fetch result in branch 5, and a map lookup function in branches 17 and 18.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as ProposeSecuredPaymentFragment
            // receiveAsFlow turns the channel into a flow, and collectLatest cancels the handler
            // still running for an earlier event as soon as a newer one arrives. This call
            // suspends until the channel closes or the coroutine is cancelled.
            fragment.viewModel.events.receiveAsFlow().collectLatest(ProposalEventAction(fragment, null, 1))
        }

        1 -> {
            val worker = target as ScopedWorker
            // The lambda runs inside a child scope, so this branch only returns after every
            // coroutine launched in that scope has finished.
            coroutineScope(ScopedSuspendLambda(22, null, worker))
            Unit
        }

        2 -> {
            val observer = target as FlowObserver
            val flow = observer.source.changes()
            val parameters = ValueHolder()
            // The ValueHolder is created fresh on each run and passed into the collector, so no
            // state carries over between runs.
            flow.collect(CollectorLambda(19, parameters, observer))
            Unit
        }

        3 -> {
            val fragment = target as RefuseSecuredPaymentFragment
            fragment.viewModel.events.receiveAsFlow().collectLatest(RefuseEventHandler(fragment, null, 1))
        }

        // send suspends if the channel has no room, so this branch can wait until a collector such
        // as the one in branch 3 takes the event.
        4 -> (target as RefuseSecuredPaymentViewModel).events.send(ConsentChoiceFirst)
        5 -> (target as SavedCardViewModel).dispatcher.fetchLastStoredCard()
        6 -> {
            (target as AccountBlockedViewModel).navigationHolder.refreshSession()
            Unit
        }
        7 -> {
            val fragment = target as ProposeSecuredPaymentSuccessFragment
            val viewModel = fragment.viewModel
            viewModel.events.receiveAsFlow().collectLatest(ProposeSuccessDismissSuspend(fragment, null, 1))
        }

        8 -> (target as ProposalEventsViewModel).events.send(ProposeSuccessMarker)
        9 -> {
            val dataStore = (target as TypedHolder).value as PreferenceStore
            PreferenceStores.edit(dataStore, DispatchingSuspendLambda(2, 21, null))
            Unit
        }

        10 -> {
            val viewModel = target as CardSelectionViewModel
            val paymentMethod = viewModel.events
            val fallbackValue = viewModel.cardId
            // A null card id is rejected here before navigating; the message follows the wording
            // used by Kotlin's requireNotNull.
            val id = fallbackValue.state.value
                ?: throw IllegalArgumentException("Required value was null.")
            // The stored id is cast to String, so a non-string value fails with a
            // ClassCastException instead of being sent.
            paymentMethod.send(CartNavigation(id as String))
        }

        11 -> {
            val viewModel = target as AdViewGalleryViewModel
            val entry = viewModel.adProvider as AdViewDynamicStoreHolder
            // The ad provider must be an AdViewDynamicStoreHolder; otherwise the cast fails before
            // collection starts.
            entry.adFlow.collect(FlowMapper(27, viewModel))
        }

        12 -> {
            val model = target as SponsoredSectionMapViewModel
            // initialize is awaited before events are collected, so anything it sets up is in
            // place before the first event is handled.
            model.initialize()
            model.events.collect(EventCollector(24, model))
        }

        13 -> {
            val viewModel = target as AdsViewModel
            val user = viewModel.getUserUseCase()
            // Only users whose activity sector is PROPERTY go on to fetch the active fields; every
            // other sector ends the branch at once with Unit.
            if (user.proActivitySector != ItemCategory.PROPERTY) {
                Unit
            } else {
                val config = viewModel.configProvider
                val result = (config.source as CompositeGateway).fetchTalviViaActiveFields()
                // A Failure is ignored without any signal, while a Success passes the edit flag
                // and the model's showError into HashCombiner.combine.
                when (result) {
                    is Failure -> Unit
                    is Success -> HashCombiner.combine((result.value as TalviViaActiveFields).canEditTalviViaFields, viewModel.showError, null)
                }
                Unit
            }
        }

        14 -> {
            val fragment = target as PhotoFragment
            val viewModel = fragment.viewModel
            viewModel.eventFlow.collect(EventCollector(27, fragment))
        }

        15 -> {
            val dataStore = (target as DataStoreHolder).dataStore
            PreferenceStores.edit(dataStore, DispatchingSuspendLambda(2, 23, null))
            Unit
        }

        16 -> {
            val dispatcher = (target as TokenManager).dispatcher
            // The TokenManager's dispatcher is handed to branch 15, which casts it to
            // DataStoreHolder and edits its data store, so the dispatcher must be of that type.
            coroutineScope { SuspendTask(15, dispatcher).run() }
            Unit
        }

        17 -> {
            val repository = (target as ObsaDexViewModel).repository as FormsDataRepository
            // getOrThrow rethrows a failed fetch, so the caller receives the exception instead of
            // an empty lookup.
            val categories = repository.fetch().getOrThrow()
            val map = categories.lookup.value
            // A bound reference to the map's get is returned, so the caller looks keys up later
            // against this particular map, and a missing key yields null.
            map::get
        }

        18 -> {
            val repository = (target as RepositoryDelegate).delegate as DataRepository
            val structure = repository.fetch().getOrThrow()
            val map = FormsStructures.toMap(structure)
            // As in branch 17, the parsed structure is turned into a map and its get function is
            // returned as the lookup.
            map::get
        }

        19 -> {
            val activity = target as BookingReservationActivity
            val viewModel = activity.viewModel
            viewModel.events.collect(StateCollector(1, activity))
        }

        20 -> {
            val viewModel = target as AdViewEquipmentsViewModel
            val holder = viewModel.adViewDynamicStore as AdViewDynamicStoreHolder
            holder.adFlow.collect(StateCollector(0, viewModel))
        }

        21 -> {
            val viewModel = target as CancellationReasonsNextFlowViewModel
            val flowState = viewModel.flowState

            // Each compareAndSet loop rereads the current value and retries until its own write
            // succeeds, so an update made concurrently by another writer is never silently
            // overwritten.
            while (true) {
                val previous = flowState.value
                if (flowState.compareAndSet(previous, CancellationReasonsLoading)) break
            }

            // The state is already Loading before this fetch starts, so observers see the load
            // begin even if the fetch suspends for a long time.
            val result = viewModel.repository.fetchData()
            if (result.isSuccess) {
                while (true) {
                    val previous = flowState.value
                    if (flowState.compareAndSet(previous, CancellationReasonsLoaded)) break
                }
            }

            // This check is separate from the success check above, so a result that carries an
            // exception moves the state to CancellationReasonsFailed.
            if (result.exceptionOrNull() != null) {
                while (true) {
                    val previous = flowState.value
                    if (flowState.compareAndSet(previous, CancellationReasonsFailed)) break
                }
            }

            Unit
        }

        22 -> {
            val model = target as DrasaNixViewModel
            DrasaNixViewModel.applyCurrentLocation(model)
            Unit
        }

        else -> {
            // Every caseIndex not matched above, including negative values and anything above 22,
            // reaches this branch and needs a ResumeViewModel target.
            val viewModel = target as ResumeViewModel
            val resultState = viewModel.resultState
            // Loading is published before the fetch so the UI can show progress while fetchSeller
            // suspends.
            resultState.value = ResumeLoading
            when (val result = viewModel.sellerRepository.fetchSeller()) {
                is ResumeError -> {
                    val unavailable = ResumeUnavailable(ResumeLoadError)
                    // A repository error maps to Unavailable carrying ResumeLoadError, while an
                    // empty result below maps to Unavailable carrying null, which keeps the two
                    // cases apart for observers.
                    resultState.value = unavailable
                }

                is ResumeEmpty -> {
                    val unavailable = ResumeUnavailable(null)
                    resultState.value = unavailable
                }

                is ResumeSuccess -> {
                    val resume = result.resume
                    val uploadDate = DateFormatUtils.formatDate(3, resume.uploadedAt)
                    val name = resume.name
                    // The loaded state carries the resume id, the upload date already formatted to
                    // text, the name and the PDF URL, in the constructor's positional order.
                    val loaded = ResumeLoaded(resume.id, uploadDate, name, resume.pdfUrl)
                    resultState.value = loaded
                }
            }

            Unit
        }
    }
}

/*
 * Packs many unrelated callbacks into one Function1 object: the integer kind picks a branch,
 * target is the fixed receiver that branch acts on, and the invoke argument is the value the
 * caller supplies. The branches handle back presses that pop, navigate or finish, build view
 * models from injected components, forward UI events, render collection and map elements as text,
 * prune stored daily-usage preferences, and deliver activity results. Each branch casts target and
 * p1 to the types it expects, so pairing a kind with the wrong objects throws a ClassCastException
 * only when the callback fires. The object holds no mutable state of its own.
 */
package app.callbacks3

import activityresults.ResultEvent
import adviewautoviza.AdViewJalnodorViewModel
import adviewawareness.AdViewAwarenessViewModel
import adviewtransports.AdViewTransportsViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import autovizareport.GetJalnodorReportUseCase
import autovizatracking.JalnodorTracker
import bookmarksplaceholder.ShowSavedSearchListing
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import dailyusage.DailyUsageStore
import di.AdPicturesViewModelFactory
import di.JalnodorViewModelFactory
import di.AwarenessViewModelFactory
import di.TransportsViewModelFactory
import di.ViewModelComponentImpl
import embeddedviews.EmbeddedViewFactory
import eventhandlers.EventForwarder
import featureflags.SavedSearchFeatures
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.features.braladex.AccountUpdateCallback
import fr.ixvator.features.adview.verticals.common.transports.AdViewTransportsFragment
import fr.ixvator.features.adview.verticals.holidays.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.renvelio.ItemCoordinates
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersFragment
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.PaymentConfirmationBdcFragment
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.search.SearchActivityResult
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.survey.ui.SurveyActivity
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdPicturesViewModel
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import gains.GainsViewModel
import gains.NoGainEvent
import gains.TotalGainEvent
import kotlinx.coroutines.launch
import locationfilter.LocationFilterViewModel
import locationuimodels.AroundMeUiModel
import locationuimodels.AskLocationUiModel
import locationuimodels.LocationUiModel
import locationuimodels.NoLocationUiModel
import locationuimodels.SelectedLocationUiModel
import loginorigin.LoginOrigin
import losses.LossesViewModel
import losses.NoLossState
import losses.TotalLossState
import mapsearchclicks.StoreClickReference
import particularneeds.ParticularNeedCallback
import paymentconfirmationevents.BackPressed
import paymentconfirmationevents.SplitPaymentOrderReceived
import paymentconfirmationvm.PaymentConfirmationViewModel
import resultactions.ResultAction
import resultactions.ResultActionHandler
import savedsearch.EditSavedSearch
import savedsearch.FiltersValidated
import savedsearch.OpenSavedSearchListing
import savedsearch.OpenSearch
import savedsearch.RequestLogin
import savedsearch.SavedSearchEvent
import savedsearch.ShowMaps
import savedsearch.ShowMessage
import searchinput.SearchActivityInput
import searchresults.SearchResultsViewModel
import selectableitems.SelectableItem
import uievents.ForwardedEvent

/**
 * Both fields are fixed at construction. A null target works only in branches that cast to a
 * nullable type, as kind 5 does; any other branch throws on its cast.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Runs the branch for kind and returns its value: Unit for side-effect branches, a new object
     * for the factory branches, a Boolean, a String or a View for some, and null for kind 9. Any
     * kind outside 0 to 28 falls into the result-action branch at the end.
     */
    @Suppress("ComplexMethod", "LongMethod", "UNCHECKED_CAST", "CyclomaticComplexMethod")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Back press in the activity. The checks run in order: no fragments, then a back stack
            // deeper than one, then closing the screen.
            0 -> {
                val activity = target as DralaTraSpaceActivity
                val callback = p1 as OnBackPressedCallback
                with(activity) {
                    val currentFragments = supportFragmentManager.fragments
                    when {
                        // The callback is disabled before the press is dispatched again, so the
                        // press goes to the next enabled handler or to default handling. If it
                        // stayed enabled, the dispatcher would call this same callback again.
                        currentFragments.isEmpty() -> {
                            callback.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }

                        // With exactly one entry this case is skipped and the activity finishes,
                        // so the last fragment is never popped into an empty container.
                        supportFragmentManager.backStackEntryCount > 1 -> {
                            supportFragmentManager.popBackStack()
                        }

                        else -> {
                            // The origin extra is mandatory here, and opening the activity without
                            // it makes the back press throw.
                            val origin = IntentCompat.getParcelableExtra(intent, "intent_key:origin", Origin::class.java)
                                ?: throw IllegalStateException("intent_key:origin parcelable value is required but not present in the Intent's extras.")
                            when (origin) {
                                // A result is set only for the bottom-sheet origin: true gives
                                // RESULT_OK and false gives RESULT_CANCELED. Null sets nothing, so
                                // the activity's default result code applies.
                                Origin.BOTTOM_SHEET -> {
                                    when (viewModel.value.warrantyState.value) {
                                        true -> setResult(Activity.RESULT_OK)
                                        false -> setResult(Activity.RESULT_CANCELED)
                                        null -> Unit
                                    }
                                }

                                else -> Unit
                            }

                            // Runs for every origin once the back stack cannot be popped further.
                            finish()
                        }
                    }
                }
                Unit
            }

            // Builds the transports view model from the fragment's store, a use case taken from
            // the view-model component and a mapper and repository from the singleton component.
            // The component must be ViewModelComponentImpl, or the cast throws.
            1 -> {
                val fragment = target as AdViewTransportsFragment
                val factory = p1 as TransportsViewModelFactory
                val store = fragment.adViewDynamicStore
                val holder = factory.holder
                val useCase = (holder.viewModelComponent as ViewModelComponentImpl).transportsUseCase()
                val singleton = holder.singletonComponent
                val mapper = singleton.transportsMapper()
                val repository = singleton.transportsRepository()
                AdViewTransportsViewModel(store, useCase, mapper, repository)
            }

            // Each call creates a new report use case and tracker, and takes a new analytics
            // provider instance from get().
            2 -> {
                val fragment = target as AdViewJalnodorComposeFragment
                val factory = p1 as JalnodorViewModelFactory
                val store = fragment.adViewDynamicStore
                val singleton = factory.holder.singletonComponent
                val reportUseCase = GetJalnodorReportUseCase(singleton.jalnodorRepository())
                val tracker = JalnodorTracker(singleton.jalnodorAnalyticsProvider.get())
                val dispatchers = singleton.dispatchers()
                AdViewJalnodorViewModel(store, reportUseCase, tracker, dispatchers)
            }

            // The callback argument is only cast. navigateBack runs in a coroutine on
            // viewModelScope, so it is cancelled if the view model is cleared first.
            3 -> {
                val fragment = target as PayoutConfirmationFragment
                p1 as OnBackPressedCallback
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.navigateBack()
                }
                Unit
            }

            4 -> {
                (target as EventForwarder).invoke(p1 as ForwardedEvent)
                Unit
            }

            // Selection predicate that matches on id alone. With a null target the comparison is
            // against null, so it is true only when the item's id is also null.
            5 -> {
                val current = target as SelectableItem?
                val item = p1 as SelectableItem
                when {
                    item.id == current?.id -> true
                    else -> false
                }
            }

            // Records the similar-offers click first, then opens the multi-apply screen seeded
            // with the given ad id string.
            6 -> {
                val activity = target as PelveTiaSpaceActivity
                val s = p1 as String
                activity.viewModel.value.tracker.trackClick("job-my_applications-similar_offers", "similar_offers")
                // Reading the lateinit navigator fails fast when it was not injected
                activity.multiApplyNavigator
                val caller = ZalroRenCaller.JOB_DISCOVERY
                val intent = Intent(activity, JobMultiApplyActivity::class.java).apply {
                    putExtra("initial_ad_id_extra", s)
                    // The cast selects the Parcelable overload of putExtra, so the caller is read
                    // back as a Parcelable extra.
                    putExtra("job_application_caller_extra", caller as Parcelable)
                }
                activity.startActivity(intent)
                Unit
            }

            7 -> {
                // The store opens on the information tab. The reference's receiver must be a
                // MapSearchViewModel.
                val reference = target as StoreClickReference
                val storeId = p1 as String
                (reference.receiver as MapSearchViewModel).openStore(storeId, InitialTab.INFORMATION)
                Unit
            }

            // Same back-press pattern as kind 3, but the view model is read through value.
            8 -> {
                val fragment = target as PayoutDoneFragment
                p1 as OnBackPressedCallback
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch {
                    viewModel.navigateBack()
                }
                Unit
            }

            // Edit transform for the daily-usage preferences. Every Set-valued entry that contains
            // today's formatted day is reduced to just that day, other Set entries are removed,
            // and the number kept becomes the count. Example: three set entries, two of which
            // contain today, end as two entries holding only today and a count of 2. Entries whose
            // value is not a Set, such as the count itself, are skipped.
            9 -> {
                val store = target as DailyUsageStore
                val preferences = p1 as MutablePreferences
                val countKey = DailyUsageStore.COUNT_KEY
                var count = 0L
                preferences.asMap().entries.forEach { entry ->
                    if (entry.value !is Set<*>) return@forEach
                    val key = entry.key as Preferences.Key<Set<String>>
                    val dates = entry.value as Set<*>
                    val currentDate = store.formatDay(System.currentTimeMillis())
                    if (dates.contains(currentDate)) {
                        preferences[key] = setOf(currentDate)
                        count += 1
                    } else {
                        preferences.remove(key)
                    }
                }
                // A count of zero removes the key instead of storing 0.
                if (count == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = count
                }
                // The transform returns null; its effect is the edits made to the preferences.
                null
            }

            10 -> {
                // A known total posts TotalGainEvent with that number, and null posts NoGainEvent.
                val viewModel = target as GainsViewModel
                val integer = p1 as Int?
                val eventChannel = viewModel.eventChannel
                when {
                    integer != null -> eventChannel.value = TotalGainEvent(integer)
                    else -> eventChannel.value = NoGainEvent
                }
                Unit
            }

            11 -> {
                // Same back-press pattern as kinds 3 and 8.
                val fragment = target as SoldaRioPayoutModalFragment
                p1 as OnBackPressedCallback
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch {
                    viewModel.navigateBack()
                }
                Unit
            }

            12 -> {
                // Copies the four media fields from the state into a new pictures view model,
                // together with the saved-state handle of the view-model component.
                val state = target as AdMediaState
                val factory = p1 as AdPicturesViewModelFactory
                val pictures = state.pictures
                val virtualVisitUrl = state.virtualVisitUrl
                val iframe = state.iframe
                val position = state.selectedPicturePosition
                val savedStateHandle = (factory.holder.viewModelComponent as ViewModelComponentImpl).savedStateHandle
                AdPicturesViewModel(savedStateHandle, pictures, virtualVisitUrl, iframe, position)
            }

            13 -> {
                // Returns the factory's single view after detaching it from any previous parent.
                // Android throws when a view that still has a parent is added to another
                // ViewGroup. The Context argument is only cast.
                val factory = target as EmbeddedViewFactory
                p1 as Context
                val view = factory.view
                val parent = view.parent
                when (parent) {
                    is ViewGroup -> parent.removeView(view)
                    else -> Unit
                }
                view
            }

            // Renders one element for a collection's text form. A collection that contains itself
            // prints "(this Collection)" instead of recursing forever, and a null element prints
            // "null".
            14 -> {
                when {
                    p1 === target as AbstractCollection<*> -> "(this Collection)"
                    else -> p1.toString()
                }
            }

            // Renders one map entry as key=value, with the same self-reference guard on each side.
            // Example: a map holding itself under key "a" renders that entry as "a=(this Map)".
            15 -> {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val k = entry.key
                val v = entry.value
                StringBuilder()
                    .append(if (k === map) "(this Map)" else k.toString())
                    .append('=')
                    .append(if (v === map) "(this Map)" else v.toString())
                    .toString()
            }

            16 -> {
                // A known total sets TotalLossState with that number, and null sets NoLossState.
                val viewModel = target as LossesViewModel
                val integer = p1 as Int?
                val uiState = viewModel.uiState
                when {
                    integer != null -> uiState.value = TotalLossState(integer)
                    else -> uiState.value = NoLossState
                }
                Unit
            }

            17 -> {
                // The Boolean argument is ignored, and every call runs the target.
                val x = target as ItemCoordinates
                p1 as Boolean
                x.invoke()
                Unit
            }

            18 -> {
                // Unlike the payout screens, the back press becomes a BackPressed event sent to
                // the view model instead of a direct navigateBack call.
                val fragment = target as PaymentConfirmationFragment
                p1 as OnBackPressedCallback
                (fragment.viewModel.value as PaymentConfirmationViewModel).sendEvent(BackPressed)
                Unit
            }

            19 -> {
                // Same back-press pattern as kinds 3, 8 and 11.
                val fragment = target as KycPendingPayoutModalFragment
                p1 as OnBackPressedCallback
                val viewModel = fragment.viewModel.value
                viewModel.viewModelScope.launch {
                    viewModel.navigateBack()
                }
                Unit
            }

            20 -> {
                val callback = target as ParticularNeedCallback
                val b1 = p1 as Boolean
                callback.invoke(b1)
                Unit
            }

            21 -> {
                // NoLocationUiModel does nothing. Each other choice starts its own coroutine on
                // viewModelScope, so repeated taps can run overlapping handlers.
                val viewModel = target as LocationFilterViewModel
                val locationUiModel = p1 as LocationUiModel
                when (locationUiModel) {
                    NoLocationUiModel -> Unit
                    AroundMeUiModel -> {
                        viewModel.viewModelScope.launch {
                            viewModel.onAroundMeSelected()
                        }
                    }

                    is AskLocationUiModel -> {
                        viewModel.viewModelScope.launch {
                            viewModel.onAskLocationSelected()
                        }
                    }

                    is SelectedLocationUiModel -> {
                        val location = locationUiModel.location
                        // The location is read from the model before launching, and the coroutine
                        // uses that value.
                        viewModel.viewModelScope.launch { viewModel.onLocationSelected(location) }
                    }
                }
                Unit
            }

            22 -> {
                // The factory argument is only cast; the view model needs just the fragment's
                // store.
                val fragment = target as AdViewAwarenessFragment
                p1 as AwarenessViewModelFactory
                val store = fragment.adViewDynamicStore
                AdViewAwarenessViewModel(store)
            }

            23 -> {
                // Returns the validated filters to the calling activity. No query gives a New
                // result, and an existing query gives an Edit result that carries it. Either way
                // the activity finishes with RESULT_OK.
                val fragment = target as SavedSearchFiltersFragment
                val filters = p1 as FiltersValidated
                val requestModel = filters.requestModel
                val query = filters.query
                with(fragment) {
                    // Reading the lateinit navigator fails fast when it was not injected
                    searchActivityNavigator
                    val result: SearchActivityResult = when {
                        query == null -> SearchActivityResult.New(requestModel)
                        else -> SearchActivityResult.Edit(requestModel, query)
                    }
                    // The caller reads the result under the "result" extra key.
                    val data = Intent().putExtra("result", result)
                    requireActivity().setResult(Activity.RESULT_OK, data)
                    requireActivity().finish()
                }
                Unit
            }

            24 -> {
                // Routes each saved-search event to a launcher, a navigation event or a dialog
                // owned by the fragment.
                val fragment = target as SavedSearchesFragment
                val event = p1 as SavedSearchEvent
                when (event) {
                    is OpenSearch -> {
                        val searchRequestId = event.searchRequestId
                        // Passing null for the saved-search id opens the search rather than
                        // editing it.
                        fragment.searchActivityLauncher.launch(
                            SearchActivityInput(
                                SearchTarget.SAVED_SEARCH,
                                SearchCaller.BOOKMARK,
                                searchRequestId,
                                null,
                            ),
                            null,
                        )
                    }

                    is EditSavedSearch -> {
                        val searchRequestId = event.searchRequestId
                        val savedSearchId = event.savedSearchId
                        // Passing both ids opens the search in edit mode for that saved search.
                        fragment.searchActivityLauncher.launch(
                            SearchActivityInput(
                                SearchTarget.SAVED_SEARCH,
                                SearchCaller.BOOKMARK,
                                searchRequestId,
                                savedSearchId,
                            ),
                            null,
                        )
                    }

                    is OpenSavedSearchListing -> {
                        // Navigation happens only when both the bookmarks listener and its
                        // placeholder listener are set. If either is null the event is dropped.
                        val bookmarksFragment = fragment.savedSearchListener

                        if (bookmarksFragment != null) {
                            val searchRequestId = event.searchRequestId
                            val searchedAtDate = event.searchedAtDate

                            val placeholderFragment = (bookmarksFragment as BookmarksFragment).placeholderListener
                            if (placeholderFragment != null) {
                                (placeholderFragment as BookmarksPlaceholderFragment).viewModel.value.navigationEvent.value =
                                    ShowSavedSearchListing(
                                        searchRequestId,
                                        SearchRequest.ListingSource.SAVED_SEARCH,
                                        searchedAtDate,
                                    )
                            }
                        }
                    }

                    // Login is launched with the bookmarks origin.
                    RequestLogin -> {
                        fragment.loginLauncher.launch(LoginArgsHolder(LoginOrigin.BOOKMARKS), null)
                    }

                    is ShowMessage -> {
                        // The dialog is shown only when the feature flag is on. The tag lookup
                        // stops a second copy from stacking when the event repeats while one is
                        // still showing.
                        when (SavedSearchFeatures.MESSAGE_DIALOG.isEnabled()) {
                            true -> {
                                val messageId = event.messageId
                                val fm = fragment.childFragmentManager
                                val tag = "message_dialog_fragment"
                                if (fm.findFragmentByTag(tag) == null) {
                                    val message = fragment.getString(messageId)
                                    MessageDialogFragment().apply {
                                        arguments = bundleOf("message" to message)
                                    }.show(fm, tag)
                                }
                            }

                            false -> Unit
                        }
                    }

                    is ShowMaps -> {
                        // The event's own request is passed to the map search launcher unchanged.
                        fragment.mapSearchActivityLauncher.launch(event.request, null)
                    }
                }
                Unit
            }

            25 -> {
                // The order payload is only cast. The view model receives
                // SplitPaymentOrderReceived without the order.
                val fragment = target as PaymentConfirmationBdcFragment
                p1 as SplitPaymentOrder
                (fragment.viewModel.value as PaymentConfirmationViewModel).let { vm ->
                    vm.sendEvent(SplitPaymentOrderReceived)
                }
                Unit
            }

            26 -> {
                // Maps the view model's current search request for the given listing type and
                // returns the mapped value.
                val viewModel = target as SearchResultsViewModel
                val type = p1 as ListingType
                viewModel.listingUiMapper.map(viewModel.searchRequest(), type)
            }

            27 -> {
                // Every back press ends the survey with RESULT_OK, so the caller cannot tell it
                // from completion by result code.
                val activity = target as SurveyActivity
                val callback = p1 as OnBackPressedCallback
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                Unit
            }

            28 -> {
                // A missing result Intent or a missing extra both report false.
                val callback = target as AccountUpdateCallback
                val result = p1 as ActivityResult
                callback.onAccountUpdated(
                    result.data?.getBooleanExtra(
                        "hasAccountBeenUpdated",
                        false
                    ) ?: false,
                )
                Unit
            }

            else -> {
                // Fallback for every kind not matched above: wraps the event in a ResultAction and
                // passes it to the handler.
                val handler = target as ResultActionHandler
                val event = p1 as ResultEvent
                handler.invoke(ResultAction(event))
                Unit
            }
        }
    }
}

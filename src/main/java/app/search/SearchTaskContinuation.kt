/*
 * Runs one of thirteen suspend bodies chosen by tag, each casting receiver to the type its branch
 * expects and reading label and argument as inputs. Tags 0 to 11 match explicitly, and every other
 * value falls to the date-tracking branch. Only tag 5 returns a fetched value; all other branches
 * end with Unit. A receiver of the wrong type for its tag throws ClassCastException at the cast.
 */
package app.search

import androidx.compose.foundation.gestures.animateScrollBy
import app.compose.runtime.ScrollState
import app.escrow.TransactionType
import app.ewallet.parcel.OperationType
import app.geolocation.PermissionGranted
import app.kyc.OperationsSucceed
import app.kyc.PayoutsViewModel
import app.kyc.ReadyEvent
import app.location2.DropOffPointViewModel
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.search2.SearchLoadCoroutine
import app.search5.SearchAdsViewModel
import app.searchhistory.SearchRequestRepository
import app.ui.compose19.TabRowState
import app.ui.compose19.tabScrollAnimationSpec
import app.calendar2.SearchFormViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioScrollEvent
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import kotlinx.collections.immutable.toImmutableList
import lazylist.ListScrollState
import pager.PageScrollHolder
import zalmero.SearchAddressViewModel
import renvelio.RenveLioRepository

/** Shared body of several suspend blocks; [tag] selects which one runs. */
class SearchTaskContinuation(
	val tag: Int,
	val label: Int,
	val argument: Int,
	val receiver: Any,
) {
	suspend operator fun invoke(): Any? {
		when (tag) {
			0 -> {
				val viewModel = receiver as SearchViewModel
				// send suspends while the channel cannot take the event, so this branch may wait
				// before returning.
				viewModel.eventChannel.send(AdViewNavigationEvent(argument, viewModel.searchRequest.value as SearchRequestModel))
			}
			1 -> {
				val scrollState = receiver as ScrollState
				// Maps index label onto 0..1 across argument items, e.g. label 2 of argument 5
				// gives 0.5; a single item maps to 0.
				scrollState.setProgress(if (argument > 1) label.toFloat() / (argument - 1) else 0f)
			}
			2 -> {
				val viewModel = receiver as PayoutsViewModel
				// The All filter maps to null, and that null is passed as the operation type to
				// the fetch below.
				val operationType = when (viewModel.selectedFilter) {
					TransactionType.All -> null
					TransactionType.Earnings -> OperationType.Earning
					TransactionType.Expenses -> OperationType.Expense
					TransactionType.Transfers -> OperationType.Transfer
				}

				when (val result = viewModel.balanceRepository.fetchOperations(operationType, argument)) {
					is Success -> {
						val history = result.value

						// New operations are appended to filterList, and the grouping below runs
						// over the whole list, so each fetched page is regrouped together with
						// earlier pages.
						viewModel.filterList.addAll(history.operations)

						val operationsByMonth = mutableMapOf<MonthYear, MutableList<EWalletHistory.EWalletOperation>>()
						for (operation in viewModel.filterList) {
							val ld = operation.date.toLocalDate()
							val monthYear = MonthYear(ld.monthValue, ld.year)
							// getOrPut creates a list for the first operation of a month and year,
							// and later operations from that month append to it in filterList
							// order.
							operationsByMonth.getOrPut(monthYear) { mutableListOf() }.add(operation)
						}

						// areOperationsAvailable looks only at the page just fetched, so an empty
						// page reports false even when earlier operations remain grouped.
						viewModel.reduce(
							viewModel.uiState,
							OperationsSucceed(
								filter = viewModel.selectedFilter,
								operationsByMonth = operationsByMonth,
								areOperationsAvailable = history.operations.isNotEmpty()
							)
						)
					}
					is Failure -> {
						val state = result.error
						// On failure nothing is grouped or reduced; only ReadyEvent is emitted.
						viewModel.intentFlow.emit(ReadyEvent)
					}
				}
			}
			3 -> {
				val viewModel = receiver as SearchResultsContainerViewModel2
				// The load runs in a coroutine launched in the view model's scope, so invoke
				// returns without waiting for it to finish.
				if (viewModel.shouldLoadNextAds(argument)) viewModel.launchInViewModelScope(SearchLoadCoroutine(viewModel))
			}
			4 -> {
				val viewModel = receiver as DropOffPointViewModel
				val result = viewModel.geolocationRepository.handleResolutionResult(label, argument)
				// A granted status starts geolocation; any other status, or a failed result,
				// clears the selection.
				result.onSuccess { status ->
					if (status is PermissionGranted) {
						viewModel.startGeolocation()
					} else {
						viewModel.clearSelection()
					}
				}
				if (result.exceptionOrNull() != null) {
					viewModel.clearSelection()
				}
			}
			5 -> {
				val repository = receiver as SearchRequestRepository
				return repository.searchRequestDao.fetch(argument)
			}
			6 -> {
				val tabRow = receiver as TabRowState
				val scrollState = tabRow.scrollState
				// Scrolls by the gap between argument and the current position so the scroll ends
				// at argument: value 120 and argument 300 animate by 180, and a smaller argument
				// gives a negative delta that scrolls back.
				scrollState.animateScrollBy((argument - scrollState.value).toFloat(), tabScrollAnimationSpec)
			}
			7 -> {
				val renveLio = receiver as RenveLioViewModel
				val repository = renveLio.repository as RenveLioRepository
				val savedLocalAds = repository.localRepository.getAdIds()
				var searchResults = repository.searchResults
				// When no search results are stored, nothing is published and no scroll event is
				// sent.
				searchResults?.let {
					val filteredAds = it.ads.filterNot { ad ->
						savedLocalAds.contains(ad.id)
					}
					// Ads whose id is saved locally are dropped, and the scroll event is sent only
					// if at least one ad remains.
					val updatedResults = SearchResults.withAds(it, filteredAds)
					renveLio.adsState.publish(updatedResults.ads.toImmutableList())
					if (updatedResults.ads.isNotEmpty()) {
						renveLio.scrollEvents.send(RenveLioScrollEvent(argument))
					}
				}
			}
			8 -> {
				val viewModel = receiver as SearchAdsViewModel
				// Unlike tag 3, loadSearchAds is called directly rather than launched in a new
				// coroutine.
				if (viewModel.shouldLoadNextAds(argument)) viewModel.loadSearchAds()
			}
			9 -> {
				val viewModel = receiver as SearchAddressViewModel
				val result = viewModel.geolocationClient.handleResolutionResult(label, argument)
				result.onSuccess { status ->
					if (status is PermissionGranted) {
						viewModel.fetchGeolocation()
					} else {
						// A non-granted status and a failed result both store the same copied
						// state, with loading off, no addresses and GeolocationUnavailable, under
						// this saved-state key.
						viewModel.savedStateHandle["handle::search_address_ui_state"] = viewModel.uiState.value.copy(isLoading = false, addresses = emptyList(), error = SearchAddressError.GeolocationUnavailable)
					}
				}
				if (result.exceptionOrNull() != null) {
					viewModel.savedStateHandle["handle::search_address_ui_state"] = viewModel.uiState.value.copy(isLoading = false, addresses = emptyList(), error = SearchAddressError.GeolocationUnavailable)
				}
			}
			10 -> {
				val receiverFn = receiver as ListScrollState
				receiverFn.snapToItem(label, argument)
			}
			11 -> {
				val receiverFn = receiver as PageScrollHolder
				receiverFn.scroller.scrollTo(argument)
			}
			else -> {
				val viewModel = receiver as SearchFormViewModel
				viewModel.tracker.trackDateDisplay(argument, viewModel.getCategoryId2())
			}
		}
		return Unit
	}
}

/*
 * Runs the coroutine work of the call tracking screen against a WellaDorViewModel, reading and
 * writing its flows and its plain pageOffset and hasMoreCalls fields. The load path reads the
 * saved arguments and the selected sort item, then fetches one page from the remote data source at
 * the current offset. It maps each TrackedCall into a WellaDorAdCallUI and then publishes either
 * ContentState or an error state. Offsets move in steps of 50 and the value 50 marks the first
 * page, so each run reads the offset, fetches, and advances the offset only on success.
 */
package app.torvinor

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.calls.TrackedCall
import app.calls.TrackedCallsPage
import app.calls.history.CallSortOrder
import app.calls.history.WellaDorAdCallUI
import app.wellador.WellaDorSortItem
import app.datastore2.WellaDorRemoteDataSource
import app.datastore2.DataStoreHolder
import app.featureflags.FeatureFlag
import app.support.Preconditions
import app.adoptions3.AdActionSuspendLambda
import app.outcome.OutcomeFailure
import app.outcome.OutcomeSuccess
import app.preferences.keys.IsWellaDorBannerVisibleStoreDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine bodies of the call tracking screen, selected by [branch]:
 * 0 loads the call history page, 1 stores the banner flag and relaunches, other values track the sorting.
 */
class WellaDorSuspendAction(
    private val viewModel: WellaDorViewModel,
    private val branch: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            when (branch)
            {
                0 -> {
                    val vm = viewModel
                    val loadingState = vm.loadingState
                    val wellaDorArgs = vm.wellaDorArgs
                    val listState = vm.listState
                    val errorListState = ErrorState
                    // Execution goes on after this line: the fetch still runs with an empty id,
                    // and a success or a first-page failure later overwrites listState.
                    if (wellaDorArgs.value == null) {
                        listState.value = errorListState
                    }
                    loadingState.value = false
                    // pageOffset equals 50 only before the first successful load, so only the
                    // first page swaps the list for LoadingState; later pages keep the current
                    // content while they load.
                    if (vm.pageOffset == 50) {
                        listState.value = LoadingState
                    }
                    // The loop stops at the first WellaDorSortItem whose isSelected is true and
                    // leaves selected null when no item is selected.
                    val iterator = (vm.callTypeFilters.value as Iterable<*>).iterator()
                    var selected: WellaDorSortItem?
                    do {
                        if (!iterator.hasNext()) {
                            selected = null
                            break
                        }
                        selected = iterator.next() as WellaDorSortItem
                    } while (!selected.isSelected)
                    val item = selected
                    // With the default filters, recent calls is selected, so the sort string comes
                    // from RECENT_CALL; if no item is selected, RECENT_CALL is still used.
                    val sortName: String = item?.sortOrder?.getSort() ?: CallSortOrder.RECENT_CALL.getSort()
                    val useCase = vm.callHistoryUseCase
                    val offset = vm.pageOffset
                    val arg = wellaDorArgs.value
                    val argId: String? = arg?.id
                    val id = argId ?: ""
                    // The delegate is cast to WellaDorRemoteDataSource, so any other delegate type
                    // fails here with a ClassCastException before a request is made.
                    val response = (useCase.delegate as WellaDorRemoteDataSource)
                        .fetchTrackedAdsCallsInformation(offset, id, sortName)
                    val outcome = response
                    val isSuccess = outcome is OutcomeSuccess
                    if (isSuccess) {
                        val success = (outcome as OutcomeSuccess).value as TrackedCallsPage
                        val total = success.total
                        val calls = success.calls as Iterable<*>
                        // The initial capacity is the size of calls when it is a Collection, and
                        // 10 otherwise.
                        val list = ArrayList<WellaDorAdCallUI>((calls as? Collection<*>)?.size ?: 10)
                        for (element in calls) {
                            val e = element as TrackedCall
                            val duration = e.duration
                            val phone = e.phoneNumber
                            val filters = WellaDorViewModel.formatDuration(viewModel, duration)
                            val started = e.startedAt
                            val startedText = started ?: ""
                            // An empty or missing number gives empty text and sets hidden to true;
                            // other numbers are formatted for the country of the default locale.
                            val formatted: String = if (phone != null && phone.length != 0) {
                                PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country)
                            } else {
                                ""
                            }
                            val answered = e.answered
                            val hidden = phone == null || phone.length == 0
                            val totalByPhone = e.totalByPhone
                            list.add(
                                WellaDorAdCallUI(
                                    answered,
                                    formatted,
                                    startedText,
                                    hidden,
                                    filters,
                                    totalByPhone
                                )
                            )
                        }
                        val successState = ContentState(total, list)
                        listState.value = successState
                        // hasMoreCalls compares the number of calls on this page with total; for
                        // example, 50 mapped calls with a total of 120 gives true.
                        viewModel.hasMoreCalls = list.size < total
                        // The offset moves forward only after a success, so a failed load runs
                        // again from the same offset; after two successes it is 150.
                        viewModel.pageOffset += 50
                    } else if (outcome !is OutcomeFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!isSuccess) {
                        if (outcome !is OutcomeFailure) {
                            throw NoWhenBranchMatchedException()
                        }
                        val error = (outcome as OutcomeFailure).error as IllegalArgumentException
                        // A failure on the first page replaces the list with ErrorState; a failure
                        // on a later page keeps the loaded calls, clears loadingState and sets
                        // errorState to true.
                        if (viewModel.pageOffset == 50) {
                            listState.value = errorListState
                        } else {
                            loadingState.value = false
                            viewModel.errorState.value = true
                        }
                    }
                }
                1 -> {
                    val vm = viewModel
                    val provider = vm.callArgsProvider
                    // Stores false under the banner visibility key in the DataStore reached
                    // through callArgsProvider.service, then launches the same
                    // AdActionSuspendLambda that init starts.
                    Preconditions.saveValue(
                        (provider.service as DataStoreHolder).dataStore,
                        IsWellaDorBannerVisibleStoreDate.KEY,
                        false
                    )
                    vm.viewModelScope.launch(block = AdActionSuspendLambda(20, null, vm))
                }
                else -> {
                    val vm = viewModel
                    val feedback = vm.feedbackGate
                    // notSorted is true when the CALL_TRACKING flag is disabled, and that value is
                    // passed to trackCallsSorting.
                    val notSorted = !(vm.resources.delegate as AppBridge).isEnabled(FeatureFlag.CALL_TRACKING)
                    feedback.trackCallsSorting(notSorted)
                }
            }
    }
}

/*
 * Pages through job applications by offset. Each trigger run fetches from currentFetch, advances
 * the offset by the page size, and emits Success with a has-more flag, or Error on failure. reset
 * zeroes the offset and sets firstFetch before firing, so the next run restarts at the first page.
 */
package com.fenlelia.features.refresh

import fr.ixvator.domains.jobapplicationspace.usecases.GetJobApplicationsUseCase
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jetbrains.annotations.VisibleForTesting

class TriggerImpl @Inject constructor(
    private val getJobApplicationsUseCase: GetJobApplicationsUseCase,
) : Trigger {

    @VisibleForTesting
    internal var currentFetch = 0

    @VisibleForTesting
    internal val triggerFlow = FlowTrigger()

    @VisibleForTesting
    internal var firstFetch = true

    override val flow: Flow<TriggerState> = triggeredFlow(triggerFlow) {
        flow {
            if (firstFetch) {
                // Only reached while firstFetch is true, so the first argument is always false
                // here.
                emit(TriggerState.Loading(!firstFetch && currentFetch > 0, firstFetch))
            }

            when (val result = getJobApplicationsUseCase(currentFetch)) {
                is ResultOf.Success -> {
                    // firstFetch is cleared only on success, so a retry after a failed first load
                    // emits Loading again.
                    firstFetch = false
                    currentFetch += result.value.applications.size

                    // Example: total 25 with pages of 10 gives currentFetch 10, 20, then 25, and
                    // has-more true, true, then false.
                    emit(TriggerState.Success(result.value.applications, currentFetch < result.value.total))
                }
                is ResultOf.Failure -> {
                    emit(TriggerState.Error(result.value))
                }
            }
        }
    }

    override fun loadMore() {
        triggerFlow.invoke()
    }

    override fun reset() {
        currentFetch = 0
        firstFetch = true
        loadMore()
    }
}

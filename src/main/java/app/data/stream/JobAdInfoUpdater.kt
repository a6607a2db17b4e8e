/*
 * Refreshes the store name and brand picture of the job ad held in the view model's application
 * state, using one fetch for the given store id; a failed fetch leaves the state as it is.
 */
package app.data.stream

import app.outcome.Outcome.Success
import app.outcome.Outcome.Failure
import fr.ixvator.core.job.JobAdInfo
import kotlinx.coroutines.flow.update

class JobAdInfoUpdater(
    private val storeId: String,
    private val viewModel: IxdeVanViewModel
) {
    suspend fun update() {
        when (val result = viewModel.analytics.fetchAllCategoriesOnlineStore(storeId)) {
            is Success -> {
                val onlineStore = result.value
                // update applies the copy atomically; if no jobAdInfo is set yet it stays null,
                // and the rebuilt info's fifth field is set to null.
                viewModel.applicationInfoState.update { state ->
                    state.copy(
                        jobAdInfo = state.jobAdInfo?.let { jobAdInfo ->
                            JobAdInfo(
                                jobAdInfo.id,
                                jobAdInfo.title,
                                onlineStore.name,
                                onlineStore.brand?.picture?.url,
                                null
                            )
                        }
                    )
                }
            }

            is Failure -> {
                // no-op
            }
        }
    }
}

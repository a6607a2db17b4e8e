/*
 * Runs one of several view-model actions chosen by an integer code, as a coroutine body that the
 * view model launches or that launches further instances of itself. Codes 0 and 8 start a separate
 * job in viewModelScope that runs code 3, and keep that job in discountsDeferred. Codes 1, 4, 6, 8
 * and the fallback go through withButtonLoading, passing VelveLixEventHandler instances that carry
 * their own codes. The class holds only the view model and the code, and every action reads and
 * writes view-model members directly.
 */
package velvelix

import androidx.lifecycle.viewModelScope
import app.ads.grid.AdsGridEvent
import app.jaltevex.JalteVexData
import fr.ixvator.features.velvelix.model.BundleActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several bundle creation actions.
 * [kind] selects which action runs.
 */
class BundleActionCoroutine(
    private val viewModel: VelveLixViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any code outside 0 to 8 falls to the else branch, which calls withButtonLoading with its
        // default arguments.
        when (kind) {
            0 -> {
                // The job is launched in viewModelScope rather than in the given scope, and the
                // returned Job is stored in discountsDeferred.
                viewModel.discountsDeferred = viewModel.viewModelScope.launch(
                    block = BundleActionCoroutine(viewModel, 3),
                )
            }
            1 -> {
                // The flag passed is whether itemId is non-null.
                viewModel.withButtonLoading(viewModel.itemId != null, VelveLixEventHandler(viewModel, 0))
            }
            2 -> {
                viewModel.renveLioUseCase.emit(true)
            }
            3 -> {
                // If getUser returns null, this branch throws IllegalArgumentException, which
                // leaves the job that codes 0 and 8 launch.
                viewModel.velveLixRepository.repository.checkUserId(
                    viewModel.getUser() ?: throw IllegalArgumentException("Required value was null."),
                )
            }
            4 -> {
                viewModel.withButtonLoading(block = VelveLixEventHandler(viewModel, 2))
            }
            5 -> {
                // Loading is switched on before tracking and before any of the three outcomes is
                // chosen.
                viewModel.setButtonLoading(true)
                val type = viewModel.actionType
                val state = viewModel.uiState
                // This first event takes its edition flag from actionType. With exactly one
                // selected item, a second CTA event follows with isEdition false.
                viewModel.analyticsTracker.trackBundleCtaClick(
                    JalteVexData(
                        selectedItemCount = state.value.bottomBarState.selectedItemCount,
                        isSellerPro = viewModel.isSellerPro2(),
                        isEdition = type is BundleActionType.BundleEdition,
                    ),
                )
                // A single selected item is bought directly instead of creating or editing a bundle
                if (state.value.bottomBarState.selectedItemCount == 1) {
                    viewModel.buySingleItem()
                    viewModel.analyticsTracker.trackBundleCtaClick(
                        JalteVexData(
                            selectedItemCount = viewModel.uiState.value.bottomBarState.selectedItemCount,
                            isSellerPro = viewModel.isSellerPro2(),
                            isEdition = false,
                        ),
                    )
                } else if (type is BundleActionType.BundleEdition) {
                    // An edition also emits a save-click event after editBundle, reading
                    // selectedItemCount again from the current uiState.
                    viewModel.editBundle()
                    viewModel.analyticsTracker.trackBundleSaveClick(
                        JalteVexData(
                            selectedItemCount = viewModel.uiState.value.bottomBarState.selectedItemCount,
                            isSellerPro = viewModel.isSellerPro2(),
                            isEdition = true,
                        ),
                    )
                } else {
                    // A creation emits no event beyond the CTA click above.
                    viewModel.createBundle()
                }
            }
            6 -> {
                viewModel.withButtonLoading(false, VelveLixEventHandler(viewModel, 3))
                // Keyword results are tracked only when the search query holds a non-whitespace
                // character.
                if (!viewModel.searchRequestFlow.value.isBlank()) {
                    viewModel.analyticsTracker.trackKeywordResultsDisplay(
                        JalteVexData(isSellerPro = viewModel.isSellerPro2()),
                    )
                }
            }
            7 -> {
                viewModel.eventChannel.emit(AdsGridEvent.Refresh)
            }
            8 -> {
                viewModel.observeSavedIds()
                // Code 8 starts observing saved ids, then does the work of code 0 followed by the
                // work of code 1.
                viewModel.discountsDeferred = viewModel.viewModelScope.launch(
                    block = BundleActionCoroutine(viewModel, 3),
                )
                viewModel.withButtonLoading(viewModel.itemId != null, VelveLixEventHandler(viewModel, 0))
            }
            else -> {
                viewModel.withButtonLoading()
            }
        }
    }
}

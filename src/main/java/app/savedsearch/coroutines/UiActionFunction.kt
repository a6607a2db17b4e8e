/*
 * Packs several unrelated callbacks into one class. kind picks the behaviour, and payload and
 * index carry the captured values, which are cast to whatever that kind expects. A payload or
 * argument of the wrong type for the kind fails with ClassCastException. Kinds 2, 4 and 5 return a
 * computed value, and the others return Unit.
 */
package app.savedsearch.coroutines

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.graphic.DotGraphic
import depositphoto.DepositPhotoCoroutine
import depositphoto.DepositPhotoViewModel
import depositphotostate.DepositPhotoNavigation
import depositphotostate.DepositPhotoScreenState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel
import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import logging.LogReceivers
import kotlin.math.ceil

/*
按 kind 分派的多个 lambda 实现，index 与 payload 是各 lambda 捕获的值。
*/
class UiActionFunction(
    val index: Int,
    val payload: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the same instance with payload given first; only the order of the two arguments
     * changes.
     */
    constructor(payload: Any?, index: Int, kind: Int) : this(index, payload, kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val savedSearch = this.payload as SavedSearch
                val savedSearches = p1 as MutableList<SavedSearch>
                // Inserts at index and shifts later items down. index must lie in 0..size or add
                // throws IndexOutOfBoundsException.
                savedSearches.add(this.index, savedSearch)
                Unit
            }
            1 -> {
                val dotGraphic = this.payload as DotGraphic
                val lazyRow = p1 as LazyListScope
                // Emits index list items, each a 5 dp dot icon with no content description, so
                // index 4 shows four dots.
                lazyRow.items(this.index) {
                    Icon(dotGraphic, null, Modifier.size(5.dp))
                }
                Unit
            }
            2 -> {
                val pagerState = this.payload as PagerState
                val page = p1 as Int
                // Kotlin's % keeps the sign of the dividend: current page 4, page 2 and index 3
                // give 2, while page 6 gives -2. An index of 0 throws ArithmeticException.
                val offset = ((pagerState.currentPage - page) % this.index).toFloat()
                pagerState.currentPageOffsetFraction + offset
            }
            3 -> {
                val text = this.payload as String
                val semantics = p1 as SemanticsPropertyReceiver
                E1.w_2.e(semantics)
                // With index 2 and text "photos", the description reads "2 photos".
                semantics.contentDescription = "${this.index} $text"
                Unit
            }
            4 -> {
                val viewModel = this.payload as OpenReturnIncidentViewModel
                val success = p1 as IncidentInfoUiState.Success
                val information = (viewModel.stateHolder.state.value as IncidentInfoUiState.Success).incidentInformation
                // Rebuilds the reasons from the view model's current state, which must be Success,
                // and marks only the reason at position index as selected. An out-of-range index
                // leaves none selected.
                val reasons = (viewModel.stateHolder.state.value as IncidentInfoUiState.Success).incidentInformation.reasons
                    .mapIndexed { i, reason ->
                        IncidentReasonUi(reason.label, reason.key, i == this.index, reason.isEnabled)
                    }
                // Returns the argument state with the rebuilt information. purchaseId comes from
                // the view model state, not from the argument.
                success.copy(IncidentInformation(information.purchaseId, reasons))
            }
            5 -> {
                val viewModel = this.payload as DepositPhotoViewModel
                val state = p1 as DepositPhotoScreenState
                // getOrNull sends any out-of-range index, negative ones included, to the gallery
                // branch instead of throwing.
                val photo: DepositPhoto? = state.photos.getOrNull(this.index)
                val navigation = if (photo != null) {
                    // The launched coroutine is not awaited; the photo navigation is returned
                    // right away.
                    viewModel.viewModelScope.launch(block = DepositPhotoCoroutine(viewModel, 3))
                    DepositPhotoNavigation.ToPhoto(photo)
                } else {
                    val galleryTracker = viewModel.galleryTracker
                    val currentTimeMillis = System.currentTimeMillis()
                    (galleryTracker.e as LinkedHashMap<String, Long>).put("default_gallery", currentTimeMillis)
                    LogReceivers.current().logcat(LogPriority.DEBUG) {
                        "\ud83c\udfaf Gallery tracking STARTED for session: default_gallery at timestamp: $currentTimeMillis"
                    }
                    DepositPhotoNavigation.ToGallery
                }
                state.copy(navigation)
            }
            else -> {
                val items = this.payload as ImmutableList<*>
                val semantics = p1 as SemanticsPropertyReceiver
                // The row count is the item count divided by the column count, rounded up: 7 items
                // with index 3 give 3 rows of 3 columns, and an empty list gives 0 rows.
                semantics.collectionInfo = CollectionInfo(
                    ceil(items.size.toFloat() / this.index).toInt(),
                    this.index
                )
                Unit
            }
        }
    }
}

/*
 * Backs a screen that lists the parts a warranty covers and, for the MAXIMUM type only, the parts
 * it does not cover. onInit sends a tracking event chosen by the entry point, then writes both
 * lists into the SavedStateHandle. The screen observes them through the handle-backed LiveData
 * getters. onCloseClick emits a one-shot dismiss event. Factory builds the model from its injected
 * provider and tracker plus two properties the caller must assign first.
 */
package fr.ixvator.daltador.ui.warranty.pieces

import android.os.Parcelable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import fr.ixvator.daltador.ui.warranty.model.WarrantyPiece
import fr.ixvator.daltador.ui.warranty.provider.WarrantyPiecesProvider
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class WarrantyPiecesViewModel(
    private val handle: SavedStateHandle,
    private val warrantyType: Agreement.WarrantyType,
    private val provider: WarrantyPiecesProvider,
    private val tracker: P2PVehicleTracker,
    private val entryPoint: WarrantyPiecesEntryPoint
) : ViewModel() {

    private val _dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Each read asks the handle for the LiveData under this key, so observers see nothing until
     * onInit stores a list there.
     */
    val warrantedPieceListState: LiveData<List<WarrantyPiece>>
        get() = handle.getLiveData(STATE_WARRANTED_PIECES)

    val notWarrantedPieceListState: LiveData<NotWarrantedPieceListState>
        get() = handle.getLiveData(STATE_NOT_WARRANTED_PIECES)

    val dismissEvent: LiveData<Unit>
        get() = _dismissEvent

    /**
     * Each call sends the load event again and overwrites both stored states.
     */
    fun onInit() {
        when (entryPoint) {
            is WarrantyPiecesEntryPoint.Landing ->
                tracker.send(P2PVehicleTracker.Event.LANDING_WARRANTY_COVERED_PARTS_LOAD, agreement = null)
            is WarrantyPiecesEntryPoint.Selection ->
                tracker.send(
                    P2PVehicleTracker.Event.WARRANTY_COVERED_PARTS_LOAD,
                    adTrackingData = AdTrackingData(entryPoint.agreement, null),
                    agreement = entryPoint.agreement
                )
        }.exhaustive

        // Both branches pass the same type to the provider; the exhaustive when makes a newly
        // added warranty type fail to compile until it is handled here.
        handle[STATE_WARRANTED_PIECES] = when (warrantyType) {
            Agreement.WarrantyType.MAXIMUM -> provider.getWarrantedPieces(Agreement.WarrantyType.MAXIMUM)
            Agreement.WarrantyType.OPTIMUM -> provider.getWarrantedPieces(Agreement.WarrantyType.OPTIMUM)
        }.exhaustive

        // Example: OPTIMUM stores Hide, so no not-covered list is shown, while MAXIMUM stores Show
        // with the provider's not-covered parts.
        handle[STATE_NOT_WARRANTED_PIECES] = when (warrantyType) {
            Agreement.WarrantyType.MAXIMUM -> NotWarrantedPieceListState.Show(provider.getNotWarrantedPiecesForMaximum())
            Agreement.WarrantyType.OPTIMUM -> NotWarrantedPieceListState.Hide
        }.exhaustive
    }

    fun onCloseClick() {
        _dismissEvent.value = Unit
    }

    /**
     * Parcelable so that either state can be stored in the SavedStateHandle.
     */
    sealed class NotWarrantedPieceListState : Parcelable {
        @Parcelize object Hide : NotWarrantedPieceListState()
        @Parcelize data class Show(val pieces: List<WarrantyPiece>) : NotWarrantedPieceListState()
    }

    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val warrantyPiecesProvider: WarrantyPiecesProvider,
        private val tracker: P2PVehicleTracker
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * Both properties must be assigned before create runs, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var warrantyType: Agreement.WarrantyType
        lateinit var entryPoint: WarrantyPiecesEntryPoint

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            @Suppress("UNCHECKED_CAST") // we know it will be the correct type.
            return WarrantyPiecesViewModel(
                handle = handle,
                warrantyType = warrantyType,
                provider = warrantyPiecesProvider,
                tracker = tracker,
                entryPoint = entryPoint
            ) as T
        }
    }

    companion object {
        /**
         * Keys into the SavedStateHandle, shared by onInit's writes and the LiveData getters.
         */
        private const val STATE_WARRANTED_PIECES = "state:warranted_pieces"
        private const val STATE_NOT_WARRANTED_PIECES = "state:not_warranted_pieces"
    }
}

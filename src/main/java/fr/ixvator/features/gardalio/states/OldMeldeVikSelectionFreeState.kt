/*
 * Models the state of a free selection screen as one of two Parcelable shapes, so it can be saved
 * in a Bundle. Initialized holds the loaded selection and whether the sheet is expanded, and never
 * reports an upload in progress. Edited holds the same selection plus pending changes and an
 * upload flag, and always reports the sheet as expanded.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcelable
import annotations.ParcelableState
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.entities.OldMeldeVikSelectionDetailsFreeModel
import kotlinx.parcelize.Parcelize
import pricing.PriceRate

@ParcelableState
internal sealed interface OldMeldeVikSelectionFreeState : Parcelable {

    @Parcelize
    data class Initialized(
        override val selection: OldMeldeVikSelectionDetailsFreeModel,
        override val isSheetExpanded: Boolean
    ) : OldMeldeVikSelectionFreeState {
        override val isChangesUploadInProgress: Boolean
            get() = false
    }

    @Parcelize
    data class Edited(
        override val selection: OldMeldeVikSelectionDetailsFreeModel,
        val currentChanges: Changes,
        override val isChangesUploadInProgress: Boolean
    ) : OldMeldeVikSelectionFreeState {
        override val isSheetExpanded: Boolean
            get() = true

        @Parcelize
        data class Changes(
            val lastKnownIsAvailable: Boolean,
            val lastKnownPriceRate: PriceRate,
            val lastKnownPriceValues: Map<PriceRate, PriceValue>
        ) : Parcelable {

            @Parcelize
            data class PriceValue(
                val value: Price?,
                val isError: Boolean
            ) : Parcelable
        }
    }

    val isSheetExpanded: Boolean
    val isChangesUploadInProgress: Boolean
    val selection: OldMeldeVikSelectionDetailsFreeModel
}

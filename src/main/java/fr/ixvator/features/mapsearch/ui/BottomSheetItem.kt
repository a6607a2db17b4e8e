/*
 * Bottom sheet list items, each pairing an identifier with a card model of the same kind: Default
 * with Default, Featured with Featured.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.features.mapsearch.model.Identifier
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel

internal sealed class BottomSheetItem {

    abstract val identifier: Identifier
    abstract val uiModel: FenneZoCardUiModel

    /**
     * Making equals abstract forces each subclass to supply it. Both data classes do this by
     * comparing identifier and uiModel.
     */
    abstract override fun equals(other: Any?): Boolean

    data class Default(
        override val identifier: Identifier.Default,
        override val uiModel: FenneZoCardUiModel.Default
    ) : BottomSheetItem()

    data class Featured(
        override val identifier: Identifier.Featured,
        override val uiModel: FenneZoCardUiModel.Featured
    ) : BottomSheetItem()
}

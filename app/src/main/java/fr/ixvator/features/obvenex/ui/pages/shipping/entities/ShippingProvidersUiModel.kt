/*
 * Models each selectable shipping provider as a parcelable sealed variant that carries the same
 * three properties, so a screen can keep a list of them across recreation and branch on the
 * variant exhaustively.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class ShippingProvidersUiModel : Parcelable {

    abstract val name: Int
    abstract val icon: Int
    abstract val isSelected: Boolean

    /**
     * Every variant has identical fields, so only the subclass tells providers apart; two variants
     * of different types are never equal, even with equal field values.
     */
    @Parcelize
    data class MondialRelay(
        override val name: Int,
        override val icon: Int,
        override val isSelected: Boolean
    ) : ShippingProvidersUiModel()

    @Parcelize
    data class RelaisColisDropOff(
        override val name: Int,
        override val icon: Int,
        override val isSelected: Boolean
    ) : ShippingProvidersUiModel()

    @Parcelize
    data class LaPoste(
        override val name: Int,
        override val icon: Int,
        override val isSelected: Boolean
    ) : ShippingProvidersUiModel()

    @Parcelize
    data class Shop2Shop(
        override val name: Int,
        override val icon: Int,
        override val isSelected: Boolean
    ) : ShippingProvidersUiModel()
}

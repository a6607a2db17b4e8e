/*
 * Holds the values a bottom bar is drawn from: the actual and initial prices, selected item
 * counts, a rate, hint text and a nested button state, all Parcelable so they can be saved and
 * restored.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource

@Parcelize
internal data class BottomBarState(
    val actualPrice: Price,
    val selectedItemCount: Int,
    val selectedPayingItemCount: Int,
    val currentRate: TextResource,
    val showDiscount: Boolean,
    val initialPrice: Price?,
    val showHint: Boolean,
    val hintText: TextResource,
    val buttonState: ButtonState,
) : Parcelable {
    /**
     * Every field has a default, so ButtonState() gives a disabled, non-loading button with empty
     * text.
     */
    @Parcelize
    data class ButtonState(
        val text: TextResource = EmptyText,
        val enabled: Boolean = false,
        val canMakeAnOffer: Boolean = false,
        val isCtaLoading: Boolean = false,
    ) : Parcelable
}

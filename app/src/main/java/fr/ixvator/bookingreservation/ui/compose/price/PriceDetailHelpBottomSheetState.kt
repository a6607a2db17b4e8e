/*
 * Holds the state of a modal bottom sheet that explains one price detail: the sheet's own
 * show/hide state plus the detail it currently displays. The detail is kept in Compose snapshot
 * state, so composables reading it recompose when show or hide changes it. The companion Saver
 * flattens that state into a map of plain values and rebuilds it after the saved state is
 * restored, with the sheet reopening at its saved value.
 */
package fr.ixvator.bookingreservation.ui.compose.price

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.core.Price

class PriceDetailHelpBottomSheetState(
    val modalBottomSheetState: ModalBottomSheetState,
    currentPriceDetail: BookingReservationPrice.PriceDetail? = null
) {

    /**
     * Set by show and cleared by hide; while null there is no detail content for the sheet to
     * display.
     */
    var priceDetail: BookingReservationPrice.PriceDetail? by mutableStateOf(currentPriceDetail)

    val isVisible: Boolean
        get() = modalBottomSheetState.isVisible

    /**
     * Stores the detail before awaiting the sheet animation, so the content is already set when
     * the sheet appears.
     */
    suspend fun show(priceDetail: BookingReservationPrice.PriceDetail) {
        this.priceDetail = priceDetail
        modalBottomSheetState.show()
    }

    /**
     * Clears the detail first, then suspends until the sheet finishes hiding.
     */
    suspend fun hide() {
        this.priceDetail = null
        modalBottomSheetState.hide()
    }

    /**
     * The half-expanded setting is not written into the saved map, so callers pass it back in when
     * the Saver is built.
     */
    companion object {
        /**
         * The default [Saver] implementation for [PriceDetailHelpBottomSheetState].
         */
        fun Saver(
            skipHalfExpanded: Boolean
        ): Saver<PriceDetailHelpBottomSheetState, Map<String, Any?>> =
            Saver(
                save = {
                    mapOf(
                        KEY_SHEET_STATE_VALUE to it.modalBottomSheetState.currentValue,
                        KEY_PRICE_DETAIL_LABEL to it.priceDetail?.label,
                        KEY_PRICE_DETAIL_DESCRIPTION to it.priceDetail?.description,
                        KEY_PRICE_DETAIL_AMOUNT to it.priceDetail?.amount?.cents,
                        KEY_PRICE_DETAIL_IS_INCLUDED to it.priceDetail?.isIncluded
                    )
                },
                restore = { savedValue ->
                    PriceDetailHelpBottomSheetState(
                        modalBottomSheetState = ModalBottomSheetState(
                            initialValue = savedValue[KEY_SHEET_STATE_VALUE] as ModalBottomSheetValue,
                            skipHalfExpanded = skipHalfExpanded
                        ),
                        currentPriceDetail = if (
                            listOf(
                                KEY_PRICE_DETAIL_LABEL,
                                KEY_PRICE_DETAIL_DESCRIPTION,
                                KEY_PRICE_DETAIL_AMOUNT,
                                KEY_PRICE_DETAIL_IS_INCLUDED
                            ).all { key -> savedValue[key] == null }
                        ) null else BookingReservationPrice.PriceDetail(
                            label = savedValue[KEY_PRICE_DETAIL_LABEL] as? String ?: "",
                            description = savedValue[KEY_PRICE_DETAIL_DESCRIPTION] as? String ?: "",
                            amount = Price(
                                cents = savedValue[KEY_PRICE_DETAIL_AMOUNT] as? Long ?: 0L
                            ),
                            isIncluded = savedValue[KEY_PRICE_DETAIL_IS_INCLUDED] as? Boolean
                                ?: false
                        )
                    )
                }
            )
    }
}

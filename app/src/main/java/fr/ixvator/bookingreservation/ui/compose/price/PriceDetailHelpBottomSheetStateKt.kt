/*
 * Keys for the saved map, and a composable that builds the price help sheet state once and keeps
 * it across recreation through the class's Saver. The same skipHalfExpanded value configures both
 * the initial sheet and the one rebuilt on restore.
 */
@file:JvmName("PriceDetailHelpBottomSheetStateKt")

package fr.ixvator.bookingreservation.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue

const val KEY_SHEET_STATE_VALUE = "key::sheet_state_value"
const val KEY_PRICE_DETAIL_LABEL = "key::price_detail_label"
const val KEY_PRICE_DETAIL_DESCRIPTION = "key::price_detail_description"
const val KEY_PRICE_DETAIL_AMOUNT = "key::price_detail_amount"
const val KEY_PRICE_DETAIL_IS_INCLUDED = "key::price_detail_is_included"

/**
 * Both arguments are remember keys, so changing either one discards any saved state and runs init
 * again, giving a sheet with no detail.
 */
@Composable
fun rememberPriceDetailHelpModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    skipHalfExpanded: Boolean
): PriceDetailHelpBottomSheetState = rememberSaveable(
    initialValue, skipHalfExpanded,
    saver = PriceDetailHelpBottomSheetState.Saver(skipHalfExpanded),
    init = {
        PriceDetailHelpBottomSheetState(
            modalBottomSheetState = ModalBottomSheetState(
                initialValue = initialValue,
                skipHalfExpanded = skipHalfExpanded
            )
        )
    }
)

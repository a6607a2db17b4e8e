/*
 * Adapts the Material 3 modal bottom sheet to Spark types. The state function builds a Material
 * SheetState and wraps it in a Spark SheetState, and ModalBottomSheet unwraps it again through
 * state. Sheet values cross between the two sets of types through toMaterial and toSpark, for both
 * the initial value and the confirmValueChange callback, so callers only ever handle Spark values.
 */
package com.fenlelia.spark.components.bottomsheet.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.toMaterial
import com.fenlelia.spark.components.bottomsheet.toSpark

/**
 * Remembers (across configuration changes) the state of a [ModalBottomSheet] that starts at
 * [initialValue]; with [skipPartiallyExpanded] the sheet opens fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    initialValue: SheetValue = SheetValue.Hidden,
    confirmValueChange: (SheetValue) -> Boolean = AlwaysConfirmSheetValueChange,
): SheetState {
    val density = LocalDensity.current
    // The thresholds are lambdas over the captured density, so 56 dp and 125 dp become pixels only
    // when the sheet asks for them. At a density of 2.0 they give 112 and 250.
    val positionalThreshold = { with(density) { 56.dp.toPx() } }
    val velocityThreshold = { with(density) { 125.dp.toPx() } }
    val confirm: (androidx.compose.material3.SheetValue) -> Boolean = { confirmValueChange(it.toSpark()) }
    // The state is rebuilt when skipPartiallyExpanded or confirmValueChange change, and the saver
    // restores it after a configuration change. initialValue is not a key, so a new value only
    // takes effect when the state is first created or rebuilt.
    val state = rememberSaveable(
        skipPartiallyExpanded,
        confirmValueChange,
        saver = androidx.compose.material3.SheetState.Saver(
            skipPartiallyExpanded, positionalThreshold, velocityThreshold, confirm, false,
        ),
    ) {
        androidx.compose.material3.SheetState(
            skipPartiallyExpanded, positionalThreshold, velocityThreshold, initialValue.toMaterial(), confirm, false,
        )
    }
    // Remembering the wrapper by state keeps one Spark SheetState per Material state, so callers
    // get the same object across recompositions.
    return remember(state) { SheetState(state) }
}

/** A sheet of [content] over the screen, dismissed through [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = SparkTheme.colors.surface,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The content colour is fixed to onSurface; the caller can override every other part of the
    // look.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState.state,
        shape = shape,
        containerColor = containerColor,
        contentColor = SparkTheme.colors.onSurface,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        content = content,
    )
}

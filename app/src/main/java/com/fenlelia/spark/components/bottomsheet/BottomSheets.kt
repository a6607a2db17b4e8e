@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)

package com.fenlelia.spark.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.fenlelia.spark.SparkTheme

/** The positions of a bottom sheet. */
public enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

internal fun SheetValue.toMaterial(): androidx.compose.material3.SheetValue = when (this) {
    SheetValue.Hidden -> androidx.compose.material3.SheetValue.Hidden
    SheetValue.Expanded -> androidx.compose.material3.SheetValue.Expanded
    SheetValue.PartiallyExpanded -> androidx.compose.material3.SheetValue.PartiallyExpanded
}

internal fun androidx.compose.material3.SheetValue.toSpark(): SheetValue = when (this) {
    androidx.compose.material3.SheetValue.Hidden -> SheetValue.Hidden
    androidx.compose.material3.SheetValue.Expanded -> SheetValue.Expanded
    androidx.compose.material3.SheetValue.PartiallyExpanded -> SheetValue.PartiallyExpanded
}

/** The state of a bottom sheet: where it is, and the calls that move it. */
@Stable
public class SheetState internal constructor(internal val state: androidx.compose.material3.SheetState) {
    /** Where the sheet rests now. */
    public val currentValue: SheetValue get() = state.currentValue.toSpark()

    /** Where the sheet is going (its current value when it is still). */
    public val targetValue: SheetValue get() = state.targetValue.toSpark()

    /** Whether the sheet is on screen. */
    public val isVisible: Boolean get() = state.isVisible

    /** Opens the sheet fully. */
    public suspend fun expand(): Unit = state.expand()

    /** Opens the sheet half-way. */
    public suspend fun partialExpand(): Unit = state.partialExpand()

    /** Shows the sheet (half-way when it can be, else fully). */
    public suspend fun show(): Unit = state.show()

    /** Hides the sheet. */
    public suspend fun hide(): Unit = state.hide()
}

/** The positions of a [ModalBottomSheetLayout] sheet. */
public typealias ModalBottomSheetValue = androidx.compose.material.ModalBottomSheetValue

/** The state of a [ModalBottomSheetLayout] sheet. */
public typealias ModalBottomSheetState = androidx.compose.material.ModalBottomSheetState

/**
 * A new [ModalBottomSheetState] at [initialValue], made outside composition (e.g. by a saver); its drag
 * thresholds are measured with the display's own density.
 */
@OptIn(ExperimentalMaterialApi::class)
public fun ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState {
    val metrics = android.content.res.Resources.getSystem().displayMetrics
    val fontScale = android.content.res.Resources.getSystem().configuration.fontScale
    return androidx.compose.material.ModalBottomSheetState(
        initialValue = initialValue,
        density = androidx.compose.ui.unit.Density(metrics.density, fontScale),
        isSkipHalfExpanded = skipHalfExpanded,
    )
}

/** Remembers the state of a [ModalBottomSheetLayout], starting at [initialValue]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
    initialValue = initialValue,
    skipHalfExpanded = skipHalfExpanded,
)

/** The screen [content] under a modal sheet of [sheetContent], shown and hidden through [sheetState]. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape = SparkTheme.shapes.large.copy(
        bottomStart = androidx.compose.foundation.shape.CornerSize(0),
        bottomEnd = androidx.compose.foundation.shape.CornerSize(0),
    ),
    content: @Composable () -> Unit = {},
) {
    androidx.compose.material.ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = SparkTheme.colors.surface,
        sheetContentColor = SparkTheme.colors.onSurface,
        scrimColor = SparkTheme.colors.scrim.copy(alpha = 0.32f),
        content = content,
    )
}

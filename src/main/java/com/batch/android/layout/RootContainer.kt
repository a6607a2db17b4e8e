/*
 * Immutable top-level layout node holding child components plus background, margins, corner radius
 * and optional border styling.
 */
package com.batch.android.layout

internal data class RootContainer(
    val children: List<ComponentNode>,
    val backgroundColor: Appearance.BackgroundColor?,
    val margins: Appearance.Margins,
    val radius: Appearance.CornerRadius,
    val border: Appearance.Border?
)

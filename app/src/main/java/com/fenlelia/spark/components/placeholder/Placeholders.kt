package com.fenlelia.spark.components.placeholder

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import com.fenlelia.spark.SparkTheme

/**
 * While [visible], the element is hidden behind a flat block of the neutral container colour in
 * [shape] (loading skeleton); otherwise it draws as usual.
 */
@Composable
public fun Modifier.placeholder(visible: Boolean, shape: Shape = SparkTheme.shapes.small): Modifier =
    if (!visible) {
        this
    } else {
        val color = SparkTheme.colors.neutralContainer
        this
            .clip(shape)
            .background(color, shape)
            .drawWithContent { }
    }

/** A [placeholder] in the default shape. */
@Composable
public fun Modifier.defaultPlaceholder(visible: Boolean): Modifier = placeholder(visible)

/** A [placeholder] for a line of text (full-rounded). */
@Composable
public fun Modifier.textPlaceholder(visible: Boolean): Modifier = placeholder(visible, SparkTheme.shapes.full)

/** A [placeholder] for an image, in [shape]. */
@Composable
public fun Modifier.illustrationPlaceholder(visible: Boolean, shape: Shape = SparkTheme.shapes.medium): Modifier =
    placeholder(visible, shape)

package com.fenlelia.spark.tokens

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/*
 * Dim levels: a colour at a lower alpha, for secondary content (dim1) down to faint fills (dim5).
 * The levels are the SparkColors defaults.
 */

/** This colour at 72 % alpha. */
public val Color.dim1: Color get() = copy(alpha = alpha * 0.72f)

/** This colour at 56 % alpha. */
public val Color.dim2: Color get() = copy(alpha = alpha * 0.56f)

/** This colour at 40 % alpha. */
public val Color.dim3: Color get() = copy(alpha = alpha * 0.40f)

/** This colour at 16 % alpha. */
public val Color.dim4: Color get() = copy(alpha = alpha * 0.16f)

/** This colour at 8 % alpha. */
public val Color.dim5: Color get() = copy(alpha = alpha * 0.08f)

/** The form of this colour for a disabled element: 38 % alpha. */
public val Color.disabled: Color get() = copy(alpha = alpha * 0.38f)

@Composable
private fun Emphasize(transform: (Color) -> Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides transform(LocalContentColor.current), content = content)
}

/** [content] in the full content colour. */
@Composable
public fun EmphasizeHigh(content: @Composable () -> Unit): Unit = Emphasize({ it.copy(alpha = 1f) }, content)

/** [content] in a slightly dimmed content colour. */
@Composable
public fun EmphasizeMedium(content: @Composable () -> Unit): Unit = Emphasize({ it.copy(alpha = 0.87f) }, content)

/** [content] in the content colour at the [dim1] level. */
@Composable
public fun EmphasizeDim1(content: @Composable () -> Unit): Unit = Emphasize({ it.dim1 }, content)

/** [content] in the content colour at the [dim2] level. */
@Composable
public fun EmphasizeDim2(content: @Composable () -> Unit): Unit = Emphasize({ it.dim2 }, content)

/** [content] in the content colour at the [dim3] level. */
@Composable
public fun EmphasizeDim3(content: @Composable () -> Unit): Unit = Emphasize({ it.dim3 }, content)

/** [content] in the content colour at the [dim4] level. */
@Composable
public fun EmphasizeDim4(content: @Composable () -> Unit): Unit = Emphasize({ it.dim4 }, content)

/** [content] in the disabled content colour. */
@Composable
public fun EmphasizeDisable(content: @Composable () -> Unit): Unit = Emphasize({ it.disabled }, content)

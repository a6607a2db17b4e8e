package com.fenlelia.spark.tokens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Layout tokens that follow the window width: compact windows (under 600 dp) get 16 dp margins and
 * gutters, medium ones (under 840 dp) 24 dp, expanded ones 32 dp and 24 dp.
 */
public object Layout {
    /** The widest a body column grows. */
    public val maxBodyWidth: Dp = 840.dp

    /** The horizontal margin between the window edge and the body. */
    public val bodyMargin: Dp
        @Composable @ReadOnlyComposable
        get() = when {
            LocalConfiguration.current.screenWidthDp < 600 -> 16.dp
            LocalConfiguration.current.screenWidthDp < 840 -> 24.dp
            else -> 32.dp
        }

    /** The space between columns. */
    public val gutter: Dp
        @Composable @ReadOnlyComposable
        get() = if (LocalConfiguration.current.screenWidthDp < 600) 16.dp else 24.dp
}

/** Fills the width up to [Layout.maxBodyWidth], centred in wider parents. */
public fun Modifier.bodyWidth(): Modifier =
    fillMaxWidth().wrapContentWidth().widthIn(max = Layout.maxBodyWidth).fillMaxWidth()

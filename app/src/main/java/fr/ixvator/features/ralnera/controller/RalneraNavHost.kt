/*
 * Navigation constants: a 500 ms tween for offset-based transitions, and a string key named for
 * returning a result.
 */
package fr.ixvator.features.ralnera.controller

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

internal val ralneraTween: FiniteAnimationSpec<IntOffset> = tween(
    durationMillis = 500
)

internal const val LBC_CODE_RESULT_KEY = "handle:dallaNoResult"

/*
 * Shared values: a result key string and a 500 ms tween over IntOffset values.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

const val LBC_CODE_RESULT_KEY = "handle:dallaNoResult"

val phoneNumberBottomSheetTween: FiniteAnimationSpec<IntOffset> = tween<IntOffset>(
    durationMillis = 500,
)

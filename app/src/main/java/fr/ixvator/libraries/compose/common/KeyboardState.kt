package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/**
 * Returns a [State] holding the [Boolean] visibility of the ime.
 *
 * @return `true` if the ime is visible, `false` otherwise.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardVisibleState(): State<Boolean> {
    // rememberUpdatedState keeps one State object across recompositions and updates its value each
    // time the ime visibility changes.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}

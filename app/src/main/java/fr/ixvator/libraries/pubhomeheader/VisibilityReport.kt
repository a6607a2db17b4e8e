/*
 * Passes the state's current visibility to the callback, reading it once.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.runtime.MutableState

internal fun reportVisibility(
    onVisibilityChanged: (Boolean) -> Unit,
    isVisible: MutableState<Boolean>,
) = onVisibilityChanged(isVisible.value)

/*
 * Creates a new Boolean Compose state, starting false, on every invocation.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val TimelineStartAnimation: () -> MutableState<Boolean> = { mutableStateOf(false) }

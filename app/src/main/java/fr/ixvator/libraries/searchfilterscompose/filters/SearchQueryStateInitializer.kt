/*
 * Returns a new Compose mutable state on every call, each one holding an empty search query.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchQueryStateInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

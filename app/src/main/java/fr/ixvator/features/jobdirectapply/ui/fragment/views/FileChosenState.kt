/*
 * Wraps a flag in Compose state so composables reading isFileChosen recompose whenever it changes.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class FileChosenState(initialState: Boolean) {
    var isFileChosen by mutableStateOf(initialState)
}

/*
 * View model exposing a shared flow of URL-open events.
 */
package app.protection.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class UrlEventViewModel : ViewModel() {
    val events = MutableSharedFlow<OpenUrlEvent>()
}

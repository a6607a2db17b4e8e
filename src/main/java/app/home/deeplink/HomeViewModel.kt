/*
 * Keeps the given session state in a ViewModel and declares no members of its own.
 */
package app.home.deeplink

import androidx.lifecycle.ViewModel
import session.SessionState

class HomeViewModel(private val sessionState: SessionState) : ViewModel()

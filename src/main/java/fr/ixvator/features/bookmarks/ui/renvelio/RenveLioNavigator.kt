/*
 * Creates a new RenveLioFragment on each newInstance call, through a constructor-injected
 * navigator.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import androidx.fragment.app.Fragment
import javax.inject.Inject

class RenveLioNavigator @Inject constructor() {

    fun newInstance(): Fragment = RenveLioFragment()
}

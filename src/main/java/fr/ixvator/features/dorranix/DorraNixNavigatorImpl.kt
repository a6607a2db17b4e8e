/*
 * Creates a new DorraNixFragment on every newInstance call and reports a fixed tag string for it.
 */
package fr.ixvator.features.dorranix

import androidx.fragment.app.Fragment
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import javax.inject.Inject

class DorraNixNavigatorImpl @Inject constructor() : DorraNixNavigator {

    override val tag: String = "DorraNixFragment"

    override fun newInstance(): Fragment = DorraNixFragment()
}

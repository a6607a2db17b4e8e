/*
 * A function object that takes a Fragment and does nothing.
 */
package app.adview.container

import androidx.fragment.app.Fragment

public object FragmentUnitAction : Function1<Fragment, Unit> {
    override fun invoke(fragment: Fragment) {
    }
}

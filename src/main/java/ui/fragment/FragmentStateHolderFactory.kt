/*
 * Function object that wraps a given saved-state MutableState in a new FragmentStateHolder, unlike
 * the no-argument creator.
 */
package ui.fragment

import androidx.fragment.app.Fragment
import androidx.compose.runtime.MutableState

object FragmentStateHolderFactory : (MutableState<Fragment.SavedState?>) -> FragmentStateHolder {
    override fun invoke(savedState: MutableState<Fragment.SavedState?>) = FragmentStateHolder(savedState)
}

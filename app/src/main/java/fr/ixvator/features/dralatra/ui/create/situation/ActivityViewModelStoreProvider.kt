/*
 * Yields the host activity's view-model store. The fragment must be attached each time this is
 * invoked.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore by {
        fragment.requireActivity().viewModelStore
    }

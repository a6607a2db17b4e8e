/*
 * Supplies the hosting activity's view-model store, looked up on each call, so view models kept
 * there are shared with that activity.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the hosting activity's [ViewModelStore].
 */
internal class ActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}

package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the hosting activity's [ViewModelStore] for the second activity-scoped view model.
 */
internal class ActivityStoreProducerAlt(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Same activity store as the first producer, so both view models share the activity's
     * lifetime.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}

package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the hosting activity's default [ViewModelProvider.Factory] for the second activity-scoped view model.
 */
internal class ActivityFactoryProducerAlt(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's default factory, matching the activity store so the second view model is
     * scoped there.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}

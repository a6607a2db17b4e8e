package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the given [CreationExtras] for the second activity-scoped view model,
 * falling back to the hosting activity's defaults.
 */
internal class ActivityExtrasProducerAlt(
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer wins; when it is null, the activity's default extras are used instead.
     */
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached, so this must run while attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}

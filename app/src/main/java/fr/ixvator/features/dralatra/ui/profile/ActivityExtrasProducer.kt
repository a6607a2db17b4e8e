package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the given [CreationExtras], falling back to the hosting activity's defaults.
 */
internal class ActivityExtrasProducer(
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer wins; only when it is null are the activity's default extras used.
     */
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached when this runs.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}

package app.feature.flags

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity

// kind picks which of the activity's view model sources is returned
class ActivityViewModelAccessor(
    private val activity: ThreeDSTwoActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Kind 0 returns the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

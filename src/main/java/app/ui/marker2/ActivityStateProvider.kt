package app.ui.marker2

import fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity

/**
 * Supplies the activity's view model store (kind 0) or its default view model
 * creation extras (any other kind).
 */
class ActivityStateProvider(
    private val activity: AutoKycFormComposeActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields the store and any other kind yields the extras, returned as Any so callers
     * must cast.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

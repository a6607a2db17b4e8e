package app.transferui

import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity

// Supplies the view model owner parts of the activity, selected by [kind].
class TransferActivityAccessor(
    val activity: TransferConfirmationActivity,
    val kind: Int,
) : () -> Any {
    /**
     * The ordering differs from the fragment accessor: here 0 is the factory and 1 the store, so
     * kinds cannot be swapped between the two.
     */
    override fun invoke(): Any {
        // Every kind other than 0 and 1 yields the creation extras; unlike the fragment accessor,
        // the host itself is never returned.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

package actions5

import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity

// Supplies the activity's view model factory, store or creation extras, selected by [id].
class ViewModelAccessor(
    val activity: BookingHostApprovalActivity,
    val id: Int,
) : () -> Any {

    /**
     * Any id other than 0 or 1 falls through to the creation extras, so no id is ever rejected.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

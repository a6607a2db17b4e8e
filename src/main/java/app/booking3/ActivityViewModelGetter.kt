package app.booking3

import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity

// Supplies the activity's view model factory, store or creation extras, selected by kind.
public class ActivityViewModelGetter(
    private val activity: BookingReservationActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kinds 0 and 3 both return the factory and kinds 1 and 4 both return the store; every other
     * kind returns the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        3,
        0,
        -> activity.defaultViewModelProviderFactory
        1,
        4,
        -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

package app.p2p.screen

import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity

// Supplies the activity's view model factory (0), store (1) or creation extras (other).
internal class ActivityStoreSupplier<out T>(
    private val activity: OblaRexActivity,
    private val index: Int,
) : () -> T where T : Any {

    /**
     * The cast is unchecked, so a T that does not match the index fails with ClassCastException at
     * the caller. Any index other than 0 or 1, including a negative one, yields the creation
     * extras.
     */
    override fun invoke(): T =
        when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        } as T
}

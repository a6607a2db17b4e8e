package quadera.email.handlers

import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity

// Supplies the activity's view model factory (0), store (1) or creation extras (any other kind)
internal class ActivityViewModelSupplier(
    private val activity: QuadeRaEmailModificationActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Any kind other than 0 or 1, including negatives, falls through to the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

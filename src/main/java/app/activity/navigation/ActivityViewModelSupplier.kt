package app.activity.navigation

import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity

/**
 * Supplies the activity's default view model factory, view model store or default creation
 * extras, depending on [type].
 */
internal class ActivityViewModelSupplier(
    private val jobApplicationProfileActivity: JobApplicationProfileActivity,
    private val type: Int,
) : () -> Any {

    /**
     * 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any =
        when (type) {
            0 -> jobApplicationProfileActivity.defaultViewModelProviderFactory
            1 -> jobApplicationProfileActivity.viewModelStore
            else -> jobApplicationProfileActivity.defaultViewModelCreationExtras
        }
}

/*
 * On each call, returns the activity's default view-model factory (kinds 0 and 3), its view-model
 * store (kinds 1 and 4), or its creation extras (any other kind).
 */
package app.jobapplication2

import fr.ixvator.features.jobapplication.JobApplicationActivity

class ActivityViewModelLambda(
    val activity: JobApplicationActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0, 3 -> activity.getDefaultViewModelProviderFactory()
            1, 4 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}

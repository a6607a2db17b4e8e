/*
 * Finishes the held activity when invoked with a search event, which is ignored, and every variant
 * does the same.
 */
package app.feature.inappupdate

import activities.ActivityHolder
import search.SearchEvent

class FinishActivityAction(
    val activity: ActivityHolder,
    val variant: Int,
) : Function1<SearchEvent, Unit> {
    override fun invoke(it: SearchEvent) {
        when (variant) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}

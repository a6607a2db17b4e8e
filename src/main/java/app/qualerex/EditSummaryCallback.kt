package app.qualerex

import adoptions.navigation.ObveNexViewModel
import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryFragment

/**
 * Callbacks of [EditSummaryFragment], chosen by [kind]: notify the shared view model,
 * store the ad id, or on back press notify the view model and finish the activity.
 */
private class EditSummaryCallback(
    private val fragment: EditSummaryFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The value passed in is used only by kind 1, where it must be a Long or null or the cast
     * throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Each branch casts the lazily obtained shared view model and throws if it has another
            // type.
            0 -> (fragment.sharedViewModel.value as ObveNexViewModel).markParamsMissing()
            1 -> (fragment.sharedViewModel.value as ObveNexViewModel).adId = p1 as Long?
            else -> {
                // The draft is refreshed before the activity finishes, so the update is not lost.
                val sharedViewModel = fragment.sharedViewModel.value as ObveNexViewModel
                sharedViewModel.refreshDraft()
                // If the fragment is detached there is no activity, and nothing is finished.
                fragment.activity?.finish()
            }
        }
    }
}

/*
 * On invocation, posts a bookmark navigation result to the dialog's parent fragment manager, then
 * dismisses the dialog. Kind 0 sends plain bookmark navigation, and any other kind sends the
 * variant that goes through login.
 */
package app.savedsearch6

import androidx.core.os.bundleOf
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationResult

class SavedSearchResultHandler(
    val fragment: SavedSearchCreationDialogFragment,
    val kind: Int,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (kind == 0) {
            // Reading the lateinit navigator fails fast when it has not been injected yet.
            fragment.savedSearchCreationNavigator

            // The request and result keys must match the ones the parent's listener reads, or the
            // result is never delivered.
            fragment.parentFragmentManager.setFragmentResult(
                "SavedSearchCreationDialogFragment.RequestKey",
                bundleOf(
                    "SavedSearchCreationDialogFragment.ResultKey" to
                            SavedSearchCreationResult.NavigateToBookmarks,
                ),
            )
            // Dismissal comes after the result is set, so the parent still gets it once the dialog
            // closes.
            fragment.dismiss()
        } else {
            // Reading the lateinit navigator fails fast when it has not been injected yet.
            fragment.savedSearchCreationNavigator

            fragment.parentFragmentManager.setFragmentResult(
                "SavedSearchCreationDialogFragment.RequestKey",
                bundleOf(
                    "SavedSearchCreationDialogFragment.ResultKey" to
                            SavedSearchCreationResult.NavigateToBookmarksWithLogin,
                ),
            )
            fragment.dismiss()
        }
    }
}

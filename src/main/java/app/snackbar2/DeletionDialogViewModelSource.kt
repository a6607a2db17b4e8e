/*
 * Supplies the host activity's view-model store, creation extras or factory for kinds 0 to 2, and
 * the fragment itself for any other kind.
 */
package app.snackbar2

import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment

class DeletionDialogViewModelSource(
    private val fragment: DralaTraDeletionDialogFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kinds 0 to 2 need the fragment to be attached, since requireActivity throws otherwise.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

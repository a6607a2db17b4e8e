package app.tenantprofile2

import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment

// Supplies the view model owner parts of the fragment, selected by [kind].
class SuccessFragmentAccessor(
    val fragment: ValtaVoCreateProfileSuccessFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 to 2 read from the host activity, so view models are scoped to the activity and
     * shared beyond this fragment. requireActivity throws if the fragment is not attached, so call
     * this only while it is attached.
     */
    override fun invoke(): Any {
        // Any other kind returns the fragment itself.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}

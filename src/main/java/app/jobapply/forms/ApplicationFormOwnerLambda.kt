package app.jobapply.forms

import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment

/** View model owner parts of the activity of [ApplicationFormFragment], selected by [variant]. */
class ApplicationFormOwnerLambda(val fragment: ApplicationFormFragment, val variant: Int) : () -> Any {
    /**
     * Any variant above 1 falls through to the provider factory.
     */
    override fun invoke() = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}

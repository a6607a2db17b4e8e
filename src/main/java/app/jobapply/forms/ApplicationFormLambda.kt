/*
 * Runs one of several fragment actions chosen by variant: 0 builds a FragmentScope wired to the
 * view model, 1 opens the file picker, 2 returns the attachment picker, 3 shows the legals sheet,
 * and any other value returns the content view.
 */
package app.jobapply.forms

import common.openFilePicker
import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fragments.requireAppCompatActivity
import app.providers.FragmentScope

/** Lambdas of [ApplicationFormFragment], selected by [variant]. */
class ApplicationFormLambda(val fragment: ApplicationFormFragment, val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        // Its first argument is a variant-1 lambda of this class, so the scope opens the file
        // picker through it.
        0 -> FragmentScope(
            ApplicationFormLambda(fragment, 1),
            fragment.requireActivity().supportFragmentManager,
            fragment.viewModel::onDefaultAttachmentPicked,
            ApplicationFormFileCallback(fragment, 1),
            fragment.viewModel::unsetDefaultAttachment
        )
        1 -> {
            openFilePicker(requireAppCompatActivity(fragment))
            Unit
        }
        2 -> fragment.fragmentScope.attachmentPicker
        3 -> {
            val fragmentManager = fragment.fragmentScope.dependencies.fragmentManager
            // Shows the legals sheet only once
            if (fragmentManager.findFragmentByTag("EvdeVoFragment") == null) {
                EvdeVoFragment().show(fragmentManager, "EvdeVoFragment")
            }
            Unit
        }
        else -> fragment.fragmentScope.contentView()
    }
}

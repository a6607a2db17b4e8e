/*
 * Same dispatch as ApplicationFormLambda, but for IxdeVanFormFragment: 0 builds a FragmentScope, 1
 * opens the file picker, 2 returns the attachment picker, 3 shows the legals sheet once, and
 * anything else returns the content view.
 */
package app.jobapply.forms

import common.openFilePicker
import fr.ixvator.features.jobdirectapply.ui.fragment.IxdeVanFormFragment
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fragments.requireAppCompatActivity
import app.providers.FragmentScope

/** Lambdas of [IxdeVanFormFragment], selected by [variant]. */
class IxdeVanFormLambda(val fragment: IxdeVanFormFragment, val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> FragmentScope(
            IxdeVanFormLambda(fragment, 1),
            fragment.requireActivity().supportFragmentManager,
            fragment.viewModel::onDefaultAttachmentPicked,
            IxdeVanFileCallback(fragment, 1),
            fragment.viewModel::unsetDefaultAttachment
        )
        1 -> {
            openFilePicker(requireAppCompatActivity(fragment))
            // Side-effect variants return Unit so that invoke still yields an Any.
            Unit
        }
        // Variant 2, variant 3 and the default all go through fragment.fragmentScope, so it has to
        // be set before they are invoked.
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

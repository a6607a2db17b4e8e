package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.DialogFragment
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingDialogFragment

/**
 * Creates the sharing dialog of the old tenant profile page.
 */
internal class CreateOldSharingDialog(
    private val links: List<TenantLandlordLink>
) : () -> DialogFragment {
    /**
     * Each call builds a new dialog for the old profile page from the captured links.
     */
    override fun invoke(): DialogFragment {
        return OldDralaTraSharingDialogFragment.newInstance(links)
    }

}

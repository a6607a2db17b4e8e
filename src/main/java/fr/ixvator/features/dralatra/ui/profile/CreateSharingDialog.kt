/*
 * Builds the sharing dialog fragment from the tenant–landlord links captured at construction; each
 * invocation creates a new fragment from the same list.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.DialogFragment
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment

internal class CreateSharingDialog(
    private val links: List<TenantLandlordLink>
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return DralaTraSharingDialogFragment.newInstance(links)
    }

}

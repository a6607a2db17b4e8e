/*
 * Builds the profile-creation success dialog from a post-success navigation event and an origin
 * kept in the fragment's arguments. The event and the bundle are read only when invoked, so the
 * fragment must still hold its arguments at that point.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Build
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

internal class CreateSuccessDialog(
    private val navigationEvent: OldDralaTraViewModel.NavigationEvent,
    private val fragment: OldDralaTraFragment
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        // The event must be OnPostSucceed; any other subtype makes this cast throw
        // ClassCastException.
        val rentalProfileUIModel =
            (navigationEvent as OldDralaTraViewModel.NavigationEvent.OnPostSucceed).rentalProfileUIModel
        val isEditing =
            (navigationEvent as OldDralaTraViewModel.NavigationEvent.OnPostSucceed).isEditing
        val arguments = fragment.requireArguments()
        // The typed getter only exists from API 33 on
        val origin: Origin? = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("key_origin", Origin::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Origin>("key_origin")
        }
        // Fails with IllegalStateException when no origin is stored.
        checkNotNull(origin) { "key_origin parcelable value is required but not present in the bundle." }
        return ValtaVoCreateProfileSuccessFragment.newInstance(
            rentalProfileUIModel,
            isEditing,
            origin
        )
    }

}

/*
 * Shows the success screen inside a dialog and finishes profile creation when the success view
 * model signals it. The fragment collects the view model's state with lifecycle awareness. When
 * the event becomes EndCreation, it resets the event, passes the profile from its arguments to the
 * activity-scoped profile view model, and then closes itself.
 */
package fr.ixvator.features.dralatra.ui.create.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import extensions.getParcelableCompat
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import app.callbacks3.RentalProfileViewModel

@AndroidEntryPoint
internal class ValtaVoCreateProfileSuccessFragment : Hilt_ValtaVoCreateProfileSuccessFragment() {

    private val successViewModel: TenantProfileSuccessViewModel by viewModels()
    /**
     * This view model is activity-scoped, so the saved profile is delivered to a view model that
     * outlives this dialog.
     */
    private val profileViewModel: RentalProfileViewModel by activityViewModels()

    override fun getTheme(): Int = 2132148717

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeHost {
            val state by successViewModel.state.collectAsStateWithLifecycle()

            // The effect is keyed on the event, so it runs again only when the event changes, for
            // example from None to EndCreation.
            LaunchedEffect(state.navigationEvent) {
                when (state.navigationEvent) {
                    TenantProfileSuccessState.NavigationEvent.EndCreation -> submitProfileAndDismiss()
                    TenantProfileSuccessState.NavigationEvent.None -> Unit
                }
            }

            TenantProfileSuccessScreen()
        }
    }

    private fun submitProfileAndDismiss() {
        // Setting the event back to None before submitting stops a recreated view, which reads the
        // restored state, from running the effect and saving the profile twice.
        successViewModel.savedStateHandle["saved_state:success"] = successViewModel.state.value.copy(
            navigationEvent = TenantProfileSuccessState.NavigationEvent.None
        )
        // requireArguments and each checkNotNull throw IllegalStateException when the bundle or a
        // required parcelable is missing, while a missing "bundle:key_is_editing" reads as false.
        val args = requireArguments()
        profileViewModel.onRentalProfileSaved(
            profile = checkNotNull(args.getParcelableCompat(RentalProfileUIModel::class.java, "bundle:key_rental_profile")) {
                "bundle:key_rental_profile parcelable value is required but not present in the bundle."
            },
            isEditing = args.getBoolean("bundle:key_is_editing"),
            origin = checkNotNull(args.getParcelableCompat(Origin::class.java, "bundle:key_origin")) {
                "bundle:key_origin parcelable value is required but not present in the bundle."
            }
        )
        // The dialog is dismissed only after onRentalProfileSaved returns.
        dismiss()
    }

}

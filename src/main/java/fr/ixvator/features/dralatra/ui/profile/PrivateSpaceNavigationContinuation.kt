/*
 * Turns the one-shot navigation event held by a PrivateSpace profile display state into UI actions
 * on DralaTraFragment: showing one of three dialogs, sending an edit request to
 * rentalProfileViewModel, opening a PDF, or handing off to snackbar helpers with the given
 * SnackbarController. Most branches call viewModel.onNavigationEventHandled before acting. Dialogs
 * are shown on parentFragmentManager under fixed tags, so an event that is observed again does not
 * stack a second copy.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.fragment.app.setFragmentResultListener
import app.config5.BundleFactory
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment
import app.callbacks3.ShowCreateProfileCoordinates
import snackbar.SnackbarController
import state.StateValue
import app.coroutines10.AppUtils

private suspend fun DralaTraFragment.handlePrivateSpaceNavigation(
    eventHandler: SnackbarController,
    displayState: StateValue<TenantProfileDisplayState>
) {
    // Any state that is not PrivateSpace makes the safe cast yield null, and the call ends without
    // doing anything.
    val state = (displayState.value as? TenantProfileDisplayState.PrivateSpace)
        ?: return

    when (val navigationEvent = state.navigationEvent) {
        TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowEmptyAccessesDialog -> {
            viewModel.onNavigationEventHandled()
            val fm = parentFragmentManager
            // The tag lookup stops a duplicate dialog. If the same event arrives while a dialog
            // with this tag is still attached, nothing new is shown, but the event has already
            // been marked handled above.
            if (fm.findFragmentByTag("DralaTraNoSharingDialogFragment") == null) {
                DralaTraNoSharingDialogFragment()
                    .show(fm, "DralaTraNoSharingDialogFragment")
            }
        }

        is TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowSharingAccessesDialog -> {
            val links = navigationEvent.links
            viewModel.onNavigationEventHandled()
            val fm = parentFragmentManager
            if (fm.findFragmentByTag("DralaTraSharingDialogFragment") == null) {
                DralaTraSharingDialogFragment()
                    .apply {
                        // Passing links through arguments rather than a constructor keeps them
                        // available if the fragment manager recreates the dialog.
                        arguments = BundleFactory.create(
                            "bundle:tenant_landlord_links" to links
                        )
                    }
                    .show(fm, "DralaTraSharingDialogFragment")
            }
            // This runs on every handling, even when the dialog already exists. A new listener for
            // the same request key replaces the earlier one, so only one callback is registered,
            // and the result bundle itself is ignored.
            setFragmentResultListener("request_key:sharing_dialog") { _, _ ->
                onSharingDialogResult()
            }
        }

        TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowRentalProfileDeletionDialog -> {
            viewModel.onNavigationEventHandled()
            val fm = parentFragmentManager
            if (fm.findFragmentByTag("DralaTraDeletionDialogFragment") == null) {
                DralaTraDeletionDialogFragment()
                    .show(fm, "DralaTraDeletionDialogFragment")
            }
        }

        is TenantProfileDisplayState.PrivateSpace.NavigationEvent.GoToEditProfile -> {
            viewModel.onNavigationEventHandled()
            // Editing reuses the create-profile flow, with isEdition = true plus the event's
            // profile, subcategory and origin.
            rentalProfileViewModel.events.send(
                ShowCreateProfileCoordinates(
                    rentalProfile = navigationEvent.rentalProfile,
                    isEdition = true,
                    subCategoryId = navigationEvent.subCategoryId,
                    origin = navigationEvent.origin
                )
            )
        }

        TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowPostRentalProfileUpdate -> {
            showPostRentalProfileUpdate(eventHandler)
        }

        is TenantProfileDisplayState.PrivateSpace.NavigationEvent.OpenDocument -> {
            viewModel.onNavigationEventHandled()
            AppUtils.openPdf(
                context = requireContext(),
                url = navigationEvent.url,
                authority = getString(R.string.general_authority)
            )
        }

        TenantProfileDisplayState.PrivateSpace.NavigationEvent.OpenDocumentError -> {
            showOpenDocumentError(eventHandler)
        }

        TenantProfileDisplayState.PrivateSpace.NavigationEvent.None -> {
            // no-op
        }
    }
}

/*
 * Shows a confirmation dialog for removing the sharing link with a landlord, built from the
 * arguments that newInstance stores in its bundle. The main button asks the view model to remove
 * the link with a manual origin, and the secondary button only closes the dialog. The outcome
 * comes back as navigation events observed against the view lifecycle. A failure shows an error
 * snackbar and leaves the dialog open, while a success closes it and passes the landlord id to the
 * callback.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.model.OriginDelete

@AndroidEntryPoint
class DralaTraDeleteLinkDialog : Hilt_DralaTraDeleteLinkDialog() {

    /**
     * Callback that gets the removed landlord's id; being an operator, it can be called like a
     * function.
     */
    interface OnLinkRemoved {
        operator fun invoke(landlordId: String)
    }

    companion object {
        private const val KEY_LANDLORD_ID = "key_landlord_id"
        private const val KEY_LANDLORD_NAME = "key_landlord_name"
        private const val KEY_LIST_ID = "key_list_id"
        const val TAG = "DralaTraDeleteLinkDialog"

        /**
         * The id, name and list id go into the arguments bundle, but the callback is only assigned
         * to a field. An instance that Android recreates through the no-argument constructor
         * therefore has a null callback, and on success it just dismisses.
         */
        fun newInstance(landlordId: String, landlordName: String, listId: Long, onLinkRemoved: OnLinkRemoved): DralaTraDeleteLinkDialog {
            return DralaTraDeleteLinkDialog().apply {
                arguments = bundleOf(
                    KEY_LANDLORD_ID to landlordId,
                    KEY_LANDLORD_NAME to landlordName,
                    KEY_LIST_ID to listId
                )
                this.onLinkRemoved = onLinkRemoved
            }
        }
    }

    /**
     * viewModels() scopes the view model to this dialog fragment.
     */
    private val viewModel: DralaTraDeleteLinkViewModel by viewModels()

    private var onLinkRemoved: OnLinkRemoved? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()
    }

    private fun initViews() {
        val context = requireContext()
        // If the key is missing, checkNotNull throws IllegalStateException with this message.
        val landlordId = checkNotNull(requireArguments().getString(KEY_LANDLORD_ID)) {
            "$KEY_LANDLORD_ID string value is required but not present in the bundle."
        }
        val landlordName = checkNotNull(requireArguments().getString(KEY_LANDLORD_NAME)) {
            "$KEY_LANDLORD_NAME string value is required but not present in the bundle."
        }
        // Bundle.getLong returns 0 when the key is absent.
        val listId = requireArguments().getLong(KEY_LIST_ID)

        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.real_estate_tenant_profile_delete_access
            )
        )
        titleTextView.text = context.getString(R.string.real_estate_tenant_profile_delete_sharing_link_title)
        descriptionTextView.text = context.getString(R.string.real_estate_tenant_profile_delete_sharing_link_description, landlordName)
        descriptionTextView.setTextColor(context.getColor(fr.ixvator.design.R.color.design_typography_black))
        mainButton.text = context.getString(R.string.real_estate_tenant_profile_delete_sharing_link_main_action)
        // The click handler captures the values read above, so each tap sends a removal request
        // with those values.
        mainButton.setOnClickListener {
            viewModel.removeTenantLandlordLink(
                landlordId = landlordId,
                listId = listId,
                origin = OriginDelete.MANUAL
            )
        }
        secondaryButton.isVisible = true
        secondaryButton.text = context.getString(R.string.real_estate_tenant_profile_delete_sharing_link_secondary_action)
        secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initViewModel() {
        // Passing viewLifecycleOwner ties the observation to the dialog's view rather than to the
        // fragment itself.
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    @VisibleForTesting
    internal fun handleNavigationEvent(navigationEvent: DralaTraDeleteLinkViewModel.NavigationEvent) {
        when (navigationEvent) {
            // Keeping the dialog open on failure lets the user try again or cancel.
            DralaTraDeleteLinkViewModel.NavigationEvent.OnRemoveFailed -> BrikkeSnackbar(
                rootContainer,
                message = getString(R.string.real_estate_tenant_profile_generic_error),
                dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                style = BrikkeSnackbar.Style.ERROR
            ).show()

            is DralaTraDeleteLinkViewModel.NavigationEvent.OnRemoveSucceed -> {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss()
                onLinkRemoved?.invoke(navigationEvent.landlordId)
            }
        }
    }
}

/*
 * Shows a full-screen dialog listing a tenant's landlord links, which are read from the fragment
 * arguments into a RecyclerView adapter. Tapping an ad opens a single-ad screen. Tapping remove
 * goes through the view model, which emits a navigation event that opens a delete confirmation
 * dialog. When that dialog reports a removal, the adapter drops the link, and an empty list
 * replaces this dialog with a no-sharing dialog. On dismissal, the links still in the adapter are
 * posted back as a fragment result.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraSharingDialogBinding
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingViewModel.NavigationEvent
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
internal class OldDralaTraSharingDialogFragment :
    Hilt_OldDralaTraSharingDialogFragment(R.layout.real_estate_tenant_profile_sharing_dialog) {

    /**
     * The block passed to viewBinding sets the list's adapter to null; the viewBinding extension
     * decides when that block runs.
     */
    private val binding by viewBinding(DralaTraSharingDialogBinding::bind) {
        recyclerViewTenantLandlordLinks.adapter = null
    }
    private val viewModel: OldDralaTraSharingViewModel by viewModels()

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    /**
     * Assigned in initViews, so it exists only after onViewCreated. Both onLinkRemoved and
     * onDismiss read it.
     */
    private lateinit var sharingLinkAdapter: DralaTraSharingLinkAdapter

    override fun getTheme(): Int {
        return fr.ixvator.design.R.style.DesignFullScreenDialog_Modal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()
    }

    private fun initViews() {
        // A missing argument falls back to an empty list. The mutable copy gives the adapter its
        // own list to remove links from.
        val tenantLandlordLinks =
            requireArguments().getParcelableArrayList<TenantLandlordLink>(KEY_TENANT_LANDLORD_LINKS) ?: emptyList()

        sharingLinkAdapter = DralaTraSharingLinkAdapter(
            tenantLandlordLinks.toMutableList(),
            ::onAdClicked,
            ::onRemoveLinkClicked
        )
        binding.recyclerViewTenantLandlordLinks.apply {
            adapter = sharingLinkAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable is not found, the decoration keeps its default divider.
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.real_estate_tenant_profile_sharing_item_divider,
                    )?.let {
                        setDrawable(it)
                    }
                }
            )
        }

        binding.closeModal.setOnClickListener {
            dismiss()
        }
    }

    private fun onAdClicked(listId: Long) {
        // The ad's list id is passed as a string, tagged with the PROFILE_PART_ADS source.
        startActivity(adViewNavigator.newSingleAdIntent(requireContext(), AdSource.PROFILE_PART_ADS, listId.toString()))
    }

    private fun onRemoveLinkClicked(landlordId: String, landlordName: String, adId: Long) {
        // The dialog is not opened here. The view model answers through navigationEvent, which
        // handleNavigationEvent turns into the confirmation dialog.
        viewModel.onRemoveLinkClicked(landlordId, landlordName, adId)
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner ties delivery to this view's lifetime, and
        // observeNotNull skips null values.
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ShowRemoveLinkDialog -> parentFragmentManager.showDialogFragmentLazy(
                "DralaTraDeleteLinkDialogComposeFragment"
            ) {
                // The confirmation dialog calls back with the removed landlord id, which feeds
                // onLinkRemoved so the adapter stays in step.
                DralaTraDeleteLinkDialogFragment.newInstance(
                    landlordId = navigationEvent.landlordId,
                    landlordName = navigationEvent.landlordName,
                    listId = navigationEvent.listId,
                    onLinkRemoved = DralaTraDeleteLinkDialogFragment.OnLinkRemoved { landLordId ->
                        onLinkRemoved(landLordId)
                    }
                )
            }
        }
    }

    private fun onLinkRemoved(landlordId: String) {
        sharingLinkAdapter.removeLink(landlordId)
        // For example, with one link shown, removing it leaves itemCount at 0. This dialog then
        // closes and the no-sharing dialog is shown on the parent manager.
        if (sharingLinkAdapter.itemCount == 0) {
            dismiss()
            parentFragmentManager.showDialogFragmentLazy("DralaTraNoSharingDialogFragment") {
                DralaTraNoSharingDialogFragment.newInstance()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result reuses the argument key, so the caller reads the remaining links under
        // KEY_TENANT_LANDLORD_LINKS. A dismissal from onLinkRemoved sends an empty list.
        setFragmentResult(
            SHARING_DIALOG_REQUEST_KEY,
            bundleOf(KEY_TENANT_LANDLORD_LINKS to sharingLinkAdapter.getLinks())
        )
    }

    companion object {
        internal const val TAG = "OldDralaTraSharingDialogFragment"
        internal const val SHARING_DIALOG_REQUEST_KEY = "sharing_dialog_request_key"
        internal const val KEY_TENANT_LANDLORD_LINKS = "key:tenant_landlord_links"

        fun newInstance(links: List<TenantLandlordLink>) =
            OldDralaTraSharingDialogFragment().apply {
                // initViews reads this list back under the same key.
                arguments = bundleOf(KEY_TENANT_LANDLORD_LINKS to links)
            }
    }
}

/*
 * Shows a shipping label's QR code and lets the user save either the QR image or the label PDF.
 * Taps on the two save buttons pass a storage permission check before they reach this screen's
 * view model. That view model replies with view events, collected while the view is started, which
 * drive image loading, texts, loading indicators, toasts and snackbars. Errors and closing are
 * passed on to a view model shared with the host activity. newInstance puts the user,
 * conversation, carrier and QR URL values into the arguments bundle.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm.P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm.P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.showSnackbar
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.utils.PermissionUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenRetrieveShippingLabelFragment : Hilt_P2PLegacyKleinanzeigenRetrieveShippingLabelFragment() {

    /**
     * Scoped to the host activity, so showError and closeScreen act beyond this fragment's own
     * lifetime.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()

    /**
     * Injected by Hilt and used only to load the QR bytes from ShowShippingQR into the image view.
     */
    @Inject lateinit var imageLoader: ImageLoader

    val viewModel: P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel by viewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window fails in requireNotNull with IllegalArgumentException.
     */
    private var _binding: P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding? = null
    val binding get() = requireNotNull(_binding)

    private lateinit var permissionSnackBar: Snackbar

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The grant result goes to the view model rather than straight
     * to a save action.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionsRequestResult(isGranted)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = P2pLegacyKleinanzeigenRetrieveShippingLabelFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because a fragment on the back stack can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
        // Both save buttons go through checkStoragePermission, so the view model action runs only
        // when that check lets it through.
        binding.buttonRetrieveShippingLabelSaveQr.setOnClickListener {
            checkStoragePermission { viewModel.setOnSaveQrCodeImageClicked() }
        }
        binding.buttonRetrieveShippingLabelSavePdf.setOnClickListener {
            checkStoragePermission { viewModel.setOnSaveShippingLabelPdfClicked() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when the fragment is recreated with saved state, such as after rotation,
        // because the new image view starts empty. On the first creation this call is not made
        // here.
        if (savedInstanceState != null) {
            viewModel.fetchOrLoadQrCodeImage()
        }
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again, so handlers never run against a view that is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent -> handleViewEvents(viewEvent) }
            }
        }
    }

    /**
     * Maps each view event to exactly one UI action. Show and Hide indicator events toggle the
     * loading state of the matching save button.
     */
    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent) {
        when (viewEvent) {
            is P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowGenericErrorMessageEvent -> activityViewModel.showError(viewEvent.error)
            is P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowShippingQR ->
                imageLoader.enqueue(
                    ImageRequest.Builder(requireActivity())
                        .data(viewEvent.bytes)
                        .crossfade(true)
                        .placeholder(R.drawable.p2p_legacy_kleinanzeigen_bg_loading_img)
                        .error(R.drawable.p2p_legacy_kleinanzeigen_bg_no_img)
                        .target(binding.imageViewRetrieveShippingLabelQrCode)
                        .build()
                )
            // The DHL and Hermes events choose the carrier-specific text above the QR code.
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.SetDHLDescriptionText ->
                binding.textViewPaymentRetrieveShippingLabelUpperText.setText(R.string.p2p_legacy_kleinanzeigen_retrieve_shipping_label_dhl_qr_code_text_upper)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.SetHermesDescriptionText ->
                binding.textViewPaymentRetrieveShippingLabelUpperText.setText(R.string.p2p_legacy_kleinanzeigen_retrieve_shipping_label_hermes_qr_code_text_upper)
            is P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowShoppingCartId ->
                binding.textViewRetrieveShippingLabelQrCodeCartId.apply {
                    // The cart id view becomes visible only when this event arrives, with the id
                    // formatted into the string resource.
                    isVisible = true
                    text = getString(
                        R.string.p2p_legacy_kleinanzeigen_retrieve_shipping_label_qr_code_cart_id,
                        viewEvent.shoppingCartId
                    )
                }
            // A refused permission request leads to a snackbar, not a toast.
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPermissionRequestFailure -> showPermissionsDeniedSnackbar()
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowRequestPermissionRationale -> showPermissionRationalMessage()
            // A failed save uses the generic error text.
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowFileSaveFailureMessage ->
                toast(R.string.p2p_legacy_kleinanzeigen_generic_error_text)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPdfSavedMessage ->
                toast(R.string.p2p_legacy_kleinanzeigen_retrieve_shipping_label_pdf_download_success_message)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowQRSavedMessage ->
                toast(R.string.p2p_legacy_kleinanzeigen_retrieve_shipping_label_qr_download_success_message)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HidePdfDownloadingIndicator ->
                binding.buttonRetrieveShippingLabelSavePdf.setLoading(false)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HideQrCodeDownloadingIndicator ->
                binding.buttonRetrieveShippingLabelSaveQr.setLoading(false)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPdfDownloadingIndicator ->
                binding.buttonRetrieveShippingLabelSavePdf.setLoading(true)
            P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowQrCodeDownloadingIndicator ->
                binding.buttonRetrieveShippingLabelSaveQr.setLoading(true)
            is P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.CloseScreen ->
                activityViewModel.closeScreen(withError = viewEvent.withError)
        }
    }

    /**
     * Checks run in order and the first match wins. For example, on API 28 with the permission
     * denied before, it is neither granted nor a first request, so the view model is asked to emit
     * the rationale event. On a first request the action is not called here; the launcher callback
     * only reports the grant result to the view model.
     */
    fun checkStoragePermission(action: () -> Unit) {
        when {
            // From Android 10 on, saving runs without asking for the storage permission
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> action()
            isStoragePermissionGiven() -> action()
            isFirstTimeAskingForStoragePermission() -> requestStoragePermission()
            else -> viewModel.onShouldShowRequestPermissionRationale()
        }
    }

    /**
     * Uses requireActivity, so it throws if the fragment is not attached.
     */
    fun isFirstTimeAskingForStoragePermission() =
        PermissionUtils.isFirstTimeAsking(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun isStoragePermissionGiven() =
        PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestStoragePermission() {
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun showPermissionRationalMessage() {
        // The same string is used for the message and for the action label. The action launches
        // the permission request again, which feeds the same launcher callback.
        permissionSnackBar = Snackbar.make(
            binding.root,
            R.string.p2p_legacy_kleinanzeigen_permission_action_activate,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.p2p_legacy_kleinanzeigen_permission_action_activate) { requestStoragePermission() }
            .also { it.show() }
    }

    private fun showPermissionsDeniedSnackbar() {
        showSnackbar(R.string.p2p_legacy_kleinanzeigen_storage_permission_refused)
    }

    companion object {
        /**
         * These keys are public constants, while the user and conversation keys below are inline
         * literals; a reader of the arguments must use the same strings.
         */
        const val CARRIER_ID_KEY = "CARRIER_ID"
        const val QR_URL_KEY = "QR_URL_KEY"

        fun newInstance(
            userId: String,
            conversationId: String,
            carrierId: String,
            qrCodeUrl: String
        ): P2PLegacyKleinanzeigenRetrieveShippingLabelFragment {
            return P2PLegacyKleinanzeigenRetrieveShippingLabelFragment().apply {
                // Every value is stored as a String in the fragment's arguments, which survive
                // recreation of the fragment.
                arguments = bundleOf(
                    "USER_ID_KEY" to userId,
                    "CONVERSATION_ID_KEY" to conversationId,
                    CARRIER_ID_KEY to carrierId,
                    QR_URL_KEY to qrCodeUrl
                )
            }
        }
    }
}

/*
 * Hosts a screen that shows one of two fragments in a single content container: the
 * shipping-address details or the mark-item-shipped step. A Hilt-provided view model drives it.
 * onCreate wires the toolbar close button to the view model and collects the view model's events
 * while the activity is at least STARTED. handleViewEvents turns each event into one of three
 * outcomes: finishing with RESULT_OK, a generic error toast, or a fragment replacement. The
 * companion builds the launching Intent, storing the ids, the address string and optional carrier
 * data as extras under fixed keys.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenShowShippingAddressActivityBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.P2PLegacyKleinanzeigenMarkItemShippedFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.steps.P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowGenericErrorMessageEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowMarkItemAsShippedScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowShippingAddressScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.android.extensions.viewBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

/**
 * Shows the details of a shipping address.
 */
@AndroidEntryPoint
class P2PLegacyKleinanzeigenShowShippingAddressActivity() :
    P2PLegacyKleinanzeigenBaseActivity(
        R.layout.p2p_legacy_kleinanzeigen_show_shipping_address_activity,
    ) {
    /**
     * Resolved through the viewBinding delegate; binding.content is the container that every
     * fragment is replaced into.
     */
    val binding: P2pLegacyKleinanzeigenShowShippingAddressActivityBinding
            by viewBinding(P2pLegacyKleinanzeigenShowShippingAddressActivityBinding::bind)

    /**
     * The viewModels() delegate scopes the view model to this activity, so it and its event stream
     * survive configuration changes.
     */
    val viewModel: P2PLegacyKleinanzeigenShowShippingAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt injects the activity, so the view model and
        // binding are ready.
        initToolbar()
        observeViewEvents()
    }

    private fun initToolbar() {
        binding.includeToolbar.imageViewToolbarLegacyKleinanzeigenCloseButton.setOnClickListener {
            // The click only notifies the view model; the activity closes only when a CloseScreen
            // event comes back.
            viewModel.closeScreen()
        }
    }

    private fun observeViewEvents() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no fragment transaction is
            // committed after state is saved, which would throw IllegalStateException.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { handleViewEvents(it) }
            }
        }
    }

    /**
     * The when covers the four imported event types; CloseScreen is matched as a singleton and the
     * others by type, since they carry data.
     */
    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenShowShippingAddressViewEvent) {
        when (viewEvent) {
            CloseScreen -> {
                // RESULT_OK is set for every close through this event, including the toolbar close
                // button.
                setResult(Activity.RESULT_OK)
                finish()
            }

            is ShowGenericErrorMessageEvent -> {
                val errorText = getString(R.string.p2p_legacy_kleinanzeigen_generic_error_text)
                toast(errorText)
            }

            is ShowMarkItemAsShippedScreen -> {
                // All six event fields are passed unchanged to the mark-item-shipped fragment.
                showFragment(
                    P2PLegacyKleinanzeigenMarkItemShippedFragment.newInstance(
                        userId = viewEvent.userId,
                        conversationId = viewEvent.conversationId,
                        carrierId = viewEvent.carrierId,
                        carrierName = viewEvent.carrierName,
                        trackingNumber = viewEvent.trackingNumber,
                        predefinedLabel = viewEvent.predefinedLabel,
                    )
                )
            }

            is ShowShippingAddressScreen -> {
                showFragment(
                    P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment.newInstance(
                        shippingAddressAsString = viewEvent.shippingAddressAsString,
                    )
                )
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // replace removes whatever fragment is in content, so only one step is shown at a time.
        // Nothing is added to the back stack, so Back leaves the activity rather than returning to
        // the previous step.
        transaction.replace(binding.content.id, fragment)
        // commit is asynchronous; the swap runs on a later main-thread pass.
        transaction.commit()
    }

    companion object {
        const val SHIPPING_ADDRESS_AS_STRING_KEY = "SHIPPING_ADDRESS_AS_STRING_KEY"

        const val CARRIER_ID = "CARRIER_ID"
        const val CARRIER_NAME = "CARRIER_NAME"
        const val TRACKING_NUMBER = "TRACKING_NUMBER"
        const val PREDEFINED_LABEL = "PREDEFINED_LABEL"

        /**
         * @param shippingAddressAsString: represents a single shipping address as string
         */
        fun newInstance(
            context: Context,
            userId: String,
            conversationId: String,
            shippingAddressAsString: String,
            carrierId: String = "",
            carrierName: String = "",
            trackingNumber: String = "",
            predefinedLabel: Boolean = false,
        ): Intent =
            Intent(context, P2PLegacyKleinanzeigenShowShippingAddressActivity::class.java).apply {
                // The user and conversation ids use inline literal keys rather than companion
                // constants, so readers must use exactly these strings.
                putExtra("USER_ID_KEY", userId)
                putExtra("CONVERSATION_ID_KEY", conversationId)
                putExtra(SHIPPING_ADDRESS_AS_STRING_KEY, shippingAddressAsString)
                // The optional carrier extras are always written; if the caller omits them, they
                // hold empty strings and false.
                putExtra(CARRIER_ID, carrierId)
                putExtra(CARRIER_NAME, carrierName)
                putExtra(TRACKING_NUMBER, trackingNumber)
                putExtra(PREDEFINED_LABEL, predefinedLabel)
            }
    }
}

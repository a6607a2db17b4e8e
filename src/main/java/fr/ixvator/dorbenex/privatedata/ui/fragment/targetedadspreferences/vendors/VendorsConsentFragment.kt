/*
 * Shows the ad vendors list and passes the user's consent choices to a view model. The fragment
 * observes the view model's state LiveData and, for each state, shows one of the progress bar, the
 * message text or the recycler view, or opens a link. Row interactions from the adapter and the
 * accept-all and refuse-all calls go to the view model. Listeners are attached only between
 * onResume and onPause. Injection in onAttach must happen before onViewCreated uses the factory.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.florent37.expansionpanel.ExpansionLayout

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.common.extensions.openUrl
import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.entities.Vendor

import javax.inject.Inject

import kotlinx.android.synthetic.main.practicalinformation_fragment_vendors_consent.*

/**
 * Fragment that shows the Vendors information to get user consent for ad vendors.
 */
public class VendorsConsentFragment : Fragment(),
        Observer<VendorsConsentState>,
        VendorAdapter.OnVendorInteractionListener,
        ExpansionLayout.IndicatorListener {
    // This adapter is a field, so it lives as long as the fragment and not just its view, and
    // keeps its data when the view is recreated.
    private val vendorAdapter = VendorAdapter()

    // Set in onViewCreated; calling getVendorsConsent or the all-consent methods before then
    // throws UninitializedPropertyAccessException.
    private lateinit var viewModel: VendorsConsentViewModel

    @Inject
    lateinit var viewModelFactory: VendorsConsentViewModelFactory

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach ensures viewModelFactory is populated before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater
                .inflate(R.layout.dorbenex_fragment_vendors_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observation starts, so a success state delivered right
        // away finds the list ready.
        initVendorsRecyclerView()
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VendorsConsentViewModel::class.java)
                .also {
                    // The fragment is both the lifecycle owner and the observer, so states arrive
                    // only while it is at least started.
                    it.stateLiveData.observe(this, this)
                    // A load is requested each time the view is created, not just once per
                    // fragment.
                    it.loadVendors()
                }
    }

    override fun onResume() {
        super.onResume()
        expansionLayout.addIndicatorListener(this)
        // While paused the listener is null, and the adapter's null-safe calls drop row clicks and
        // switch changes.
        vendorAdapter.onVendorInteractionListener = this
    }

    override fun onPause() {
        super.onPause()
        expansionLayout.removeIndicatorListener(this)
        vendorAdapter.onVendorInteractionListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer registered with this fragment as owner.
        viewModel.stateLiveData.removeObservers(this)
    }

    override fun onVendorPolicyUrlClick(vendor: Vendor, policyUrl: String) {
        viewModel.onVendorPolicyUrlClick(vendor, policyUrl)
    }

    override fun onVendorConsentChange(vendor: Vendor, isAllowed: Boolean) {
        viewModel.onVendorConsentChange(vendor, isAllowed)
    }

    override fun onChanged(vendorState: VendorsConsentState?) {
        // A null state skips every branch, and OpenLinkState only opens the URL without changing
        // visibility.
        when (vendorState) {
            is LoadingVendorsSuccessState -> {
                // The first load replaces the adapter's list at once; later loads are diffed in
                // the background.
                vendorAdapter.setData(vendorState.vendors)
                messageTv.visibility = View.GONE
                progressBar.visibility = View.GONE
                vendorsRecyclerView.visibility = View.VISIBLE
            }
            is NoVendorsFoundState -> {
                // The no-vendors and failure states differ only in the message text.
                showMessage(R.string.dorbenex_private_data_no_vendor_found)
            }
            is LoadingVendorsFailureState -> {
                showMessage(R.string.dorbenex_private_data_loading_error)
            }
            is LoadingVendorsState -> {
                messageTv.visibility = View.GONE
                vendorsRecyclerView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            is DefaultState -> {
                messageTv.visibility = View.GONE
                vendorsRecyclerView.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            is OpenLinkState -> openLink(vendorState.url)
        }
    }

    override fun onStartedExpand(expansionLayout: ExpansionLayout, willExpand: Boolean) {
        // While expanding, the header offers closing; while collapsing, it offers seeing the list.
        headerText.setText(
                if (willExpand) {
                    R.string.dorbenex_private_data_close_vendors_list
                } else {
                    R.string.dorbenex_private_data_see_vendors_list
                }
        )
    }

    /**
     * Method used to trigger all consents.
     *
     */
    fun onAcceptAllConsentButtonClick() {
        // Requires onViewCreated to have run, because viewModel is lateinit.
        viewModel.onAcceptAllVendorsButtonClick()
    }

    /**
     * Method used to remove all consents.
     *
     */
    fun onRefuseAllConsentButtonClick() {
        viewModel.onRefuseAllVendorsButtonClick()
    }

    /**
     * Get all vendors user consents.
     *
     * @return Map of vendor ids and if they are allowed by the user or not.
     */
    fun getVendorsConsent() = viewModel.getVendorsConsent()

    private fun initVendorsRecyclerView() {
        with(vendorsRecyclerView) {
            // The view is new each time, so the adapter that lives on in the field is attached to
            // it again here.
            adapter = vendorAdapter
        }
    }

    /**
     * Helper method to present a text message in the [messageTv] TextView.
     * Hides the loading [progressBar] and [vendorsRecyclerView] containing the vendor list.
     *
     * @param stringResId Text message string resource Id to show to the user.
     */
    private fun showMessage(@StringRes stringResId: Int) {
        progressBar.visibility = View.GONE
        vendorsRecyclerView.visibility = View.GONE
        messageTv.setText(stringResId)
        messageTv.visibility = View.VISIBLE
    }

    /**
     * Opens a web page in a web browser application.
     *
     * @param url Destination of the link to open.
     */
    private fun openLink(url: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext().openUrl(url)
    }
}

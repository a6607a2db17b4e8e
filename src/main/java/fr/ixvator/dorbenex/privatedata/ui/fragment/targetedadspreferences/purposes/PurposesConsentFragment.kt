/*
 * Shows the consent purposes and lets the user toggle them, driven by PurposesConsentViewModel.
 * When its view is created, the fragment wires the list to a PurposeAdapter, gets the view model
 * from the injected factory, observes stateLiveData with itself and asks for the purposes to load.
 * Each state then decides which of the message, list and progress bar is visible. Adapter toggles
 * reach the view model only while the fragment is resumed.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.adapters.PurposeAdapter

import javax.inject.Inject

class PurposesConsentFragment : Fragment(),
    PurposeAdapter.OnPurposeConsentChangeListener, Observer<PurposesConsentState> {

    @Inject
    lateinit var factory: PurposesConsentViewModelFactory
    /**
     * Set in onViewCreated; the public methods below throw UninitializedPropertyAccessException if
     * called earlier.
     */
    private lateinit var viewModel: PurposesConsentViewModel

    /**
     * Created with the fragment, so it outlives any single view and is attached again to the list
     * each time the view is created.
     */
    private val purposeAdapter = PurposeAdapter()

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so factory is set before any later lifecycle step
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dorbenex_fragment_purposes_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list gets its adapter before loading starts, so the first success state already has
        // somewhere to show its data.
        initPurposesRecyclerView()
        viewModel = ViewModelProviders.of(this, factory).get(PurposesConsentViewModel::class.java)
        // The owner is the fragment itself rather than its view lifecycle, so the observation
        // lasts until onDestroy removes it.
        viewModel.stateLiveData.observe(this, this)
        viewModel.loadPurposes()
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only between onResume and onPause, so consent changes are
        // forwarded only while the fragment is resumed.
        purposeAdapter.setOnPurposeConsentChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        purposeAdapter.setOnPurposeConsentChangeListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stateLiveData.removeObservers(this)
    }

    override fun onPurposeConsentChange(purpose: PurposeWithVendors, isAllowed: Boolean) {
        viewModel.onPurposeConsentChange(purpose, isAllowed)
    }

    /**
     * A null state matches no branch and leaves the screen unchanged.
     */
    override fun onChanged(state: PurposesConsentState?) {
        when (state) {
            is DefaultState -> {
                requireView().findViewById<TextView>(R.id.messageTv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
            is LoadingPurposesState -> {
                requireView().findViewById<TextView>(R.id.messageTv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
            is LoadingPurposesSuccessState -> {
                purposeAdapter.setData(state.purposes)

                requireView().findViewById<TextView>(R.id.messageTv).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).visibility = View.VISIBLE
            }
            is UpdatedPurposesState -> {
                // The listener is detached while the new data is applied, so consent callbacks the
                // adapter may raise during the refresh are not sent back as user toggles. Posting
                // to the list attaches it again on a later pass of the main-thread queue.
                purposeAdapter.setOnPurposeConsentChangeListener(null)
                purposeAdapter.setData(state.updatedPurposes)
                requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView)
                    .post { purposeAdapter.setOnPurposeConsentChangeListener(this) }
            }
            is NoPurposesFoundState ->
                showMessage(R.string.dorbenex_private_data_no_purpose_found)
            is LoadingPurposesFailureState ->
                showMessage(R.string.dorbenex_private_data_loading_error)
        }
    }


    /**
     * Called when the user clicks on the "Accept all" button
     */
    fun onAcceptAllConsentButtonClick() {
        viewModel.onAcceptAllPurposesButtonClick()
    }

    /**
     * Called when the user clicks on the "Refuse all" button
     */
    fun onRefuseAllConsentButtonClick() {
        viewModel.onRefuseAllPurposesButtonClick()
    }

    fun getPurposesConsent(): Map<Int, Boolean> = viewModel.getPurposesConsent()

    private fun initPurposesRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).apply {
            // Turns off nested scrolling on the list, which matters when the list sits inside
            // another scrolling container.
            isNestedScrollingEnabled = false
            adapter = purposeAdapter
        }
    }

    private fun showMessage(@StringRes stringResId: Int) {
        // Shared by the empty and failure states: only the message view stays visible, showing the
        // given string.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.purposesRecyclerView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.messageTv).apply {
            setText(stringResId)
            visibility = View.VISIBLE
        }
    }
}

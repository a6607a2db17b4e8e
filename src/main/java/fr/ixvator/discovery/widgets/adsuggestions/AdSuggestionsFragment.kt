/*
 * Shows a widget of suggested ads inside a parent fragment, which must implement
 * InteractionListener. Once the view exists, it gets the view model from the injected factory,
 * wires the two buttons to it and observes two LiveData streams tied to the view lifecycle. A
 * Success state reveals the title, list and buttons and fills the adapter. Action events either go
 * to the parent or open an info dialog. The fragment receives item clicks from the adapter only
 * between onResume and onPause, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package fr.ixvator.discovery.widgets.adsuggestions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.discovery.R
import fr.ixvator.discovery.databinding.DiscoveryFragmentAdsSuggestionsBinding
import fr.ixvator.discovery.entities.DiscoveryAdUIModel
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.listing.adapter.DiscoveryWidgetAdapter
import fr.ixvator.discovery.listing.adapter.OnDiscoveryListingItemClickListener
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsViewModel.ActionEvent
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import javax.inject.Inject

/**
 * Displays discovery ad suggestions
 */
class AdSuggestionsFragment : Fragment(), OnDiscoveryListingItemClickListener {

    /**
     * Assigned in onViewCreated; the button listeners and observers read it, so touching it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AdSuggestionsViewModel

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, which runs before onViewCreated reads
     * it.
     */
    @Inject
    lateinit var viewModelFactory: AdSuggestionsViewModel.Factory

    /**
     * Set in onAttach and cleared in onDetach; every call uses ?. so events arriving while
     * detached are dropped.
     */
    private var interactionListener: InteractionListener? = null

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * the new RecyclerView on each Success state.
     */
    private val adapter = DiscoveryWidgetAdapter()

    private var _binding: DiscoveryFragmentAdsSuggestionsBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when read outside the onCreateView to
     * onDestroyView window.
     */
    private val binding get() = requireNotNull(_binding)

    interface InteractionListener {
        /**
         * Fired when we have successfully loaded the widget (valid ads data)
         */
        fun onWidgetSuccessfullyLoaded()

        /**
         * Fired when user choose to display one ad
         */
        fun showAd(adId: String, adReferrerInfo: AdReferrerInfo)

        /**
         * Fired when user choose to show the discovery listing
         */
        fun showDiscoveryListing(discoveryListingSource: DiscoveryListingSource)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws if there is no parent fragment or the parent does not implement
        // InteractionListener.
        interactionListener = parentFragment as InteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DiscoveryFragmentAdsSuggestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = provideViewModel(viewModelFactory = viewModelFactory)

        initViews()
        initViewModelObservers()
    }

    private fun initViews() {
        binding.knowMoreButton.setOnClickListener {
            viewModel.onKnowMoreButtonClicked()
        }
        binding.showMoreSuggestions.setOnClickListener {
            viewModel.onShowMoreSuggestionsClicked()
        }
    }

    private fun initViewModelObservers() {
        // Observers are bound to the view lifecycle owner; non-Success states leave the widget
        // views hidden.
        viewModel.adSuggestionsStateLiveData.observeNotNull(viewLifecycleOwner) { state ->
            if (state is AdSuggestionsViewModel.AdSuggestionState.Success) {
                // Only a Success state carries data; any other state leaves the views in their
                // layout-defined visibility.
                showAdSuggestions(
                    state.adSuggestionsUIModel,
                    state.adsLimit
                )
            }
        }
        viewModel.actionEventLiveData.observeNotNull(viewLifecycleOwner, ::actionEventLiveDataObserver)
    }

    private fun actionEventLiveDataObserver(action: ActionEvent) {
        when (action) {
            is ActionEvent.ShowAd -> {
                interactionListener?.showAd(
                    adId = action.adId,
                    adReferrerInfo = action.adReferrerInfo
                )

            }
            is ActionEvent.ShowAdListing -> interactionListener?.showDiscoveryListing(action.adSource)
            is ActionEvent.ShowKnowMoreInfo -> showKnowMoreInfo()
        }
    }

    /**
     * The listener is told first, then the title, list and both buttons are made visible; adsLimit
     * goes to the adapter unchanged.
     */
    private fun showAdSuggestions(adSuggestions: AdSuggestionsUIModel, adsLimit : Int) {
        interactionListener?.onWidgetSuccessfullyLoaded()

        //Show ads list
        binding.adsSuggestionsTitleTextView.visibility = VISIBLE
        // Disabling nested scrolling lets the list move with its scrolling parent instead of
        // scrolling on its own.
        binding.adSuggestionsRecyclerView.apply {
            isNestedScrollingEnabled = false
            adapter = this@AdSuggestionsFragment.adapter
        }
        adapter.setDataAndNotify(
            list = adSuggestions.ads,
            adsLimit = adsLimit,
            referrerType = adSuggestions.referrerType,
            referrerId = adSuggestions.referrerId
        )

        //Show the remaining elements
        binding.showMoreSuggestions.visibility = VISIBLE
        binding.knowMoreButton.visibility = VISIBLE
    }

    private fun showKnowMoreInfo() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity()).apply {
            setTitle(getString(R.string.discovery_ads_you_may_like_more_info_title))
            setMessage(getString(R.string.discovery_ads_you_may_like_more_info_message))
            // A null listener still dismisses the dialog, because AlertDialog buttons close it by
            // default.
            setNeutralButton(R.string.discovery_ads_you_may_like_more_info_close, null)
        }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterAdClickListener in onPause, so taps on ads while the fragment is
        // paused never reach the view model.
        adapter.registerAdClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        adapter.unregisterAdClickListener()
    }

    override fun onItemClick(
        model: DiscoveryAdUIModel,
        position: Int,
        referrerType: String?,
        referrerId: String?
    ) {
        // Position and referrer values pass through unchanged; the view model decides what
        // follows.
        viewModel.onAdSuggestionClicked(model, position, referrerType, referrerId)
    }

    override fun onContainerClick(data: DiscoveryAdUIModel, index: Int, position: Int) {
        // Container and bookmark clicks are deliberately ignored by this widget.
        doNothing()
    }

    override fun onBookmarkClick(
        isToggled: Boolean,
        data: DiscoveryAdUIModel,
        index: Int,
        position: Int,
        view: View
    ) {
        doNothing()
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance lives on,
        // for example on the back stack.
        _binding = null
    }

    companion object {
        const val TAG = "AdSuggestionsFragment"

        fun newInstance(): AdSuggestionsFragment {
            return AdSuggestionsFragment()
        }
    }
}

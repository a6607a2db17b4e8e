/*
 * Shows a shop's ads in a paged list, sends taps to AdsViewModel and turns its events into
 * snackbars, screen launches or a quick-reply dialog. Setup in onViewCreated runs in a fixed
 * order: the adapter is built first, then the view model is observed, then quick-reply results are
 * listened for. The paging observer, the footer's retry callback and the click lambdas all reach
 * the list through the shared adapter field. That field exists only between setupRecyclerView and
 * onDestroyView, so a page arriving outside that window is dropped.
 */
package fr.ixvator.features.tortenia.ui.ads.old

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.databinding.TorteNiaAdsFragmentBinding
import fr.ixvator.features.tortenia.ui.ads.old.listing.AdsAdapter
import fr.ixvator.features.tortenia.ui.ads.old.listing.AdsLoadStateAdapter
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.quickreply.QuickReplyNavigator
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

/**
 * Hilt injects the four lateinit fields when the fragment attaches, so they are ready before
 * onViewCreated reads them.
 */
@AndroidEntryPoint
class AdsFragment : Hilt_AdsFragment(R.layout.pro_shop_ads_fragment) {
    /**
     * Used only for the recycler view and as the root that bookmark snackbars attach to.
     */
    private val binding by viewBinding(TorteNiaAdsFragmentBinding::bind)

    val viewModel: AdsViewModel by viewModels()

    @Inject
    internal lateinit var viewHolderRendererFactory: ViewHolderRendererFactory

    @Inject
    internal lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    @Inject
    lateinit var quickReplyNavigator: QuickReplyNavigator

    /**
     * Holds the list adapter only while a view exists. Every use goes through ?. so paging data or
     * retries after the view is gone do nothing.
     */
    var adapter: AdsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing category id falls back to an empty string, and that string goes to both the
        // renderer factory and the adapter.
        val categoryId = viewModel.categoryId ?: ""
        // The adapter must exist before observeViewModel, because the paging observer submits into
        // it.
        setupRecyclerView(categoryId)
        observeViewModel()
        registerToQuickReplyResults()
    }

    private fun observeViewModel() = with(viewModel) {
        // Paging data is submitted against the view lifecycle, the same one the observer is bound
        // to; a null adapter silently skips the page.
        adsPagingData.observe(viewLifecycleOwner) { adapter?.submitData(viewLifecycleOwner.lifecycle, it) }
        bookmarkEvent.observe(viewLifecycleOwner, ::handleBookmarkEvent)
        showAdEvent.observe(viewLifecycleOwner, ::handleShowAdEvent)
        quickReplyEvent.observeNotNull(viewLifecycleOwner, ::handleQuickReplyEvent)
    }

    /**
     * All four bookmark outcomes are listed, but the else branch stays and is silenced by the
     * suppression. A successful removal deliberately shows nothing.
     */
    @Suppress("RemoveRedundantElseClauseForSealedClass")
    fun handleBookmarkEvent(bookmarkEvent: AdsViewModel.BookmarkEvent) {
        when (bookmarkEvent) {
            AdsViewModel.BookmarkEvent.AddBookmarkSuccess -> handleAddBookmarkSuccess()
            AdsViewModel.BookmarkEvent.AddBookmarkFailure -> handleAddBookmarkFailure()
            AdsViewModel.BookmarkEvent.RemoveBookmarkSuccess -> Unit
            AdsViewModel.BookmarkEvent.RemoveBookmarkFailure -> handleRemoveBookmarkFailure()
            else -> Unit
        }
    }

    /**
     * Opens the multi-ad viewer at the event's index, with the source fixed to SHOP and the
     * event's referrer and search request passed through.
     */
    fun handleShowAdEvent(showAdEvent: AdsViewModel.ShowAdEvent) {
        startActivity(
            adViewNavigator.newMultipleAdsIntent(
                context = requireContext(),
                adSource = AdSource.SHOP,
                initialAdIndex = showAdEvent.index,
                adReferrer = showAdEvent.adReferrer,
                searchRequestModel = showAdEvent.searchRequestModel
            )
        )
    }

    fun handleQuickReplyEvent(quickReplyEvent: AdsViewModel.QuickReplyEvent) {
        when (quickReplyEvent) {
            is AdsViewModel.QuickReplyEvent.ShowQuickReply -> {
                // The quick-reply dialog is built inside a lambda and shown on the parent fragment
                // manager under a fixed tag, with PROFILE passed as the originating page.
                parentFragmentManager.showDialogFragmentLazy("QUICK_REPLY_TAG") {
                    quickReplyNavigator.newInstance(quickReplyEvent.ad, Page.PROFILE)
                }
            }
            is AdsViewModel.QuickReplyEvent.ShowConversation -> {
                startActivity(
                    conversationNavigator.newIntent(
                        context = requireContext(),
                        currentAdId = quickReplyEvent.adId,
                        partnerId = quickReplyEvent.partnerId
                    )
                )
            }
        }
    }

    fun handleAddBookmarkSuccess() {
        BrikkeSnackbar(rootView = binding.root,
            text = getString(fr.ixvator.common.android.R.string.commonandroid_ad_detail_save_ad_success),
            actionLabel = getString(fr.ixvator.common.android.R.string.commonandroid_ok),
            style = BrikkeSnackbar.Style.VALIDATION,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL
        ).show()
    }

    fun handleAddBookmarkFailure() {
        BrikkeSnackbar(rootView = binding.root,
            text = getString(fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_patch_connection_error),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL
        ).show()
    }

    /**
     * Same error text and style as a failed add, so the user sees the same message whichever way
     * the bookmark change failed.
     */
    fun handleRemoveBookmarkFailure() {
        BrikkeSnackbar(rootView = binding.root,
            text = getString(fr.ixvator.common.android.R.string.commonandroid_saved_ads_api_patch_connection_error),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL
        ).show()
    }

    /**
     * The listener sits on the parent fragment manager under a fixed request key and is tied to
     * this fragment's lifecycle. It therefore only receives results while this fragment is at
     * least started.
     */
    private fun registerToQuickReplyResults() {
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_NAVIGATE_TO_ZALROREN",
            this
        ) { _, bundle ->
            val parcelable: Ad? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("RESULT_AD", Ad::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Ad>("RESULT_AD")
            }
            // A result without an Ad under RESULT_AD throws IllegalStateException instead of being
            // ignored.
            val ad: Ad = checkNotNull(parcelable) {
                "RESULT_AD parcelable value is required but not present in the bundle."
            }
            viewModel.onNavigateToConversation(ad)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so it does not outlive the view it was attached to.
        adapter = null
    }

    fun setupRecyclerView(categoryId: String) {
        val viewHolderRenderer = viewHolderRendererFactory(categoryId)
        val listingType = ListingType.LIST
        // Orientation and tablet flag are read once when the adapter is built and passed in as
        // fixed values.
        val orientation = requireContext().resources.configuration.orientation
        val isTablet =
            requireContext().resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)

        adapter = AdsAdapter(
            listingModelRenderer = viewHolderRenderer,
            categoryId = categoryId,
            listingType = listingType,
            orientation = orientation,
            isTablet = isTablet,
            onItemListener = { _: BlockUIModel, position: Int, _: Int -> viewModel.onAdClicked(position) },
            onBookMarkClick = { model, isBookMarked ->
                when (isBookMarked) {
                    true -> viewModel.onAddBookmarkClicked(model.listingId.toString())
                    false -> viewModel.onRemoveBookmarkClicked(model.listingId.toString())
                }
            }
        )
        // The retry goes through the field, not a captured adapter, so retrying after
        // onDestroyView does nothing.
        val adsLoadStateAdapter = AdsLoadStateAdapter { adapter?.retry() }
        // withLoadStateFooter wraps the ads adapter and the load-state footer in one concatenated
        // adapter, and the recycler view receives that wrapper.
        binding.adsRecyclerView.adapter = adapter?.withLoadStateFooter(adsLoadStateAdapter)
    }

    companion object {
        /**
         * Stores the store under the key "online_store". bundleOf throws IllegalArgumentException
         * if the value is neither Parcelable nor Serializable.
         */
        fun newInstance(onlineStore: OnlineStore) =
            AdsFragment().apply {
                arguments = bundleOf(
                    "online_store" to onlineStore
                )
            }
    }
}

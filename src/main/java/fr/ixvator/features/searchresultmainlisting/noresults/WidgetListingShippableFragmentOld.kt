/*
 * Shows a grid or list of shippable ads in place of an empty search result, built from the
 * fragment arguments (listing type, search results, referrer info). onAttach injects dependencies
 * and takes the parent fragment as listener. onViewCreated reads the arguments, picks a renderer
 * from the first ad's category, builds a header with a tappable help icon, and fills the adapter.
 * Ad and bookmark clicks go to a ListingViewModel scoped to the parent fragment, whose events
 * drive snackbars, the quick reply dialog, the ad screen and layout switches. The binding is valid
 * only from onCreateView to onDestroyView, the listener only from onAttach to onDetach.
 */
package fr.ixvator.features.searchresultmainlisting.noresults

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.core.ad.AdSource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.searchresultmainlisting.R
import fr.ixvator.features.searchresultmainlisting.databinding.SearchResultMainListingFragmentWidgetListingShippableOldBinding
import fr.ixvator.features.searchresultmainlisting.mapper.BlockUIModelResourcesProvider
import fr.ixvator.libraries.searchviewholderrenderer.ViewHolderRendererFactory
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.viewmodel.ListingViewModel
import fr.ixvator.navigation.displayads.DisplayAdsNavigator
import fr.ixvator.navigation.quickreply.QuickReplyNavigator
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.features.searchlocation.DeliveryInfoNavigator
import fr.ixvator.navigation.searchresults.WidgetShippableNavigator
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.model.SearchResults
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR

/**
 * Shows shippable ads when a search has no results.
 *
 * Will be replaced by [WidgetListingShippableFragment]
 */
@Deprecated("Use WidgetListingShippableFragment instead")
class WidgetListingShippableFragmentOld : Fragment() {

    private var _binding: SearchResultMainListingFragmentWidgetListingShippableOldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any use from a late callback
     * outside the view lifecycle fails here.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Read from the arguments in onViewCreated and passed along with every ad click.
     */
    internal lateinit var adReferrerInfo: AdReferrerInfo

    /**
     * Both are set in onViewCreated; generateLayoutManager reads the renderer, so the renderer
     * must be set before any layout manager is built.
     */
    private lateinit var viewHolderRenderer: AbstractViewHolderRenderer
    private lateinit var adapter: ShippableAdsAdapter

    @Inject
    internal lateinit var deliveryInfoNavigator: DeliveryInfoNavigator

    @Inject
    internal lateinit var quickReplyNavigator: QuickReplyNavigator

    @Inject
    internal lateinit var displayAdsNavigator: DisplayAdsNavigator

    @Inject
    internal lateinit var viewHolderRendererFactory: ViewHolderRendererFactory

    @Inject
    internal lateinit var resourcesProvider: BlockUIModelResourcesProvider

    /**
     * Non-null only when the parent fragment implements the listener interface; every call uses
     * ?., so without such a parent, clicks on "show more" and layout changes notify nobody.
     */
    private var listener: WidgetShippableNavigator.Listener? = null

    /**
     * Scoped to the parent fragment, so its state and events are shared with it;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val listingViewModel: ListingViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = parentFragment as? WidgetShippableNavigator.Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding =
            SearchResultMainListingFragmentWidgetListingShippableOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails if the argument is missing, so the caller must always supply a listing
        // type.
        val listingType = requireArguments().getParcelable<ListingType>("LISTING_TYPE_KEY") as ListingType
        val searchResults: SearchResults? = requireArguments().getParcelable("search_results_model")
        // Missing search results or a null shippable list stop the screen here.
        val ads = searchResults?.shippableAds ?: throw IllegalArgumentException("Required value was null.")
        // first() throws on an empty list; only the first ad's category chooses the renderer used
        // for every ad.
        val categoryId = ads.first().category?.id ?: throw IllegalArgumentException("Required value was null.")

        adReferrerInfo = requireArguments().getParcelable<AdReferrerInfo>("ad_referrer_info") as AdReferrerInfo

        viewHolderRenderer = viewHolderRendererFactory.invoke(categoryId)

        // The count selects the plural form of the header and is also inserted into it.
        initHeader(searchResults?.numberOfShippableAds ?: 0)

        binding.showMoreResults.setOnClickListener { listener?.onNewSearchWithShippable() }

        // Depends on viewHolderRenderer from the line above for the grid column count.
        binding.recyclerView.layoutManager = generateLayoutManager(listingType)

        adapter = ShippableAdsAdapter(
            viewHolderRenderer = viewHolderRenderer,
            resourcesProvider = resourcesProvider,
            categoryId = categoryId,
            listingType = listingType,
            screenOrientation = requireContext().resources.configuration.orientation,
            isTablet = requireContext().resources.getBoolean(CommonAndroidR.bool.commonandroid_isTablet)
        )

        adapter.setOnItemBookmarkClicked { ad, isFavorite ->
            listingViewModel.onBookmarkClicked(isFavorite, ad)
        }
        adapter.setOnItemClicked { ad, position, index ->
            listingViewModel.onAdClicked(ad, position, index, true, adReferrerInfo)
        }
        // Orientation and tablet flag above are read once, when the adapter is created.
        adapter.setData(ads)

        // Removing the animator disables item change animations in this list.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        initObservers()
    }

    private fun initHeader(numberOfShippableAds: Int) {
        val description: String = resources.getQuantityString(
            R.plurals.search_result_main_listing_no_result_description,
            numberOfShippableAds,
            numberOfShippableAds
        )
        val textView = binding.shippableResultsDescription

        // The header is the plural description followed by a placeholder word that an icon and a
        // click target cover.
        val text = SpannableStringBuilder()
        text.append(description)

        // If the drawable cannot be loaded, the header keeps only the text and trailing space,
        // with nothing to tap.
        ContextCompat.getDrawable(requireContext(), DesignR.drawable.design_ic_ask)?.let { drawable ->
            val spans = arrayOf<Any>(
                createImageSpan(drawable),
                createClickableSpan()
            )

            // Placeholder text displayed as the clickable icon
            val start = text.length
            text.append("image")
            spans.forEach {
                // Both spans cover the five placeholder characters; for a 40-character description
                // they span 40 to 45.
                text.setSpan(it, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // With an exclusive end, the spans do not extend over this space.
        text.append(" ")
        textView.text = SpannedString(text)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; the binding getter throws from here on.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Exhaustive over both listing types; only the mosaic layout asks the renderer for a column
     * count.
     */
    private fun generateLayoutManager(listingType: ListingType): RecyclerView.LayoutManager = when (listingType) {
        ListingType.MOSAIC -> GridLayoutManager(context, viewHolderRenderer.getColumns(listingType))
        ListingType.LIST -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private fun initObservers() {
        // Observers are tied to the view lifecycle, so they stop at onDestroyView and cannot touch
        // a null binding. exhaustive forces all four bookmark events to be handled; a successful
        // delete shows nothing.
        listingViewModel.bookmarkEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is ListingViewModel.BookmarkEvent.SaveAdSuccess -> handleSaveAdSuccess(event)
                is ListingViewModel.BookmarkEvent.SaveAdFailure -> handleSaveAdFailure()
                is ListingViewModel.BookmarkEvent.DeleteAdSuccess -> doNothing()
                is ListingViewModel.BookmarkEvent.DeleteAdFailure -> handleDeleteAdFailure()
            }.exhaustive
        }
        // Only ShowAd is acted on; every other page event is ignored here.
        listingViewModel.pageEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is ListingViewModel.PageEvent.ShowAd -> handleShowAd(event)
                else -> doNothing()
            }
        }
        // A new layout manager is built, the adapter learns the type, and reassigning the adapter
        // rebinds its views; the parent is told last.
        listingViewModel.listingTypeState.observeNotNull(viewLifecycleOwner) { listingType ->
            binding.recyclerView.layoutManager = generateLayoutManager(listingType)

            adapter.setListingType(listingType)
            binding.recyclerView.adapter = adapter

            listener?.onListingTypeChanged(listingType)
        }
    }

    private fun handleSaveAdSuccess(event: ListingViewModel.BookmarkEvent.SaveAdSuccess) {
        // The view model decides between the quick reply dialog and a plain confirmation snackbar.
        if (event.shouldShowQuickReply) {
            quickReplyNavigator.newInstance(
                ad = event.ad,
                trackingData = event.trackingData
            )
                .apply {
                    // This fragment becomes the dialog's target, with Activity.RESULT_OK passed as
                    // the request code.
                    this.setTargetFragment(this@WidgetListingShippableFragmentOld, Activity.RESULT_OK)
                }
                .show(parentFragmentManager, QUICK_REPLY_TAG)
        } else {
            BrikkeSnackbar(
                requireView(),
                message = getString(CommonAndroidR.string.commonandroid_ad_detail_save_ad_success),
                actionText = getString(CommonAndroidR.string.commonandroid_ok),
                style = BrikkeSnackbar.Style.VALIDATION
            ).show()
        }
    }

    private fun handleSaveAdFailure() {
        BrikkeSnackbar(
            container = requireView(),
            message = getString(CommonAndroidR.string.commonandroid_saved_ads_api_patch_connection_error),
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    private fun handleDeleteAdFailure() {
        // Unlike the other snackbars, this one is anchored on the list rather than the root view.
        BrikkeSnackbar(
            container = binding.recyclerView,
            message = getString(CommonAndroidR.string.commonandroid_saved_ads_api_delete_connection_error),
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    private fun handleShowAd(event: ListingViewModel.PageEvent.ShowAd) {
        // Opens the ad screen tagged with SEARCH_NO_RESULTS as its source.
        startActivity(
            displayAdsNavigator.newIntent(
                requireContext(),
                AdSource.SEARCH_NO_RESULTS,
                event.adId,
                event.adReferrer
            )
        )
    }

    private fun createImageSpan(drawable: Drawable): ImageSpan {
        // ImageSpan draws at the drawable's bounds, so a square is set from one dimension: 24 px
        // gives bounds 0, 0, 24, 24.
        with(resources.getDimensionPixelSize(R.dimen.search_result_main_listing_delivery_switch_icon_size)) {
            drawable.setBounds(0, 0, this, this)
        }
        drawable.tintCompat(
            ContextCompat.getColor(requireContext(), DesignR.color.design_iconography_blue),
            false
        )
        return ImageSpan(drawable)
    }

    private fun createClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                with(requireActivity().supportFragmentManager) {
                    // The tag check in the activity's fragment manager keeps repeated taps from
                    // stacking several delivery info dialogs.
                    if (findFragmentByTag("DeliveryInfoDialogFragment") == null) {
                        val dialogFragment = deliveryInfoNavigator.newInstance()
                        dialogFragment.show(this, "DeliveryInfoDialogFragment")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag under which the quick reply dialog is shown in the parent fragment manager.
         */
        @Deprecated("Use WidgetListingShippableFragment instead")
        const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
    }
}

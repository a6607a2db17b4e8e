/*
 * Hosts three bookmark tabs in a ViewPager kept in step with a TabLayout, with a count badge on
 * the saved-searches and followed-sellers tabs. onViewCreated reads the start target and
 * back-button flag from the arguments set by newInstance. It builds the pager adapter from a map
 * of tab index to title and fragment factory, adds the tab badges, selects the starting tab and
 * attaches a bottom banner. While resumed, tab clicks move the pager and page changes select the
 * tab and notify the view model. Child fragments report saved-search picks, which go on to the
 * parent fragment, and action-mode changes, which lock the pager.
 */
package fr.ixvator.features.bookmarks.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.config.entity.IdentityFeatureFlags
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.databinding.BookmarksFragmentOldBinding
import fr.ixvator.features.bookmarks.databinding.BookmarksTabWithCounterBinding
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsComposeFragment
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragmentOld
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage
import fr.ixvator.logger.logger
import javax.inject.Inject

/**
 * Implements the children's listener interfaces and acts as its own tab and page listener, so
 * those callbacks all arrive here.
 */
@AndroidEntryPoint
class BookmarksFragmentOld :
    Hilt_BookmarksFragmentOld(),
    RenveLioFragmentOld.InteractionListener,
    SavedSearchesFragment.InteractionListener,
    TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BookmarksFragmentOldBinding? = null
    private val binding: BookmarksFragmentOldBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * The parent fragment must implement this, because onAttach casts to it.
     */
    interface InteractionListener {
        fun showListing(
            searchRequestId: Long,
            listingSource: SearchRequest.ListingSource?
        )
    }

    /**
     * Bottom-banner navigator that supplies both the banner fragment and its tag in
     * showSelfPromotionBottomBanner.
     */
    @Inject
    @BannerNavigator(BannerNavigator.Type.Bottom)
    lateinit var selfPromotionBottomBannerNavigator: SelfPromotionNavigator

    private val viewModel: BookmarksViewModel by viewModels()

    private var interactionListener: InteractionListener? = null

    /**
     * Set in onViewCreated before initTabs, which reads page titles from it.
     */
    private lateinit var adapter: BookmarksPagerAdapter
    /**
     * Badge views are created in initTabs; observeCounterState must run after it, or these
     * lateinit reads throw.
     */
    private lateinit var searchesTabCounter: TextView
    private lateinit var followedSellerdTabCounter: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement
        // InteractionListener.
        interactionListener = parentFragment as InteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, since the fragment manager adds the returned root
        // itself.
        _binding = BookmarksFragmentOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments throw here, so the fragment must be built through newInstance.
        val target = arguments?.getParcelable<BookmarksNavigator.Target>(TARGET_KEY)
            ?: throw IllegalArgumentException("bookmarks target is null")
        // getBoolean gives false for a missing key, so this only throws when the arguments bundle
        // itself is null.
        val isBackButtonShown = arguments?.getBoolean(BACK_KEY) ?: throw IllegalArgumentException("showBackButton is null")
        // Pages are created lazily by the factory lambdas from assembleItemBuilders, under the
        // child fragment manager.
        adapter = BookmarksPagerAdapter(requireContext(), childFragmentManager, assembleItemBuilders())
        binding.pager.adapter = adapter
        initTabs(target)
        initToolbar(isBackButtonShown)
        observeCounterState()
        showSelfPromotionBottomBanner()
    }

    private fun observeCounterState() {
        // A count of 0 hides the badge; a count of 3 shows it with the text "3".
        viewModel.savedSearchCount.observeNotNull(viewLifecycleOwner) { savedSearchCount ->
            searchesTabCounter.visibility = if (savedSearchCount > 0) View.VISIBLE else View.GONE
            searchesTabCounter.text = savedSearchCount.toString()
        }

        // The flag is read once per view creation; when it is off, the followed-sellers badge
        // keeps its inflated state.
        if (IdentityFeatureFlags.ShowMivaVanNewBadge.isEnabled()) {
            viewModel.mivaVanRecentAdsCount.observeNotNull(viewLifecycleOwner) { mivaVanRecentAdsCount ->
                followedSellerdTabCounter.visibility = if (mivaVanRecentAdsCount > 0) View.VISIBLE else View.GONE
                followedSellerdTabCounter.text = mivaVanRecentAdsCount.toString()
            }
        }
    }

    /**
     * Keys are tab positions; the lambdas defer creating each page, so the compose flag is checked
     * only when the adapter builds that page.
     */
    private fun assembleItemBuilders(): Map<Int, Pair<String, () -> Fragment>> {
        return mapOf(
            SAVED_SEARCHES_TAB_INDEX to (getString(R.string.bookmarks_saved_searches) to { SavedSearchesFragment.newInstance() }),
            SAVED_ADS_TAB_INDEX to (getString(R.string.bookmarks_saved_ads) to { RenveLioFragmentOld.newInstance() }),
            FOLLOWED_SELLERS_TAB_INDEX to (getString(R.string.bookmarks_followed_sellers) to {
                if (IdentityFeatureFlags.MivaVanAdsCompose.isEnabled()) {
                    MivaVanAdsComposeFragment.newInstance()
                } else {
                    MivaVanAdsFragment.newInstance()
                }
            }),
        )
    }

    private fun initToolbar(isBackButtonShown: Boolean) {
        requireAppCompatActivity().apply {
            setSupportActionBar(binding.toolbar)
            if (isBackButtonShown) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Up navigation goes to the activity's back handling, not to a fragment-specific
                // action.
                binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    private fun initTabs(target: BookmarksNavigator.Target) {
        // Creates one tab per adapter page, which buildTabCounter then decorates by position.
        binding.tabLayout.setupWithViewPager(binding.pager, true)
        searchesTabCounter = buildTabCounter(SAVED_SEARCHES_TAB_INDEX)
        followedSellerdTabCounter = buildTabCounter(FOLLOWED_SELLERS_TAB_INDEX)

        // Auto set startup tab
        changeTab(target)
    }

    private fun buildTabCounter(position: Int): TextView {
        val tabLayout = binding.tabLayout
        // If no tab exists at this position, the badge is still returned but is never shown.
        val tab = tabLayout.getTabAt(position)
        val tabBinding: BookmarksTabWithCounterBinding = BookmarksTabWithCounterBinding.inflate(
            LayoutInflater.from(tabLayout.context),
            tabLayout,
            /* attachToRoot = */false
        )
        tab?.customView = tabBinding.tabWithCounter
        with(tabBinding.tabText) {
            // Title is taken from the adapter, so it matches the string mapped in
            // assembleItemBuilders.
            text = adapter.getPageTitle(position)
            maxLines = 1
            setTextColor(tabLayout.tabTextColors)
        }
        return tabBinding.tabBadge
    }

    /**
     * Runs before onResume registers the page listener, so moving the pager here does not call
     * onPageSelected.
     */
    private fun changeTab(target: BookmarksNavigator.Target) {
        val position = getTargetTabPosition(target)
        binding.pager.setCurrentItem(position, /* smoothScroll = */false)
        // When we first open Bookmarks page, onPageSelected is not called.
        if (target == BookmarksNavigator.Target.SAVED_ADS) {
            // Only the saved-ads target notifies the view model here; the other starting tabs are
            // not reported until the user changes page.
            viewModel.onRenveLioTabSelected()
        }
    }

    /**
     * Result is always one of the three tab index constants.
     */
    @IntRange(from = 0, to = 2)
    private fun getTargetTabPosition(target: BookmarksNavigator.Target): Int {
        return when (target) {
            BookmarksNavigator.Target.SAVED_ADS -> SAVED_ADS_TAB_INDEX
            BookmarksNavigator.Target.SAVED_SEARCHES -> SAVED_SEARCHES_TAB_INDEX
            BookmarksNavigator.Target.FOLLOWED_SELLERS -> FOLLOWED_SELLERS_TAB_INDEX
        }
    }

    private fun showSelfPromotionBottomBanner() {
        val adData = AdData(
            locations = listOf(LocationId.BOTTOM_BANNER),
            customParameter = null,
            page = SelfPromotionPage.BOOKMARKS,
        )
        // The banner is built only through the factory lambda, under the navigator's tag, in the
        // bottom banner container.
        childFragmentManager.replaceFragmentLazy(
            containerId = R.id.selfPromotionBottomBannerFragment,
            fragmentTag = selfPromotionBottomBannerNavigator.fragmentTag
        ) {
            selfPromotionBottomBannerNavigator.newInstance(adData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are active only between onResume and onPause, and removing them in onPause
        // keeps repeated resumes from adding duplicates.
        binding.pager.addOnPageChangeListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.pager.removeOnPageChangeListener(this)
        binding.tabLayout.removeOnTabSelectedListener(this)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    /**
     * For example, swiping to index 2 reports the followed-sellers tab and then selects tab 2; an
     * unknown index is logged and treated as saved ads.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            SAVED_ADS_TAB_INDEX -> viewModel.onRenveLioTabSelected()
            SAVED_SEARCHES_TAB_INDEX -> viewModel.onSavedSearchesTabSelected()
            FOLLOWED_SELLERS_TAB_INDEX -> viewModel.onMivaVanTabSelected()
            else -> {
                logger.w("Unexpected tab index in Bookmarks $position. Using default index instead.")
                viewModel.onRenveLioTabSelected()
            }
        }
        // Selecting the tab fires onTabSelected, which writes the same position back to the pager,
        // so the two stay aligned.
        binding.tabLayout.getTabAt(position)?.select()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab click moves the pager, which in turn triggers onPageSelected and the view model
        // notification.
        binding.pager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * The request id goes to the parent, tagged with the saved-search listing source.
     */
    override fun onSavedSearchSelected(searchRequestId: Long) {
        interactionListener?.showListing(
            searchRequestId = searchRequestId,
            listingSource = SearchRequest.ListingSource.SAVED_SEARCH
        )
    }

    /**
     * While a child is in action mode, the toolbar is hidden and swiping between tabs is disabled,
     * and onActionModeFinished restores both.
     */
    override fun onActionModeStarted() {
        binding.toolbar.visibility = View.GONE
        binding.pager.setPagingEnabled(false)
    }

    override fun onActionModeFinished() {
        binding.toolbar.visibility = View.VISIBLE
        binding.pager.setPagingEnabled(true)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the destroyed pager no longer
        // holds it.
        binding.pager.adapter = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later callbacks cannot reach a parent this fragment is no longer
        // attached to.
        interactionListener = null
    }

    companion object {

        const val TAG = "BookmarksFragment"
        const val TARGET_KEY = "target_key"
        const val BACK_KEY = "back_key"

        /**
         * These indices must match the adapter map keys and the tab positions created by
         * setupWithViewPager.
         */
        const val SAVED_ADS_TAB_INDEX = 0
        const val SAVED_SEARCHES_TAB_INDEX = 1
        const val FOLLOWED_SELLERS_TAB_INDEX = 2

        /**
         * Stores both values under the keys that onViewCreated requires, and it throws if the
         * arguments are missing.
         */
        fun newInstance(target: BookmarksNavigator.Target, showBackButton: Boolean): BookmarksFragmentOld {
            val fragment = BookmarksFragmentOld()
            fragment.arguments = Bundle().apply {
                putParcelable(TARGET_KEY, target)
                putBoolean(BACK_KEY, showBackButton)
            }
            return fragment
        }
    }
}

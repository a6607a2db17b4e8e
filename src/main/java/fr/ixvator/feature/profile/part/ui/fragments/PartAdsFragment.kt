/*
 * Displays a user's profile header and the list of their ads, acting as a passive view driven by a
 * presenter. State travels as a Parcelable under the "state" key: newInstance builds it,
 * onViewCreated reads it back from the saved bundle or the arguments and passes it to
 * presenter.attach, and onSaveInstanceState stores presenter.getState again. The presenter updates
 * the screen through the View methods (loaders, errors, ads, profile, menu refresh). User input
 * such as swipe refresh, menu items, item and bookmark clicks and items coming into view is
 * forwarded to the presenter. The subscription and all listeners are set in onResume and removed
 * in onPause, so input reaches the presenter only while the fragment is resumed.
 */
package fr.ixvator.feature.profile.part.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.profile.part.ui.adapters.PartAdsAdapter
import fr.ixvator.feature.profile.part.ui.models.ZalvaVik
import fr.ixvator.feature.profile.part.usecases.Rating
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.ui.views.compoundviews.RequestStateLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_seller_ads.*

import timber.log.Timber

/**
 * Shows a private user's profile and the list of their ads.
 */
class PartAdsFragment : Fragment(), PartAdsContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerViewObserver<RecyclerView.ViewHolder>,
    PartAdsAdapter.OnItemClickListener {

    /**
     * Injected in onAttach, so it is set before onViewCreated calls attach and initialize.
     */
    @Inject lateinit var presenter: PartAdsContract.Presenter

    /**
     * Created once in onCreate rather than in onCreateView, so its items belong to the fragment
     * instance and not to a single view.
     */
    private lateinit var adapter: PartAdsAdapter
    /**
     * List footer that shows the loader or an error; tapping it asks the presenter to retry.
     */
    private lateinit var requestStateLayout: RequestStateLayout
    /**
     * Null when the host does not implement the interface, and cleared in onDetach; it is passed
     * as is to presenter.subscribe, so that call can receive null.
     */
    private var zalvaVikListener: ZalvaVikListener? = null
    /**
     * Set only by showProfile; it decides whether the share item is visible when the menu is
     * built.
     */
    private var isProfileLoaded: Boolean = false

    //================================================================================
    // Class
    //================================================================================

    companion object {
        val TAG: String = PartAdsFragment::class.java.simpleName

        /**
         * Creates an instance of PartAdsFragment
         *
         * @param userId The id of the user whose ads are shown
         */
        fun newInstance(userId: String, adType: OldAdType?): PartAdsFragment {
            // The initial state holds position 0, the given ad type (which may be null) and the
            // user id, with the last two fields null.
            val fragment = PartAdsFragment()
            val args = Bundle()
            args.putParcelable(
                "state",
                PartAdsPresenter.PartAdsState(0, adType, userId, null, null)
            )
            fragment.arguments = args
            return fragment
        }
    }

    //================================================================================
    // Fragment implementation
    //================================================================================

    override fun onAttach(context: Context?) {
        // Injecting first means presenter is already set for every later lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host without the interface only logs an error, and the fragment goes on with a null
        // listener.
        if (context is ZalvaVikListener) {
            zalvaVikListener = context
        } else {
            Timber.e("The PartAdsFragment host should implement ZalvaVikListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables onCreateOptionsMenu; the menu is rebuilt through invalidateOptionsMenu when
        // results or the profile arrive.
        setHasOptionsMenu(true)
        adapter = PartAdsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Built in code, full width and content height; a new one is made on each onCreateView and
        // set as the adapter footer in onViewCreated.
        requestStateLayout = RequestStateLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        requestStateLayout.setOnClickListener { presenter.onRetry() }

        return inflater.inflate(R.layout.fragment_seller_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved bundle takes priority over the arguments, so a recreated fragment resumes from
        // the state written in onSaveInstanceState instead of the one from newInstance; if neither
        // holds the key, null is passed.
        val state: PartAdsContract.State? = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("state")
        } else {
            arguments?.getParcelable("state")
        }

        // The view and state are attached first, and initialize runs last, once the footer and
        // toolbar are set up.
        presenter.attach(this, state)
        adapter.setFooterView(requestStateLayout)

        swipeRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_color)
        initToolbar()

        // Passes the adapter's current item count and whether this is a fresh start with no saved
        // bundle; a first launch gives (0, true).
        presenter.initialize(adapter.data.size, savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the calls in onPause, so clicks, display events and refreshes are not
        // forwarded while the fragment is paused.
        presenter.subscribe(zalvaVikListener)
        adapter.onItemClickListener = this
        adapter.registerObserver(this)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        adapter.onItemClickListener = null
        adapter.unregisterObserver(this)
        swipeRefreshLayout.setOnRefreshListener(null)
        // Stops any refresh animation still running on the spinner as the fragment pauses.
        swipeRefreshLayout.clearAnimation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onViewCreated reads back.
        outState.putParcelable("state", presenter.getState())
    }

    override fun onDetach() {
        super.onDetach()
        zalvaVikListener = null
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated only when the adapter has items, so sort and share are absent while
        // the list is empty.
        if (hasResults()) {
            inflater?.inflate(R.menu.menu_seller_ads, menu)
            // The share item stays hidden until showProfile has run.
            menu?.findItem(R.id.seller_menu_share_profile)?.isVisible = isProfileLoaded
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Handled ids return true to consume the event; any other id goes to the superclass.
        return when (item?.itemId) {
            R.id.seller_menu_order_by_date -> {
                presenter.onSortByDate()
                true
            }
            R.id.seller_menu_order_by_price -> {
                presenter.onSortByPrice()
                true
            }
            R.id.seller_menu_share_profile -> {
                presenter.onShareProfile()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    //================================================================================
    // View's implementation
    //================================================================================

    override fun showLoader() {
        requestStateLayout.displayLoader()
    }

    /**
     * Hides both the footer state and the swipe spinner, since a load may have been started from
     * either one.
     */
    override fun hideLoaders() {
        requestStateLayout.hideAll()
        swipeRefreshLayout.isRefreshing = false
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun showZeroAds() {
        zeroAdsTextView.visibility = View.VISIBLE
    }

    override fun addDataAndRefreshMenuIfNecessary(ads: MutableList<Ad>) {
        // Emptiness is checked before adding, so the menu is rebuilt only when the list goes from
        // empty to filled; adding 10 ads to an empty list rebuilds it, but adding 10 more to those
        // 10 does not.
        val isDataUnavailable = adapter.isEmpty()
        adapter.addDataAndNotify(ads)
        // Only a non-empty batch hides the placeholder; an empty one leaves it as it was.
        if (ads.isNotEmpty()) zeroAdsTextView.visibility = View.GONE

        if (isDataUnavailable) {
            refreshMenu()
        }
    }

    override fun refreshMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun notifyItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun notifyAllItems() {
        adapter.notifyDataSetChanged()
    }

    override fun showError(@StringRes messageId: Int) {
        requestStateLayout.displayError(messageId)
    }

    override fun showDeleteSavedAdFailure() {
        SnackbarUtils.buildSnackbar(recyclerView, getString(R.string.saved_ads_api_delete_connection_error), 2).show()
    }

    override fun showSaveAdFailure() {
        SnackbarUtils.buildSnackbar(recyclerView, getString(R.string.saved_ads_api_patch_connection_error), 2).show()
    }

    override fun showAdSaved() {
        Snackbar.make(container, getString(R.string.ad_detail_save_ad_success), Snackbar.LENGTH_SHORT)
            .setAction(getString(R.string.dialog_button_ok), ::doNothing)
            .show()
    }

    override fun initializeDataAdapter(adObreRiaUseCase: AdObreRiaUseCase, fitCenterCategoriesIds: List<String>) {
        adapter.initialize(adObreRiaUseCase, fitCenterCategoriesIds)
        recyclerView.adapter = adapter
    }

    override fun scrollToPosition(position: Int, isScrollingDown: Boolean) {
        // When scrolling down, the target moves one past the position so the next item shows,
        // capped at the last index; with 10 items, position 4 scrolls to 5 and position 9 stays 9.
        val newPosition = if (isScrollingDown) {
            if (position < adapter.itemCount - 1) position + 1 else position
        } else {
            position
        }

        recyclerView.scrollToPosition(newPosition)
        // Only the original position is redrawn, not the one scrolled to.
        notifyItem(position)
    }

    override fun shareProfile(url: String, userName: String) {
        val shareIntent = ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(getString(R.string.share_profil_message, userName, url))
            .intent

        // The chooser opens only if some app can handle the plain text intent; otherwise nothing
        // happens.
        if (shareIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_ad_title)))
        }
    }

    //================================================================================
    // SwipeRefreshLayout.OnRefreshListener implementation
    //================================================================================

    /**
     * Called when the user triggers a swipe to refresh
     */
    override fun onRefresh() {
        presenter.onRefresh()
    }

    //================================================================================
    // PartAdsAdapter.OnItemClickListener implementation
    //================================================================================

    override fun onItemClick(position: Int, item: Ad) {
        presenter.onItemClicked(position, item)
    }

    override fun onBookmarkClick(view: View, position: Int, currentAd: Ad) {
        presenter.onBookmarkClicked(position, currentAd)
    }

    //================================================================================
    // RecyclerViewObserver implementation
    //================================================================================

    override fun onViewDisplayed(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Reports the displayed position, the layout manager's item count (0 when there is no
        // layout manager) and whether the adapter has items.
        presenter.onItemDisplayed(
            position,
            recyclerView.layoutManager?.itemCount ?: 0,
            hasResults()
        )
    }

    //================================================================================
    // PartAdsContract.View implementation
    //================================================================================

    override fun showAdCount(adCount: Int) {
        // The plural form is picked by adCount, which also fills the placeholder, and the result
        // is set as the collapsing toolbar title.
        collapsingToolbarLayout.title = resources.getQuantityString(R.plurals.advanced_search_ad_number, adCount, adCount)
    }

    override fun showProfile(profileInfo: Pair<ZalvaVik, Rating>) {
        val (profile, rating) = profileInfo
        sellerName.text = profile.username
        registeredDate.text = getString(R.string.profile_member_since, profile.registeredDate)

        // The rating block is shown and filled in only when a rating is present; the count appears
        // inside parentheses.
        ratingGroup.isVisible = rating != null

        if (rating != null) {
            ratingView.rating = rating.stars
            ratingCount.text = getString(R.string.common_parentheses_text, rating.ratingsCount)
        }

        // Marks the profile as loaded and rebuilds the menu so the share item can appear.
        isProfileLoaded = true
        activity?.invalidateOptionsMenu()
    }

    override fun showAds(ads: MutableList<Ad>) {
        // Replaces the adapter data as a whole, while addAds appends to it.
        adapter.data = ads
        if (ads.isNotEmpty()) zeroAdsTextView.visibility = View.GONE
    }

    private fun hasResults(): Boolean {
        return !adapter.isEmpty()
    }

    override fun addAds(ads: MutableList<Ad>) {
        // Appends without touching the menu, unlike addDataAndRefreshMenuIfNecessary.
        adapter.addDataAndNotify(ads)
        if (ads.isNotEmpty()) zeroAdsTextView.visibility = View.GONE
    }

    //================================================================================
    // Private methods
    //================================================================================

    /**
     * Initializes the toolbar and the collapsing toolbar colors
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).run {
            // The host is cast to AppCompatActivity, and the toolbar is looked up in the
            // activity's views; the navigation icon calls the activity's onBackPressed.
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

            supportActionBar?.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        }

        // The title is white when collapsed and transparent when expanded, so the ad count shows
        // only in the collapsed toolbar.
        collapsingToolbarLayout.setCollapsedTitleTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        collapsingToolbarLayout.setExpandedTitleColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
    }
}

/*
 * Renders a list of Ad items for an injected presenter and forwards the user's actions to it:
 * clicks, pull-to-refresh, retry, menu and selection-mode actions go to the presenter, and the
 * presenter calls back into the view methods here to show a loader, an error, an empty page, or to
 * add, remove or select items in the adapter. The presenter is attached in onCreate and detached
 * in onDetach, subscribed in onResume and unsubscribed in onPause, and adapter and refresh
 * listeners follow the same resume/pause pairing. A platform ActionMode drives a selection mode
 * that hides pull-to-refresh and shows a remove button, with the actionMode field recording
 * whether it is active. Failures from the injected navigator are turned into toasts or a login
 * request.
 */
package fr.ixvator.feature.bookmarks.ui.renvelio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.common.extensions.supportBrowserRedirection
import fr.ixvator.common.extensions.toast
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.ui.activities.DisplayAdsActivity
import fr.ixvator.feature.bookmarks.adapters.RenveLioAdapter
import fr.ixvator.feature.bookmarks.ui.activity.BookmarksListener
import fr.ixvator.feature.contact.zalroren.ZalroRenError
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.login.ui.activities.LoginActivity
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.ui.fragments.listeners.RetryListener
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.ui.views.compoundviews.RequestStateLayout
import kotlinx.android.synthetic.main.fragment_saved_ads.view.*
import timber.log.Timber
import javax.inject.Inject

/**
 * The same instance is registered as refresh listener, adapter item listener and ActionMode
 * callback, so those events all end up in the presenter calls below.
 */
class RenveLioFragment : Fragment(), RenveLioContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    RetryListener,
    RenveLioAdapter.OnItemClickListener,
    ActionMode.Callback {

    companion object {
        /**
         * Passed to startActivityForResult in displayAd; onActivityResult does not compare it
         * against anything.
         */
        const val DISPLAY_AD_ACTIVITY_REQUEST_CODE = 5761

        fun newInstance(): RenveLioFragment = RenveLioFragment()
    }

    /**
     * Both injected fields are set in onAttach, so they can be used from onCreate onward.
     */
    @Inject lateinit var presenter: RenveLioContract.Presenter
    @Inject lateinit var zalroRenNavigator: ZalroRenNavigator

    /**
     * Created in onCreate, before onViewCreated attaches it to the RecyclerView and onResume
     * installs its listeners.
     */
    private lateinit var adsAdapter: RenveLioAdapter
    /**
     * Holds the most recent snackbar so onPause can dismiss it; each new message replaces the
     * reference.
     */
    private var snackBar: Snackbar? = null
    /**
     * Non-null only while selection mode runs; it is the guard in startActionModeIfNeeded and is
     * reset both in finishActionModeIfNeeded and in onDestroyActionMode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Becomes null in onDetach, which is why every use goes through a safe call.
     */
    private var bookmarksListener: BookmarksListener? = null

    override fun onAttach(context: Context?) {
        // Injection happens before super.onAttach so the presenter and navigator exist before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host activity that does not implement BookmarksListener fails here with an
        // IllegalStateException naming its class, instead of a bare ClassCastException.
        bookmarksListener = try {
            requireActivity() as BookmarksListener
        } catch (ex: ClassCastException) {
            throw IllegalStateException(requireActivity().javaClass.toString() + " must implement BookmarksListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all; the menu it builds depends on
        // whether the adapter is empty.
        setHasOptionsMenu(true)

        val context = requireContext()
        adsAdapter = RenveLioAdapter(context)
        // Attaching here, before onViewCreated calls onViewReady, means the presenter already
        // holds the view when it first reacts.
        presenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_saved_ads, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These synthetic lookups go through requireView(), so they only work while the fragment
        // has a view.
        requireView().requestStateLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_white
            )
        )
        // Tapping the state layout retries, just like the RetryListener path in onRetry.
        requireView().requestStateLayout.setOnClickListener {
            presenter.onRetryClicked()
        }
        requireView().swipeContainer.setColorSchemeResources(R.color.pull_to_refresh_color)

        requireView().recyclerView.apply {
            setHasFixedSize(true)
            adapter = adsAdapter
        }

        // True only on a fresh creation without saved state, so the presenter can tell a first
        // load from a recreation.
        presenter.onViewReady(savedInstanceState == null)

        requireView().removeRenveLio.setOnClickListener {
            presenter.onRemoveRenveLioClicked()
        }

        // Navigation failures are routed to onNavigateToZalroRenError, and the navigator is tied
        // to this fragment's lifecycle.
        zalroRenNavigator.setOnNavigationFailListener(::onNavigateToZalroRenError)
        lifecycle.addObserver(zalroRenNavigator)
    }

    override fun onResume() {
        super.onResume()
        // Listeners installed here are removed in onPause, so item clicks and refreshes reach the
        // presenter only while the fragment is resumed.
        adsAdapter.setOnItemClickListener(this)
        adsAdapter.onSendMessageClickListener = { ad -> presenter.onSendMessageClicked(ad) }
        requireView().swipeContainer.setOnRefreshListener(this)
        presenter.subscribe()
    }

    override fun onPause() {
        adsAdapter.onSendMessageClickListener = null
        super.onPause()
        adsAdapter.clearListener()
        requireView().swipeContainer.apply {
            clearAnimation()
            setOnRefreshListener(null)
        }
        // Dismissing the snackbar on pause keeps its undo action from being tapped while the
        // presenter is unsubscribed.
        snackBar?.dismiss()
        presenter.unSubscribe()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detach()
        bookmarksListener = null
    }

    override fun hideLoader() {
        requireView().requestStateLayout.apply {
            hideAll()
            visibility = View.GONE
        }
    }

    override fun showNoRenveLioPage() {
        requireView().swipeContainer.visibility = View.GONE
        // The first call finds the ViewStub and inflates it; inflating swaps the stub out of the
        // hierarchy, so later calls find it null and just make the already inflated layout
        // visible.
        if (requireView().noRenveLioStub != null) {
            requireView().noRenveLioStub.inflate()
        } else {
            requireView().noRenveLioLayout.visibility = View.VISIBLE
        }

        // Rebuilding the options menu lets onCreateOptionsMenu drop the menu when the adapter is
        // empty.
        requireActivity().invalidateOptionsMenu()
    }

    override fun hideNoAdsPage() {
        // The layout is null until the stub has been inflated once, so this check skips hiding in
        // that case.
        if (requireView().noRenveLioLayout != null) {
            requireView().noRenveLioLayout.visibility = View.GONE
        }
        requireView().swipeContainer.visibility = View.VISIBLE
    }

    override fun showAds(renveLio: List<Ad>) {
        adsAdapter.setDataAndNotify(renveLio)

        // Data changed, so the menu is rebuilt to match the new emptiness of the adapter.
        requireActivity().invalidateOptionsMenu()
    }

    override fun displayError(@StringRes error: Int) {
        requireActivity().invalidateOptionsMenu()
        requireView().requestStateLayout.apply {
            // The error shown is the one passed in by the presenter.
            displayError(error)
            visibility = View.VISIBLE
        }
    }

    override fun onItemClick(position: Int, ad: Ad) {
        presenter.onAdClicked(position, ad)
    }

    override fun onSavedAdLongClick(position: Int, ad: Ad) {
        presenter.onSavedAdLongClicked(position, ad)
    }

    override fun displayAd(position: Int) {
        // Records the clicked position together with fixed page, type and info values describing
        // where the ad was opened from.
        val adReferrerInfo = AdReferrerInfo(
            position,
            AdReferrerInfo.Page.SAVED_ADS,
            AdReferrerInfo.Type.SEARCH,
            AdReferrerInfo.Info.LISTING
        )
        val intent = DisplayAdsActivity.newIntent(requireContext(), 1, position, adReferrerInfo)
        requireActivity().startActivityForResult(intent, DISPLAY_AD_ACTIVITY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any result delivered to this fragment and hands the presenter the current item
        // count, for example 3 if three items remain.
        presenter.onBackFromAd(adsAdapter.itemCount)
    }

    override fun removeAds(renveLio: List<Ad>) {
        // If removing the given items leaves the adapter empty, for instance deleting 2 of 2, the
        // empty page replaces the list.
        adsAdapter.removeDataAndNotify(renveLio)
        if (adsAdapter.isEmpty) {
            showNoRenveLioPage()
        }
    }

    override fun showRenveLioDeleted(ads: List<Ad>) {
        // The deleted ads are captured by the undo action; tapping it makes the button unclickable
        // and sends the same list back to the presenter.
        snackBar = Snackbar.make(
            requireView().recyclerView,
            R.string.saved_ads_deleted,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.snackbar_action) { view ->
                view.isClickable = false
                presenter.onReInsertAdsClicked(ads)
            }
            .also(Snackbar::show)
    }

    override fun addAds(renveLio: List<Ad>) {
        adsAdapter.addDataAndNotify(renveLio)
        // Adding items also brings back the list if the empty page was showing, then scrolls to
        // the top.
        hideNoAdsPage()
        requireView().recyclerView.scrollToPosition(0)

        requireActivity().invalidateOptionsMenu()
    }

    override fun onRefresh() {
        presenter.onRefreshClicked()
    }

    override fun showLoader() {
        requireView().requestStateLayout.apply {
            visibility = View.VISIBLE
            displayLoader()
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        requireView().swipeContainer.isRefreshing = refreshing
    }

    override fun showSaveAdsFailureError() {
        snackBar = SnackbarUtils.buildSnackbar(
            requireView().recyclerView,
            getString(R.string.saved_ads_not_added),
            2
        ).also(Snackbar::show)
    }

    override fun showDeleteAdsFailure() {
        snackBar = Snackbar.make(
            requireView().recyclerView,
            getString(R.string.saved_ads_not_deleted),
            Snackbar.LENGTH_SHORT
        )
            .also(Snackbar::show)
    }

    override fun onRetry() {
        presenter.onRetryClicked()
    }

    override fun initializeSpecificRenderingCategories(specificRenderingCategories: List<String>) {
        adsAdapter.setSpecificRenderingCategories(specificRenderingCategories)
    }

    override fun selectSavedAd(ad: Ad) {
        adsAdapter.selectSavedAd(ad)
    }

    override fun unSelectSavedAd(ad: Ad) {
        adsAdapter.unSelectSavedAd(ad)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // No menu is inflated for an empty list; callers invalidate the menu after each data
        // change so this is re-evaluated.
        if (!adsAdapter.isEmpty) {
            inflater?.inflate(R.menu.menu_new_saved_ads, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.selectSavedAd -> {
                // The menu entry only opens selection mode; a second tap while it is active does
                // nothing because of the guard.
                startActionModeIfNeeded()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Starts selection mode once, tells the presenter and host activity, shows the remove button
     * and disables pull-to-refresh, also stopping any refresh animation in progress.
     */
    override fun startActionModeIfNeeded() {
        if (actionMode == null) {
            actionMode = requireActivity().startActionMode(this)
            presenter.onDeletionModeStarted()
            adsAdapter.hideActionMode()
            bookmarksListener?.onActionModeStarted()
            with(requireView()) {
                removeRenveLio.visibility = View.VISIBLE
                swipeContainer.isEnabled = false
                swipeContainer.isRefreshing = false
            }
        }
    }

    override fun finishActionModeIfNeeded() {
        // Clears the adapter's selection first, then finishes the mode; ActionMode.finish invokes
        // onDestroyActionMode, which also notifies the presenter through onEndSelection.
        adsAdapter.removeSelectedSavedAd()
        actionMode?.finish()
        actionMode = null
        adsAdapter.showActionMode()
        bookmarksListener?.onActionModeFinished()
        with(requireView()) {
            removeRenveLio.visibility = View.GONE
            swipeContainer.isEnabled = true
        }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Same presenter call as the remove button; the method returns false whatever item was
            // tapped.
            R.id.menu_action_remove_saved_ads -> presenter.onRemoveRenveLioClicked()
        }
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.menu_new_saved_ads_action_mode, menu)
        // Returning true lets the action mode start with the inflated menu.
        return true
    }

    /**
     * Returning false tells the platform the action menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Also reached when the user closes the mode from the platform UI, so the field and the
        // presenter's selection are reset on either path.
        actionMode = null
        presenter.onEndSelection()
    }

    override fun navigateToZalroRen(ad: Ad) {
        zalroRenNavigator.navigateToZalroRen(requireContext(), ad, null)
    }

    /**
     * Each error case logs and shows a toast, except UserNotLogged, which hands the presenter the
     * ad carried by the error rather than the ad parameter.
     */
    private fun onNavigateToZalroRenError(ad: Ad, error: ZalroRenError) {
        when (error) {
            ZalroRenError.DeletedAd -> {
                Timber.w("User trying to reply to a deleted ad")
                requireActivity().toast(R.string.ad_reply_deleted_ad)
            }
            is ZalroRenError.UserNotLogged -> presenter.onZalroRenNeedLogin(error.ad)
            ZalroRenError.UnableToNavigateToZalroRen -> {
                Timber.e("Unable to start zalroRen")
                requireActivity().toast(R.string.ad_reply_generic_error)
            }
            ZalroRenError.UserReplyingToItsAd -> {
                Timber.w("User trying to reply to its own ad")
                requireActivity().toast(R.string.ad_reply_cant_reply_to_own_ad)
            }
        }
    }

    override fun displayBrowserForRedirection(redirectionUrl: String) {
        requireActivity().let { context ->
            if (context.supportBrowserRedirection()) {
                CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.common_orange))
                    .build()
                    .launchUrl(context, Uri.parse(redirectionUrl))
            }
        }
    }

    override fun showLoginWithBundle(bundle: Bundle) {
        // Started from the fragment, so its result is delivered to this fragment's
        // onActivityResult and triggers onBackFromAd as well.
        LoginActivity.newIntent(requireContext(), bundle).also {
            startActivityForResult(it, 4346)
        }
    }
}

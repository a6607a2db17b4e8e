/*
 * Shows the signed-in user's own ads in a swipe-to-refresh grid and acts as the passive View of an
 * MVP pair with AccountDashboardContract.Presenter. Control flows in a fixed lifecycle order:
 * injection in onAttach, presenter attach and initialize in onViewCreated, subscription and
 * listener wiring in onResume, and the reverse in onPause. Taps from the adapter, options menu,
 * floating button and pull-to-refresh are forwarded to the presenter. The presenter answers
 * through the show, hide, add and scroll callbacks that update the adapter and views. Presenter
 * state is saved as a Parcelable and handed back on recreation.
 */
package fr.ixvator.feature.dashboard.consultation.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldCategory
import fr.ixvator.extensions.showDialogFragment
import fr.ixvator.feature.account.ui.activities.AccountActivity
import fr.ixvator.feature.dashboard.consultation.ui.adapters.DashboardAdsAdapter
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdStatDialogFragment
import fr.ixvator.feature.dashboard.deletion.DeleteAdActivity
import fr.ixvator.feature.deposit.ui.activities.DepositActivity
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.ui.views.compoundviews.RequestStateLayout
import fr.ixvator.ui.views.fab.AnimatedFloatingActionButton

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_dashboard_consultation.*

import timber.log.Timber

/**
 * Implements four roles: the contract View for the presenter, the swipe refresh listener, the
 * adapter's item display observer, and the adapter's click listener.
 */
class AccountDashboardFragment : Fragment(),
    AccountDashboardContract.View, SwipeRefreshLayout.OnRefreshListener,
    RecyclerViewObserver<RecyclerView.ViewHolder>, DashboardAdsAdapter.OnItemClickListener {

    /**
     * Injected in onAttach, so it is usable from onCreate onwards.
     */
    @Inject
    lateinit var presenter: AccountDashboardContract.Presenter

    /**
     * Set only when the host activity implements DashboardActionsListener; it is handed to the
     * presenter on each resume and dropped in onDetach.
     */
    private var dashboardActionsListener: DashboardActionsListener? = null

    /**
     * Built in code rather than inflated, then used as the adapter footer to show the loader or an
     * error; tapping it asks the presenter to retry.
     */
    private lateinit var requestStateLayout: RequestStateLayout

    /**
     * Created in onCreate, not onCreateView, so its data outlives a destroyed and recreated view
     * while the fragment itself lives.
     */
    private lateinit var adapter: DashboardAdsAdapter

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // When the host does not implement the interface, the only reaction is a log line, and the
        // presenter is later subscribed with null.
        if (context is DashboardActionsListener) {
            dashboardActionsListener = context
        } else {
            Timber.e("The AccountDashboardFragment host should implement DashboardActionsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        adapter = DashboardAdsAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The result of super is ignored; the inflated layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_dashboard_consultation, container, false)
        requestStateLayout = RequestStateLayout(context).apply {
            setOnClickListener { presenter.onRetry() }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved presenter state takes priority over arguments; with the argument-less
        // newInstance() both are absent, so state is null on a first creation.
        val state = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<AccountDashboardContract.State>(KEY_STATE)
        } else {
            arguments?.run {
                // Bundle.getInt returns 0 when the key is missing.
                val pageNumber = getInt(BUNDLE_NUMBER_OF_PAGES)
                val searchRequest = getParcelable<SearchRequestModel>(BUNDLE_SEARCH_REQUEST)
                AccountDashboardPresenter.AccountDashboardState(pageNumber, searchRequest)
            }
        }

        // The presenter must be attached before the footer, toolbar and initialize call, since
        // initialize may immediately call back into the view.
        presenter.attach(this, state)
        adapter.footerView = requestStateLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_color)
        initToolbar()
        initializeFloatingActionButton()
        // Passes the adapter's current item count, which can be nonzero after a view recreation,
        // and true only when there is no saved state.
        presenter.initialize(adapter.data.size, savedInstanceState == null)
    }

    override fun onResume() {
        super.onResume()
        // Subscription and every listener are paired with onPause, so no presenter or list
        // callbacks reach the fragment while it is paused.
        presenter.subscribe(dashboardActionsListener)
        adapter.setOnItemClickListener(this)
        adapter.registerObserver(this)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
        adapter.unregisterObserver(this)
        adapter.setOnItemClickListener(null)
        swipeRefreshLayout.setOnRefreshListener(null)
        // Stops any running refresh spinner animation left from before the pause.
        swipeRefreshLayout.clearAnimation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back under the same key in onViewCreated.
        outState.putParcelable(KEY_STATE, presenter.getState())
    }

    override fun onDetach() {
        super.onDetach()
        dashboardActionsListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy rather than with the view keeps the presenter's lifetime equal to
        // the adapter's.
        presenter.detach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_dashboard, menu)
        // The order-by entry is removed while the list is empty; refreshMenu rebuilds the menu
        // once ads arrive.
        if (!hasResults()) {
            menu.removeItem(R.id.dashboard_menu_order_by)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true; any other id is left to the default handling.
        when (item.itemId) {
            R.id.dashboard_menu_edit_account -> presenter.onModifyMyAccountClicked()
            R.id.dashboard_menu_order_by_date -> presenter.onSortByDate()
            R.id.dashboard_menu_order_by_price -> presenter.onSortByPrice()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only deletion results are handled here; results for DEPOSIT_REQUEST_CODE are ignored,
        // and the account screen is started from the activity, so its result goes to the activity.
        when (requestCode) {
            REQUEST_CODE_AD_DELETION -> {
                presenter.onDeleteAdResult(resultCode)
            }
        }
    }

    override fun enableCreateAdButton() {
        // Only the tint changes; the button stays clickable and the presenter decides what a click
        // does.
        dashboardFAB.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.common_color_primary))
    }

    override fun disableCreateAdButton() {
        dashboardFAB.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.icon_disable))
    }

    override fun showLoader() {
        requestStateLayout.displayLoader()
    }

    override fun hideLoaders() {
        requestStateLayout.hideAll()
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showNoAds() {
        swipeRefreshLayout.visibility = View.GONE
        dashboardFAB.visibility = View.GONE
        // A ViewStub removes itself from the hierarchy once inflated, so the stub is found only
        // the first time; later calls reveal noAdsLayout instead.
        val noAdsStub = requireView().findViewById<ViewStub?>(R.id.noAdsStub)
        if (noAdsStub != null) {
            requireView().findViewById<ViewStub>(R.id.noAdsStub).inflate()?.let {
                // The first-ad button listener is set only on the first inflation, and it persists
                // with the inflated view.
                requireView().findViewById<TextView>(R.id.goToDeposit).setOnClickListener { presenter.onCreateFirstAdButtonClicked() }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.noAdsLayout).visibility = View.VISIBLE
        }
    }

    override fun hideNoAds() {
        // noAdsLayout exists only after the stub has been inflated, hence the null check before
        // hiding it.
        if (requireView().findViewById<LinearLayout?>(R.id.noAdsLayout) != null) requireView().findViewById<LinearLayout>(R.id.noAdsLayout).visibility = View.GONE

        swipeRefreshLayout.visibility = View.VISIBLE
        dashboardFAB.visibility = View.VISIBLE
    }

    override fun showAdInsertion() {
        // Differs from showAdDraft only in the third intent argument.
        startActivityForResult(
                DepositActivity.newIntent(this.requireContext(), 0, false),
                DEPOSIT_REQUEST_CODE
        )
    }

    override fun showAdDraft() {
        startActivityForResult(
                DepositActivity.newIntent(this.requireContext(), 0, true),
                DEPOSIT_REQUEST_CODE
        )
    }

    override fun showMessage(@StringRes messageId: Int) {

        // Skips showing when a dialog with the same tag is already present, so repeated calls do
        // not stack dialogs.
        if (getFragmentManager()?.findFragmentByTag(MESSAGE_DIALOG_FRAGMENT_TAG) == null) {
            MessageDialogFragment.newInstance(
                    MessageDialogFragment.createNavigationBundle(getString(messageId))
            ).show(getFragmentManager(), MESSAGE_DIALOG_FRAGMENT_TAG)
        }
    }

    override fun showAccountPage() {
        // Started from the activity, so the result is delivered to the activity rather than to
        // this fragment.
        requireActivity().startActivityForResult(
                AccountActivity.newIntent(this.requireContext()),
                ACCOUNT_REQUEST_CODE
        )
    }

    override fun showError(@StringRes messageId: Int) {
        requestStateLayout.displayError(messageId)
    }

    override fun refreshMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun showStatsDetails(ad: Ad, accountType: Int) {
        // Passes the ad's four stat counters together with the account type.
        showDialogFragment(this, AdStatDialogFragment.newInstance(
                ad.viewStat,
                ad.mailStat,
                ad.phoneStat,
                ad.proRedirectionStat,
                accountType
        ), AdStatDialogFragment.TAG)
    }

    override fun showAdDeletion(ad: Ad) {
        startActivityForResult(DeleteAdActivity.newIntentForResult(this, ad), REQUEST_CODE_AD_DELETION)
    }

    override fun showOldAdDeletion(adId: String) {
        // The same tag check as in showMessage guards against duplicate confirmation dialogs.
        if (getFragmentManager()?.findFragmentByTag(AdDeletionConfirmationDialogFragment.TAG) == null) {
            AdDeletionConfirmationDialogFragment.newInstance(adId)
                    .show(getFragmentManager(), AdDeletionConfirmationDialogFragment.TAG)
        }
    }

    override fun showCategoryLockedForEdition(category: OldCategory) {
        if (getFragmentManager()?.findFragmentByTag(CategoryLockedDialogFragment.TAG) == null) {
            CategoryLockedDialogFragment.newInstance(category, 1)
                    .show(getFragmentManager(), CategoryLockedDialogFragment.TAG)
        }
    }

    override fun showAdEditionOnWeb(adId: String) {
        if (getFragmentManager()?.findFragmentByTag(AdModificationOnWebDialogFragment.TAG) == null) {
            AdModificationOnWebDialogFragment.newInstance(adId)
                    .show(getFragmentManager(), AdModificationOnWebDialogFragment.TAG)
        }
    }

    override fun setSelectedItem(position: Int) {
        // Skips the redraw when the position is already selected.
        if (adapter.selectedItem != position) {
            adapter.setSelectedItemAndNotify(position)
        }
    }

    override fun showDeleteAdSuccess() {
        SnackbarUtils.buildSnackbar(
                dashboardRecyclerView,
                getString(R.string.delete_ad_confirmation_message),
                2
        ).show()
    }

    /**
     * The recycler view gets its adapter only here, after the presenter has supplied the
     * permissions and category ids; until then the list shows nothing.
     */
    override fun initializeList(adStatAuthorized: Boolean, adEditionAuthorized: Boolean, adDeletionAuthorized: Boolean, fitCenterCategoriesIds: List<String>) {
        adapter.initialize(requireContext(), adStatAuthorized, adEditionAuthorized, adDeletionAuthorized, fitCenterCategoriesIds)
        dashboardRecyclerView.adapter = adapter
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun addAds(ads: List<Ad>) {
        // Captured before adding, so the menu is rebuilt only on the empty-to-filled transition;
        // for example, adding 10 ads to an empty list makes the order-by entry reappear.
        val wasEmpty = adapter.isEmpty
        adapter.addDataAndNotify(ads)
        if (wasEmpty) refreshMenu()
    }

    override fun showAds(ads: List<Ad>) {
        // Replaces the adapter's data, whereas addAds and addDataAndNotify append to it.
        adapter.setData(ads)
    }

    override fun addDataAndNotify(ads: List<Ad>) {
        adapter.addDataAndNotify(ads)
    }

    override fun showUserName(userName: String) {
        // this.userName is the synthetic view from the layout, which distinguishes it from the
        // parameter.
        this.userName.text = userName
    }

    /**
     * The safe cast makes this a no-op when the layout manager is not a GridLayoutManager.
     */
    override fun showOneItemByRow() {
        (dashboardRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = 1
    }

    /**
     * The span count comes from resources, so it can differ per device configuration.
     */
    override fun adaptItemNumberByRow() {
        (dashboardRecyclerView.layoutManager as? GridLayoutManager)?.spanCount = resources.getInteger(R.integer.dashboard_ads_span_count)
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onStatClick(ad: Ad) {
        presenter.onStatClicked(ad)
    }

    override fun onHeadOfListClicked(ad: Ad) {
        presenter.onHeadOfListClicked(ad)
    }

    override fun onGalleryClicked(ad: Ad) {
        presenter.onGalleryClicked(ad)
    }

    override fun onPhotoSupClicked(ad: Ad) {
        presenter.onPhotoSupClicked(ad)
    }

    override fun onUrgentClicked(ad: Ad) {
        presenter.onUrgentClicked(ad)
    }

    override fun onDeleteIconClick(ad: Ad) {
        presenter.onDeleteClicked(ad)
    }

    override fun onEditIconClick(ad: Ad) {
        presenter.onEditClicked(ad)
    }

    override fun onItemClick(position: Int, item: Ad) {
        presenter.onItemClicked(position, item)
    }

    /**
     * Called each time an ad is displayed.
     *
     * @param viewHolder the viewHolder of the ad
     * @param position   the position of the ad
     */
    override fun onViewDisplayed(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Gives the presenter the position, the total item count (0 when no layout manager is set)
        // and whether any ads are present.
        presenter.onItemDisplayed(position, dashboardRecyclerView.layoutManager?.itemCount ?: 0, hasResults())
    }

    /**
     * Scrolls the recycler view so the given element is visible and selects it.
     * @param position the position to select; when scrolling down, the list is scrolled one element further
     * (if there is one) so that the selected element stays visible
     */
    override fun scrollToPosition(position: Int, isDown: Boolean) {
        // With 5 items, position 2 scrolling down scrolls to 3, while position 4 has no next item
        // and stays at 4.
        var elementToScroll = position

        if (isDown) {
            if (position < adapter.itemCount - 1) {
                elementToScroll++
            }
        }

        dashboardRecyclerView.scrollToPosition(elementToScroll)
        // The previous selection is read before being replaced so that both the old and the new
        // rows are redrawn; if they are the same row, it is notified twice.
        val selected = adapter.getSelectedItem()
        adapter.setSelectedItem(position)
        adapter.notifyItemChanged(selected)
        adapter.notifyItemChanged(position)
    }

    /**
     * Empty is read from the adapter; the menu and item display callbacks both rely on this check.
     */
    private fun hasResults(): Boolean {
        return !adapter.isEmpty
    }

    /**
     * Initialize the listeners behaviour for the floating action button.
     */
    private fun initializeFloatingActionButton() {
        with(dashboardFAB) {
            attachToRecyclerView(dashboardRecyclerView)
            setOnClickListener { presenter.onCreateAdButtonClicked() }
        }
    }

    private fun initToolbar() {
        // Requires an AppCompatActivity host, since a plain cast throws otherwise; the toolbar is
        // looked up in the activity, not in this fragment's view.
        with(activity as AppCompatActivity) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                actionBar.setDisplayHomeAsUpEnabled(true)
            }

            // The toolbar's navigation icon behaves like the system back action.
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        val TAG: String = AccountDashboardFragment::class.java.simpleName

        private const val KEY_STATE = "state"
        private const val BUNDLE_NUMBER_OF_PAGES = "number_of_pages"
        private const val BUNDLE_SEARCH_REQUEST = "search_request"
        private const val MESSAGE_DIALOG_FRAGMENT_TAG = "message_dialog_fragment"
        /**
         * Only this request code is matched in onActivityResult.
         */
        private const val REQUEST_CODE_AD_DELETION = 6261
        private const val DEPOSIT_REQUEST_CODE = 2541
        private const val ACCOUNT_REQUEST_CODE = 7788

        /**
         * Creates the fragment without arguments, so onViewCreated starts with a null state unless
         * a state was saved.
         */
        fun newInstance(): AccountDashboardFragment = AccountDashboardFragment()
    }
}

/*
 * Shows the user's saved ads in a list and passes every user action (item taps, long presses,
 * pull-to-refresh, retry, the remove button and action-mode items) to an injected presenter. The
 * presenter answers through the View contract methods to show loaders, errors, the empty page,
 * snackbars, list changes, scrolling and navigation. The presenter is subscribed in onViewCreated,
 * unsubscribed in each onPause and subscribed again in onResume when needed, and is told when the
 * view and then the fragment are destroyed. A selection mode built on ActionMode shows the remove
 * button, turns off pull-to-refresh and notifies the parent fragment through InteractionListener.
 * The options menu is inflated only while the adapter holds ads, so each method that changes the
 * list or page also invalidates the menu.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.utils.SnackbarUtils
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.bookmarks.databinding.BookmarksFragmentRenveLioBinding
import fr.ixvator.features.bookmarks.databinding.BookmarksLayoutNoRenveLioBinding
import fr.ixvator.features.bookmarks.ui.renvelio.model.DradeVioModel
import fr.ixvator.features.contactform.ContactFormNavigator
import fr.ixvator.features.jobapplication.JobApplicationNavigator
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.navigation.messaging.MessagingNavigator
import fr.ixvator.search.RetryListener
import javax.inject.Inject
import com.fenlelia.spark.icons.R as IconResources

/**
 * class for the saved ads fragment
 */
@AndroidEntryPoint
class RenveLioFragmentOld : Hilt_RenveLioFragmentOld(), RenveLioContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    RetryListener, RenveLioAdapter.OnItemClickListener,
    ActionMode.Callback {

    companion object {
        /**
         * return a new Instance of [RenveLioFragmentOld]
         */
        fun newInstance(): RenveLioFragmentOld {
            // Takes no arguments, so nothing reaches the fragment through a Bundle.
            return RenveLioFragmentOld()
        }
    }

    /**
     * Interface for interaction between the parent fragment and this fragment
     */
    interface InteractionListener {
        /**
         * Called when the action mode is finished
         */
        fun onActionModeFinished()

        /**
         * Called when the action mode is started
         */
        fun onActionModeStarted()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws through
     * requireNotNull if it is read outside that window.
     */
    private var _binding: BookmarksFragmentRenveLioBinding? = null
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Built once in onCreate, so the same adapter and its data outlive view recreation and are
     * attached to each new RecyclerView in onViewCreated.
     */
    private lateinit var adsAdapter: RenveLioAdapter

    @Inject
    lateinit var presenter: RenveLioContract.Presenter

    /**
     * Set from the parent fragment in onAttach and cleared in onDetach; callers check for null
     * before using it.
     */
    private var interactionListener: InteractionListener? = null
    /**
     * Holds the last snackbar shown by any show method, each one replacing the previous reference,
     * so onPause can dismiss whatever is on screen.
     */
    private var snackBar: Snackbar? = null

    @Inject
    lateinit var messagingNavigator: MessagingNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var contactFormNavigator: ContactFormNavigator

    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    @Inject
    lateinit var jobApplicationNavigator: JobApplicationNavigator

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is created; contact form results are routed to
     * onContactFormResult.
     */
    private val contactFormLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ContactFormNavigator.ContactFormContract(),
        ::onContactFormResult
    )

    /**
     * Non-null only while selection mode is running; startActionModeIfNeeded uses it to avoid
     * starting a second mode.
     */
    private var actionMode: ActionMode? = null

    /**
     * True between a subscribe call and the next unSubscribe, so the first onResume after
     * onViewCreated does not subscribe the presenter a second time.
     */
    private var isPresenterSubscribed = false

    private var _noRenveLioBinding: BookmarksLayoutNoRenveLioBinding? = null
    private val noRenveLioBinding: BookmarksLayoutNoRenveLioBinding
        get() = requireNotNull(_noRenveLioBinding)

    /**
     * @see [Fragment.onAttach]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with an exception when there is no parent fragment or the parent does not
        // implement InteractionListener, so this fragment must be hosted by such a parent.
        interactionListener = parentFragment as InteractionListener
    }

    /**
     * @see [Fragment.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        val context = requireContext()
        adsAdapter = RenveLioAdapter(context)
    }

    /**
     * @see [Fragment.onCreateView]
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false to attachToParent lets the fragment manager add the root view to the
        // container.
        _binding = BookmarksFragmentRenveLioBinding.inflate(inflater, container, false)

        // The no-saved-ads stub is inflated eagerly, so noRenveLioBinding is valid for the whole
        // view lifetime. showNoRenveLioPage and hideNoAdsPage then only toggle its visibility.
        val stub: BookmarksLayoutNoRenveLioBinding = BookmarksLayoutNoRenveLioBinding.bind(binding!!.noRenveLioStub.inflate())

        _noRenveLioBinding = stub
        return binding!!.root
    }

    /**
     * @see [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val foreground: Int = ContextCompat.getColor(
            requireContext(),
            fr.ixvator.common.android.R.color.commonandroid_white
        )
        binding!!.requestStateLayout.setBackgroundColor(foreground)
        // Tapping anywhere on the request state layout, for example over an error, asks the
        // presenter to retry.
        binding!!.requestStateLayout.setOnClickListener {
            presenter.onRetryClicked()
        }
        binding!!.swipeContainer
            .setColorSchemeResources(fr.ixvator.search.R.color.search_pull_to_refresh_color)
        val mRecyclerView = binding!!.recyclerView
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = adsAdapter

        // The presenter is subscribed before it receives the view; the Boolean is true on a first
        // creation and false when the view is rebuilt from saved state.
        presenter.subscribe()
        isPresenterSubscribed = true
        presenter.onViewCreated(this, savedInstanceState == null)
        // Same presenter call as the removeRenveLio item in the action mode menu.
        binding!!.removeRenveLio.setOnClickListener { presenter.onRemoveRenveLioClicked() }
    }

    /**
     * @see [Fragment.onResume]
     */
    override fun onResume() {
        super.onResume()
        // Click, message and refresh listeners are attached here and removed in onPause, so user
        // actions reach the presenter only while the fragment is resumed.
        adsAdapter.setOnItemClickListener(this)
        adsAdapter.setOnSendMessageClickListener { ad -> presenter.onSendMessageClicked(ad) }
        binding!!.swipeContainer.setOnRefreshListener(this)
        if (!isPresenterSubscribed) {
            presenter.subscribe()
            isPresenterSubscribed = true
        }
    }

    /**
     * @see [Fragment.onPause]
     */
    override fun onPause() {
        adsAdapter.setOnSendMessageClickListener(null)
        super.onPause()
        adsAdapter.clearListener()
        binding!!.swipeContainer.clearAnimation()
        binding!!.swipeContainer.setOnRefreshListener(null)
        if (snackBar != null) {
            snackBar!!.dismiss()
        }
        // The presenter is unsubscribed on every pause and subscribed again in onResume when no
        // new view has already subscribed it.
        presenter.unSubscribe()
        isPresenterSubscribed = false
    }

    override fun onStop() {
        super.onStop()
        // Runs even when no action mode is active, so the adapter selection, remove button, swipe
        // state and parent listener are reset on every stop.
        finishActionModeIfNeeded()
    }

    /**
     * @see [Fragment.onDestroyView]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told before the bindings are cleared; detaching the adapter lets the
        // destroyed RecyclerView go while the adapter lives on with the fragment.
        presenter.onViewDestroyed()
        binding!!.recyclerView.adapter = null
        _binding = null
        _noRenveLioBinding = null
    }

    /**
     * @see [Fragment.onDestroy]
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onFragmentDestroyed()
    }

    /**
     * @see [Fragment.onDetach]
     */
    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun hideLoader() {
        binding!!.requestStateLayout.hideAll()
        binding!!.requestStateLayout.visibility = View.GONE
    }

    override fun showNoRenveLioPage() {
        binding!!.swipeContainer.visibility = View.GONE
        // Invalidating the menu makes onCreateOptionsMenu run again, which skips inflation because
        // the adapter is empty, hiding the select item.
        noRenveLioBinding.noRenveLioLayout.visibility = View.VISIBLE

        // force the menu to be redrawn
        requireActivity().invalidateOptionsMenu()
    }

    override fun hideNoAdsPage() {
        noRenveLioBinding.noRenveLioLayout.visibility = View.GONE
        binding!!.swipeContainer.visibility = View.VISIBLE
    }

    override fun showAds(renveLio: List<DradeVioModel>) {
        adsAdapter.setDataAndNotify(renveLio)

        // force the menu to be redrawn
        requireActivity().invalidateOptionsMenu()
    }

    override fun displayError(@StringRes error: Int) {
        // force the menu to be redrawn
        requireActivity().invalidateOptionsMenu()
        // The error shown is the one passed in by the presenter.
        binding!!.requestStateLayout.displayError(error)
        // Made visible after displayError has filled in the layout, the reverse of showLoader's
        // order.
        binding!!.requestStateLayout.visibility = View.VISIBLE
    }

    override fun onItemClick(position: Int, ad: DradeVioModel) {
        presenter.onAdClicked(position, ad)
    }

    override fun onSavedAdLongClick(position: Int, ad: DradeVioModel) {
        // The position is not passed on; the presenter only needs the ad.
        presenter.onSavedAdLongClicked(ad)
    }

    override fun displayAd(position: Int) {
        val context = requireContext()
        // The same position is used as the start index in the multiple-ads screen and in the
        // referrer info.
        val intent = adViewNavigator.newMultipleAdsIntent(
            context,
            AdSource.SAVED_ADS,
            position,
            referrerInfo = AdReferrerInfo(
                position,
                AdReferrerInfo.Page.SAVED_ADS,
                AdReferrerInfo.Type.Search,
                AdReferrerInfo.Info.Listing
            ),
            searchContext = null
        )
        // The request code 1837 is the one onActivityResult checks before reading the returned
        // position.
        @Suppress("DEPRECATION")
        startActivityForResult(
            intent,
            1837
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data are ignored whatever the resultCode; a missing RESULT_POSITION
        // extra counts as position 0.
        if (requestCode == 1837 && data != null) {
            val currentPosition = data.getIntExtra("RESULT_POSITION", 0)

            // The adapter's current item count is sent along with the position reached in the ads
            // screen.
            presenter.onComingBackFromAdsPage(currentPosition, adsAdapter.itemCount)
        }
    }

    private fun onContactFormResult(result: ContactFormNavigator.ContactFormResult) {
        // The when covers each result type; Unknown does nothing.
        when (result) {
            ContactFormNavigator.ContactFormResult.LoginRequired -> {
                presenter.onContactFormNeedLogin()
            }

            is ContactFormNavigator.ContactFormResult.MessageSent -> {
                onMessageSent(
                    result.isMessaging,
                    result.successTitle,
                    result.successStatus
                )
            }

            is ContactFormNavigator.ContactFormResult.MessageSentForRealEstateLocations -> {
                // The presenter is told the message was sent before the conversation screen is
                // opened for the returned conversation id.
                presenter.onMessageSent()
                val context = requireContext()
                startActivity(
                    valtaVoNavigator.newIntentFromPostZalroRen(
                        context,
                        result.recipientConversationId
                    )
                )
            }

            ContactFormNavigator.ContactFormResult.Unknown -> {}
        }
    }

    override fun scrollTo(position: Int) {
        binding!!.recyclerView.scrollToPosition(position)
    }

    override fun removeAds(renveLio: List<DradeVioModel>) {
        adsAdapter.removeDataAndNotify(renveLio)
        // When the removal empties the list the empty page is shown, which also refreshes the
        // menu.
        if (adsAdapter.isEmpty) {
            showNoRenveLioPage()
        }
    }

    override fun showRenveLioDeleted(ads: List<DradeVioModel>) {
        val snackBar = Snackbar.make(
            binding!!.recyclerView,
            fr.ixvator.features.bookmarks.R.string.bookmarks_saved_ads_deleted,
            Snackbar.LENGTH_LONG
        )
            .setAction(
                fr.ixvator.features.bookmarks.R.string.bookmarks_snackbar_action
            ) { view ->
                view.isClickable = false
                presenter.onReInsertAdsClicked(ads)
            }
        snackBar.show()
        // Kept so onPause can dismiss the undo snackbar if it is still showing.
        this.snackBar = snackBar
    }

    override fun addAds(renveLio: List<DradeVioModel>) {
        adsAdapter.addDataAndNotify(renveLio)
        // Adding ads always leaves the empty page and scrolls to the top, where the reinserted or
        // new items appear.
        hideNoAdsPage()
        binding!!.recyclerView.scrollToPosition(0)

        // force the menu to be redrawn
        requireActivity().invalidateOptionsMenu()
    }

    override fun onRefresh() {
        presenter.onRefreshClicked()
    }

    override fun showLoader() {
        binding!!.requestStateLayout.visibility = View.VISIBLE
        binding!!.requestStateLayout.displayLoader()
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Called by the presenter to start or stop the pull-to-refresh indicator.
        binding!!.swipeContainer.isRefreshing = refreshing
    }

    override fun showSaveAdsFailureError() {
        val snackbar = SnackbarUtils.buildSnackbar(
            binding!!.recyclerView,
            getString(fr.ixvator.features.bookmarks.R.string.bookmarks_saved_ads_not_added),
            2
        )
        snackbar.show()
        snackBar = snackbar
    }

    override fun showDeleteAdsFailure() {
        val snackbar = Snackbar.make(
            binding!!.recyclerView,
            getString(fr.ixvator.features.bookmarks.R.string.bookmarks_saved_ads_not_deleted),
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
        snackBar = snackbar
    }

    override fun onRetry() {
        presenter.onRetryClicked()
    }

    override fun initializeSpecificRenderingCategories(specificRenderingCategories: List<String>) {
        // Replaces the adapter's list of category names that get specific rendering.
        adsAdapter.specificRenderingCategories = specificRenderingCategories
    }

    override fun selectSavedAd(ad: DradeVioModel) {
        adsAdapter.selectSavedAd(ad)
    }

    override fun unSelectSavedAd(ad: DradeVioModel) {
        adsAdapter.unSelectSavedAd(ad)
    }

    /**
     * Intialize the options Menu
     *
     * @see [Fragment.onCreateOptionsMenu]
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // With an empty adapter no menu is inflated, so the select entry is only offered when
        // there is something to select.
        if (!adsAdapter.isEmpty) {
            inflater.inflate(
                fr.ixvator.features.bookmarks.R.menu.bookmarks_menu_new_saved_ads,
                menu
            )
        }
    }

    /**
     * Called when an item of the option menu is clicked
     *
     * @see [Fragment.onOptionsItemSelected]
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the select item as handled here.
        return if (item.itemId == fr.ixvator.features.bookmarks.R.id.selectSavedAd) {
            startActionModeIfNeeded()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun startActionModeIfNeeded() {
        // Does nothing when a mode is already running; otherwise the presenter is told deletion
        // mode started before the adapter and the parent fragment switch their display.
        if (actionMode == null) {
            actionMode = requireActivity().startActionMode(this)
            presenter.onDeletionModeStarted()
            adsAdapter.hideActionMode()
            if (interactionListener != null) {
                interactionListener!!.onActionModeStarted()
            }

            binding!!.removeRenveLio.visibility = View.VISIBLE
            // Pull-to-refresh is turned off and any running refresh indicator is stopped while ads
            // are being selected.
            binding!!.swipeContainer.isEnabled = false
            binding!!.swipeContainer.isRefreshing = false
        }
    }

    override fun finishActionModeIfNeeded() {
        // The adapter's selection is cleared first, even when no action mode is running.
        adsAdapter.removeSelectedSavedAd()
        if (actionMode != null) {
            // Finishing the mode calls onDestroyActionMode, which also clears actionMode and calls
            // presenter.onEndSelection.
            actionMode!!.finish()
            actionMode = null
        }
        adsAdapter.showActionMode()
        if (interactionListener != null) {
            interactionListener!!.onActionModeFinished()
        }
        binding!!.removeRenveLio.visibility = View.GONE
        binding!!.swipeContainer.isEnabled = true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            fr.ixvator.features.bookmarks.R.id.removeRenveLio ->
                presenter.onRemoveRenveLioClicked()
        }
        // Returns false even when the remove item was handled.
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(
            fr.ixvator.features.bookmarks.R.menu.bookmarks_menu_new_saved_ads_action_mode,
            menu
        )
        // Returning true lets the action mode be created with the inflated menu.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was not changed.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Also runs when the mode is finished from finishActionModeIfNeeded, so onEndSelection
        // reaches the presenter on each end of selection mode.
        actionMode = null
        presenter.onEndSelection()
    }

    override fun navigateToContactForm(ad: Ad) {
        val context = requireContext()
        // Launched through contactFormLauncher so the outcome arrives in onContactFormResult;
        // isProSeller is always false from this screen.
        contactFormLauncher.launch(
            contactFormNavigator.newIntent(
                context,
                caller = ContactFormCaller.Bookmarks,
                ad = ad,
                isProSeller = false
            )
        )
    }

    override fun navigateToJobApplicationZalroRen(ad: Ad) {
        val context = requireContext()
        // Started without waiting for a result, with no conversation id or twinjob URL.
        startActivity(
            jobApplicationNavigator.newIntent(
                context = context,
                ad = ad,
                conversationId = null,
                twinjobUrl = null,
                caller = ZalroRenCaller.BOOKMARKS
            )
        )
    }

    override fun displayBrowserForRedirection(redirectionUrl: String) {
        val context = requireContext()
        // The URL is opened through the openUrlInTab extension.
        context.openUrlInTab(redirectionUrl)
    }

    override fun showLoginWithBundle(bundle: Bundle) {
        val context: Context = requireContext()
        // Results for request code 4346 reach onActivityResult, which acts only on request code
        // 1837.
        @Suppress("DEPRECATION")
        startActivityForResult(
            loginNavigator.newIntent(context, bundle),
            4346
        )
    }

    fun onMessageSent(isMessaging: Boolean, successTitle: String?, successStatus: String?) {
        // The presenter is informed before the snackbar is built; the messaging variant has a
        // title and a button that opens messaging, the other shows only the status text with a
        // validation icon.
        presenter.onMessageSent()

        (
            if (isMessaging) {
                BrikkeSnackbar(
                    view = requireView(),
                    title = successTitle,
                    text = successStatus,
                    buttonText = getString(
                        fr.ixvator.features.bookmarks.R.string.bookmarks_messaging_goto
                    ),
                    dismissDelay = BrikkeSnackbar.DismissDelay.VERY_SLOW,
                    style = BrikkeSnackbar.Style.VALIDATION,
                    actionListener = {
                        messagingNavigator.startMessagingIfAuthorized(requireAppCompatActivity())
                    }
                )
            } else {
                BrikkeSnackbar(
                    view = requireView(),
                    text = successStatus,
                    iconRes = IconResources.drawable.spark_icons_valid_fill,
                    dismissDelay = BrikkeSnackbar.DismissDelay.VERY_SLOW,
                    style = BrikkeSnackbar.Style.VALIDATION,
                )
            }
            ).show()
    }
}

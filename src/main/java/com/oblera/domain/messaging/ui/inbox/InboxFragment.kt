/*
 * Runs the conversation inbox: a RecyclerView of conversations inside a ViewFlipper that switches
 * between the list, an empty view and a login-required view, with a main toolbar and a separate
 * bulk-selection toolbar. The fragment is the Ui side of InboxPresenter: row, toolbar, popup and
 * back-key events are forwarded to the presenter, and the presenter calls back to sync the list,
 * show dialogs and snackbars, or navigate. All dependencies come from MessagingUI.objectLocator in
 * onViewCreated, and the presenter is assigned there before initRecyclerView hands it to the row
 * renderers. When the layout contains conversationFragmentContainer, a chosen conversation opens
 * in a child fragment beside the list; otherwise a conversation activity is started.
 */
package com.oblera.domain.messaging.ui.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ViewFlipper

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.view.decorators.DividerItemDecorator
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.ConversationFragment
import com.oblera.domain.messaging.ui.conversation.EmptyConversationFragment
import com.oblera.domain.messaging.ui.presenters.InboxPresenter
import com.oblera.domain.messaging.ui.service.MessagingService
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.Mockable

import timber.log.Timber

@Mockable
open class InboxFragment : BaseSupportV4Fragment(), InboxPresenter.Ui, ConversationFragment.ConversationNavigationHandler {

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var inboxToolbarRouting: InboxToolbarRouting
    private lateinit var inboxRouting: InboxRouting
    private lateinit var memCacheSelectedConversation: MessagingMemCacheSelectedConversation

    private lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver
    /**
     * Created in initRecyclerView; lifecycle and sync calls go through ?. so they do nothing until
     * then.
     */
    private var inboxAdapter: InboxAdapter? = null
    private var inboxToolbar: Toolbar? = null
    private var extraActionsToolbar: Toolbar? = null
    private var snackBarErrorWidget: SnackBarErrorWidget? = null

    /**
     * Non-null only when the layout has a side pane, and that alone selects the two-pane paths in
     * showConversationScreen, didDeleteConversation and removePreviousSelection.
     */
    private var conversationFragmentContainer: FrameLayout? = null

    private var deleteConversationDialog: AlertDialog? = null
    private var bulkDeleteConfirmationDialog: AlertDialog? = null

    /**
     * The block/unblock button inside the popup; userIsBlocked and userIsNotBlocked swap both its
     * label and its click action.
     */
    private var buttonBlock: Button? = null
    private lateinit var inboxPresenter: InboxPresenter

    /**
     * Built once by initPopupMenu and reused for every row.
     */
    private var popupMessage: PopupWindow? = null
    /**
     * Row whose popup was opened last; the popup's block and delete buttons read it, and
     * onMenuItemClick sets it before showing the popup.
     */
    private var selectedConversation: Pair<ConversationModel, PartnerModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the context here and unregistered in onDestroy, so the receiver spans
        // the whole fragment lifetime.
        registerToNetworkChangesReceiver = MessagingUI.objectLocator.provideRegisterToNetworkChanges()
            .apply {
                register(context)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mc_inbox_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val objectLocator = MessagingUI.objectLocator
        inboxToolbarRouting = objectLocator.provideInboxToolbarRouting()
        inboxRouting = objectLocator.provideInboxRouting()
        // The presenter receives this fragment as its Ui and calls back through the overrides
        // below.
        inboxPresenter = objectLocator.provideInboxPresenter(this)
        memCacheSelectedConversation = objectLocator.provideMemCacheSelectedConversation()
        // Must follow the presenter assignment, because initRecyclerView passes inboxPresenter to
        // the renderer builder.
        initUiComponents(view)
        addPresenter(inboxPresenter)
    }

    override fun onResume() {
        super.onResume()

        // showContentContainer does nothing while the login view is shown, so resetting to the
        // empty view here lets the next sync choose between list and empty view again.
        if (viewFlipper.displayedChild == INBOX_LOGIN_REQUIRED) {
            viewFlipper.displayedChild = INBOX_EMPTY_LIST_VIEW_POSITION
        }
    }

    override fun onPause() {
        super.onPause()
        // A showing PopupWindow is not tied to the fragment lifecycle, so it is closed when the
        // screen pauses.
        popupMessage?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Both dialogs are closed on stop so neither outlives the visible screen.
        deleteConversationDialog?.dismiss()
        bulkDeleteConfirmationDialog?.dismiss()
        inboxAdapter?.onStop()
    }

    private fun initUiComponents(view: View) {
        recyclerView = view.findViewById(R.id.mc_recycler_view)
        viewFlipper = view.findViewById(R.id.mc_view_switcher)
        snackBarErrorWidget = SnackBarErrorWidget(this)
        conversationFragmentContainer = view.findViewById(R.id.conversationFragmentContainer)

        initToolbars(view)
        initRecyclerView()
    }

    private fun initToolbars(view: View) {
        initMainToolbar(view)
        initExtraToolbar(view)
    }

    private fun initMainToolbar(view: View) {
        activity?.let {
            // Without an activity inboxToolbar stays null, and the menu and visibility calls below
            // become no-ops.
            inboxToolbar = inboxToolbarRouting.inflateToolbar(it, view, this)
        }
    }

    /**
     * Only forwards to the presenter; swapping the toolbars happens in activateBulkSelection.
     */
    fun onActivateBulkSelectionClicked() {
        inboxPresenter.onActivateBulkSelectionClicked()
    }

    private fun initExtraToolbar(view: View) {
        val activity = activity
        val fragmentView = this.view
        // When either is missing, extraActionsToolbar stays null and the bulk-selection callbacks
        // do nothing.
        if(activity != null && fragmentView != null) {
            extraActionsToolbar = inboxToolbarRouting.provideBulkSelectionToolbar(activity, view)
                .apply {
                    setNavigationIcon(inboxToolbarRouting.provideDeactivateBulkSelectionIcon())
                    setNavigationOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            inboxPresenter.onDeactivateBulkSelectionClicked()
                        }

                    })
                    inflateMenu(inboxToolbarRouting.provideBulkSelectionMenu())
                    val deleteItemId = inboxToolbarRouting.provideDeleteItemId()
                    // Returns true only for the delete item, so any other item is left unhandled.
                    setOnMenuItemClickListener { item ->
                        when (item.getItemId()) {
                            deleteItemId -> {
                                inboxPresenter.onAttemptsToDeleteBulkConversations()
                                true
                            }
                            else -> false
                        }
                    }
                }
            // The key listener only receives events while the view has focus, and in touch mode
            // that requires focusableInTouchMode.
            fragmentView.isFocusableInTouchMode = true
            fragmentView.requestFocus()
            fragmentView.setOnKeyListener(View.OnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
                if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if(inboxPresenter.onBackButtonPressed()) {
                        return@OnKeyListener true
                    }
                }
                false
            })
        }
    }

    @SuppressLint("PrivateResource")
    private fun initPopupMenu(view: View) {
        // Runs once; later calls keep the same window, so the remove listener set here persists,
        // while the block listener is replaced on each open.
        if (popupMessage == null) {
            // Without an inflater the method returns and popupMessage stays null, so the later
            // popup calls do nothing and the offset falls back to its default.
            val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? ?: return
            val layout = layoutInflater.inflate(R.layout.mc_inbox_popup_more, null) as LinearLayout
            popupMessage = PopupWindow().apply {
                contentView = layout
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                // Outside-touchable and focusable together let a tap outside or Back dismiss the
                // popup.
                isOutsideTouchable = true
                isFocusable = true
                // With no activity attached the background is null.
                setBackgroundDrawable(activity?.let {
                    it.resources?.let {
                        ResourcesCompat.getDrawable(resources,
                                R.drawable.abc_popup_background_mtrl_mult, null)
                    }
                })
            }

            buttonBlock = popupMessage?.contentView?.findViewById<Button>(R.id.inbox_block_unblock).apply {
                this?.setOnClickListener {
                    blockUser()
                    popupMessage?.dismiss()
                }
            }


            popupMessage?.contentView?.findViewById<View>(R.id.button_remove_conversation)
                ?.setOnClickListener {
                    // Passes 0, which the dialog maps to a quantity of 1 for the singular text.
                    selectedConversation?.first?.let { showDeleteConversationDialog(it, 0) }
                    popupMessage?.dismiss()
                }
        }
    }

    // Opens the popup above the anchor when it would not fit below it on screen.
    private fun calculatePopupWindowOffset(anchorView: View): Int {
        // Used when the popup fits below the anchor, when no activity is attached, or when a null
        // pointer is caught.
        val defaultOffset = -100

        return try {
            val anchorLocation = intArrayOf(0, 0)
            anchorView.getLocationOnScreen(anchorLocation)
            val popUpContent = popupMessage!!.contentView
            // A measure spec of 0 is UNSPECIFIED in both directions, giving the content's natural
            // height before the window has been shown.
            popUpContent.measure(0, 0)
            val popUpHeight = popUpContent.measuredHeight
            var screenHeight = 0
            activity?.let {
                val metrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(metrics)
                screenHeight = metrics.heightPixels

                // Example: anchor top at y 1700, anchor height 100, popup height 300 and screen
                // height 1920 give 2100 > 1920, so the offset is -400 and showAsDropDown puts the
                // popup right above the anchor.
                val isPopUpOutsideOfScreen = (anchorLocation[1] + anchorView.height + popUpHeight) > screenHeight
                if (isPopUpOutsideOfScreen) {
                    val dropDownHeight = (anchorView.height + popUpHeight) * -1
                    // A non-local return out of the inline let, so defaultOffset is skipped.
                    return dropDownHeight
                }
            }
            defaultOffset
        } catch (nullPointer: NullPointerException) {
            Timber.e(nullPointer, "Error calculating window offset")
            defaultOffset
        }
    }

    private fun initRecyclerView() {
        // A vertical LinearLayoutManager, which getRecyclerViewPosition later casts back to.
        val manager = LinearLayoutManager(activity)
        recyclerView.layoutManager = manager

        activity?.let { recyclerView.addItemDecoration(DividerItemDecorator(it, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)) }

        // Throws a NullPointerException if the fragment has no context at this point.
        val builder = MessagingUI.provideInboxItemRendererBuilder(inboxPresenter, context ?: throw NullPointerException(), Glide.with(this))

        // The adapter shares the selected-conversation cache that showEmptyConversationFragment
        // clears.
        inboxAdapter = InboxAdapter(builder, memCacheSelectedConversation)
        recyclerView.adapter = inboxAdapter
    }

    internal fun blockUser() {
        if (selectedConversation?.first != null) {
            // Acts only when a row has been selected through onMenuItemClick.
            inboxPresenter.blockUser(selectedConversation?.first!!)
        }
    }

    override fun showDeleteConversationDialog(conversationModel: ConversationModel, selectedConversations: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)

            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ -> inboxPresenter.doDeleteConversation(conversationModel) }
            builder.setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            // A count of 0 is mapped to quantity 1, so the single delete from the popup gets the
            // singular text; a count of 3 stays 3.
            val text = resources.getQuantityString(R.plurals.mc_check_delete_conversation_plural, if (selectedConversations == 0) 1 else selectedConversations)
            builder.setMessage(text)
            deleteConversationDialog = builder.create()
            deleteConversationDialog?.show()
        }
    }

    override fun showMessage(@StringRes stringId: Int) {
        showSnackBar(stringId)
    }

    override fun showMessage(@StringRes stringId: Int, action: InboxPresenter.UndoAction) {
        // Passes true together with the undo action, where plain messages pass false and no
        // action.
        snackBarErrorWidget?.showSnackBar(stringId, true, action)
    }

    private fun showSnackBar(message: Int) {
        snackBarErrorWidget?.showSnackBar(message, false, null)
    }

    private fun showSnackBar(message: String) {
        snackBarErrorWidget?.showSnackBar(message, false, null)
    }

    override fun didUserCheckedIsNotBlocked(blockUserId: String) {
        didUserCheckedIsBlocked(blockUserId, false)
    }

    override fun didUserCheckedIsBlocked(blockUserId: String, isBlocked: Boolean) {
        val popupWindow = popupMessage
        val conversation = selectedConversation?.first
        val partnermodel = selectedConversation?.second

        // The button is relabelled only while the popup, the selected row and the button all still
        // exist.
        if (popupWindow != null && conversation != null && partnermodel != null && buttonBlock != null) {
            if (isBlocked)
                userIsBlocked(blockUserId)
             else
                userIsNotBlocked()
        }
    }

    private fun userIsBlocked(blockUserId: String) {
        val button = buttonBlock
        // Replaces the listener set in initPopupMenu, so a tap now unblocks the given user id.
        button?.setOnClickListener {
            inboxPresenter.unblockUser(blockUserId)
            popupMessage?.dismiss()
        }
        button?.text = getString(R.string.mc_unblock_user)
    }

    private fun userIsNotBlocked() {
        val button = buttonBlock
        button?.setOnClickListener {
            blockUser()
            popupMessage?.dismiss()
        }
        button?.text = getString(R.string.mc_block_user)
    }

    override fun notifyConversationListService() {
        if (context != null) {
            // The context is read again after the null check, because the property can change
            // between reads.
            val intent = MessagingService.initializeConversationListMessagesIntent(context!!)
            context!!.startService(intent)
        }
    }

    override fun willDeleteConversation(conversationModel: ConversationModel) {
        popupMessage?.dismiss()
    }

    override fun showDeleteConversationSnackBar(selectedConversations: Int) {
        activity?.let {
            it.resources?.let {
                // The count is passed unchanged here, unlike the 0-to-1 mapping in
                // showDeleteConversationDialog.
                showSnackBar(it.getQuantityString(R.plurals.mc_removed_conversation_plural, selectedConversations))
            }
        }
    }

    override fun showOfflineUi() {
        context?.let {
            // The offline snackbar is shown only when the routing allows it for this context.
            if (inboxRouting.shouldShowOfflineBar(it)) {
                Snackbar.make(recyclerView, R.string.mc_device_offline, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showActionNotAvailableWhileOffline() {
        showOkDialog(context, getString(R.string.mc_device_offline_error), getString(R.string.mc_dialog_ok), getString(R.string.mc_device_offline_error_title))
    }

    override fun didDeleteConversation(conversationModel: ConversationModel) {
        // Only two-pane layouts show an embedded conversation that may need resetting.
        if (isNotNull(conversationFragmentContainer)) {
            // The side pane is reset only when the deleted conversation is the one currently open.
            if (memCacheSelectedConversation.isConversationSelected(conversationModel)) {
                showEmptyConversationFragment()
            }
        }
    }

    override fun showGenericErrorMessage(@StringRes stringResource: Int) {
        showSnackBar(stringResource)
    }

    override fun loginRequired() {
        viewFlipper.displayedChild = INBOX_LOGIN_REQUIRED
        updateToolbarMenu(INBOX_LOGIN_REQUIRED)
        // The whole login view is clickable and starts the presenter's login flow.
        viewFlipper.currentView.setOnClickListener { inboxPresenter.loginRequiredClicked() }
    }

    override fun goToLoginScreen() {
        MessagingUI.inboxRouting.goToLoginScreen(activity ?: throw NullPointerException())
    }

    override fun showContentContainer() {
        // Runs on the main thread, where the flipper and toolbar menu must be changed; with no
        // activity nothing runs.
        activity?.runOnUiThread(Runnable {
            // The login view is kept until onResume switches away from it.
            if (viewFlipper.displayedChild != INBOX_LOGIN_REQUIRED) {
                // Example: an adapter with 5 items selects the list view (0); an empty or missing
                // adapter selects the empty view (1).
                val state =
                        if (inboxAdapter != null && inboxAdapter!!.itemCount > 0)
                            INBOX_LIST_VIEW_POSITION
                        else
                            INBOX_EMPTY_LIST_VIEW_POSITION

                // Switches only on a change, so repeated syncs do not reset the flipper or the
                // menu.
                if (viewFlipper.displayedChild != state) {
                    viewFlipper.displayedChild = state
                    updateToolbarMenu(state)
                }
            }
        })
    }

    private fun updateToolbarMenu(currentView: Int) {
        // Menu items are visible only while the list view is shown, so they are hidden on the
        // empty and login views.
        setToolbarMenuVisibility(currentView == INBOX_LIST_VIEW_POSITION)
    }

    private fun setToolbarMenuVisibility(visible: Boolean) {
        inboxToolbar?.let {
            val menu = it.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                menuItem.isVisible = visible
            }
        }
    }

    override fun showBlockUserErrorWhenIntegrationOnGoing() {
        showOkDialog(context, getString(R.string.mc_error_block_not_available_when_integration_on_going), getString(R.string.mc_dialog_ok))
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        showOkDialog(context, getString(R.string.mc_error_delete_not_available_when_integration_on_going), getString(R.string.mc_dialog_ok))
    }

    override fun launchConversationScreen(conversationModel: ConversationModel, partnerId: String) {
        showConversationScreen(conversationModel, partnerId)
    }

    override fun deactivateBulkSelection() {
        inboxToolbar?.setVisibility(View.VISIBLE)
        extraActionsToolbar?.setVisibility(View.GONE)
    }

    override fun activateBulkSelection() {
        inboxToolbar?.setVisibility(View.GONE)
        extraActionsToolbar?.setVisibility(View.VISIBLE)
    }

    override fun updateBulkSelection(numberOfItemsSelected: Int) {
        extraActionsToolbar?.setVisibility(View.VISIBLE)
        // The count is both the plural quantity and the format argument; for 3 selected, quantity
        // 3 is formatted with 3.
        extraActionsToolbar?.setTitle(activity?.let {
            it.getResources()?.getQuantityString(inboxToolbarRouting.provideBulkSelectionToolbarTitle(),
                    numberOfItemsSelected, numberOfItemsSelected)
        })
        val item = extraActionsToolbar?.getMenu()?.findItem(R.id.mc_inbox_execute_bulk_delete)
        // Delete is hidden while nothing is selected.
        item?.setVisible(numberOfItemsSelected > 0)
    }

    override fun onMenuItemClick(view: View, conversationModel: ConversationModel, partnerModel: PartnerModel) {
        // Builds the popup on first use, because the offset calculation measures its content view.
        initPopupMenu(view)
        val yOffset = calculatePopupWindowOffset(view)
        selectedConversation = Pair(conversationModel, partnerModel)
        // The reused button goes back to its default block action until the check answers.
        userIsNotBlocked()
        popupMessage?.isClippingEnabled = true
        popupMessage?.showAsDropDown(view, 0, yOffset)
        popupMessage?.update()
        // Queries the presenter by the partner's server id after the popup is already visible.
        inboxPresenter.checkUserBlocked(partnerModel.userServerId)
    }

    override fun showBulkDeletionConfirmationDialog(selectedConversations: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)

            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ -> inboxPresenter.onDeleteBulkConversationAfterVerificationClicked() }
            // A null listener means Cancel only closes the dialog.
            builder.setNegativeButton(R.string.mc_dialog_cancel, null)

            // The count is used directly, with no mapping of 0 to 1.
            builder.setMessage(resources.getQuantityString(R.plurals.mc_check_delete_conversation_plural, selectedConversations))

            bulkDeleteConfirmationDialog = builder.create()
            bulkDeleteConfirmationDialog?.show()
        }
    }

    override fun removePreviousSelection() {
        // Row selection is cleared only in the two-pane layout.
        if (conversationFragmentContainer != null && isNotNull(conversationFragmentContainer)) {
            inboxAdapter?.removePreviousItemSelection()
        }
    }

    private fun showConversationScreen(conversationModel: ConversationModel, partnerId: String) {
        // Two-pane mode requires both the side container and an attached activity; otherwise a
        // conversation activity is launched.
        if (conversationFragmentContainer != null && isNotNull(conversationFragmentContainer) && activity != null && isNotNull(activity)) {
            showConversationScreenForTablets(conversationModel, partnerId)
        } else {
            // An existing conversation opens by its server id; without one, the intent carries
            // item id, item type and partner id to create it.
            val intent = if (conversationModel.conversationServerId != null && isNotNull(conversationModel.conversationServerId)) {
                MessagingUI.objectLocator.provideConversationActivityIntent(context, conversationModel.conversationServerId, null, null, null, null)
            } else {
                MessagingUI.objectLocator.provideConversationActivityIntent(context, CreateConversationData(conversationModel.itemId, conversationModel.itemType, partnerId), null)
            }

            startActivity(intent)
        }
    }

    private fun showConversationScreenForTablets(conversationModel: ConversationModel, otherUserId: String) {
        // Same choice as the activity path: server id when present, otherwise item id, item type
        // and the other user's id.
        val fragment =
            conversationModel.conversationServerId?.let { ConversationFragment.newInstance(it) } ?: ConversationFragment.newInstance(conversationModel.itemId, conversationModel.itemType, otherUserId)

        // replace keeps a single conversation fragment in the container, tagged with TAG.
        childFragmentManager.beginTransaction()
                .replace(R.id.conversationFragmentContainer,
                        fragment,
                        TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
    }

    override fun deleteConversationFromConversationFragment() {
        showEmptyConversationFragment()
    }

    private fun showEmptyConversationFragment() {
        // The cache is cleared first so no row still counts as selected while the empty pane is
        // shown.
        memCacheSelectedConversation.clear()
        childFragmentManager.beginTransaction()
                .replace(R.id.conversationFragmentContainer,
                        EmptyConversationFragment.create(), TAG).commit()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        inboxAdapter?.onLowMemory()
    }
    override fun onDestroy() {
        super.onDestroy()
        inboxAdapter?.onDestroy()
        // Pairs with the register call in onCreate.
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun getListInTheView(): List<ConversationModel> {
        // Empty list until the adapter exists.
        return inboxAdapter?.items ?: emptyList()
    }

    override fun getRecyclerViewPosition(): Int {
        // Returns -1 when no layout manager is set; otherwise the first visible adapter position.
        return if (recyclerView.layoutManager != null && isNotNull(recyclerView.layoutManager)) {
            (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            -1
        }
    }

    override fun setRecyclerViewPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    override fun syncConversations(updatedValues: UpdatedValues<ConversationModel>) {
        // runOnUiThread returns Unit, so the elvis branch runs only when no activity is attached,
        // and the sync then happens on the calling thread.
        activity?.run {
            runOnUiThread {
                doSync(updatedValues)
            }
        } ?: doSync(updatedValues)
    }

    private fun doSync(updatedValues: UpdatedValues<ConversationModel>) {
        inboxAdapter?.syncList(updatedValues)
        // The item count may have crossed zero, so the flipper is re-evaluated after every sync.
        showContentContainer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun connectivityManager(): ConnectivityManager? {
        // Returns null when the fragment is detached.
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    companion object {

        /**
         * Tag for the child fragments placed in conversationFragmentContainer.
         */
        val TAG: String = InboxFragment::class.java.simpleName

        /**
         * Indices of the ViewFlipper children; they must match the child order in the layout, as
         * they are used directly as displayedChild.
         */
        private const val INBOX_LIST_VIEW_POSITION = 0
        private const val INBOX_EMPTY_LIST_VIEW_POSITION = 1
        private const val INBOX_LOGIN_REQUIRED = 2

        init {
            // Runs once when the companion object is initialized, enabling AppCompat vector
            // drawables from resources before any instance is used.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun newInstance(): InboxFragment {
            val fragment = InboxFragment()
            // Sets an empty arguments bundle, so arguments is non-null from the start.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}

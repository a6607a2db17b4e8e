/*
 * Runs one messaging conversation screen. It reads the fragment arguments to choose how the
 * ConversationPresenter is built, sets up the message list, the integration action carousel, the
 * item header and the child ReplyBarFragment, and then serves as the Ui that the conversation and
 * integration presenters call back into. Setup runs in three steps: onCreate builds presenters,
 * listeners and the network receiver; onCreateView sets root; onViewCreated builds views, toolbar,
 * adapters and the keyboard and scroll listeners. The lazy view fields and lateinit adapters work
 * only after those steps. Keyboard changes collapse or expand the header through animators that
 * share appBarHeight and keyboardIsShowing with the scroll listener, while presenter callbacks
 * drive adapters, status views, menu, dialogs, snackbars and navigation.
 */
package com.oblera.domain.messaging.ui.conversation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.views.ConversationItemView
import com.oblera.domain.messaging.ui.integration.InputActionAdapter
import com.oblera.domain.messaging.ui.integration.InputActionItem
import com.oblera.domain.messaging.ui.integration.IntegrationActionItemDecoration
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.presenters.ConversationIntegrationPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.service.MessagingService
import com.oblera.domain.messaging.ui.utils.hideKeyboard
import com.oblera.domain.messaging.ui.utils.isPortrait
import com.oblera.domain.messaging.ui.utils.isTablet
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.requireNonNull

import java.io.File

import timber.log.Timber

/**
 * Implements the Ui contracts of ConversationPresenter and ConversationIntegrationPresenter plus
 * the integration click and listener callbacks, so most overrides below are called by presenters
 * or the integration manager rather than by the framework.
 */
@Mockable
class ConversationFragment : BaseSupportV4Fragment(),
        ConversationPresenter.Ui,
        IntegrationClickUi,
        IntegrationListenerManager.IntegrationListener,
        ConversationIntegrationPresenter.Ui {

    /**
     * These lazy lookups read root, which is only assigned in onCreateView, so touching any of
     * them earlier throws; once resolved, each keeps the view found on its first access.
     */
    private val mcConversationFragmentKeyboardAwareRelativeLayout: KeyboardAwareRelativeLayout by lazy { root.findViewById<KeyboardAwareRelativeLayout>(R.id.mc_conversation_fragment_keyboard_aware_relative_layout) }
    private val mcRecyclerViewMessages: RecyclerView by lazy { root.findViewById<RecyclerView>(R.id.mc_recycler_view_messages) }
    private val mcRecyclerViewIntegrationAction: RecyclerView by lazy { root.findViewById<RecyclerView>(R.id.mc_recycler_view_integration_action) }
    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id; callers use safe calls or let, so a missing header bar is skipped.
     */
    private val mcConversationItemBarContainer: AppBarLayout? by lazy { root.findViewById<AppBarLayout>(R.id.mc_conversation_item_bar_container) }
    private val mcConversationLoginRequiredView: View by lazy { root.findViewById<View>(R.id.mc_conversation_login_required_view) }
    private val mcContainer: RelativeLayout by lazy { root.findViewById<RelativeLayout>(R.id.mc_container) }

    private lateinit var root: View
    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var inputActionAdapter: InputActionAdapter
    private lateinit var conversationPresenter: ConversationPresenter
    /**
     * Copied once in onCreate from the messaging agent configuration; when false,
     * showPartnerTyping changes nothing at all.
     */
    private var isActiveTypingIndicator = false
    /**
     * Also copied once in onCreate; when false, showPartnerConnected hides the whole status area
     * instead of showing the partner as online.
     */
    private var isActivePresenceIndicator = false
    /**
     * Set by the keyboard handlers; while true, the scroll listener disables nested scrolling even
     * when the list is idle.
     */
    private var keyboardIsShowing = false
    /**
     * Full height of the item header bar: read from layout params in onCreateView, refreshed by
     * the up animation just before it sets the height to 0, and written back by animateAppBarDown
     * to restore the bar.
     */
    private var appBarHeight: Int = 0
    /**
     * Cached in onPrepareOptionsMenu; while still null, prepareOptionsMenu changes nothing.
     */
    private var menu: Menu? = null
    private lateinit var conversationRouting: ConversationRouting
    private lateinit var cancelNotification: CancelNotification
    /**
     * Set only when the parent fragment implements ConversationNavigationHandler; otherwise
     * didDeleteConversation finishes the activity.
     */
    private var navigationHandler: ConversationNavigationHandler? = null
    /**
     * Last header received through setConversationHeader; initRecyclerView passes it to the
     * MessagesAdapter constructor.
     */
    private var conversationHeader: ConversationHeaderModel? = null
    private lateinit var integrationListenerManager: IntegrationListenerManager
    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver

    private lateinit var toolbar: Toolbar
    private lateinit var statusBullet: ImageView
    private lateinit var reconnecting: View
    private lateinit var realTimeStatus: TextView
    private lateinit var partnerStatusContainer: View
    private lateinit var snackBarErrorWidget: SnackBarErrorWidget
    private lateinit var itemView: ConversationItemView
    private lateinit var userName: TextView

    private lateinit var animAppBarUp: AnimatorSet
    private lateinit var animAppBarDown: AnimatorSet

    private lateinit var replyBarFragment: ReplyBarFragment
    private lateinit var appBarLayoutToolbar: AppBarLayout

    /**
     * Delay before the keyboard listener is attached in onViewCreated; any keyboard change
     * reported before then reaches no listener and does not move the header.
     */
    private val delayOpenKeyboardMilliseconds = 500L

    /**
     * Decides by whether the CONVERSATION_ID key is present, not by its value.
     * newInstance(conversationId) and the four-argument newInstance both store the key, so they
     * count as existing conversations even when the stored id is null. newInstance(itemId,
     * itemType, partnerId) does not store it and counts as new. arguments!! throws when no bundle
     * was set.
     */
    private fun isNewConversation(): Boolean {
        requireNonNull(arguments, "Attempting to create a ConversationFragment without arguments")
        return !arguments!!.containsKey("CONVERSATION_ID")
    }

    /**
     * initPresenters must run first, because it builds conversationPresenter, which the view setup
     * and every callback later use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenters(MessagingUI.objectLocator, savedInstanceState)
        cancelNotification = MessagingUI.objectLocator.provideCancelNotification(activity)
        integrationListenerManager = MessagingUI.objectLocator.provideIntegrationListenerManager()
        // Added here and removed in onDestroy, so integration events reach this fragment for its
        // whole lifetime, including while its view is destroyed.
        integrationListenerManager.add(this)
        snackBarErrorWidget = SnackBarErrorWidget(this)
        setHasOptionsMenu(true)
        isActiveTypingIndicator = MessagingUI.objectLocator.provideMessagingAgentConfiguration().activeUserTypingIndicator
        isActivePresenceIndicator = MessagingUI.objectLocator.provideMessagingAgentConfiguration().activeUserPresenceIndicator
        registerToNetworkChangesReceiver = MessagingUI.objectLocator.provideRegisterToNetworkChanges()
        // Paired with unregister in onDestroy; both calls go through this same receiver instance.
        registerToNetworkChangesReceiver.register(context)
        conversationRouting = MessagingUI.conversationRouting
    }

    /**
     * Builds conversationPresenter from the arguments bundle, then registers it and the
     * integration presenter with the base fragment through addPresenter.
     */
    private fun initPresenters(objectLocator: MessagingUIObjectLocator, savedInstanceState: Bundle?) {
        requireNonNull(arguments, "Attempt to open a conversation with null arguments")
        // savedInstanceState is null on first creation, so the flag is false unless a saved state
        // carried ENTER_TO_CONVERSATION.
        val isUserLoggedIn = savedInstanceState?.getBoolean("ENTER_TO_CONVERSATION", false) ?: false

        arguments?.let {
            val trackingData = it.getString("CONVERSATION_EXTRA_TRACKING_DATA")
            val cratedConversationData = it.get("CREATE_CONVERSATION_DATA") as CreateConversationData?

            val conversationId = it.getString("CONVERSATION_ID")
            // Falls back to the partner inside CREATE_CONVERSATION_DATA when PARTNER_ID is absent;
            // both may be null.
            val partnerId = it.getString("PARTNER_ID") ?: cratedConversationData?.partnerId
            val conversationRequest = ConversationRequest(
                    conversationId,
                    partnerId,
                    cratedConversationData?.itemType,
                    cratedConversationData?.itemId)

            // Three ways to build the presenter. A new conversation with CREATE_CONVERSATION_DATA,
            // as from newInstance(itemId, itemType, partnerId), uses the creation data. A new
            // conversation without that data uses the request, the partner and
            // CONVERSATION_SUBJECT as the default subject. Any bundle holding CONVERSATION_ID uses
            // the request only.
            conversationPresenter = if (isNewConversation()) {
                if (cratedConversationData.isNotNull()) {
                    objectLocator.provideConversationPresenter(cratedConversationData, isUserLoggedIn, trackingData, this)
                } else {
                    val defaultSubject = it.getString("CONVERSATION_SUBJECT")
                    objectLocator.provideConversationPresenter(conversationRequest, partnerId, isUserLoggedIn, defaultSubject, trackingData, this)
                }
            } else {
                objectLocator.provideConversationPresenter(conversationRequest, isUserLoggedIn, trackingData, this)
            }
        }
        val conversationIntegrationPresenter = objectLocator.provideConversationIntegrationPresenter(this)

        addPresenter(conversationPresenter)
        addPresenter(conversationIntegrationPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // root must be assigned before any lazy view field is read, and the next lines read them.
        root = inflater.inflate(R.layout.mc_conversation_fragment, container, false)

        // Stays 0 when the header bar container is absent from the layout.
        appBarHeight = mcConversationItemBarContainer?.layoutParams?.height ?: 0

        mcRecyclerViewMessages.apply {
            // The starting bottom padding is the small gap; updateInputActionIntegrations later
            // swaps it for a larger value while actions are shown.
            setPadding(paddingLeft,
                    paddingTop,
                    paddingRight,
                    context.resources.getDimension(R.dimen.mc_small_gap).toInt())
        }

        // Hidden until updateInputActionIntegrations is called; after that it switches between
        // VISIBLE and INVISIBLE and never returns to GONE.
        mcRecyclerViewIntegrationAction.visibility = View.GONE

        return root
    }

    override fun hideKeyboardVisibility() {
        hideKeyboard(activity)
    }

    /**
     * Asks the keyboard-aware layout directly, so the answer comes from the layout's own
     * detection, not from keyboardIsShowing.
     */
    override fun isKeyboardShown() = mcConversationFragmentKeyboardAwareRelativeLayout.isKeyboardShown()

    override fun cancelNotification(conversationId: String) {
        // Skipped while detached, because the notification action is run with the activity.
        activity?.apply { cancelNotification.execute(conversationId, this) }
    }

    override fun onResume() {
        super.onResume()
        // This and the following lifecycle overrides forward each event to messagesAdapter, which
        // is created during onViewCreated.
        messagesAdapter.onResume()
    }

    override fun onPause() {
        super.onPause()
        messagesAdapter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the listener and receiver registrations from onCreate and releases both adapters.
        integrationListenerManager.remove(this)
        messagesAdapter.onDestroy()
        inputActionAdapter.onDestroy()
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        messagesAdapter.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagesAdapter.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        messagesAdapter.onStop()
    }

    private fun initKeyBoardListener() {
        // Opening the keyboard collapses the header and closing it expands it; each path also
        // updates keyboardIsShowing and nested scrolling.
        mcConversationFragmentKeyboardAwareRelativeLayout.setListener { isShown ->
            Timber.d("keyboardIsShown: $isShown")
            if (isShown) {
                appBarLayoutCollapsed()
            } else {
                appBarLayoutExpanded()
            }
        }
    }

    private fun initRecyclerScrollListener() {
        mcRecyclerViewMessages.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Nested scrolling is turned off once the list leaves the idle state, or at any
                // time while the keyboard is up. For example, a drag with the keyboard closed
                // still disables it. Only appBarLayoutExpanded turns it back on.
                override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (isExpandableAppBarLayout(newState) && recyclerView != null) {
                        recyclerView.isNestedScrollingEnabled = false
                    }
                }
            })
        }
    }

    private fun setupToolbar() {
        activity?.let { activity ->
            val mcConversationsActivity = activity as AppCompatActivity
            // The host is cast without a check, so it must be an AppCompatActivity for this
            // toolbar to become the action bar.
            mcConversationsActivity.setSupportActionBar(toolbar)

            // The up arrow is shown on phones and, on tablets, only when hosted by
            // ConversationActivity.
            if (!isTablet(context) || activity is ConversationActivity) {
                mcConversationsActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun appBarLayoutExpanded() {
        // Expansion animates only when shouldNotAnimateAppBar returns true, but it always
        // re-enables nested scrolling, clears keyboardIsShowing and drops focus from the reply
        // bar.
        if (shouldNotAnimateAppBar()) animateAppBarDown()
        enableRecyclerScrolling(true)
        keyboardIsShowing = false
        replyBarFragment.clearFocus()
    }

    private fun appBarLayoutCollapsed() {
        // Mirrors expansion: it animates only when shouldNotAnimateAppBar allows it, while nested
        // scrolling is always turned off.
        if (shouldNotAnimateAppBar()) animateAppBarUp()
        enableRecyclerScrolling(false)
        keyboardIsShowing = true
    }

    /**
     * Returns true unless one of two cases holds: routing opens the keyboard for a new
     * conversation, or the device is a tablet not in portrait. Example: a phone with an existing
     * conversation gives (false).not() && (false).not(), which is true, so the header animates. A
     * landscape tablet makes the second term false, so the header stays put.
     */
    private fun shouldNotAnimateAppBar() =
            (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()).not() && (isTablet(context) && isPortrait(context).not()).not()

    private fun animateAppBarUp() {
        // Only starts the animator; the drop to height 0 and the elevation change happen in the
        // end listener added in initAppBar.
        animAppBarUp.setTarget(mcConversationItemBarContainer)
        animAppBarUp.start()
    }

    private fun animateAppBarDown() {
        mcConversationItemBarContainer?.let {
            // The height is restored before animating down because the up animation's end listener
            // left it at 0.
            val layoutParams = it.layoutParams
            layoutParams.height = appBarHeight
            it.layoutParams = layoutParams

            // View elevation exists from API 21, hence the version check; setting it to 0 undoes
            // the value applied when the up animation ended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBarLayoutToolbar.elevation = 0f
            }

            animAppBarDown.setTarget(mcConversationItemBarContainer)
            animAppBarDown.start()
        }
    }

    private fun enableRecyclerScrolling(enable: Boolean) {
        mcRecyclerViewMessages.apply {
            isNestedScrollingEnabled = enable
        }
    }

    /**
     * Example: keyboard closed and SCROLL_STATE_IDLE gives false; keyboard closed and
     * SCROLL_STATE_SETTLING gives true.
     */
    private fun isExpandableAppBarLayout(newState: Int) = keyboardIsShowing || newState != RecyclerView.SCROLL_STATE_IDLE

    override fun showInitialState() {
        // Shows the PARTNER_USERNAME argument as soon as the presenter reports the initial state;
        // a null or empty name leaves the title unchanged.
        arguments?.let {
            val partnerUserName = it.getString("PARTNER_USERNAME")
            if (partnerUserName != null && partnerUserName.isNotEmpty()) {
                showPartnerName(it.getString("PARTNER_USERNAME"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read into a local so the type check below can smart-cast it.
        val parentFragment = parentFragment

        if (parentFragment is ConversationNavigationHandler) {
            navigationHandler = parentFragment
        }

        // Must come before the toolbar and listener setup, because it assigns the toolbar, the
        // reply bar and the adapters those steps rely on.
        initUiComponents(view, savedInstanceState)

        setupToolbar()
        mcConversationFragmentKeyboardAwareRelativeLayout.postDelayed({ initKeyBoardListener() }, delayOpenKeyboardMilliseconds)
        initRecyclerScrollListener()
    }

    private fun initUiComponents(view: View, bundle: Bundle?) {
        toolbar = view.findViewById(R.id.mc_inbox_toolbar)
        appBarLayoutToolbar = view.findViewById(R.id.mc_app_bar_top)
        itemView = view.findViewById(R.id.mc_conversation_item_header)
        // Glide requests are bound to this fragment, so header image loads follow its lifecycle.
        itemView.setRequestManager(Glide.with(this))
        userName = view.findViewById(R.id.mc_toolbar_user_name)
        userName.setOnClickListener {
            conversationPresenter.onUsernameClicked()
        }

        partnerStatusContainer = view.findViewById(R.id.mc_partner_status_container)
        reconnecting = view.findViewById(R.id.mc_reconnecting_view)
        realTimeStatus = view.findViewById(R.id.mc_toolbar_status)
        statusBullet = view.findViewById(R.id.mc_status_bullet)

        // The reply bar is a child fragment found by id in this fragment's child manager; the cast
        // fails if that id holds another fragment type, and the presenter is handed over before
        // any other call reaches the bar.
        replyBarFragment = childFragmentManager.findFragmentById(R.id.mc_conversation_reply_bar_view) as ReplyBarFragment
        replyBarFragment.setConversationPresenter(conversationPresenter)

        // Order matters: initKeyBoardVisibility uses replyBarFragment, and initAppBar installs the
        // header click listener that showEmptyInfo may later clear.
        initKeyBoardVisibility()
        initAppBar()
        initRecyclerView(bundle)
    }

    private fun initKeyBoardVisibility() {
        // The same condition that shouldNotAnimateAppBar negates: when routing wants the keyboard
        // for a new conversation, the reply bar takes focus; otherwise the keyboard is hidden.
        if (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()) {
            replyBarFragment.requestFocus()
        } else {
            hideKeyboardVisibility()
        }
    }

    private fun initAppBar() {
        // Both animators are inflated again each time the view is created; setTarget ties them to
        // the header container only when they run.
        animAppBarDown = AnimatorInflater.loadAnimator(context, R.animator.down_animation) as AnimatorSet
        animAppBarUp = AnimatorInflater.loadAnimator(context, R.animator.up_animation) as AnimatorSet

        itemView.setOnClickListener { conversationPresenter.onItemClick() }

        animAppBarUp.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
                //No-Op
            }

            // After collapsing, the current height is saved into appBarHeight, the bar is shrunk
            // to 0 and the toolbar gets its elevation; all of this happens only when the bar's
            // params are CoordinatorLayout params.
            override fun onAnimationEnd(animation: Animator) {
                mcConversationItemBarContainer?.apply {
                    if (layoutParams is CoordinatorLayout.LayoutParams) {
                        val params = layoutParams as CoordinatorLayout.LayoutParams
                        appBarHeight = params.height
                        params.height = 0
                        layoutParams = params

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // isAdded guards the resource lookup, since the animation can end
                            // after the fragment has been detached.
                            if (isAdded) {
                                val elevation =
                                        activity?.resources?.getDimensionPixelSize(R.dimen.mc_conversation_app_bar_elevation)
                                                ?.toFloat()
                                if (elevation != null) appBarLayoutToolbar.elevation = elevation
                            }
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                //No-Op
            }

            override fun onAnimationStart(animation: Animator) {
                //No-Op
            }
        })
    }

    private fun initRecyclerView(bundle: Bundle?) {

        //1. Members
        val context = context
        // reverseLayout is true, so position 0 is drawn at the bottom of the list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        mcRecyclerViewMessages.layoutManager = layoutManager
        // The saved bundle nested under MAP_VIEW_BUNDLE_KEY goes to the renderer factory; it is
        // null on first creation.
        val mapBundle = bundle?.getBundle(MAP_VIEW_BUNDLE_KEY)
        val conversationHeaderProvider = MessagingUI.objectLocator.provideConversationHeaderProvider()
        val requestManager = Glide.with(this)
        val presenter = conversationPresenter

        //2. Add all MessageRenderers
        val objectLocator = MessagingUI.objectLocator
        val messageRendererFactory = objectLocator
                .provideMessageRendererFactory(mapBundle,
                        Glide.with(this),
                        context,
                        presenter)

        //3. Add all MessageRendererPresenters
        val messagePresenterFactory = objectLocator
                .provideMessagePresenterFactory(presenter, presenter, presenter, activity!!)
        val provideTrackerManager = MessagingUI.objectLocator.provideTrackerManager()
        val footerPresenterFactory = MessagingUI.objectLocator.provideFooterPresenterFactory()

        val messageDates = objectLocator.providePreviousMessages(conversationPresenter)

        // The header given here is whatever conversationHeader holds now and may be null; later
        // headers arrive through setConversationHeader.
        messagesAdapter = MessagesAdapter(conversationHeader,
                conversationHeaderProvider,
                layoutManager,
                requestManager,
                conversationPresenter,
                messageRendererFactory,
                messagePresenterFactory,
                provideTrackerManager,
                footerPresenterFactory,
                this,
                messageDates)

        mcRecyclerViewMessages.apply {
            itemAnimator = MessagingUI.objectLocator.provideMessagesAnimator()
            adapter = messagesAdapter
            addItemDecoration(MessagesDecoration(messagesAdapter, MessagingUI.objectLocator.provideUpdateMessageTimelineAndGroup()))
        }

        // Integration actions use a horizontal carousel that is not reversed.
        val layoutManagerPropertyCarousel = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        inputActionAdapter = InputActionAdapter(this)
        mcRecyclerViewIntegrationAction.adapter = inputActionAdapter
        // The spacing decoration is added only when the fragment has an activity to read resources
        // from.
        activity?.resources?.let { resources ->
            val footerItemSpaceRightLatest =
                    resources.getDimensionPixelOffset(R.dimen.mc_conversation_integration_gap_between_items)
            mcRecyclerViewIntegrationAction.addItemDecoration(IntegrationActionItemDecoration(footerItemSpaceRightLatest))
        }
        mcRecyclerViewIntegrationAction.layoutManager = layoutManagerPropertyCarousel
    }

    override fun showItemInfo(conversation: Conversation) {
        itemView.setTitle(conversation.itemName)
        itemView.setPrice(conversation.itemPrice)
        itemView.setImage(conversation.itemImage)
    }

    override fun showEmptyInfo() {
        // Removes the click listener set in initAppBar, so tapping an empty header does nothing.
        itemView.setEmpty()
        itemView.setOnClickListener(null)
    }

    override fun executeFileOpener(fileOpener: FileOpener, file: File, mimeType: String) {
        fileOpener.execute(context, file, mimeType)
    }

    override fun requestRuntimePermissions(permission: Array<String>, requestCode: Int) {
        // Requested on the fragment, so the result is delivered to onRequestPermissionsResult
        // below.
        requestPermissions(permission, requestCode)
    }

    override fun setReplyBoxEnable(enabled: Boolean) {
        replyBarFragment.setReplyBoxEnable(enabled)
    }

    override fun showActionNotAvailableWhileOffline() {
        // getString needs an attached fragment, so the dialog is skipped while detached.
        if (activity.isNotNull() && isAdded) {
            val messageInfo = getString(R.string.mc_device_offline_error)
            val dialogError = getString(R.string.mc_dialog_ok)
            showOkDialog(context,
                    messageInfo,
                    dialogError,
                    getString(R.string.mc_device_offline_error_title))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A cancelled request returns no results and reports nothing; any DENIED entry also
        // blocks the callback.
        when (grantResults.size > 0 && grantResults.all { it != PackageManager.PERMISSION_DENIED }) {
            // Example: [GRANTED, GRANTED] calls onAllPermissionsGranted, while [GRANTED, DENIED]
            // or an empty array does nothing.
            true -> conversationPresenter.onAllPermissionsGranted()
        }
    }

    override fun syncMessages(updatedValues: UpdatedValues<MessageModel>) {
        // apply returns the non-null activity, so the elvis branch runs only when detached; then
        // doSync runs directly on the calling thread.
        activity?.apply { runOnUiThread { doSync(updatedValues) } } ?: doSync(updatedValues)
    }

    private fun doSync(updatedValues: UpdatedValues<MessageModel>) {
        messagesAdapter.syncList(updatedValues)
    }

    override fun didDeleteConversation() {
        // Quantity 1 selects the singular text; the snackbar is skipped while detached, but the
        // navigation below still runs.
        activity?.resources?.getQuantityString(R.plurals.mc_removed_conversation_plural, 1)?.let {
            snackBarErrorWidget.showSnackBar(it, false)
        }

        val navigationHandler = navigationHandler
        // A parent fragment that implements ConversationNavigationHandler handles the removal;
        // otherwise the host activity is finished.
        if (navigationHandler != null) {
            navigationHandler.deleteConversationFromConversationFragment()
        } else {
            activity?.finish()
        }
    }

    override fun copyToClipboard(text: String) {
        // Empty text is ignored, and the clip label reuses the copied-to-clipboard string.
        if (text.isNotEmpty()) {
            context?.let { context ->
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.apply {
                    setPrimaryClip(ClipData.newPlainText(context.getString(R.string.mc_conversation_message_copied_to_clipboard), text))
                }
            }
        }
    }

    override fun showToastCopiedToClipboard() {
        snackBarErrorWidget.showSnackBar(R.string.mc_conversation_message_copied_to_clipboard)
    }

    override fun loginRequired() {
        // The login view takes the place of the conversation container; INVISIBLE keeps the
        // container's layout space.
        mcConversationLoginRequiredView.visibility = View.VISIBLE
        mcConversationLoginRequiredView.setOnClickListener { conversationPresenter.loginRequiredClicked() }

        mcContainer.visibility = View.INVISIBLE
    }

    override fun hideLoginViewIfVisible() {
        // Acts only while the login view is visible, so calling it otherwise leaves both views as
        // they are.
        if (mcConversationLoginRequiredView.visibility == View.VISIBLE) {
            mcContainer.visibility = View.VISIBLE
            mcConversationLoginRequiredView.visibility = View.INVISIBLE
        }
    }

    /**
     * Routing decides whether the offline snackbar appears; nothing happens while detached.
     */
    override fun showOfflineUi() {
        context?.let { context ->
            if (conversationRouting.shouldShowOfflineBar(context)) {
                Snackbar.make(mcRecyclerViewMessages, R.string.mc_device_offline, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showGenericError(@StringRes stringResource: Int) {
        snackBarErrorWidget.showSnackBar(stringResource)
    }

    override fun notifySendMessageService(sendMessageRequestModel: ArrayList<MessagingService.SendMessageRequestModel>) {
        // Starts MessagingService with the whole batch in one intent; skipped while detached.
        context?.apply { startService(MessagingService.sendMessageIntent(this, sendMessageRequestModel)) }
    }

    override fun notifySendMessageService(sendMessageRequestModel: MessagingService.SendMessageRequestModel) {
        // A single request is wrapped in a one-element list and sent through the batch overload.
        val list = arrayListOf<MessagingService.SendMessageRequestModel>().also { it.add(sendMessageRequestModel) }
        notifySendMessageService(list)
    }

    override fun showPartnerTyping(request: ConversationRequest) {
        // With the typing flag off, neither the status line nor the footer changes. Otherwise the
        // bullet is hidden, the status shows the typing text in the typing color, and a footer
        // built from the request is added to the list.
        if (isActiveTypingIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.GONE
            realTimeStatus.text = getString(R.string.mc_user_typing)
            val color = ContextCompat.getColor(realTimeStatus.context, R.color.mc_typing_color)
            realTimeStatus.setTextColor(color)

            if (messagesAdapter.isNotNull()) {
                messagesAdapter.setFooter(ConversationFooterModel.create(request))
            }
        }
    }

    override fun showPartnerConnected() {
        // With presence disabled, a connected partner hides the status area entirely; with it
        // enabled, the bullet and online text appear and any typing footer is removed.
        if (isActivePresenceIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.VISIBLE

            val color = ContextCompat.getColor(realTimeStatus.context, R.color.mc_conversation_preview_color)
            realTimeStatus.text = getString(R.string.mc_conversation_user_online)
            realTimeStatus.setTextColor(color)
            hideTypingFooter()
        } else {
            hidePartnerStatus()
        }
    }

    private fun hideTypingFooter() {
        messagesAdapter.setFooter(null)
    }

    /**
     * The partner status and the reconnecting view never show together: each show path hides the
     * other.
     */
    private fun showPartnerStatus() {
        partnerStatusContainer.visibility = View.VISIBLE
        reconnecting.visibility = View.GONE
    }

    override fun hidePartnerStatus() {
        partnerStatusContainer.visibility = View.GONE
        reconnecting.visibility = View.GONE
        hideTypingFooter()
    }

    /**
     * Reconnecting takes the place of the partner status and also clears the typing footer, just
     * as hidePartnerStatus does.
     */
    override fun showReconnectingMessage() {
        reconnecting.visibility = View.VISIBLE
        partnerStatusContainer.visibility = View.GONE
        hideTypingFooter()
    }

    override fun hideReconnectingMessage() {
        reconnecting.visibility = View.GONE
    }

    override fun goToLoginScreen() {
        conversationRouting.goToLoginScreen(context)
    }

    override fun goToUserProfile(conversationInfo: ConversationInfo) {
        conversationRouting.goToPartnerProfile(context, conversationInfo)
    }

    override fun goToItemView(itemType: String, itemId: String) {
        conversationRouting.goToItemView(context, itemType, itemId)
    }

    override fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationFlow: String, integrationCallback: String) {

        // The keyboard is hidden before the integration dialog appears.
        hideKeyboardVisibility()

        val args = IntegrationWebViewFragment.generateIntegrationIntent(integrationName,
                integrationFlow,
                integrationCallback,
                integrationProvider.displayName)

        // The provider supplies the fragment instance, and its arguments are replaced on each
        // call; it is shown with the integration tag only when not already added, so a second call
        // while it is showing does not show it again.
        val webViewFragment = integrationProvider.provideIntegrationFragment

        webViewFragment.arguments = args.extras
        if (!webViewFragment.isAdded) {
            fragmentManager?.let { webViewFragment.show(it, IntegrationWebViewFragment.TAG) }
        }
    }

    override fun showPartnerName(partnerName: String?) {
        userName.text = partnerName
    }

    override fun showFileNotSupportedError(e: MessagingException) {
        snackBarErrorWidget.showSnackBar(R.string.mc_file_not_supported_error)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Menu creation goes to the presenter only when both arguments are present.
        if (menu != null && inflater != null) {
            conversationPresenter.createMenu(menu, inflater)
        }
    }

    override fun prepareOptionsMenu(isPartnerBlock: Boolean) {
        // Item 0 shows when the partner is blocked and item 1 when not, so exactly one of the two
        // is visible.
        menu?.getItem(0)?.isVisible = isPartnerBlock
        menu?.getItem(1)?.isVisible = isPartnerBlock.not()
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)
        // The menu is stored before asking the presenter, so its callback into prepareOptionsMenu
        // finds it.
        this.menu = menu
        conversationPresenter.prepareOptionsMenu()
    }

    override fun setConversationHeader(conversationHeader: ConversationHeaderModel) {
        this.conversationHeader = conversationHeader
        // Stored for any later adapter construction and pushed to the current adapter.
        messagesAdapter.setHeader(conversationHeader)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item is reported as not handled.
        return item?.let { conversationPresenter.onMenuItemSelected(item) } ?: false
    }

    override fun showDeleteConversationDialog() {
        context?.let { context ->

            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->

                when (which) {
                    // Only the positive button deletes; the negative button and any other button
                    // just dismiss.
                    DialogInterface.BUTTON_POSITIVE -> {
                        conversationPresenter.doDeleteConversation()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }

            // The dialog is built only when resources are reachable through the activity; quantity
            // 1 selects the singular confirmation text.
            activity?.resources?.let { resources ->
                AlertDialog.Builder(context)
                        .setMessage(resources.getQuantityString(R.plurals.mc_check_delete_conversation_plural,
                                1))
                        .setPositiveButton(resources.getString(R.string.mc_dialog_yes),
                                dialogClickListener)
                        .setNegativeButton(resources.getString(R.string.mc_dialog_no),
                                dialogClickListener)
                        .show()
            }
        }
    }

    override fun showBlockUserErrorWhenIntegrationOnGoing() {
        // Uses the same attachment guard as the offline dialog, but shows no title.
        if (activity.isNotNull() && isAdded) {

            val message = getString(R.string.mc_error_block_not_available_when_integration_on_going)
            val dialogError = getString(R.string.mc_dialog_ok)

            showOkDialog(context,
                    message,
                    dialogError)
        }
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        if (activity.isNotNull() && isAdded) {

            val message = getString(R.string.mc_error_delete_not_available_when_integration_on_going)
            val dialogError = getString(R.string.mc_dialog_ok)

            showOkDialog(context,
                    message,
                    dialogError)
        }
    }

    override fun onIntegrationFinished() {
        // Fetches the newest messages once an integration flow reports that it has finished.
        conversationPresenter.requestNewestMessages()
    }

    override fun connectivityManager(): ConnectivityManager? {
        // Returns null while detached.
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Presenters read the adapters' current items through this and getActionItemListInView.
     */
    override fun getListInTheView(): List<MessageModel> = messagesAdapter.items

    override fun updateInputActionIntegrations(integrationProviderList: UpdatedValues<InputActionItem>) {

        // Example: two action items make the carousel VISIBLE and set the list's bottom padding to
        // mc_conversation_integration_action_padding_top; zero items make it INVISIBLE and restore
        // mc_small_gap, the value set in onCreateView.
        mcRecyclerViewIntegrationAction.visibility = if (integrationProviderList.items.isNotEmpty()) View.VISIBLE else View.INVISIBLE

        mcRecyclerViewMessages.apply {
            val bottomPadding = context
                    .resources
                    .getDimension(if (integrationProviderList.items.isNotEmpty()) R.dimen.mc_conversation_integration_action_padding_top else R.dimen.mc_small_gap)
                    .toInt()

            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }

        // The adapter is synced after visibility and padding have been updated.
        inputActionAdapter.syncList(integrationProviderList)
    }

    override fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>) {
        replyBarFragment.updateIntegrations(integrationProviderList)
    }

    override fun getActionItemListInView(): List<InputActionItem> = inputActionAdapter.items

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun willLoadConversationMessages() {

    }

    /**
     * Implemented by a parent fragment that handles the screen after a deletion, in place of
     * finishing the activity.
     */
    interface ConversationNavigationHandler {
        fun deleteConversationFromConversationFragment()
    }

    companion object {

        /**
         * Key under which the saved state holds the bundle passed to the message renderer factory.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        init {
            // Runs once, when the class is first initialized, and enables AppCompat vector
            // drawables from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Opens an existing conversation: CONVERSATION_ID is set, so initPresenters builds the
         * presenter from the request alone.
         */
        fun newInstance(conversationId: String): ConversationFragment {
            return ConversationFragment().apply {
                val bundle = Bundle()
                bundle.putString("CONVERSATION_ID", conversationId)
                arguments = bundle
            }
        }

        /**
         * The bundle is used as given, so the presenter branch depends entirely on which keys the
         * caller put in it.
         */
        fun newInstance(arguments: Bundle?): ConversationFragment {
            return ConversationFragment().apply {
                this.arguments = arguments
            }
        }

        /**
         * Starts a new conversation: only CREATE_CONVERSATION_DATA is set, so the presenter is
         * built from the creation data.
         */
        fun newInstance(itemId: String, itemType: String, partnerId: String): ConversationFragment {
            return ConversationFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("CREATE_CONVERSATION_DATA", CreateConversationData(itemId, itemType, partnerId))
                arguments = bundle
            }
        }

        /**
         * Always stores CONVERSATION_ID, even when it is null, so this path counts as an existing
         * conversation; PARTNER_USERNAME is what showInitialState displays.
         */
        fun newInstance(conversationId: String?,
                        partnerId: String?,
                        partnerName: String?,
                        partnerProfilePictureUrl: String?): ConversationFragment {
            return ConversationFragment().apply {
                val bundle = Bundle()
                bundle.putString("CONVERSATION_ID", conversationId)
                bundle.putString("PARTNER_ID", partnerId)
                bundle.putString("PARTNER_USERNAME", partnerName)
                bundle.putString("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl)
                arguments = bundle
            }
        }
    }
}

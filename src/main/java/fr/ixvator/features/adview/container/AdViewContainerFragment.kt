/*
 * Shows the detail screen for one ad. onCreate copies the ad and its context from the fragment
 * arguments into a store object, and that store is exposed as state and passed to the view model
 * and the compose content. When a feature-flag override is active, onViewCreated adds a layout
 * listener; otherwise a presenter adds its work to a child fragment transaction. View model
 * streams drive toolbar updates, contact form launches, sharing and conversation screens, while
 * launchers and fragment-result listeners send results back through callback objects tagged with
 * an index. The view binding exists only between onCreateView and onDestroyView.
 */
package fr.ixvator.features.adview.container

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.impl.c_2
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ShareCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.adview.container.AdDetailViewModel
import app.adview.container.AdViewLayoutListener
import app.adview.container.AdViewResultCallback
import app.adview.container.AdViewResultListener
import adviewcontainer.PageObserver
import app.binding2.IndexedViewBinding
import bundles.getParcelableCompat
import app.callback.Callback
import composition.LifecycleCompositionStrategy
import adview.contactform.ContactFormViewModel
import contactform.ContactFormContract
import app.contract.CallbackMarker
import app.contract.StateProvider
import conversation.ConversationSource
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import dagger.hilt.android.AndroidEntryPoint
import events.OpenConversationEvent
import events.ScreenEvent
import adview.events.ShareEvent
import app.featureflags.AdViewFullCompose
import app.featureflags.Flag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.common.contact.AdViewContactFormEvent
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.adviewshared.toolbar.AdViewToolbarState
import fr.ixvator.p2pcore.models.AdBundleInfo
import fragmentcompose.content
import app.hub.ServiceHub
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.observe
import zalvavo.location.AdLocationViewModel
import login.LoginContract
import logs.Logger2
import ads.navigation.AdsNavigationHolder
import adview.presenters.AdViewPresenterFactory
import app.callbacks3.TenantProfileNavigator
import app.quickreply.QuickReplyNavigator
import survey.SurveyIntentFactory
import text.StringFormatter
import views.ViewLookup

/**
 * Hilt injects the fields marked with Inject, and state returns the same store object that
 * onCreate fills from the arguments.
 */
@AndroidEntryPoint
class AdViewContainerFragment : Hilt_AdViewContainerFragment(), StateProvider {

    @Inject
    internal lateinit var adViewNavigator: AdsNavigationHolder

    @Inject
    internal lateinit var quickReplyNavigator: QuickReplyNavigator

    @Inject
    internal lateinit var conversationNavigator: ServiceMarker

    @Inject
    internal lateinit var adViewFactory: AdViewPresenterFactory

    @Inject
    lateinit var optimizelyManager: com.optimizely.ab.android.shared.a_2

    @Inject
    lateinit var tracker: ServiceHub

    @Inject
    internal lateinit var adViewSettings: TenantProfileNavigator

    @Inject
    internal lateinit var sharedNavigator: SurveyIntentFactory

    /**
     * Set in onAttach to the host context when it implements Callback, otherwise null; toolbar
     * states are forwarded only while it is non-null.
     */
    internal var contactFormListener: Callback? = null

    @Inject
    internal lateinit var contactFormContract: ContactFormContract

    @Inject
    internal lateinit var loginContract: LoginContract

    /**
     * The owner producer returns the activity, so every fragment of the same activity that asks
     * for this type gets one shared instance.
     */
    private val toolbarViewModel: AdLocationViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { this.defaultViewModelCreationExtras },
        factoryProducer = { this.defaultViewModelProviderFactory }
    )
    /**
     * Scoped to this fragment, unlike the two activity-scoped view models around it.
     */
    private val adViewModel: AdDetailViewModel by viewModels()

    private val verticalViewModel: ContactFormViewModel by activityViewModels()

    /**
     * Both launchers are registered in onAttach, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    lateinit var contactFormLauncher: ActivityResultLauncher<Any?>
    lateinit var loginLauncher: ActivityResultLauncher<Any?>
    /**
     * Non-null only from a successful onCreateView until onDestroyView; requireBinding throws
     * outside that window.
     */
    private var binding: IndexedViewBinding? = null
    /**
     * Created once per fragment instance, so it keeps its values when the view is destroyed and
     * recreated.
     */
    private val adViewStore = AdViewDynamicStoreHolder()

    override val state: CallbackMarker
        get() = adViewStore

    internal fun share(event: ShareEvent) {
        val string = getString(2132084127)
        // The shared text is built from the event link combined with a string resource, and the
        // subject comes from the event.
        val link = c_2.q(event.link, string)
        val intent = ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setSubject(event.subject)
            .setText(getString(2132084126, link))
            .intent
        // The chooser is started only when some activity can handle the intent; otherwise the
        // share request silently does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(Intent.createChooser(intent, getString(2132084128)))
        }
    }

    internal fun openConversation(event: OpenConversationEvent) {
        val context = requireContext()
        // The conversation is always opened with the AD source, using the partner and ad ids
        // carried by the event.
        startActivity(
            conversationNavigator.newIntent(context, event.partnerId, event.adId, ConversationSource.AD)
        )
    }

    internal fun showQuickReply() {
        // Showing a dialog after state has been saved throws, so calls made before resume or after
        // pause are dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val parentFragmentManager = parentFragmentManager
        // The tag lookup stops a second quick-reply dialog from opening when this is called twice
        // in a row.
        if (parentFragmentManager.findFragmentByTag("QUICK_REPLY_TAG") == null) {
            quickReplyNavigator.createQuickReplyDialog(adViewStore.getAd())
                .show(parentFragmentManager, "QUICK_REPLY_TAG")
        }
    }

    private fun requireBinding(): IndexedViewBinding = requireNotNull(binding)

    private fun onToolbarState(state: AdViewToolbarState) {
        contactFormListener?.onToolbarState(state)
    }

    private fun onContactFormEvent(event: AdViewContactFormEvent) {
        contactFormLauncher.launch(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        contactFormListener = context as? Callback
        // The second argument tells the shared callback type which launcher delivered a result: 0
        // for the contact form and 1 for login.
        contactFormLauncher = registerForActivityResult(contactFormContract, AdViewResultCallback(this, 0))

        loginLauncher = registerForActivityResult(loginContract, AdViewResultCallback(this, 1))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A refresh is requested before the superclass handles the new configuration.
        adViewModel.send(ScreenEvent.Refresh)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without arguments fails here with IllegalArgumentException.
        val arguments = requireNotNull(arguments)

        // The ad extra is mandatory: casting a missing value to Ad throws, and later getAd calls
        // rely on it being set.
        adViewStore.setAd(arguments.getParcelableCompat(Ad::class.java, "EXTRA_AD") as Ad)
        // AdSource, bundle info, referrer and search request are optional; only the source falls
        // back to a default when absent.
        adViewStore.source = arguments.getParcelableCompat(AdSource::class.java, "EXTRA_AD_SOURCE")
            ?: AdViewDynamicStoreHolder.defaultSource
        adViewStore.bundleInfo = arguments.getParcelableCompat(AdBundleInfo::class.java, "EXTRA_AD_BUNDLE_INFO")
        // With no position extra, the position is 0.
        adViewStore.position = arguments.getInt("EXTRA_POSITION", 0)
        adViewStore.referrerInfo = arguments.getParcelableCompat(AdReferrerInfo::class.java, "EXTRA_AD_REFERRER_INFO")
        adViewStore.searchRequest =
            arguments.getParcelableCompat(SearchRequestModel::class.java, "EXTRA_SEARCH_REQUEST_MODEL")
        arguments.getLong("EXTRA_REQUEST_ID", -1L)
        // Runs only after the store is filled, because it reads the ad that was just set.
        adViewModel.initialLoad(adViewStore.getAd())
        // These two listeners are on the child fragment manager and are told apart by index 2 and
        // index 0.
        childFragmentManager.setFragmentResultListener("CONTACT_FORM_REQUEST_KEY", this, AdViewResultListener(this, 2))
        childFragmentManager.setFragmentResultListener("JALNODOR_SNACKBAR_TYPE", this, AdViewResultListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The multi-slot flag is read from a boolean resource and passed unchanged to the compose
        // content.
        val isMultiSlots = requireContext().resources.getBoolean(R.bool.multi_slots)

        // When the override is active, content is also called with the same composable, and the
        // inflation below still runs.
        if (Flag.overrideChecker.isOverridden(AdViewFullCompose)) {
            content {
                AdViewContainerContent(
                    adViewModel = adViewModel,
                    adViewStore = adViewStore,
                    isMultiSlots = isMultiSlots
                )
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(2131623994, container, false)

        // Every required child view is looked up before the binding is created
        var missingId = 2131427409
        // missingId is updated just before each lookup, so the exception names the first view that
        // is absent; for example, if the first container exists but view 2131427410 does not,
        // missingId holds 2131427410 when it throws.
        if (ViewLookup.findChildViewById<FragmentContainerView>(view, 2131427409) != null) {
            missingId = 2131427410
            val firstView = ViewLookup.findChildViewById<View>(view, 2131427410)
            if (firstView != null) {
                missingId = 2131427411
                if (ViewLookup.findChildViewById<LinearLayout>(view, 2131427411) != null) {
                    missingId = 2131427413
                    if (ViewLookup.findChildViewById<LinearLayout>(view, 2131427413) != null) {
                        // The Guideline result is discarded, so a layout without it still binds.
                        ViewLookup.findChildViewById<Guideline>(view, 2131427414)
                        missingId = 2131427417
                        val scrollView = ViewLookup.findChildViewById<NestedScrollView>(view, 2131427417)
                        if (scrollView != null) {
                            missingId = 2131427644
                            val secondView = ViewLookup.findChildViewById<ComposeView>(view, 2131427644)
                            if (secondView != null) {
                                missingId = 2131427645
                                val thirdView = ViewLookup.findChildViewById<ComposeView>(view, 2131427645)
                                if (thirdView != null) {
                                    missingId = 2131427646
                                    val lastView = ViewLookup.findChildViewById<ComposeView>(view, 2131427646)
                                    if (lastView != null) {
                                        // As with the Guideline, this lookup's result is not
                                        // checked and does not stop the binding.
                                        ViewLookup.findChildViewById<ConstraintLayout>(view, 2131427654)
                                        // The root is cast to CoordinatorLayout, so a layout with
                                        // any other root type fails here with ClassCastException.
                                        binding = IndexedViewBinding(
                                            view as CoordinatorLayout,
                                            firstView,
                                            scrollView,
                                            secondView,
                                            thirdView,
                                            lastView,
                                            0
                                        )
                                        val root = requireBinding().root as CoordinatorLayout

                                        (requireBinding().fourthView as ComposeView).apply {
                                            // Both compose views get a strategy built from the
                                            // view lifecycle owner rather than the fragment, tying
                                            // the composition to the view.
                                            setViewCompositionStrategy(LifecycleCompositionStrategy(viewLifecycleOwner))
                                            setContent {
                                                AdViewContainerContent(
                                                    adViewModel = adViewModel,
                                                    adViewStore = adViewStore,
                                                    isMultiSlots = isMultiSlots
                                                )
                                            }
                                        }
                                        (requireBinding().fifthView as ComposeView).apply {
                                            setViewCompositionStrategy(LifecycleCompositionStrategy(viewLifecycleOwner))
                                            setContent {
                                                AdViewToolbarContent()
                                            }
                                        }

                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returns null; the message gives the resource name of
        // missingId.
        throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be freed while the fragment itself stays
        // alive, for example on the back stack.
        binding = null
    }

    override fun onPause() {
        // A refresh is sent on pause as well as on resume.
        adViewModel.send(ScreenEvent.Refresh)
        super.onPause()
    }

    override fun onResume() {
        adViewModel.send(ScreenEvent.Refresh)
        super.onResume()
        // onRedirect and onScreenResumed run only after the superclass has resumed the fragment.
        adViewModel.onRedirect()
        adViewModel.onScreenResumed()
        Logger2.getLogger().logMessage(
            "AdViewFragment",
            StringFormatter.join(
                "#",
                adViewStore.getAd().adId,
                " in ",
                adViewStore.getAd().category?.name
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle owner, so the observers stop with the view and are added
        // again for each new view.
        observe(adViewModel.events, viewLifecycleOwner, ::onToolbarState)
        observe(verticalViewModel.events, viewLifecycleOwner, ::onContactFormEvent)

        if (Flag.overrideChecker.isOverridden(AdViewFullCompose)) {
            // In the flag path no child transaction is made; the layout listener with index 0
            // handles layout changes instead.
            requireView().addOnLayoutChangeListener(AdViewLayoutListener(this, 0))
        } else {
            childFragmentManager.beginTransaction()
                .apply {
                    // The presenter adds its operations to this transaction before it is
                    // committed.
                    val presenter = adViewFactory.createPresenter(adViewStore)
                    presenter.attach(this@AdViewContainerFragment, this)

                    // The snackbar flag is reset only after the transaction has actually been
                    // committed.
                    runOnCommit {
                        adViewModel.isSnackbarVisible = false
                    }
                }
                .commitAllowingStateLoss()
        }

        // PageObserver gets this fragment and index 5 to handle state updates.
        observe(adViewModel.state, viewLifecycleOwner, PageObserver(this, 5))

        // This collector is scoped to the view lifecycle, so it is cancelled when the view is
        // destroyed and onViewCreated launches a new one for each recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Events other than share and open-conversation match no branch and are ignored.
            adViewModel.navigationEvents.collect { event ->
                when (event) {
                    is ShareEvent -> share(event)
                    is OpenConversationEvent -> openConversation(event)
                }
            }
        }

        // Unlike the child listeners set in onCreate, this one is on the parent fragment manager
        // and is set again each time the view is created; registering the same key replaces the
        // previous listener.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_NAVIGATE_TO_ZALROREN",
            this,
            AdViewResultListener(this, 1)
        )
    }
}

/*
 * Packs several unrelated screen actions into one Function1: each public constructor fixes a case
 * index and decides which argument lands in which of eight untyped slots, and invoke casts the
 * slots back and runs the matching body. Case 0 sets up report routes, 1 a lazy item list, 2
 * deep-link activity launches, 3 the account-creation steps, 4 a row-based listing grid and 5 a
 * flat listing grid; 6, or any other index, handles messaging events. Slots are never reassigned,
 * so an instance can be invoked repeatedly, and each constructor's slot order must match the casts
 * in its case.
 */
package app.profilereport.ui

import F4.C
import F4.E_2
import F4.O_2

import accountdestinations.AccountDestinations

import accountflow.AccountCreationGraph
import accountflow.AccountStepLambda

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.bridge.AppBridge

import callbacks.CallbackLambda

import celllambdas.CellLambda

import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

import ralvalix.GridItemContent
import account.delete.ui.NavigationComposableLambda

import contenttypes.ContentTypeLambda

import deeplinkevents.DeepLinkEvent
import deeplinkevents.OpenAd
import deeplinkevents.OpenDeepLink
import deeplinkevents.OpenUrl

import emailflow.EmailSelectionAction

import flowlambdas.FlowStepLambda

import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.dallatra.code.CodeDestination
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks.LandingPage
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks.Listing
import fr.ixvator.libraries.deeplinkcore.VeldeNixDeepLinks.VeldeNix
import fr.ixvator.libraries.listingmanager.Vertical

import griditems.FullSpanItem
import griditems.SectionItem

import gridkeys.KeyLambda

import gridlambdas.GridLambda

import itemlambdas.ListItemContent
import itemlambdas.SpanLambda

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.launch

import l0.v0_2

import listing.HorizontalItemContent
import listing.ItemKeyProvider
import app.listing.content.ListingActions
import app.listing.content.ListingComposables
import listing.ListingConfig

import app.ui.content.IndexedListLambda
import app.ui.content.MultiCaseLambda

import listselectors.ItemKeyLambda

import messaging.MessagingContract
import messaging.MessagingViewModel
import messaging.MessagingViewModelJob

import messagingevents.Forward
import messagingevents.MessagingAction
import messagingevents.MessagingEvent
import messagingevents.RequestNotifications

import app.ui.layout2.u_2

import navigation.Navigator

import navlambdas.NavHostLambda
import navlambdas.NavigationLambda
import navlambdas.ScreenContentLambda
import navlambdas.SlotContentLambda

import resultlisteners.ResultLambda

import rowcontent.RowItemContent

import screenlambdas.ScreenComposableLambda

import steplambdas.StepLambda

import app.accountcreation.certify.VerificationType

/**
 * Lambda shared by several screens; [caseIndex] selects the body that [invoke] runs
 * and how the captured values are read.
 */
@OptIn(ExperimentalPermissionsApi::class)
public class FlowActionLambda private constructor(
    private val caseIndex: Int,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
    private val captured7: Any?,
    private val captured8: Any?,
) : Function1<Any?, Any?> {

    /**
     * Case 0: slot order differs from parameter order (onMainReasonEvent goes to slot 2,
     * navController to slot 7), and invoke's case 0 reads the values back by slot, so reordering
     * one side alone breaks the casts.
     */
    public constructor(
        navController: E_2,
        state: ReportUiState.Loaded,
        onSummaryFirstAction: Function0<*>,
        onSummarySecondAction: Function0<*>,
        onMainReasonEvent: Function1<*, *>,
        onReasonEvent: Function1<*, *>,
        onSubReasonEvent: Function1<*, *>,
        onSummaryEvent: Function1<*, *>,
    ) : this(
        caseIndex = 0,
        captured1 = state,
        captured2 = onMainReasonEvent,
        captured3 = onReasonEvent,
        captured4 = onSummaryFirstAction,
        captured5 = onSubReasonEvent,
        captured6 = onSummaryEvent,
        captured7 = navController,
        captured8 = onSummarySecondAction,
    )

    /**
     * Case 1: items sits in slot 1 because invoke uses it for the entry count and for the key and
     * content-type lambdas; onAction goes to slot 4, and the six item callbacks fill slots 2, 3
     * and 5 to 8.
     */
    public constructor(
        items: kotlinx.collections.immutable.ImmutableList<*>,
        firstItemCallback: Function1<*, *>,
        onAction: Function0<*>,
        secondItemCallback: Function1<*, *>,
        thirdItemCallback: Function1<*, *>,
        fourthItemCallback: Function1<*, *>,
        fifthItemCallback: Function1<*, *>,
        sixthItemCallback: Function1<*, *>,
    ) : this(
        caseIndex = 1,
        captured1 = items,
        captured2 = firstItemCallback,
        captured3 = secondItemCallback,
        captured4 = onAction,
        captured5 = thirdItemCallback,
        captured6 = fourthItemCallback,
        captured7 = fifthItemCallback,
        captured8 = sixthItemCallback,
    )

    /**
     * Case 2: every factory lambda gets the Context as its first argument and must return an
     * Intent, since invoke casts each result before startActivity; veldeNixIntent goes to slot 2
     * and the other factories fill slots 3 and 5 to 8.
     */
    public constructor(
        context: Context,
        onDeepLinkOpened: Function0<*>,
        deepLinkIntent: Function4<*, *, *, *, *>,
        landingPageIntent: Function2<*, *, *>,
        listingIntent: Function2<*, *, *>,
        veldeNixIntent: Function1<*, *>,
        urlIntent: Function2<*, *, *>,
        adIntent: Function5<*, *, *, *, *, *>,
    ) : this(
        caseIndex = 2,
        captured1 = context,
        captured2 = veldeNixIntent,
        captured3 = deepLinkIntent,
        captured4 = onDeepLinkOpened,
        captured5 = landingPageIntent,
        captured6 = listingIntent,
        captured7 = urlIntent,
        captured8 = adIntent,
    )

    /**
     * Case 3: graph supplies every step object and destination, navController goes to the
     * navigation lambdas of several steps, and onSnackbarEvent is passed to every step except the
     * AccountDestinations call.
     */
    public constructor(
        graph: AccountCreationGraph,
        onAccountAlreadyExistClicked: Function0<*>,
        onSnackbarEvent: Function1<*, *>,
        onPhoneConfirmedEvent: Function1<*, *>,
        onFinalStepAction: Function0<*>,
        navController: E_2,
        onPhoneConfirmedDone: Function0<*>,
        onFlowFinished: Function0<*>,
    ) : this(
        caseIndex = 3,
        captured1 = graph,
        captured2 = onSnackbarEvent,
        captured3 = onPhoneConfirmedEvent,
        captured4 = onAccountAlreadyExistClicked,
        captured5 = onPhoneConfirmedDone,
        captured6 = onFlowFinished,
        captured7 = navController,
        captured8 = onFinalStepAction,
    )

    /**
     * Fixes index 6, which invoke does not name, so it lands in the else branch; that branch
     * therefore also runs for any index outside 0 to 5. permissionState may be null and is then
     * treated as not granted.
     */
    public constructor(
        onResult: Function1<*, *>,
        bridge: AppBridge,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onDismiss: Function0<*>,
        permissionState: PermissionState?,
        messaging: MessagingContract,
        permissionLauncher: ActivityResultLauncher<String>,
    ) : this(
        caseIndex = 6,
        captured1 = bridge,
        captured2 = onResult,
        captured3 = activity,
        captured4 = onDismiss,
        captured5 = lifecycleOwner,
        captured6 = permissionState,
        captured7 = messaging,
        captured8 = permissionLauncher,
    )

    /**
     * Shared by both listing-grid bodies: the caller passes caseIndex, and cases 4 and 5 read the
     * same slots as different values (slot 2 holds the actions in case 4 but the items in case 5,
     * slot 4 the padding in 4 but the vertical in 5). fourth is declared after seventh yet stored
     * in slot 4.
     */
    public constructor(
        header: Function3<*, *, *, *>?,
        second: Any?,
        third: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        fourth: Any?,
        state: u_2,
        caseIndex: Int,
    ) : this(
        caseIndex = caseIndex,
        captured1 = header,
        captured2 = second,
        captured3 = third,
        captured4 = fourth,
        captured5 = fifth,
        captured6 = sixth,
        captured7 = seventh,
        captured8 = state,
    )

    /**
     * Casts p1 to the type its case expects (a builder, a scope or an event), reads the slots its
     * constructor filled and returns Unit. A p1 of the wrong type, or slots filled by a
     * constructor for a different case, fails with ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Hands three routes to lg.b.e in this order: main reason selection, sub-reason
            // selection, then report summary. Each route's content is wrapped in a
            // ComposableLambda, and the same state object reaches all three.
            0 -> {
                val state = captured1 as ReportUiState.Loaded
                val onMainReasonEvent = captured2 as Function1<Any?, Any?>
                val onReasonEvent = captured3 as Function1<Any?, Any?>
                val navController = captured7 as E_2
                val onSubReasonEvent = captured5 as Function1<Any?, Any?>
                val onSummaryEvent = captured6 as Function1<Any?, Any?>
                val onSummaryFirstAction = captured4 as Function0<*>
                val onSummarySecondAction = captured8 as Function0<*>
                val builder = p1 as C
                val mainRoute = ReportDestination.MainReasonSelection.route()
                val mainContent = NavigationComposableLambda(8, onMainReasonEvent, state)
                lg.b.e(builder, mainRoute, null, androidx.compose.runtime.internal.ComposableLambda(mainContent, true, 1011351582), 254)
                val subRoute = ReportDestination.SubReasonSelection.route()
                // onReasonEvent and navController go to both the sub-reason content and the
                // summary content, so events from either screen reach the same handler.
                val subContent = ScreenContentLambda(state, onReasonEvent, navController, onSubReasonEvent, 4)
                lg.b.e(builder, subRoute, null, androidx.compose.runtime.internal.ComposableLambda(subContent, true, 1844066197), 254)
                val summaryRoute = ReportDestination.ReportSummary.route()
                val summaryContent = ScreenComposableLambda(
                    onReasonEvent, navController, state, onSummaryEvent, onSummaryFirstAction, onSummarySecondAction,
                )
                lg.b.e(builder, summaryRoute, null, androidx.compose.runtime.internal.ComposableLambda(summaryContent, true, -290344554), 254)
            }
            // Emits one entry per element of items through scope.h, passing the count together
            // with a key lambda and a content-type lambda built over the same list, so they stay
            // in step with the count.
            1 -> {
                val items = captured1 as kotlinx.collections.immutable.ImmutableList<*>
                val firstItemCallback = captured2 as Function1<Any?, Any?>
                val onAction = captured4 as Function0<*>
                val secondItemCallback = captured3 as Function1<Any?, Any?>
                val thirdItemCallback = captured5 as Function1<Any?, Any?>
                val fourthItemCallback = captured6 as Function1<Any?, Any?>
                val fifthItemCallback = captured7 as Function1<Any?, Any?>
                val sixthItemCallback = captured8 as Function1<Any?, Any?>
                val scope = p1 as n0.g_2
                val keySelector = ItemKeyLambda(26)
                val size = items.size
                val key = MultiCaseLambda(25, keySelector, items)
                val contentType = IndexedListLambda(16, items)
                // One content object receives the whole list and every callback, and that single
                // object is shared by all entries.
                val content = ListItemContent(
                    items,
                    firstItemCallback,
                    onAction,
                    secondItemCallback,
                    thirdItemCallback,
                    fourthItemCallback,
                    fifthItemCallback,
                    sixthItemCallback,
                )
                scope.h(size, key, contentType, androidx.compose.runtime.internal.ComposableLambda(content, true, -632812321))
            }
            // Turns one DeepLinkEvent into exactly one startActivity call, choosing the Intent
            // factory by event type and, for OpenDeepLink, by link type.
            2 -> {
                val context = captured1 as Context
                val onDeepLinkOpened = captured4 as Function0<*>
                val deepLinkIntent = captured3 as Function4<Any?, Any?, Any?, Any?, Any?>
                val landingPageIntent = captured5 as Function2<Any?, Any?, Any?>
                val listingIntent = captured6 as Function2<Any?, Any?, Any?>
                val veldeNixIntent = captured2 as Function1<Any?, Any?>
                val urlIntent = captured7 as Function2<Any?, Any?, Any?>
                val adIntent = captured8 as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val event = p1 as DeepLinkEvent
                // The specific link types are tried first. Only a link that is not Listing,
                // LandingPage or VeldeNix goes to the generic deepLinkIntent factory, and only
                // that path calls onDeepLinkOpened, after the activity has been started.
                if (event is OpenDeepLink) {
                    val deepLink = event.deepLink
                    if (deepLink is Listing) {
                        // Only the listing's id reaches the factory, not the Listing object.
                        context.startActivity(listingIntent.invoke(context, deepLink.listing.id) as Intent)
                    } else if (deepLink is LandingPage) {
                        context.startActivity(landingPageIntent.invoke(context, deepLink.page) as Intent)
                    } else if (deepLink is VeldeNix) {
                        context.startActivity(veldeNixIntent.invoke(context) as Intent)
                    } else {
                        context.startActivity(deepLinkIntent.invoke(context, deepLink, null, null) as Intent)
                        onDeepLinkOpened.invoke()
                    }
                } else if (event is OpenUrl) {
                    val url = event.uri.toString()
                    context.startActivity(urlIntent.invoke(context, url) as Intent)
                } else {
                    // OpenAd is the only event type left. Any other DeepLinkEvent throws
                    // NoWhenBranchMatchedException instead of being ignored, so a new event type
                    // needs its own branch here.
                    if (event !is OpenAd) {
                        throw NoWhenBranchMatchedException()
                    }
                    val adId = event.adId
                    // The ad is always tagged AdSource.DEEP_LINK; the two nulls fill the factory's
                    // last two parameters.
                    context.startActivity(adIntent.invoke(context, AdSource.DEEP_LINK, adId, null, null) as Intent)
                }
                return Unit
            }
            // Sets up the account-creation steps on the builder in a fixed order: email selection,
            // email assertion, email confirmed, phone number, phone number assertion, phone
            // confirmed, the AccountDestinations call, and completion last.
            3 -> {
                val graph = captured1 as AccountCreationGraph
                val codeDestination = graph.codeDestination
                val onAccountAlreadyExistClicked = captured4 as Function0<*>
                val onSnackbarEvent = captured2 as Function1<Any?, Any?>
                val onPhoneConfirmedEvent = captured3 as Function1<Any?, Any?>
                val onFinalStepAction = captured8 as Function0<*>
                val navController = captured7 as E_2
                val onPhoneConfirmedDone = captured5 as Function0<*>
                val onFlowFinished = captured6 as Function0<*>
                val builder = p1 as C
                val emailConfig = graph.emailConfig
                val fullFlow = graph.fullFlow
                // Without a fullFlow both values fall back: fullFlow = null gives email = null and
                // isLinkedAccount = false.
                val email = if (fullFlow != null) fullFlow.email else null
                val isLinkedAccount = if (fullFlow != null) fullFlow.isLinkedAccount else false
                val emailSelectionAction = graph.emailSelectionAction
                // Wraps the graph's emailSelectionAction as a reference to its invoke method,
                // identified by class, method name and signature string.
                val onEmailSelectionAction = FunctionReferenceLambda(
                    0, emailSelectionAction, EmailSelectionAction::class.java, "invoke", "invoke()V", 0, 23,
                )
                val onEmailSelected = NavigationLambda(graph, navController, 2)
                // isLinkedAccount is written into argumentBuilder after O_2.l. The value read back
                // from its a field becomes the only entry in arguments, under the name
                // is_linked_account.
                val argumentBuilder = com.optimizely.ab.android.shared.a_2(1, false)
                argumentBuilder.t(O_2.l)
                argumentBuilder.s(isLinkedAccount)
                val linkedAccountArgument = (argumentBuilder.a as F4.h_2).a()
                val arguments = listOf(F4.f_2("is_linked_account", linkedAccountArgument))
                val emailContent = ScreenComposableLambda(
                    onEmailSelectionAction, onAccountAlreadyExistClicked, onSnackbarEvent, onEmailSelected, emailConfig, email, 8,
                )
                // Unlike the report routes in case 0, this call passes the arguments list built
                // above instead of null.
                lg.b.e(builder, "EmailSelection", arguments, androidx.compose.runtime.internal.ComposableLambda(emailContent, true, 771016725), 252)
                // Both assertion destinations go through CodeDestination.register with the same
                // codeDestination. They differ only in route name, VerificationType and the
                // navigation lambda they receive.
                CodeDestination.register(
                    codeDestination, "EmailAssertion", builder, VerificationType.VerifyEmail,
                    NavHostLambda(navController, 12), onSnackbarEvent,
                )
                graph.emailConfirmedStep.register(builder, StepLambda(2), onSnackbarEvent, AccountStepLambda(navController, graph, 0))
                graph.phoneNumberStep.register(
                    builder, null, graph.configuration.phoneStepOption, NavigationLambda(graph, navController, 1), onSnackbarEvent,
                )
                CodeDestination.register(
                    codeDestination, "PhoneNumberAssertion", builder,
                    VerificationType.VerifyPhoneNumber, AccountStepLambda(navController, graph, 1), onSnackbarEvent,
                )
                graph.phoneConfirmedStep.register(
                    builder, onPhoneConfirmedEvent, onSnackbarEvent, FlowStepLambda(onPhoneConfirmedDone, navController, 3),
                )
                // onFlowFinished goes both to this step lambda and to the completion step below,
                // so both paths reach the same callback.
                AccountDestinations.register(builder, onFinalStepAction, FlowStepLambda(onFlowFinished, navController, graph, 4))
                graph.completionStep.register(builder, onSnackbarEvent, CallbackLambda(12, onFlowFinished))
            }
            // Lays out an optional header, then one scope.g call per row with optional dividers
            // between rows, then an optional footer. Header and footer are skipped when null.
            4 -> {
                val header = captured1 as Function3<*, *, *, *>?
                val actions = captured2 as ListingActions
                val rows = captured3 as List<*>
                val footer = captured5 as Function3<*, *, *, *>?
                val config = captured6 as ListingConfig
                val vertical = captured7 as Vertical
                val padding = captured4 as v0_2
                val state = captured8 as u_2
                val scope = p1 as o0.i_2
                if (header != null) {
                    val headerSpan = GridLambda(12)
                    val headerContent = SlotContentLambda(header, 10)
                    o0.i_2.f(scope, headerSpan, null, androidx.compose.runtime.internal.ComposableLambda(headerContent, true, -366930197), 5)
                }
                // The item content is built once, before the loop, and each row's RowItemContent
                // wraps that same composable together with its own row.
                val itemContent = GridItemContent(config, vertical, padding, actions, state, 18)
                val itemComposable = androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 1243007032)
                val size = rows.size
                // Each element of rows must be a List, since it is cast to one. scope.g gets the
                // row's size plus key, span and content-type lambdas built over that row.
                for (rowIndex in 0 until size) {
                    val row = rows[rowIndex] as List<*>
                    val rowKey = GridLambda(10)
                    val cellSpan = CellLambda(9)
                    val rowSize = row.size
                    val key = KeyLambda(20, rowKey, row)
                    val span = SpanLambda(11, cellSpan, row)
                    val contentType = ContentTypeLambda(10, row, false)
                    val rowContent = RowItemContent(itemComposable, row)
                    scope.g(rowSize, key, span, contentType, androidx.compose.runtime.internal.ComposableLambda(rowContent, true, 699646206))
                    // Worked example: rows [A, B], [C], [S], where S is a SectionItem, get a
                    // divider after the first row. The second row gets none because the next row
                    // holds S. The last row gets none because getOrNull returns null past the end.
                    val nextRow = rows.getOrNull(rowIndex + 1) as List<*>?
                    if (nextRow != null) {
                        // A divider only separates two rows that hold no full-span or section item.
                        if (nextRow.any { it is FullSpanItem || it is SectionItem }) {
                            continue
                        }
                        val currentRow = rows.getOrNull(rowIndex) as List<*>?
                        if (currentRow != null && currentRow.any { it is FullSpanItem || it is SectionItem }) {
                            continue
                        }
                        o0.i_2.f(scope, GridLambda(11), null, ListingComposables.divider, 5)
                    }
                }
                if (footer != null) {
                    val footerSpan = GridLambda(13)
                    val footerContent = SlotContentLambda(footer, 11)
                    o0.i_2.f(scope, footerSpan, null, androidx.compose.runtime.internal.ComposableLambda(footerContent, true, -995256990), 5)
                }
                return Unit
            }
            // Uses the same header and footer handling as case 4, but all items go through a
            // single scope.g call, with no rows and no dividers.
            5 -> {
                val header = captured1 as Function3<*, *, *, *>?
                val items = captured2 as kotlinx.collections.immutable.ImmutableList<*>
                val footer = captured3 as Function3<*, *, *, *>?
                val config = captured5 as ListingConfig
                val padding = captured6 as v0_2
                val actions = captured7 as ListingActions
                val vertical = captured4 as Vertical
                val state = captured8 as u_2
                val scope = p1 as o0.i_2
                if (header != null) {
                    val headerSpan = GridLambda(8)
                    val headerContent = SlotContentLambda(header, 8)
                    o0.i_2.f(scope, headerSpan, null, androidx.compose.runtime.internal.ComposableLambda(headerContent, true, -855734988), 5)
                }
                // ItemKeyProvider(0) is combined with items into the span lambda rather than used
                // as the key; scope.g receives null for the key.
                val itemKey = ItemKeyProvider(0)
                val size = items.size
                val span = SpanLambda(12, itemKey, items)
                val contentType = ContentTypeLambda(12, items, false)
                val itemContent = HorizontalItemContent(items, config, padding, actions, vertical, state)
                scope.g(size, null, span, contentType, androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 1229287273))
                if (footer != null) {
                    val footerSpan = GridLambda(9)
                    val footerContent = SlotContentLambda(footer, 9)
                    o0.i_2.f(scope, footerSpan, null, androidx.compose.runtime.internal.ComposableLambda(footerContent, true, 2007560235), 5)
                }
                return Unit
            }
            else -> {
                // Handles a MessagingEvent. Forward is matched by type, the three MessagingAction
                // values by equality, and RequestNotifications is the only other type accepted;
                // any other event throws NoWhenBranchMatchedException.
                val onResult = captured2 as Function1<Any?, Any?>
                val bridge = captured1 as AppBridge
                val activity = captured3 as Activity
                val lifecycleOwner = captured5 as LifecycleOwner
                val onDismiss = captured4 as Function0<*>
                val permissionState = captured6 as PermissionState?
                val messaging = captured7 as MessagingContract
                val permissionLauncher = captured8 as ActivityResultLauncher<String>
                val event = p1 as MessagingEvent
                if (event is Forward) {
                    // Only the value inside event.result is passed on, not the result wrapper
                    // itself.
                    onResult.invoke(event.result.value)
                } else if (event == MessagingAction.ShowActivation) {
                    // ShowActivation does nothing unless the activity is a FragmentActivity.
                    val fragmentActivity = activity as? FragmentActivity
                    if (fragmentActivity != null) {
                        val supportFragmentManager = fragmentActivity.supportFragmentManager
                        if (supportFragmentManager != null) {
                            val onActivated = ResultLambda(22, messaging)
                            // The listener for result:activated is tied to lifecycleOwner and set
                            // again on every ShowActivation. In AndroidX a new listener for the
                            // same key replaces the previous one, so repeated events do not stack
                            // listeners.
                            supportFragmentManager.setFragmentResultListener(
                                "result:activated", lifecycleOwner,
                                com.smartadserver.android.library.model.a_2(16, onActivated),
                            )
                            // The tag lookup stops a second dialog from being shown while one with
                            // that tag is already in the fragment manager.
                            if (supportFragmentManager.findFragmentByTag("MessagingActivationDialogFragment") == null) {
                                MessagingActivationDialogFragment().show(supportFragmentManager, "MessagingActivationDialogFragment")
                            }
                        }
                    }
                } else if (event == MessagingAction.Dismiss) {
                    onDismiss.invoke()
                } else if (event == MessagingAction.OpenScreen) {
                    // OpenScreen needs an AppCompatActivity; with any other activity the event is
                    // dropped.
                    val appCompatActivity = activity as? AppCompatActivity
                    if (appCompatActivity != null) {
                        Navigator.open(bridge.navigator as Navigator, appCompatActivity)
                    }
                } else {
                    if (event !is RequestNotifications) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The permission path applies only from API 33, where POST_NOTIFICATIONS is a
                    // runtime permission. Below that, the dialog is shown directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // A null permissionState counts as not granted. When granted, messaging
                        // must be a MessagingViewModel, because it is cast to one, and a
                        // MessagingViewModelJob is launched in its viewModelScope before the
                        // dialog is shown.
                        if (permissionState != null && permissionState.status.isGranted) {
                            val viewModel = messaging as MessagingViewModel
                            viewModel.viewModelScope.launch(block = MessagingViewModelJob(viewModel, null, 2))
                            val fragmentActivity = activity as? FragmentActivity
                            if (fragmentActivity != null) {
                                val supportFragmentManager = fragmentActivity.supportFragmentManager
                                if (supportFragmentManager != null) {
                                    bridge.showDialog(supportFragmentManager)
                                }
                            }
                        } else if (event.shouldRequestPermission) {
                            // The system permission request is launched only when the permission
                            // is not granted and the event asks for it; no dialog is shown on this
                            // path.
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                        } else {
                            // Not granted and no request wanted: the dialog is shown without
                            // launching the job.
                            val fragmentActivity = activity as? FragmentActivity
                            if (fragmentActivity != null) {
                                val supportFragmentManager = fragmentActivity.supportFragmentManager
                                if (supportFragmentManager != null) {
                                    bridge.showDialog(supportFragmentManager)
                                }
                            }
                        }
                    } else {
                        val fragmentActivity = activity as? FragmentActivity
                        if (fragmentActivity != null) {
                            val supportFragmentManager = fragmentActivity.supportFragmentManager
                            if (supportFragmentManager != null) {
                                bridge.showDialog(supportFragmentManager)
                            }
                        }
                    }
                }
                return Unit
            }
        }
        // Cases 0, 1 and 3 end their branch without a return and reach this line.
        return Unit
    }
}

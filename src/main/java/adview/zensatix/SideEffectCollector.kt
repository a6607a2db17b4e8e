/*
 * Dispatches one of about twenty unrelated UI side effects from a single two-argument function
 * object. The side effects include callback routing, camera permission checks, WebView setup,
 * coroutine launches and lifecycle-bound observation. Each call to invoke builds a fresh copy
 * through create, which may put the incoming value into firstArg. It then runs invokeSuspend on
 * that copy, so the receiver's own captured slots stay as constructed. The five slots hold
 * different types in each case and are cast where they are used. A slot of the wrong type for the
 * selected case fails with ClassCastException. Only cases 15 and 17 hand a result back through
 * invoke; every other case yields Unit.
 */
package adview.zensatix

import E0.W2
import E0.b2_2
import app.login.twofactor.AccountBlockedViewModel
import ad.tracking2.ActivityTracker
import app.postconfirmation.ActionRunner
import addressform.SearchAddressState
import addresstracking.AddressTracker
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewFeature
import app.chat.ui2.FirstOptionItem
import app.chat.ui2.FourthOptionItem
import app.chat.ui2.SecondOptionItem
import app.chat.ui2.ThirdOptionItem
import camera.PermissionNeeded
import camera.PermissionRequest
import camera.PictureRequest
import composetasks.OpAction
import app.ad.model2.ConversationState
import app.ad.model2.OpenAttachmentOption
import escrow.OpenEscrow
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCaseImpl
import fr.ixvator.domains.messaging.sendmessage.model.NewMessage
import fr.ixvator.features.adreport.ui.AdReportWizardNavigation
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugJsBridge
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugListener
import fr.ixvator.kyc.ui.escrow.EscrowKycFormComposeActivity
import handlers.EventHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.ui2.FlowLiveDataBridge
import mapeffects.MultiLambdaCollector
import map.location.MapSearchUiState
import app.chat2.MessageAttachment
import navigation.ExitHandler
import navigationcollectors.NavigationCollector
import navigator.ActivityNavigator
import notificationnav.NotificationCenterNavigator
import observers.ObserverAdapter
import placeholder.UiEmpty
import placeholder.UiError
import questions.bindQuestion
import results.CancelEvent
import results.FailureEvent
import results.SuccessEvent
import screens.ScreenViewModel
import searchaddress.CloseAction
import searchaddress.ResolutionAction
import zalmero.SearchAddressDefaults
import zalmero.SearchAddressViewModel
import sharing.HandleAction
import snackbar.SnackbarState
import snackbaractions.SnackbarAction
import trackingconfig.TrackingConfig
import trackingtasks.LoadTask
import trackingtasks.SyncTask
import trackingtasks.TrackingState
import upload.UploadAttachmentTask
import webclient.StateWebViewClient
import webview.enableAlgorithmicDarkening
import x1.k0_2

// Runs one of several side effects, selected by resumeCase, with the captured arguments.
class SideEffectCollector(
    private val resumeCase: Int,
    private var firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    val completion: Continuation<*>?,
) : (Any?, Continuation<*>) -> Any? {

    // Copies this collector for a new run; the listed variants take the invocation value as their subject.
    fun create(value: Any?, completion: Continuation<*>): SideEffectCollector {
        // The copy takes all five slots plus the new completion, so the same collector can be
        // invoked any number of times without its captured state changing.
        val collector = SideEffectCollector(resumeCase, firstArg, secondArg, thirdArg, fourthArg, fifthArg, completion)
        when (resumeCase) {
            // These eight cases treat the invoked value as their subject. Every other case ignores
            // the value and reads only the slots captured at construction. Cases 13 to 15 cast
            // firstArg to CoroutineScope, so for them the value itself must be a scope.
            0, 8, 12, 13, 14, 15, 16, 17 -> collector.firstArg = value
        }
        return collector
    }

    /**
     * Implements the (Any?, Continuation) function type, so the collector can be passed wherever
     * such a callback is expected.
     */
    override fun invoke(value: Any?, completion: Continuation<*>): Any? {
        // invokeSuspend is called with Unit, and none of its branches reads that parameter.
        val result = create(value, completion).invokeSuspend(Unit)
        // Case 15 returns the Job of its second launch and case 17 returns the built flow. For
        // every other case the result is dropped and Unit is returned.
        return if (resumeCase == 15 || resumeCase == 17) result else Unit
    }

    /**
     * resumeCase picks exactly one branch. Any value outside 0 to 19, including a negative one,
     * falls through to the final else branch.
     */
    fun invokeSuspend(value: Any?): Any? {
        when (resumeCase) {
            // DeliveryEvent and OtherEvent pass (id, value) to the callbacks in slots two and
            // five. ErrorEvent and ExtraEvent pass their throwable to slots three and four. Any
            // other subject, including null, throws NoWhenBranchMatchedException.
            0 -> {
                when (val event = firstArg) {
                    is DeliveryEvent -> (secondArg as (String, String) -> Unit)(event.id, event.value)
                    is ErrorEvent -> (thirdArg as (Throwable) -> Unit)(event.error)
                    is OtherEvent -> (fifthArg as (String, String) -> Unit)(event.id, event.value)
                    is ExtraEvent -> (fourthArg as (Throwable) -> Unit)(event.error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Reads the pending navigation step but never resets the state, so the same step is
            // handled again on the next invocation unless the callback clears it.
            1 -> {
                val state = fourthArg as MutableState<AdReportWizardNavigation?>
                when (val step = state.value) {
                    null -> Unit
                    is AdReportWizardNavigation.OpenUrl -> (thirdArg as (String) -> Unit)(step.url)
                    AdReportWizardNavigation.CloseStep -> (firstArg as () -> Unit)()
                    AdReportWizardNavigation.BackStep -> (secondArg as () -> Unit)()
                    AdReportWizardNavigation.ExitStep -> (fifthArg as () -> Unit)()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Acts only while the ad card shows an ad. It then launches MultiLambdaCollector for
            // the first map item whose ad is available. Example: with items [unavailable,
            // available, available], the second item is chosen; with none available, nothing is
            // launched.
            2 -> {
                val state = firstArg as MutableState<MapSearchUiState>
                if (state.value.adCardState.ad != null) {
                    val activity = secondArg as MapSearchActivity
                    val cameraState = fifthArg as com.google.maps.android.compose.j_2
                    val context = thirdArg as Context
                    val density = fourthArg as T1.c_2
                    val ad = state.value.mapUiState.items.firstOrNull { it.ad.availability.isAvailable() }
                    if (ad != null) {
                        activity.lifecycleScope.launch(
                            block = MultiLambdaCollector(cameraState, context, activity, ad, density, state, null, 8),
                        )
                    }
                }
            }
            // PermissionNeeded reports through the callback whether CAMERA is granted right now.
            // PermissionRequest asks for CAMERA through the fifth launcher. PictureRequest sends
            // its uri through the fourth launcher.
            3 -> {
                when (val permission = firstArg) {
                    is PermissionNeeded -> {
                        val context = secondArg as Context
                        (thirdArg as (Boolean) -> Unit)(
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA,
                            ) == PackageManager.PERMISSION_GRANTED,
                        )
                    }
                    is PermissionRequest -> (fifthArg as ActivityResultLauncher<String>).launch(Manifest.permission.CAMERA)
                    is PictureRequest -> (fourthArg as ActivityResultLauncher<String>).launch(permission.uri)
                    // A null subject means no pending request and is ignored, unlike cases 0 and
                    // 8, where null throws.
                    null -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Binds the geolocation flow to the lifecycle owner, and each emission is handled by
            // an ActionRunner built from the context, the address tracker and the fifth slot.
            4 -> {
                val flow = (firstArg as SearchAddressState).geolocation
                FlowLiveDataBridge.observe(
                    flow,
                    secondArg as LifecycleOwner,
                    ActionRunner(
                        fifthArg as k.k_2,
                        thirdArg as Context,
                        fourthArg as AddressTracker,
                    ),
                )
            }
            // Cases 5 and 6 both launch HandleAction, but with different slot orders. Case 5
            // passes context, snackbar state and one string. Case 6 passes snackbar state and two
            // strings, taken from slots five then four.
            5 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(
                    block = HandleAction(secondArg as Context, fifthArg as SnackbarState, fourthArg as String, thirdArg as (String) -> Unit, null),
                )
            }
            6 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(
                    block = HandleAction(secondArg as SnackbarState, fifthArg as String, fourthArg as String, thirdArg as (String) -> Unit, null),
                )
            }
            // The refresh is requested before observation starts. The view model is then handed to
            // the EventHandler as well, alongside the context, result launcher and navigator.
            7 -> {
                val vm = firstArg as NotificationCenterViewModel
                vm.refresh()
                FlowLiveDataBridge.observe(
                    vm.events,
                    secondArg as LifecycleOwner,
                    EventHandler(
                        fifthArg as Context,
                        vm,
                        thirdArg as ActivityResultLauncher<Intent>,
                        fourthArg as NotificationCenterNavigator,
                        13,
                    ),
                )
            }
            // FailureEvent forwards the value captured in slot four, not the event itself. An
            // unknown or null subject throws.
            8 -> {
                when (firstArg) {
                    is SuccessEvent -> (secondArg as () -> Unit)()
                    is CancelEvent -> (fifthArg as () -> Unit)()
                    is FailureEvent -> (thirdArg as (Any?) -> Unit)(fourthArg)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The WebView is built only while the state is empty, so later invocations reuse the
            // stored view instead of creating and reloading another.
            9 -> {
                val state = firstArg as MutableState<WebView?>
                if (state.value == null) {
                    val view = WebView(secondArg as Context)
                    val locationUrl = fifthArg as MutableState<String?>
                    val holder = thirdArg as CardPayPlugListener
                    val urlState = fourthArg as State<String>
                    view.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        // LOAD_NO_CACHE makes every load bypass the HTTP cache and fetch from the
                        // network.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        // Algorithmic darkening is applied only where the installed WebView
                        // reports support for that feature.
                        if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                            enableAlgorithmicDarkening(this)
                        }
                    }
                    view.webViewClient = StateWebViewClient(4, locationUrl)
                    // Page scripts reach the CardPayPlugJsBridge as the global object named
                    // Android. This needs JavaScript, which is enabled above.
                    view.addJavascriptInterface(CardPayPlugJsBridge(holder), "Android")
                    view.loadUrl(urlState.value)
                    // The view is published only after settings, client, bridge and URL load are
                    // in place, so the null check above never sees a half-built view.
                    state.value = view
                }
            }
            10 -> {
                // CloseAction exits and ResolutionAction is relaunched as a new ResolutionAction
                // with the same request code and exception. Any other value, including null,
                // returns early. In that early-return path the view model's eventChannel is not
                // reset; it is set to null only after one of the two actions is handled.
                val state = fourthArg as MutableState<SearchAddressDefaults?>
                when (val action = state.value) {
                    is CloseAction -> (firstArg as ExitHandler).exit()
                    is ResolutionAction -> {
                        val launcher = fifthArg as ActivityResultLauncher<ResolutionAction>
                        launcher.launch(
                            ResolutionAction(action.requestCode, action.resolvableApiException),
                            null,
                        )
                    }
                    else -> return Unit
                }
                (thirdArg as SearchAddressViewModel).eventChannel.setValue(null)
            }
            // The first and second options assert a non-null uri with !!, which throws if the item
            // has none. The third launches with a value derived from the application/pdf mime
            // type. The fourth passes the conversation's gallery mime types.
            11 -> {
                val launcher = fifthArg as ActivityResultLauncher<Any?>
                val item = firstArg as OpenAttachmentOption
                val uri = item.uri
                when (item.attachment) {
                    FirstOptionItem -> (secondArg as ActivityResultLauncher<Uri>).launch(uri!!, null)
                    SecondOptionItem -> (fourthArg as ActivityResultLauncher<Uri>).launch(uri!!, null)
                    ThirdOptionItem -> launcher.launch(Rd0.v_2.c("application/pdf"), null)
                    FourthOptionItem -> launcher.launch((thirdArg as ConversationState).galleryMimeTypes, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // OpenEscrow is the only accepted subject; anything else throws
            // NoWhenBranchMatchedException.
            12 -> {
                when (firstArg) {
                    is OpenEscrow -> {
                        val launcher = secondArg as ActivityResultLauncher<Intent>
                        val context = thirdArg as Context
                        val caller = fourthArg as NavigationTab
                        launcher.launch(
                            Intent(context, EscrowKycFormComposeActivity::class.java).also {
                                // The caller tab travels as its enum name under
                                // TRACKER_CALLER_EXTRA_KEY, so the receiving activity gets a
                                // string rather than the enum value.
                                it.putExtra("TRACKER_CALLER_EXTRA_KEY", caller.name)
                            },
                            null,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Starts two independent coroutines in the same scope that share one TrackingState.
            // Both are launched back to back, and their relative progress is left to the scope's
            // dispatcher.
            13 -> {
                val scope = firstArg as CoroutineScope
                val trackingState = fifthArg as TrackingState
                scope.launch(block = LoadTask(secondArg as ActivityTracker, trackingState, null, 0))
                scope.launch(
                    block = SyncTask(secondArg as ActivityTracker, thirdArg as Set<*>, trackingState, fourthArg as TrackingConfig, null),
                )
            }
            // Launches four W2 coroutines, each with its own object and a distinct case number
            // from 2 to 5. The slots are consumed in the order two, five, three, four.
            14 -> {
                val scope = firstArg as CoroutineScope
                scope.launch(block = W2(secondArg as b0.e_2, null, 2))
                scope.launch(block = W2(fifthArg as b0.e_2, null, 3))
                scope.launch(block = W2(thirdArg as b0.e_2, null, 4))
                scope.launch(block = W2(fourthArg as b0.e_2, null, 5))
            }
            15 -> {
                val scope = firstArg as CoroutineScope
                val target = secondArg as r0.e_2
                scope.launch(block = OpAction(target, fifthArg as k0_2, thirdArg as B1.b, null, 18))
                // OpAction starts first and its Job is not kept. Only the LoadTask Job is
                // returned, and invoke passes it on to the caller.
                return scope.launch(block = LoadTask(target, fourthArg as b2_2, null, 9))
            }
            // UiEmpty runs the callback from slot two. UiError launches a SnackbarAction in the
            // scope from slot five using the snackbar state and resources. Any other subject
            // throws.
            16 -> {
                when (firstArg) {
                    UiEmpty -> (secondArg as () -> Unit)()
                    UiError -> (fifthArg as CoroutineScope).launch(
                        block = SnackbarAction(thirdArg as SnackbarState, fourthArg as Resources, null, 3),
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                val item = firstArg as MessageAttachment
                val path = item.localPath
                // Uploads only an attachment that has a local path but no id yet. Example:
                // localPath "/a.jpg" with a null id uploads; the same path with a non-null id goes
                // to the LoadTask flow below.
                if (path != null && item.id == null) {
                    val batch = secondArg as NewMessage
                    // Reuses the File of the message attachment whose local path matches. It falls
                    // back to a new File built from the path when none matches.
                    val file = batch.attachments.firstOrNull { it.localPath == path }?.file ?: File(path)
                    return flow(
                        UploadAttachmentTask(item, fifthArg as SendMessageUseCaseImpl, thirdArg as String, fourthArg as String, file, null, 16),
                    )
                }
                // Attachments that need no upload, or lack a local path, get a flow built from
                // LoadTask with the item instead.
                return flow(LoadTask(26, null, item))
            }
            // Binds the failure events to the owner's lifecycle, and a NavigationCollector
            // receives the three callbacks from slots three to five.
            18 -> {
                val vm = firstArg as AccountBlockedViewModel
                val owner = secondArg as LifecycleOwner
                FlowLiveDataBridge.observe(
                    vm.failureEvent,
                    owner,
                    NavigationCollector(14, thirdArg as (Any?) -> Unit, fourthArg as (Any?) -> Unit, fifthArg as (Any?) -> Unit),
                )
            }
            19 -> {
                val text = firstArg as String
                val holder = secondArg as MutableState<TextFieldValue>
                val identifier = fifthArg as QuestionIdentifier
                val previous = holder.value
                // Places a collapsed cursor after the last character. For example, text "abc"
                // gives TextRange(3), so the caret sits at the end of the replaced value.
                val cursor = TextRange(text.length)
                // Passes both the holder's prior value and the new one, so bindQuestion can
                // compare or restore them along with the identifier and the optional Int.
                bindQuestion(thirdArg as (Any?) -> Unit, identifier, fourthArg as Int?, holder, previous, TextFieldValue(text, cursor))
            }
            else -> {
                // Observes the view model's navigationEvent LiveData for the owner's lifecycle.
                // Each event reaches a NavigationCollector built from the activity, navigator and
                // context.
                val activity = fifthArg as Activity
                (firstArg as ScreenViewModel).navigationEvent.observe(
                    secondArg as LifecycleOwner,
                    ObserverAdapter(
                        NavigationCollector(
                            activity,
                            thirdArg as ActivityNavigator,
                            fourthArg as Context,
                            22,
                        ),
                        12,
                    ),
                )
            }
        }
        // Every branch that does not return early ends here, so invokeSuspend yields Unit for it.
        return Unit
    }
}

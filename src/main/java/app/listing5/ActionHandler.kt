/*
 * Routes one-argument callbacks for many unrelated screens through a single class. The integer id
 * chosen at construction picks a branch of invoke, and the three captured values plus the call
 * argument are cast to the types that branch expects. The branches cover listing-type selection,
 * WebView state saving, account-portal and pro-portal events, semantics setup, verification codes,
 * clickable tagged text, launching the document scanner, list and navigation-graph building, back
 * handling, input filtering and focus tracking. Most branches return Unit. Branch 17 builds
 * another instance with id 18 to update date-range state, and branch 25 registers a lifecycle
 * observer and returns a disposer.
 */
package app.listing5

import activityresult.ResultLauncher
import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import annotatedtext.TaggedRange
import annotatedtext.TaggedText
import annotatedtext.UrlTag
import biometricdashboard.DashboardScreenContent
import biometricnavigation.BiometricEnrollmentNavigation
import biometricroutes.DashboardRoute
import biometricroutes.OtpRoute
import app.ads.bookable.BookableMarker
import app.ads.bookable.EnableAdBookableFailure
import app.ads.bookable.EnableAdBookableSuccess
import app.ads.bookable.MeldeVikRedirection
import bundles.Bundles
import choices.ChoiceGroup
import choices.ChoiceRow
import choices.TextChoiceRow
import clicks.ClickCallback
import app.accountcreation.certify.CertifyCodeCoroutine
import app.accountcreation.certify.VerificationType
import com.fenlelia.features.prostatistics.ui.ProStatisticsActivity
import com.fenlelia.libraries.kbishandler.ui.KbisScanFailureHandler
import com.fenlelia.libraries.kbishandler.ui.KbisScannerHolder
import com.fenlelia.libraries.kbishandler.ui.ScanResultForwarder
import com.fenlelia.libraries.kbishandler.ui.TaskListener
import com.fenlelia.libraries.policiesselection.Policy
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.ads.Oc
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import composition.ComposableContent
import contenttypes.IndexedContentType
import app.contacts.ContactType
import daterange.DateRangeViewModel
import app.state3.CalendarState
import daterangestate.DateRangeSelection
import daterangestate.DateRangeUiState
import app.state3.ValidationButtonState
import destinations.Destinations
import dialogs.DialogFragments
import disposables.DisposeObserver
import docscanner.DocumentScannerClient
import docscanner.ScannerCallbacks
import focus.FocusInfo
import focus.FocusMover
import formactions.ReloadAction
import formactions.ToggleChoice
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.ralbelia.ui.RalbeLiaAdBookableFeedbackBottomSheetDialogFragment
import fr.ixvator.features.dallatra.code.DallaTraCodeViewModel
import fr.ixvator.features.dorranix.ui.DorraNixFragment
import fr.ixvator.features.dorranix.ui.LogoutDialogFragmentConstructor
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.wellaDor.WellaDorActivity
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.finance.FinanceActivity
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import fr.ixvator.features.survey.ProSurvey
import fr.ixvator.libraries.searchtoppanel.ui.ListingTypeDialogFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.listingmodel.ListingType
import fragmentargs.FragmentArguments
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.landlord.listing.DashboardBase
import app.landlord.listing.ListingCoroutine
import landlordlisting.LoadNextPage
import landlordlisting.OpenDestination
import app.landlord.listing.OpenProspectiveTenant
import landlordlisting.Refresh
import landlordlisting.Reload
import lazylist.LazyListBuilder
import lifecycleevents.LifecycleEventCallbacks
import lifecycleobservers.LifecycleObserverAdapter
import linkitems.LinkItem
import linkitems.LinkedItem
import linktext.LinkTextConfig
import listheader.HeaderContent
import listheaders.ListHeaders
import listingtype.ListListingTypeUi
import listingtype.ListingTypeUi
import listingtype.MosaicListingTypeUi
import listingtypedialog.ListingTypeDialogCoroutine
import listitems.ItemRowContent
import listrows.RowContent
import loginsource.LoginSource
import navgraph.GraphBuilder
import navgraph.RouteController
import navigationext.FragmentNavigation
import app.field.input.PhoneFieldState
import playservices.PlayServicesVersion
import policyactions.PolicyAction
import proportal.AccountDissociated
import proportal.OpenWellaDor
import proportal.OpenContacts
import proportal.OpenFeedbacks
import proportal.OpenFinance
import proportal.OpenOnlineStore
import proportal.OpenProDashboard
import proportal.OpenProOrders
import proportal.OpenProStatistics
import proportal.OpenSatisfactionSurvey
import proportal.OpenSubscriptionManagement
import proportal.OpenSubscriptionOffers
import proportal.OpenUrl
import proportal.ProPortalEvent
import proportal.ProPortalNavigation
import proportal.ShowLogOut
import proportal.SwitchAccountEvent
import proportal.SwitchAccountFailed
import proportal.SwitchAccountLoginRequired
import proportal.SwitchAccountSucceeded
import proportal.SwitchAccountUnavailable
import app.marker4.TorteNiaIntentFactory
import app.payment.steps.RecentSearchesViewModel
import app.payment.steps.SearchRequestList
import scaffoldcoroutines.PopBackCoroutine
import scaffoldnav.ScaffoldNavigator
import app.bridge2.ApiBridge
import scanlog.LogEventBuilder
import scanlogging.PendingIntentFlags
import scanlogging.ScannerErrorCode
import scanlogging.ScannerEventType
import scanlogging.ScannerLogDetails
import scannerinit.ScannerInitializer
import scantasks.MainExecutor
import scantasks.PendingTask
import searchcallbacks.SearchSelectionCallback
import semantics.SemanticsReceiver
import semantics.SemanticsWriter
import snackbar.SnackbarHandle
import snackbarmessages.SnackbarMessageCoroutine
import valraren.ValraRenItem
import taskfactory.TaskResults
import textinput.TextInputValue
import textnormalizer.TextNormalizer
import twofactor.SecondFactorData
import twofactorcoroutines.SecondFactorCoroutine
import variantheaders.VariantHeaderContent
import variantkeys.VariantFieldKeys
import variantoptions.VariantOptionContent
import java.time.LocalDate
import java.util.SortedSet

/**
 * Single-argument callback shared by several screens; [id] selects the behaviour
 * and [first], [second] and [third] hold the values it captured.
 */
class ActionHandler : (Any?) -> Any? {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own branches, and any other value
     * reaches the final branch, which handles phone-field focus changes.
     */
    val id: Int
    /**
     * The first constructor stores its CoroutineScope here, so every branch that launches on a
     * scope it was given reads it from this field.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(scope: CoroutineScope, first: Any?, third: Any?, id: Int) {
        // The scope goes into second, not first, which is why branches 0, 2, 8 and 26 cast second
        // to CoroutineScope.
        this.id = id
        second = scope
        this.first = first
        this.third = third
    }

    /**
     * Parameters come in the order first, third, second, while the fields are assigned by name.
     * Callers must pass the state meant for third before the one meant for second.
     */
    constructor(first: Any?, third: MutableState<*>, second: MutableState<*>, id: Int) {
        this.id = id
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * General form used by most branches, including the id-18 instance that branch 17 creates.
     */
    constructor(first: Any?, second: Any?, third: Any?, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The type of p1 depends on id, and each branch casts it without checking. A mismatch between
     * id and the stored values or the argument throws ClassCastException. Branch 18 returns a new
     * DateRangeUiState, branch 25 returns a DisposeObserver, and every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?): Any? {
        // Copies the fields into locals once, so each branch works from the same captured values.
        val third = this.third
        val second = this.second
        val first = this.first
        return when (id) {
            // Maps the clicked UI option to a ListingType. The inner when has exactly two cases,
            // Mosaic to MOSAIC and List to LIST. The state is updated before the coroutine starts,
            // so the coroutine receives a state that already holds the choice.
            0 -> {
                val fragment = first as ListingTypeDialogFragment
                val scope = second as CoroutineScope
                val selectedType = third as MutableState<ListingType>
                val listingTypeUi = p1 as ListingTypeUi
                val type = when (listingTypeUi) {
                    MosaicListingTypeUi -> ListingType.MOSAIC
                    ListListingTypeUi -> ListingType.LIST
                }
                selectedType.value = type
                scope.launch(block = ListingTypeDialogCoroutine(fragment, selectedType, null, 10))
                Unit
            }
            // Saves the WebView's state into the Bundle held by savedState. It then records the
            // current URL, or fallbackUrl when the view reports none.
            1 -> {
                val fallbackUrl = first as String
                val savedState = third as State<Bundle>
                val currentUrl = second as MutableState<String>
                val webView = p1 as WebView
                webView.saveState(savedState.value)
                val url = webView.url
                // Example: with webView.url null and fallbackUrl "a", currentUrl becomes "a".
                currentUrl.value = url ?: fallbackUrl
                Unit
            }
            // Reacts to the outcome of enabling a bookable ad. A failure shows a snackbar through
            // a coroutine, a success opens a feedback sheet, and a redirection starts another
            // activity.
            2 -> {
                val scope = second as CoroutineScope
                val fragment = first as AccountPortalPartFragment
                val snackbar = third as SnackbarHandle
                val event = p1 as BookableMarker
                when (event) {
                    is EnableAdBookableFailure -> {
                        scope.launch(block = SnackbarMessageCoroutine(snackbar, fragment, event, null, 24))
                    }
                    is EnableAdBookableSuccess -> {
                        // Fails like an uninitialized lateinit when the navigator was not injected
                        fragment.ralbeLiaNavigator
                        val childFragmentManager = fragment.childFragmentManager
                        val listId = event.listId
                        // Shows the sheet only when no fragment with this tag exists in the child
                        // manager, so repeated success events never stack duplicate sheets.
                        if (childFragmentManager.findFragmentByTag("RalbeLiaAdBookableFeedbackBottomSheetDialogFragment")
                            == null
                        ) {
                            val dialog = RalbeLiaAdBookableFeedbackBottomSheetDialogFragment()
                            // The sheet receives the listing id under the "arg::adId" key.
                            FragmentArguments.put(dialog, "arg::adId" to listId)
                            dialog.show(
                                childFragmentManager,
                                "RalbeLiaAdBookableFeedbackBottomSheetDialogFragment"
                            )
                        }
                    }
                    is MeldeVikRedirection -> {
                        val listId = event.listId
                        val navigator = fragment.meldeVikNavigator
                        val context = fragment.requireContext()
                        // The ACCOUNT section value is passed into the navigator's intent for the
                        // redirected listing.
                        fragment.startActivity(
                            navigator.newIntent(context, listId, GardaLioOriginalSection.ACCOUNT)
                        )
                    }
                }
                Unit
            }
            // Writes accessibility semantics onto the receiver: a content description, a role, and
            // a click action labelled clickLabel that runs onClick.
            3 -> {
                val description = first as String
                val clickLabel = second as String
                val onClick = third as () -> Unit
                val receiver = p1 as SemanticsReceiver
                SemanticsWriter.setDescription(receiver, description)
                SemanticsWriter.setRole(receiver, 0)
                SemanticsWriter.setClickAction(receiver, clickLabel, ClickCallback(2, onClick))
                Unit
            }
            // Reads the article from the shared reference at click time, not when the handler was
            // built. While the reference is still null the click does nothing.
            4 -> {
                val articleRef = first as Ref.ObjectRef<ValraRenModel?>
                val onArticleClick = second as (Any?, ValraRenModel) -> Unit
                val item = third as ValraRenItem
                val article = articleRef.element
                if (article != null) {
                    onArticleClick(item.source, article)
                }
                Unit
            }
            // Runs after a successful result that carries requestId and challenge. Both
            // verification types first clear errorMessage in the view model state, then launch
            // CertifyCodeCoroutine with the same arguments. Only the final integer differs between
            // the two.
            5 -> {
                val type = first as VerificationType
                val viewModel = second as DallaTraCodeViewModel
                val state = viewModel.state
                val credentialId = third as String
                val success = p1 as DallaNoResult.Success
                val requestId = success.requestId
                val challenge = success.challenge
                when (type) {
                    VerificationType.VerifyEmail -> {
                        viewModel.updateState(state.value.copy(errorMessage = null))
                        viewModel.viewModelScope.launch(
                            block = CertifyCodeCoroutine(viewModel, requestId, challenge, credentialId, null, 0)
                        )
                    }
                    VerificationType.VerifyPhoneNumber -> {
                        viewModel.updateState(state.value.copy(errorMessage = null))
                        viewModel.viewModelScope.launch(
                            block = CertifyCodeCoroutine(viewModel, requestId, challenge, credentialId, null, 1)
                        )
                    }
                }
                Unit
            }
            // Treats p1 as a character offset and calls onUrlClick for every tagged range that
            // contains it. Overlapping ranges therefore each fire.
            6 -> {
                val onUrlClick = second as (Context, Any?) -> Unit
                val context = third as Context
                val offset = p1 as Int
                // Each range's item is cast to UrlTag. A range with any other item type throws.
                for (range in first as Iterable<TaggedRange<*>>) {
                    val start = range.start
                    // Both bounds are inclusive. For a range with start 5 and end 10, offsets 5
                    // through 10 match and 11 does not.
                    if (offset <= range.end && start <= offset) {
                        onUrlClick(context, (range.item as UrlTag).url)
                    }
                }
                Unit
            }
            // Starts the document scanner from the given Activity. It logs a UI-create event, runs
            // device checks that can produce a failed task, and otherwise builds a PendingIntent
            // whose IntentSender becomes a successful task. Either task then gets success and
            // failure listeners.
            7 -> {
                val scannerHolder = first as KbisScannerHolder
                val resultLauncher = second as ResultLauncher
                val onFailure = third as KbisScanFailureHandler
                val context: Context = p1 as Activity
                val scanner = scannerHolder.scanner
                // Evaluated once and used both to validate the mutability flags and to decide
                // whether fillIntent gets placeholder parts.
                val immutable = PendingIntentFlags.hasFlags(67108864, 67108864)
                // Both timestamps are captured before any check, so every logFailure call below
                // reports the same start times.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val currentTimeMillis = System.currentTimeMillis()
                val applicationContext = context.applicationContext
                val eventBuilder = LogEventBuilder(false, 13)
                val oc = Oc(false)
                // Attaches the scanner's session info to the log details before the event is
                // logged.
                oc.d = scanner.sessionInfo
                eventBuilder.details = ScannerLogDetails(oc)
                val event = ApiBridge(eventBuilder)
                scanner.logger.log(event, ScannerEventType.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE)
                // A null ActivityManager skips the RAM check entirely and goes straight to
                // initialization.
                val activityManager = applicationContext.getSystemService("activity") as ActivityManager?
                // Device checks: a failed task when the scanner cannot run, null when it can
                var task: PendingTask? = run check@{
                    if (activityManager != null) {
                        val info = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(info)
                        // Converts bytes to GB by dividing by 1024 three times. Example:
                        // 2147483648 bytes gives 2.0 and passes; 1610612736 bytes gives 1.5 and
                        // fails, since it is below 1.7.
                        val totalRamGb = info.totalMem / 1024.0f / 1024.0f / 1024.0f
                        val ramMessage = "total RAM (GB) = $totalRamGb"
                        // The debug log is written only when the tag is loggable at the level
                        // passed.
                        if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                            Log.d("GmsDocumentScannerImpl", ramMessage)
                        }
                        if (totalRamGb < 1.7f) {
                            scanner.logFailure(ScannerErrorCode.LOW_MEMORY, elapsedRealtime, currentTimeMillis)
                            return@check TaskResults.failed(
                                MlKitException("Device RAM is below the minimal requirement for this feature: 1.7 GB",
                                    18)
                            )
                        }
                    }
                    // The initialized flag lives on DocumentScannerClient and is shared across
                    // calls, so ScannerInitializer runs at most once while the flag stays true.
                    if (!DocumentScannerClient.initialized) {
                        ScannerInitializer.initialize(applicationContext, scanner.initOptions)
                        DocumentScannerClient.initialized = true
                    }
                    val gmsVersion = PlayServicesVersion.of(applicationContext)
                    val versionMessage = "gmsVersion=$gmsVersion"
                    if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                        Log.d("GmsDocumentScannerImpl", versionMessage)
                    }
                    // Below the version threshold the activity lookup is skipped and the
                    // version-too-old failure is logged. At or above it, success still requires
                    // the scan action to resolve to an activity in the Play services package.
                    if (gmsVersion >= 233900000) {
                        val packageManager = applicationContext.packageManager
                        val scanActivityAvailable = Intent().setPackage("com.google.android.gms")
                            .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                            .resolveActivity(packageManager) != null
                        val availabilityMessage = "isValvoNoActivityAvailable=$scanActivityAvailable"
                        if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                            Log.d("GmsDocumentScannerImpl", availabilityMessage)
                        }
                        if (scanActivityAvailable) {
                            // Returning null here means every check passed, and the code below
                            // builds the scan intent.
                            return@check null
                        }
                    }
                    scanner.logFailure(
                        ScannerErrorCode.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
                        elapsedRealtime,
                        currentTimeMillis
                    )
                    TaskResults.failed(
                        MlKitException("Feature not available in the current version of the Google Play services",
                            14)
                    )
                }
                // The intent is built only when the checks produced no failed task.
                if (task == null) {
                    val callbacks = ScannerCallbacks(5)
                    // Attaches the binder interface under the callbacks descriptor before the
                    // binder is put into the bundle that travels with the intent.
                    callbacks.attachInterface(callbacks,
                        "com.google.mlkit.vision.valvono.ui.aidls.IDocumentScannerCallbacks")
                    val bundle = Bundle()
                    bundle.putBinder("bundle_binder_extra_callbacks", callbacks)
                    val intent = Intent(context, GmsDocumentScanningDelegateActivity::class.java)
                        .putExtra("boolean_extra_request_uris_in_result_intent", true)
                    val options = scanner.options
                    var scanIntent = intent.putExtras(
                        Intent()
                            .putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
                            .putExtra("int_extra_default_capture_mode", 1)
                            .putExtra("boolean_extra_flash_mode_change_allowed", true)
                            .putExtra("boolean_extra_gallery_import_allowed", options.galleryImportAllowed)
                            .putExtra("int_extra_page_limit_max", options.pageLimitMax)
                            .putExtra("boolean_extra_page_edit_listener_enabled", false)
                            .putExtra("int_array_extra_result_formats", options.resultFormats)
                            .putExtra("boolean_extra_enable_all_new_features_by_default", options.enableAllNewFeaturesByDefault)
                            .putExtra("boolean_extra_filter_allowed", options.filterAllowed)
                            .putExtra("boolean_extra_shadow_removal_allowed", options.shadowRemovalAllowed)
                            .putExtra("boolean_extra_stain_removal_allowed", options.stainRemovalAllowed)
                    ).setFlags(1)
                        .putExtra("bundle_binder_extra_callbacks", bundle)
                    // Only when the app itself runs as the Play services package is the intent
                    // rewritten through the delegate and pointed at the scanning activity
                    // component.
                    if (applicationContext.packageName == "com.google.android.gms") {
                        scanIntent = GmsDocumentScanningDelegateActivity.j(applicationContext, scanIntent)
                            .setComponent(
                                ComponentName("com.google.android.gms",
                                    "com.google.android.gms.mlkit.valvono.ui.DocumentScanningActivity")
                            )
                    }
                    // Post-increments a counter shared on DocumentScannerClient, so successive
                    // PendingIntents get different request codes and are not matched to one
                    // another.
                    val requestCode = DocumentScannerClient.nextRequestCode++
                    val keepClipData = PendingIntentFlags.hasFlags(0, 17)
                    val keepCategories = PendingIntentFlags.hasFlags(0, 9)
                    val keepData = PendingIntentFlags.hasFlags(0, 5)
                    val keepAction = PendingIntentFlags.hasFlags(0, 3)
                    // The intent built above always has a component from its class-based
                    // constructor. This check throws if a rewrite left it unset.
                    if (scanIntent.component == null) {
                        throw IllegalArgumentException("Must set component on Intent.")
                    }
                    // The mutability check throws in two cases: the first hasFlags call reports
                    // true while immutable is also true, or it reports false while immutable is
                    // false.
                    if (PendingIntentFlags.hasFlags(0, 1)) {
                        if (immutable) {
                            throw IllegalArgumentException("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.")
                        }
                    } else if (!immutable) {
                        throw IllegalArgumentException("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.")
                    }
                    // Works on a copy, so scanIntent stays unchanged.
                    val fillIntent = Intent(scanIntent)
                    // When the PendingIntent is not immutable, the copy gets a package and, for
                    // each part left empty, a placeholder. Example: a null action becomes ""
                    // unless keepAction is true.
                    if (!immutable) {
                        if (fillIntent.getPackage() == null) {
                            fillIntent.setPackage(fillIntent.component!!.packageName)
                        }
                        if (!keepAction && fillIntent.action == null) {
                            fillIntent.setAction("")
                        }
                        if (!keepCategories && fillIntent.categories == null) {
                            fillIntent.addCategory("")
                        }
                        if (!keepData && fillIntent.data == null) {
                            fillIntent.setDataAndType(Uri.EMPTY, "*/*")
                        }
                        if (!keepClipData && fillIntent.clipData == null) {
                            fillIntent.clipData = PendingIntentFlags.emptyClipData
                        }
                    }
                    // getActivity can return null. That case is logged as an unknown error and
                    // turned into a failed task, not an exception.
                    val pendingIntent = PendingIntent.getActivity(context, requestCode, fillIntent, 67108864)
                    task = if (pendingIntent == null) {
                        scanner.logFailure(ScannerErrorCode.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis)
                        TaskResults.failed(MlKitException("Failed to create IntentSender", 13))
                    } else {
                        TaskResults.succeeded(pendingIntent.intentSender)
                    }
                }
                // Listeners are attached to whichever task resulted, failed or succeeded. The
                // success path forwards the IntentSender to resultLauncher on
                // MainExecutor.instance, and failures go to onFailure.
                val forwarder = ScanResultForwarder(3, resultLauncher)
                val successListener = TaskListener(forwarder)
                task.addSuccessListener(MainExecutor.instance, successListener)
                task.addFailureListener(TaskListener(onFailure))
                Unit
            }
            // Passes the second-factor message and action, together with the snackbar and
            // activity, to a coroutine launched on the captured scope.
            8 -> {
                val scope = second as CoroutineScope
                val snackbar = first as SnackbarHandle
                val activity = third as AuthentTwoFactorAuthNotificationActivity
                val data = p1 as SecondFactorData
                val message = data.message
                val action = data.action
                scope.launch(block = SecondFactorCoroutine(snackbar, message, action, activity, null, 2))
                Unit
            }
            // Adds one header item, then one row per element of items, with a content type built
            // from items and no key function. The row count is taken from items.size when the
            // handler runs.
            9 -> {
                val items = first as ImmutableList<Any?>
                val header = second as ComposableContent
                val itemContent = third as ComposableContent
                val builder = p1 as LazyListBuilder
                val headerContent = HeaderContent(header, 10)
                LazyListBuilder.addItem(builder, ComposableContent(headerContent, true, 1446812795), 3)
                val size = items.size
                val contentType = IndexedContentType(5, items, false)
                val rowContent = RowContent(items, itemContent)
                builder.addItems(size, null, contentType, ComposableContent(rowContent, true, -632812321))
                Unit
            }
            // A hyperlink whose titleRes equals this resource id runs the primary policy action.
            // Any other hyperlink stores its url and sets showPage to true.
            10 -> {
                val onPrimaryPolicy = first as PolicyAction
                val selectedUrl = third as MutableState<Any?>
                val showPage = second as MutableState<Boolean>
                val hyperlink = p1 as Policy.Hyperlink
                if (hyperlink.titleRes == 2132083068) {
                    onPrimaryPolicy.invoke()
                } else {
                    selectedUrl.value = hyperlink.url
                    showPage.value = true
                }
                Unit
            }
            // Registers two destinations, "Dashboard" and "Otp", in the graph builder. Both share
            // the same RouteController and snackbar callback, and the dashboard screen also
            // receives the navigation's view model.
            11 -> {
                val navigation = first as BiometricEnrollmentNavigation
                val controller = second as RouteController
                val onSnackBarEvent = third as (Any?) -> Any?
                val builder = p1 as GraphBuilder
                val enrollment = navigation.viewModel
                val dashboardRoute = DashboardRoute(navigation, controller, 13)
                val dashboard = DashboardScreenContent(enrollment, dashboardRoute, onSnackBarEvent)
                Destinations.add(builder, "Dashboard", null, ComposableContent(dashboard, true, -1695385596), 254)
                val otp = OtpRoute(navigation, onSnackBarEvent, controller, 19)
                Destinations.add(builder, "Otp", null, ComposableContent(otp, true, 221303842), 254)
                Unit
            }
            // Adds a fixed header from ListHeaders, then one row per item, each wired to
            // onItemClick and onItemAction.
            12 -> {
                val items = first as ImmutableList<Any?>
                val onItemClick = second as (Any?) -> Any?
                val onItemAction = third as (Any?, Any?, Any?) -> Any?
                val builder = p1 as LazyListBuilder
                LazyListBuilder.addItem(builder, ListHeaders.header, 3)
                val size = items.size
                val contentType = IndexedContentType(9, items, false)
                val rowContent = ItemRowContent(items, onItemClick, onItemAction, 3)
                builder.addItems(size, null, contentType, ComposableContent(rowContent, true, -632812321))
                Unit
            }
            // Dispatches pro-portal events. Navigation events build an intent and start it from
            // the fragment. Switch-account events post fragment results to the parent fragment
            // manager under fixed keys. ShowLogOut opens a dialog, and OpenUrl shows an in-app
            // page.
            13 -> {
                val fragment = first as DorraNixFragment
                val selectedUrl = third as MutableState<Any?>
                val showPage = second as MutableState<Boolean>
                val event = p1 as ProPortalEvent
                when (event) {
                    is ProPortalNavigation -> {
                        // The when must yield an Intent for each navigation subtype. Some branches
                        // call navigators() without using its result and build the intent directly
                        // from an activity class.
                        val intent: Intent = when (event) {
                            is OpenProDashboard -> {
                                val navigator = fragment.navigators().proDashboardNavigator
                                val context = fragment.requireContext()
                                navigator.newIntent(context)
                            }
                            is OpenWellaDor -> {
                                fragment.navigators().wellaDorNavigator
                                val context = fragment.requireContext()
                                Intent(context, WellaDorActivity::class.java)
                            }
                            is OpenContacts -> {
                                fragment.navigators().contactCenterNavigator.newIntent(ContactType.CONTACTS)
                            }
                            is OpenFinance -> {
                                fragment.navigators()
                                val context = fragment.requireContext()
                                Intent(context, FinanceActivity::class.java)
                            }
                            is OpenProOrders -> {
                                fragment.navigators()
                                val context = fragment.requireContext()
                                // Targets the orders screen by class name inside the app's own
                                // package, so no compile-time reference to that activity is
                                // needed.
                                val ordersIntent = Intent()
                                ordersIntent.setClassName(context.packageName,
                                    "fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity")
                                ordersIntent
                            }
                            is OpenSubscriptionManagement -> {
                                val navigator = fragment.navigators().subscriptionNavigator
                                val context = fragment.requireContext()
                                navigator.newManagementIntent(context)
                            }
                            is OpenProStatistics -> {
                                fragment.navigators()
                                val context = fragment.requireContext()
                                Intent(context, ProStatisticsActivity::class.java)
                            }
                            is OpenSubscriptionOffers -> {
                                val navigator = fragment.navigators().subscriptionNavigator
                                val context = fragment.requireContext()
                                navigator.newOffersIntent(context)
                            }
                            is OpenSatisfactionSurvey -> {
                                val navigator = fragment.surveyNavigator
                                val context = fragment.requireContext()
                                navigator.newIntent(context, ProSurvey.GlobalSatisfaction)
                            }
                            is OpenFeedbacks -> {
                                val navigator = fragment.navigators().feedbackListNavigator
                                val context = fragment.requireContext()
                                val source = Source.PublicProfile
                                navigator.newIntent(context, UserInfo(event.userId, null), source)
                            }
                            is OpenOnlineStore -> {
                                val navigator = fragment.navigators().onlineStoreNavigator
                                val context = fragment.requireContext()
                                val onlineStore = event.onlineStore
                                (navigator as TorteNiaIntentFactory).newIntent(context, onlineStore, null)
                            }
                        }
                        fragment.startActivity(intent)
                    }
                    is SwitchAccountEvent -> {
                        when (event) {
                            is SwitchAccountSucceeded -> {
                                // Every switch-account result carries an empty Bundle, so
                                // listeners can only tell outcomes apart by request key.
                                fragment.parentFragmentManager.setFragmentResult("switchAccountRequestKey", Bundles.empty())
                            }
                            is SwitchAccountLoginRequired -> {
                                val launcher = fragment.switchAccountLoginActivityLauncher
                                launcher.launch(LoginArgsHolder(LoginSource.MAIN_NAVIGATION), null)
                            }
                            is SwitchAccountFailed, is SwitchAccountUnavailable -> {
                                val bundle = Bundles.empty()
                                fragment.parentFragmentManager.setFragmentResult("switchAccountErrorRequestKey", bundle)
                            }
                            is AccountDissociated -> {
                                val bundle = Bundles.empty()
                                fragment.parentFragmentManager
                                    .setFragmentResult("switchAccountAccountDissociatedRequestKey", bundle)
                            }
                        }
                    }
                    is ShowLogOut -> {
                        val childFragmentManager = fragment.childFragmentManager
                        // The logout dialog is shown only when no fragment is already present
                        // under the "LogOutDialogFragment" tag.
                        DialogFragments.showIfAbsent(childFragmentManager, "LogOutDialogFragment",
                            LogoutDialogFragmentConstructor)
                    }
                    is OpenUrl -> {
                        // Sets the URL first, then the flag that shows the page.
                        selectedUrl.value = event.url
                        showPage.value = true
                    }
                }
                Unit
            }
            // Back handling. If "PopUntilScaffoldValueChange" is in the navigator's back stack, a
            // coroutine pops it on the owner's lifecycle scope. Otherwise the callback is disabled
            // and the activity's default back runs.
            14 -> {
                val navigator = first as ScaffoldNavigator
                val owner = second as LifecycleOwner
                val activity: ComponentActivity = third as BeldeVikAdsActivity
                val callback = p1 as OnBackPressedCallback
                if (navigator.backStackIndexOf("PopUntilScaffoldValueChange") >= 0) {
                    owner.lifecycleScope.launch(block = PopBackCoroutine(19, null, navigator))
                } else {
                    // Disabling comes first so that onBackPressed skips this callback instead of
                    // calling it again.
                    callback.isEnabled = false
                    activity.onBackPressed()
                }
                Unit
            }
            // Stores the raw input every time. Up to 8 characters, it passes on only the digits.
            // Exactly 8 characters also moves focus.
            15 -> {
                val onDigitsChange = first as (String) -> Unit
                val focusMover = second as FocusMover
                val text = third as MutableState<String>
                val value = p1 as String
                text.value = value
                // Example: "12a4" gives "124" to onDigitsChange. A 9-character value updates text
                // but neither reports digits nor moves focus.
                if (value.length <= 8) {
                    val builder = StringBuilder()
                    val length = value.length
                    for (i in 0 until length) {
                        val charAt = value[i]
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt)
                        }
                    }
                    onDigitsChange(builder.toString())
                }
                // Focus moves on length 8 even if some characters were not digits.
                if (value.length == 8) {
                    focusMover.move(1)
                }
                Unit
            }
            // Looks up ranges tagged with config.tag at the tapped offset and uses only the first.
            // A missing range or a null item does nothing.
            16 -> {
                val config = first as LinkTextConfig
                val text = second as TaggedText
                val onLinkClick = third as (String) -> Unit
                val offset = p1 as Int
                val range = text.taggedRangesAt(offset, offset, config.tag).firstOrNull()
                if (range != null) {
                    val link = range.item as String?
                    if (link != null) {
                        onLinkClick(link)
                    }
                }
                Unit
            }
            // Hands setState an id-18 handler that captures the selected models and dates.
            // setState calls it with the current state.
            17 -> {
                val viewModel = first as DateRangeViewModel
                val start = second as LocalDate
                val end = third as LocalDate
                val models = p1 as SortedSet<*>
                viewModel.setState(ActionHandler(models, start, end, 18))
                Unit
            }
            // Returns a copy of the given state with a new selection: the models, calendar states
            // for start and end, and a ValidationButtonState built with true. The input state is
            // not modified.
            18 -> {
                val models = first as SortedSet<*>
                val start = second as LocalDate
                val end = third as LocalDate
                val state = p1 as DateRangeUiState
                state.copy(
                    selection = DateRangeSelection(
                        models,
                        CalendarState(start),
                        CalendarState(end),
                        ValidationButtonState(true)
                    )
                )
            }
            // Any range at the offset, whatever its tag, triggers onClick with the captured item.
            19 -> {
                val text = first as TaggedText
                val onClick = second as (LinkItem) -> Unit
                val item = third as LinkItem
                val offset = p1 as Int
                if (text.rangesAt(offset, offset).firstOrNull() != null) {
                    onClick(item)
                }
                Unit
            }
            // Runs the reload callback first, then clears the loading flag, so loading becomes
            // false once onReload returns.
            20 -> {
                val onReload = first as (ReloadAction) -> Unit
                val action = second as ReloadAction
                val loading = third as MutableState<Boolean>
                onReload(action)
                loading.value = false
                Unit
            }
            // Cancels any pending view model job before reporting the chosen search. index must be
            // within searches.value.searches, or the lookup throws.
            21 -> {
                val viewModel = first as RecentSearchesViewModel
                val onSearchSelected = second as SearchSelectionCallback
                val searches = third as State<SearchRequestList>
                val index = p1 as Int
                val job = viewModel.pendingJob
                job?.cancel(null)
                onSearchSelected.invoke(searches.value.searches[index] as SearchRequestModel)
                Unit
            }
            22 -> {
                val text = first as TaggedText
                val onClick = second as (Any?) -> Unit
                val item = third as LinkedItem
                val offset = p1 as Int
                if (text.rangesAt(offset, offset).firstOrNull() != null) {
                    onClick(item.link)
                }
                Unit
            }
            // Filters choices by the typed query and always stores the raw query first. Non-text
            // rows are always kept, and an empty query keeps every row.
            23 -> {
                val choices = first as ImmutableList<ChoiceRow>
                val query = third as MutableState<String>
                val filteredChoices = second as MutableState<ImmutableList<ChoiceRow>>
                val value = p1 as String
                query.value = value
                val list = ArrayList<ChoiceRow>()
                for (choice in choices) {
                    val matches = if (value.length == 0 || choice !is TextChoiceRow) {
                        true
                    } else {
                        // Escapes the normalized query so its characters match literally. The
                        // match is a case-insensitive substring search in the normalized label.
                        // Example: query "par" keeps the label "Paris". The pattern is rebuilt for
                        // each text row.
                        val quoted = Regex.escape(TextNormalizer.normalize(value))
                        Regex("($quoted)", RegexOption.IGNORE_CASE)
                            .containsMatchIn(TextNormalizer.normalize(choice.label))
                    }
                    if (matches) {
                        list.add(choice)
                    }
                }
                filteredChoices.value = list.toImmutableList()
                Unit
            }
            // Calls onToggle only when p1 is true, but flips expanded on every call.
            24 -> {
                val onToggle = first as (ToggleChoice) -> Unit
                val group = second as ChoiceGroup
                val expanded = third as MutableState<Boolean>
                if (p1 as Boolean) {
                    onToggle(ToggleChoice(group))
                }
                expanded.value = !expanded.value
                Unit
            }
            // Registers an observer on the owner's lifecycle as soon as the handler runs. The
            // returned DisposeObserver receives the same owner, observer and lastEvent reference
            // the observer was built with.
            25 -> {
                val owner = first as LifecycleOwner
                val callbacks = second as LifecycleEventCallbacks
                val onEvent = third as (Any?) -> Any?
                val lastEvent = Ref.ObjectRef<Any?>()
                val observer = LifecycleObserverAdapter(callbacks, lastEvent, onEvent, 1)
                owner.lifecycle.addObserver(observer)
                DisposeObserver(owner, observer, lastEvent, 3)
            }
            // Maps dashboard events to actions. Refresh, LoadNextPage and Reload each launch
            // ListingCoroutine on the scope with a different final argument. OpenDestination
            // navigates to a fixed destination id with an empty bundle. OpenProspectiveTenant
            // passes the tenant and listing ids to the fragment.
            26 -> {
                val scope = second as CoroutineScope
                val fragment = first as SeltaVikDashboardListingFragment
                val snackbar = third as SnackbarHandle
                val event = p1 as DashboardBase
                when (event) {
                    Refresh -> {
                        scope.launch(block = ListingCoroutine(fragment, snackbar, null, 0))
                    }
                    LoadNextPage -> {
                        scope.launch(block = ListingCoroutine(fragment, snackbar, null, 1))
                    }
                    OpenDestination -> {
                        val controller = FragmentNavigation.controllerOf(fragment)
                        val bundle = Bundles.of()
                        controller.navigate(2131427399, bundle, null)
                    }
                    Reload -> {
                        scope.launch(block = ListingCoroutine(fragment, snackbar, null, 2))
                    }
                    is OpenProspectiveTenant -> {
                        SeltaVikDashboardListingFragment.openProspectiveTenant(
                            fragment,
                            event.tenantId,
                            event.listingId
                        )
                    }
                }
                Unit
            }
            // Builds a variant field section: one header, then one item per option. Whether the
            // field key is in VariantFieldKeys.values is computed once and shared by every option
            // row.
            27 -> {
                val field = first as WelnoZaField
                val selectedOption = second as WelnoZaOption?
                val onOptionClick = third as (Any?) -> Any?
                val builder = p1 as LazyListBuilder
                val header = VariantHeaderContent(17, field)
                LazyListBuilder.addItem(builder, ComposableContent(header, true, 1458018690), 3)
                val contains = VariantFieldKeys.values.contains(field.key)
                // field.options is cast to a Set, so rows follow that set's iteration order.
                for (option in field.options as Set<WelnoZaOption>) {
                    val optionContent = VariantOptionContent(option, selectedOption, contains, onOptionClick, 12)
                    LazyListBuilder.addItem(builder, ComposableContent(optionContent, true, 1290382562), 3)
                }
                Unit
            }
            // Reads the selected option when the change happens, so onChange receives the value
            // current at that moment, along with the new checked flag.
            28 -> {
                val onChange = first as (WelnoZaField, WelnoZaOption?, Boolean) -> Unit
                val field = second as WelnoZaField
                val selectedOption = third as State<WelnoZaOption?>
                val checked = p1 as Boolean
                onChange(field, selectedOption.value, checked)
                Unit
            }
            else -> {
                // Reached for any id outside 0 to 28. It mirrors the focus state into the field
                // state.
                val fieldState = first as PhoneFieldState
                val onFocusLost = second as (TextInputValue) -> Unit
                val value = third as State<TextInputValue>
                val focusInfo = p1 as FocusInfo
                val isFocused = focusInfo.hasFocus()
                fieldState.focused.value = isFocused
                // onFocusLost runs only when focus is gone and the field has been edited, so
                // blurring an untouched field reports nothing. It receives the latest value from
                // the captured state.
                if (!focusInfo.hasFocus() && fieldState.edited.value) {
                    onFocusLost(value.value)
                }
                Unit
            }
        }
    }
}

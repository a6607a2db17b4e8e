/*
 * A single one-argument function object that carries out one of ten behaviours, picked by the
 * integer variant fixed at construction. Six untyped slots hold the captured values, and each
 * branch of invoke casts them, and the argument, back to the types that branch needs. Some
 * branches handle UI events, such as profile screen events and conversation view actions, by
 * starting activities, launching results or showing dialogs. Others register destinations on a
 * NavGraphBuilder, fill a LazyListScope, or launch coroutines for a picked URI, a map
 * subcomposition or a modal sheet. The constructor used decides the slot order, and a slot or
 * argument of the wrong type makes a cast throw ClassCastException.
 */
package app.feature.search

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import browser.openUrl
import browser.settingsIntent
import charactercounter.CharacterCount
import com.fenlelia.profilereport.ReportParameter
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUpdaterState
import composetasks.MapSubcompositionTask
import composetasks.UriProcessingTask
import conformity.ConformityValidationContent
import conformity.LeadingItemContent
import conformity.NavControllerCallback
import conformitycontact.ConformityContactFormContent
import app.contacts.ContactType
import contenttypes.ItemContentTypeLambda
import app.ad.model2.OpenAd
import app.ad.model2.OpenBundle
import conversationactions.OpenContacts
import app.ad.model2.OpenFile
import app.ad.model2.OpenGallery
import app.ad.model2.OpenIntegrationLink
import app.ad.model2.OpenPrivateProfile
import app.ad.model2.OpenTorteNia
import app.ad.model2.OpenReportUser
import app.ad.model2.OpenSystemMessageLink
import conversationactions.OpenWebLink
import conversationactions.SimpleViewAction
import app.ad.model2.ViewAction
import conversationactions.mapToGalleryItem
import conversationnavigation.ConversationNavigators
import conversationsource.ConversationSource
import filepicking.PickedFileHandler
import filepickingstate.AttachmentState
import app.follow.FollowListType
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.messagingconversation.ui.ConversationViewModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileNavigator
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import labelless.LabellessParcelContent
import labelless.ShipmentConfirmationContent
import listingrow.RowItemCallbacks
import listingrow.RowItemOptions
import listingrowcontent.ListingRowItemContent
import app.search.ActionButtonType
import app.search.AdViewNavigationEvent
import app.search.ZenleRel
import app.search.ClearSearchForm
import profileevents.DepositAdEvent
import profileevents.EditProfileEvent
import profileevents.FollowedSellers
import profileevents.FollowersEvent
import app.search.LoginRoute
import app.search.ProfileRefreshAction
import app.search.SearchEvent
import app.search.ShareProfileRoute
import app.search.ShowSearchForm
import reportcallbacks.ReportCallbackLambda
import reportlambdas.ReportResultLambda
import reportsource.ReportSource
import sheet.ModalSheetState
import sheetcompletion.SheetCompletionHandler
import sheettasks.SheetStateTask
import shipmentconfirmation.ShipmentConfirmationNavigationLambda
import shipmentlambdas.ShipmentNavigationLambda
import tenantdocuments.addTenantDocumentsDestinations
import tenantnavigation.TenantProfileNavigationLambda
import tenantprofilecontent.CandidateTenantProfileContent
import textfieldchanges.handleTextFieldValueChange
import textfieldfilter.TextFieldFilter
import tracking.trackEvent

// Holds the captured values of several one-argument blocks; [variant] selects which block runs.
class NavigationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds variant 0, the profile screen event handler. The parameter order differs from the
     * slot order: both login launchers go to the second and third slots and the nav controller to
     * the fourth, so that the casts in branch 0 line up.
     */
    constructor(
        followListLauncher: ActivityResultLauncher<FollowListType>,
        navController: NavHostController,
        viewModel: ProfileInfoViewModel,
        followLoginLauncher: ActivityResultLauncher<LoginArgsHolder>,
        bundleLoginLauncher: ActivityResultLauncher<LoginArgsHolder>,
        fragment: ZalreVikFragment,
    ) : this(followListLauncher, followLoginLauncher, bundleLoginLauncher, navController, viewModel, fragment, 0)

    /**
     * Builds variant 9, which is served by the else branch. The nav controller and
     * onNavigationEvent swap places, so the controller lands in the fourth slot and the navigation
     * callback in the fifth.
     */
    constructor(
        viewModel: CandidateTenantProfileViewModel,
        navigator: CandidateTenantProfileNavigator,
        state: CandidateTenantProfileState,
        onNavigationEvent: Function1<*, *>,
        navController: NavHostController,
        onResult: Function1<*, *>,
    ) : this(viewModel, navigator, state, navController, onNavigationEvent, onResult, 9)

    /**
     * Used by callers that give their own variant. The nav controller is moved to the fourth slot,
     * where branches 1 and 3 read it, and the other callbacks stay in order around it; the caller
     * must pair the variant with values of the types that branch casts to.
     */
    constructor(
        route: String,
        onClose: () -> Unit,
        thirdCallback: Function<*>,
        fifthCallback: Function<*>,
        sixthCallback: Function<*>,
        navController: NavHostController,
        variant: Int,
    ) : this(route, onClose, thirdCallback, navController, fifthCallback, sixthCallback, variant)

    /**
     * Every branch returns Unit, so the result carries no information. A variant outside 0 to 8
     * falls through to the tenant profile branch.
     */
    override operator fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // Slot mapping for variant 0 as laid out by the first secondary constructor; the
                // argument must be a SearchEvent.
                val followListLauncher = first as ActivityResultLauncher<FollowListType>
                val followLoginLauncher = second as ActivityResultLauncher<LoginArgsHolder>
                val bundleLoginLauncher = third as ActivityResultLauncher<LoginArgsHolder>
                val navController = fourth as NavHostController
                val viewModel = fifth as ProfileInfoViewModel
                val fragment = sixth as ZalreVikFragment
                val event = argument as SearchEvent
                // Object events are matched by equality and class events with is; an event that
                // matches no branch throws NoWhenBranchMatchedException.
                when (event) {
                    FollowedSellers -> followListLauncher.launch(FollowListType.FOLLOWED_SELLERS)
                    FollowersEvent -> followListLauncher.launch(FollowListType.FOLLOWERS)
                    ProfileRefreshAction -> navController.navigate(ProfileRoute.ReportProfile.route)
                    EditProfileEvent -> {
                        // The edit-profile tracking event is sent with a fixed attribute map
                        // before navigating, so the event is recorded on every edit tap.
                        trackEvent(
                            viewModel.trackingLogger.tracker,
                            "ident-profile-profile_edit",
                            "ident",
                            mapOf(
                                "project_name" to "profile",
                                "step_name" to "profile_edit",
                                "path" to "profile",
                                "action" to "event_cta",
                                "action_value" to "edit_my_profile",
                                "ad_poster_type" to "part",
                            )
                        )
                        navController.navigate(ProfileRoute.EditProfile.route)
                    }
                    is LoginRoute -> when (event.source) {
                        ActionButtonType.FOLLOW_BUTTON -> followLoginLauncher.launch(LoginArgsHolder(ConversationSource.PUBLIC_PART_PROFILE))
                        ActionButtonType.BUNDLE_PURCHASE -> bundleLoginLauncher.launch(LoginArgsHolder(ConversationSource.PUBLIC_PART_PROFILE))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is ClearSearchForm -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    is AdViewNavigationEvent -> {
                        // The listing intent is built from the event's position and search
                        // request, with a fixed seller-ads source and a null third argument.
                        val navigator = fragment.adViewNavigator
                        val source = AdSource.SELLER_ADS
                        fragment.startActivity(
                            navigator.createListingIntent(event.position, source, null, event.searchRequestModel)
                        )
                    }
                    is ZenleRel -> {
                        // The bundle screen is opened for the event's seller with a fixed action
                        // type, using the fragment's context.
                        val navigator = fragment.velveLixNavigator
                        val context = fragment.requireContext()
                        fragment.startActivity(
                            navigator.createIntent(context, event.sellerId, BundleActionType.VelveLix)
                        )
                    }
                    is ShareProfileRoute -> {
                        val userName = event.userName
                        // Fails when the configuration was not injected
                        fragment.configuration
                        // The shared text is a string resource filled with the user name and a
                        // profile address built from the fragment's user id.
                        val string = fragment.getString(
                            2132089710,
                            userName,
                            String.format("https://www.marketplace.example/profil/%s/offres", fragment.userId)
                        )
                        // The send intent is assembled by hand. The calling package is written
                        // under both the androidx and the support key names, so a receiver reading
                        // either key finds it.
                        var context: Context = fragment.requireActivity()
                        val intent = Intent().setAction("android.intent.action.SEND")
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                        intent.addFlags(524288)
                        var activity: Activity? = null
                        // Walks the wrapper chain until it finds an Activity, and gives up at the
                        // first context that is not a ContextWrapper. The start context comes from
                        // requireActivity and an Activity is itself a ContextWrapper, so the first
                        // pass already finds it and the loop ends at once.
                        while (true) {
                            if (context !is ContextWrapper) {
                                activity = null
                                break
                            }
                            if (context is Activity) {
                                activity = context
                                break
                            }
                            context = context.baseContext
                        }
                        // The calling-activity extras are added under both key names only when an
                        // Activity was found.
                        if (activity != null) {
                            val componentName = activity.componentName
                            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                        }
                        // After the text is set, the action is set again, any stream extra and
                        // clip data are dropped, and the flag with value 1 is cleared, so the
                        // intent carries only plain text and no attachment.
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", string as CharSequence)
                        intent.action = "android.intent.action.SEND"
                        intent.removeExtra("android.intent.extra.STREAM")
                        intent.clipData = null
                        intent.flags = intent.flags and 1.inv()
                        // The chooser is shown only when some activity can handle the intent;
                        // otherwise the share does nothing and raises no error.
                        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                            fragment.startActivity(Intent.createChooser(intent, fragment.getString(2132089711)))
                        }
                        // Returns early from the share branch; the value is the same Unit the
                        // common return gives.
                        return Unit
                    }
                    is DepositAdEvent -> {
                        // The deposit screen is opened through the navigator with the host
                        // activity.
                        val navigator = fragment.obveNexNavigator
                        val activity = fragment.requireActivity()
                        navigator.openDepositScreen(activity)
                    }
                    is ShowSearchForm -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Variant 1 takes a NavGraphBuilder and registers two destinations: the labelless
            // parcel screen and the door shipment confirmation.
            1 -> {
                val purchaseId = first as String
                val onClose = second as () -> Unit
                val onShowNearbyPickupPointClicked = third as Function3<*, *, *, *>
                val onSeeInstructions = fifth as Function1<*, *>
                val onPrintLabel = sixth as Function1<*, *>
                val navController = fourth as NavHostController
                val navGraphBuilder = argument as NavGraphBuilder
                // This navigation lambda captures the nav controller and purchase id and is handed
                // to the labelless content as one of its callbacks.
                val navigationLambda = ShipmentNavigationLambda(1, navController, purchaseId)
                // The purchaseId route argument is a string that defaults to the captured purchase
                // id when the argument is not supplied.
                val arguments = listOf(
                    navArgument("purchaseId") {
                        type = NavType.StringType
                        defaultValue = purchaseId
                    }
                )
                val labellessContent = LabellessParcelContent(
                    onClose, navigationLambda, onShowNearbyPickupPointClicked, onSeeInstructions, onPrintLabel, 2
                )
                // The route template's placeholder matches the argument name declared above;
                // renaming one without the other breaks argument lookup.
                navGraphBuilder.composable(
                    "prepare_labelless_parcel/{purchaseId}",
                    arguments,
                    content = composableLambdaInstance(1862101998, true, labellessContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The confirmation screen's navigation captures the same controller, close
                // callback and graph builder.
                val confirmationNavigation = ShipmentConfirmationNavigationLambda(navController, onClose, navGraphBuilder)
                val confirmationContent = ShipmentConfirmationContent(4, confirmationNavigation, onClose)
                navGraphBuilder.composable(
                    "shipment_confirmation_door",
                    content = composableLambdaInstance(985238126, true, confirmationContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
            2 -> {
                // Variant 2 handles the URI returned by a file picker; the argument may be null.
                val scope = first as CoroutineScope
                val context = second as Context
                val fileHandler = third as PickedFileHandler
                val attachmentState = fourth as AttachmentState
                val onResult = fifth as Function1<*, *>
                val pendingState = sixth as MutableState<*>
                val uri = argument as Uri?
                if (uri != null) {
                    scope.launch(
                        Dispatchers.Main.immediate,
                        block = UriProcessingTask(uri, context, fileHandler, attachmentState, onResult, pendingState, null, 3)
                    )
                }
                return Unit
            }
            // Variant 3 registers the conformity validation screen, which takes the purchase id
            // argument, and the contact form screen on the given graph builder.
            3 -> {
                val purchaseId = first as String
                val onCloseConformityValidationFlow = second as () -> Unit
                val startQuabeZaFlow = third as Function1<*, *>
                val onMoreSolutionsClicked = fifth as () -> Unit
                val onOpenSettings = sixth as () -> Unit
                val navController = fourth as NavHostController
                val navGraphBuilder = argument as NavGraphBuilder
                // This callback wraps the nav controller and is passed to the validation content
                // as its navigation callback.
                val navigationCallback = NavControllerCallback(navController, 11)
                // The purchase id argument defaults to the captured id, like the shipment route in
                // variant 1.
                val arguments = listOf(
                    navArgument("purchase_id_arg") {
                        type = NavType.StringType
                        defaultValue = purchaseId
                    }
                )
                val validationContent = ConformityValidationContent(
                    15, navigationCallback, onCloseConformityValidationFlow, startQuabeZaFlow
                )
                navGraphBuilder.composable(
                    "conformity_validation_route/{purchase_id_arg}",
                    arguments,
                    content = composableLambdaInstance(582110457, true, validationContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The contact form gets the flow's close callback plus the more-solutions and
                // open-settings callbacks; it takes no route arguments.
                val contactFormContent = ConformityContactFormContent(
                    onCloseConformityValidationFlow, onMoreSolutionsClicked, onOpenSettings, 1
                )
                navGraphBuilder.composable(
                    "conformity_contact_form_route",
                    content = composableLambdaInstance(-1280189006, true, contactFormContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
            // Variant 4 runs with the MapView as argument and starts the map's subcomposition.
            4 -> {
                val scope = first as CoroutineScope
                val mapUpdaterState = second as MapUpdaterState
                val parentComposition = third as CompositionContext
                val mapClickListeners = fourth as MapClickListeners
                val subcompositionJob = fifth as MutableState<Job?>
                val currentContent = sixth as State<*>
                val mapView = argument as MapView
                // The subcomposition starts only while no job is stored. The new job is written
                // back to the state, so later calls for the same state skip the launch. The
                // content lambda is read from its State at launch time, and UNDISPATCHED runs the
                // task on the current thread up to its first suspension before launch returns.
                if (subcompositionJob.value == null) {
                    val content = currentContent.value as Function2<*, *, *>?
                    subcompositionJob.value = scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = MapSubcompositionTask(
                            mapView, mapClickListeners, parentComposition, mapUpdaterState, content, null, 9
                        )
                    )
                }
                return Unit
            }
            // Variant 5 fills a LazyListScope with an optional leading item, one row per listing
            // and a trailing item. For example, three listings with leading content give five
            // entries, and without leading content four.
            5 -> {
                val leadingContent = first as Function3<*, *, *, *>?
                val items = second as ImmutableList<*>
                val trailingContent = third as ComposableLambda
                val rowItemOptions = fourth as RowItemOptions
                val rowItemCallbacks = fifth as RowItemCallbacks
                val vertical = sixth as Vertical.Default
                val lazyListScope = argument as LazyListScope
                // The leading item is added only when leading content was given, so it sits before
                // every row.
                if (leadingContent != null) {
                    val leadingItem = LeadingItemContent(leadingContent, 7)
                    lazyListScope.item(
                        content = composableLambdaInstance(-222948017, true, leadingItem)
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                val size = items.size
                val contentType = ItemContentTypeLambda(11, items, false)
                val rowItem = ListingRowItemContent(items, rowItemOptions, rowItemCallbacks, vertical, 4)
                // The rows are added by count with a null key, so keys fall back to positions; the
                // content type comes from the item lambda, and each row is drawn from the list by
                // its index.
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, rowItem) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The trailing item is added on every call, after all rows.
                val trailingItem = TrailingItemContent(trailingContent, 11)
                lazyListScope.item(
                    content = composableLambdaInstance(1100774840, true, trailingItem)
                        as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            // Variant 6 takes the index of the chosen sheet option.
            6 -> {
                val scope = first as CoroutineScope
                val sheetState = second as ModalSheetState
                val onSelected = third as Function2<*, *, *>
                val selectedIndex = fourth as MutableIntState
                val openState = fifth as MutableState<*>
                val selectionState = sixth as MutableState<*>
                val index = argument as Int
                // The sheet task runs first. The completion handler gets the index and the
                // selection states, and it runs when the task ends, whether it finishes, fails or
                // is cancelled.
                scope.launch(block = SheetStateTask(sheetState, null, 4))
                    .invokeOnCompletion(
                        SheetCompletionHandler(sheetState, onSelected, index, selectedIndex, openState, selectionState)
                    )
                return Unit
            }
            // Variant 7 dispatches a conversation ViewAction to the matching navigator or
            // callback.
            7 -> {
                val onClose = first as () -> Unit
                val navigators = second as ConversationNavigators
                val context = third as Context
                // The activity may be null. The branches that need a fragment manager act only
                // when it is a FragmentActivity and otherwise do nothing.
                val activity = fourth as Activity?
                val lifecycleOwner = fifth as LifecycleOwner
                val viewModel = sixth as ConversationViewModel
                val action = argument as ViewAction
                when (action) {
                    // Close and Dismiss are handled the same way, by calling onClose.
                    SimpleViewAction.Close -> onClose()
                    SimpleViewAction.Dismiss -> onClose()
                    is OpenWebLink -> openUrl(context, action.url)
                    is OpenAd -> context.startActivity(
                        navigators.adViewNavigator.createAdIntent(action.adId, AdSource.MESSAGING)
                    )
                    // The help center address comes from a string resource and opens through
                    // openUrl.
                    SimpleViewAction.OpenHelpCenter -> {
                        val string = context.getString(2132087671)
                        openUrl(context, string)
                    }
                    is OpenFile -> {
                        val uri = action.uri
                        val mimeType = action.mimeType
                        // The type is set before setDataAndType, because setting a type alone
                        // clears any data already on the intent; the later call sets both the URI
                        // and the type.
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.type = mimeType
                        intent.flags = 1
                        intent.setDataAndType(uri, mimeType)
                        val packageManager = context.packageManager
                        // The activity query uses a different flag value below SDK 33 and from 33
                        // on.
                        val collection = if (Build.VERSION.SDK_INT < 33) {
                            packageManager.queryIntentActivities(intent, 0)
                        } else {
                            packageManager.queryIntentActivities(intent, 65536)
                        }
                        // The viewer starts only when some activity matches, so a MIME type nobody
                        // handles is ignored and startActivity never fails for lack of a handler.
                        if (!collection.isEmpty()) {
                            context.startActivity(intent)
                        }
                    }
                    is OpenGallery -> {
                        val pictures = action.pictures
                        val position = action.position
                        val galleryNavigator = navigators.galleryNavigator
                        // Each picture is mapped to a gallery item in order, and the action's
                        // position is passed unchanged.
                        val galleryItems = pictures.map { mapToGalleryItem(it) }
                        context.startActivity(galleryNavigator.newIntent(context, galleryItems, position))
                    }
                    is OpenSystemMessageLink -> {
                        val fragmentActivity = activity as? FragmentActivity
                        if (fragmentActivity != null) {
                            val url = action.url
                            val title = action.title
                            val webViewNavigator = navigators.webViewNavigator
                            val supportFragmentManager = fragmentActivity.supportFragmentManager
                            // A missing title is passed as an empty string.
                            webViewNavigator.openWebView(fragmentActivity, supportFragmentManager, url, title ?: "")
                        }
                    }
                    is OpenPrivateProfile -> context.startActivity(
                        navigators.privateProfileNavigator.newIntent(context, action.userId)
                    )
                    is OpenTorteNia -> context.startActivity(
                        navigators.onlineStoreNavigator.newIntent(context, action.onlineStore, null)
                    )
                    is OpenReportUser -> {
                        val fragmentActivity = activity as? FragmentActivity
                        if (fragmentActivity != null) {
                            val isPro = action.isPro
                            val userIdToReport = action.userIdToReport
                            val listId = action.listId
                            // The report result is sent to a lambda bound to the conversation view
                            // model.
                            val onReportResult = ReportResultLambda(7, viewModel)
                            val supportFragmentManager = fragmentActivity.supportFragmentManager
                            // The tag lookup shows at most one report dialog; a repeat action
                            // while one is attached does nothing.
                            if (supportFragmentManager.findFragmentByTag("ReportDialogFragment") == null) {
                                val reportNavigator = navigators.reportNavigator
                                val dialogFragmentManager = fragmentActivity.supportFragmentManager
                                reportNavigator.newReportDialog(
                                    dialogFragmentManager,
                                    lifecycleOwner,
                                    ReportParameter(userIdToReport, listId, isPro, ReportSource.MESSAGING),
                                    ReportCallbackLambda(isPro, onReportResult, 4)
                                ).show(supportFragmentManager, "ReportDialogFragment")
                            }
                        }
                    }
                    // The settings intent gets an extra fixed flag before it is started from the
                    // given context.
                    SimpleViewAction.OpenSettings -> context.startActivity(settingsIntent(context).addFlags(268435456))
                    is OpenIntegrationLink -> {
                        val fragmentActivity = activity as? FragmentActivity
                        if (fragmentActivity != null) {
                            val url = action.url
                            val integrationNavigator = navigators.integrationNavigator
                            val supportFragmentManager = fragmentActivity.supportFragmentManager
                            integrationNavigator.openLink(fragmentActivity, supportFragmentManager, url)
                        }
                    }
                    SimpleViewAction.OpenPersonalData -> context.startActivity(
                        navigators.personalDataNavigator.newIntent(context)
                    )
                    is OpenBundle -> {
                        val fragmentActivity = activity as? FragmentActivity
                        if (fragmentActivity != null) {
                            val bundleId = action.bundleId
                            val supportFragmentManager = fragmentActivity.supportFragmentManager
                            // As with reporting, the bundle dialog is shown only when no fragment
                            // with its tag is attached.
                            if (supportFragmentManager.findFragmentByTag("ZenvaLixFragmentTag") == null) {
                                navigators.zenvaLixNavigator.newZenvaLixDialog(bundleId)
                                    .show(supportFragmentManager, "ZenvaLixFragmentTag")
                            }
                        }
                    }
                    // The contact center opens on its contacts type.
                    OpenContacts -> context.startActivity(
                        navigators.contactCenterIntentFactory.newIntent(ContactType.CONTACTS)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Variant 8 handles a text field edit; the argument is the new TextFieldValue.
            8 -> {
                val inputFilter = first as TextFieldFilter
                val onValueChange = second as Function1<*, *>
                val onTextChange = third as Function1<*, *>
                val maxLength = fourth as Int?
                val textFieldValueState = fifth as State<TextFieldValue>
                val characterCountState = sixth as MutableState<CharacterCount>
                val newTextFieldValue = argument as TextFieldValue
                // The current value is read from state and passed with the new value, the filter
                // and both callbacks, so the handler can compare old with new.
                handleTextFieldValueChange(
                    textFieldValueState.value, newTextFieldValue, inputFilter, onValueChange, onTextChange
                )
                // With a null max length the count state is left untouched. Typing "hello" with a
                // max length of 100 stores CharacterCount(5, 100).
                if (maxLength != null) {
                    // The length is read from the new value, so the count follows the typed text
                    // without waiting for the state to be updated.
                    val length = newTextFieldValue.text.length
                    characterCountState.value = CharacterCount(length, maxLength)
                }
                return Unit
            }
            else -> {
                val viewModel = first as CandidateTenantProfileViewModel
                val navigator = second as CandidateTenantProfileNavigator
                val state = third as CandidateTenantProfileState
                val onNavigationEvent = fifth as Function1<*, *>
                val navController = fourth as NavHostController
                val onResult = sixth as Function1<*, *>
                val navGraphBuilder = argument as NavGraphBuilder
                // These are bound references to this view model instance, so the content calls
                // straight into it.
                val toggleFavorite = viewModel::toggleFavorite
                val onEventConsumed = viewModel::onEventConsumed
                val fetchTenantProfile = viewModel::fetchTenantProfile
                val fetchTenantProfileDocument = viewModel::fetchTenantProfileDocument
                // This lambda captures the nav controller and the profile navigator and is passed
                // to the profile content as its navigation callback.
                val navigationLambda = TenantProfileNavigationLambda(4, navController, navigator)
                val profileContent = CandidateTenantProfileContent(
                    state,
                    navigationLambda,
                    onNavigationEvent,
                    onEventConsumed,
                    navigator,
                    toggleFavorite,
                    fetchTenantProfile,
                    fetchTenantProfileDocument,
                )
                // The profile destination has a fixed route with no arguments, and it is
                // registered before the document destinations on the same builder.
                navGraphBuilder.composable(
                    "CandidateTenantProfile",
                    content = composableLambdaInstance(1611652379, true, profileContent)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The document destinations use the navigator's document navigation and the same
                // controller and callbacks, so events and results from those screens reach the
                // same handlers as the profile screen.
                addTenantDocumentsDestinations(
                    navigator.documentNavigation,
                    navGraphBuilder,
                    navController,
                    onNavigationEvent = onNavigationEvent,
                    onResult = onResult,
                )
                return Unit
            }
        }
    }
}

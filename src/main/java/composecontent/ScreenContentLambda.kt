/*
 * Dispatches one of 29 composable bodies by caseIndex, each reading its inputs from the four
 * captured slots and either drawing UI or handling a gesture. For most cases, invoke receives a
 * Composer as p1 and the changed-bits Int as p2. Some cases forward straight to a screen
 * composable. Others build a column layout node by hand, keep click lambdas in the composer's
 * remembered slots, or host a scaffold or navigation graph. Case 12 instead takes a scale factor
 * and focal Offset and launches a pan update on a coroutine scope. The secondary constructors fix
 * caseIndex and reorder their arguments into the slots each case reads.
 */
package composecontent

import accountcreationui.AccountCreationScreens
import accountlambdas.SwitchAccountClickLambda
import app.ads3.AdFormCoordinator
import app.zalvavo.AdPromotionRenderer
import adpush.PushAdScreens
import adpush.PushAdState
import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigator
import animations.AnimationHolder
import appbar.TopBars
import appbarnavigation.NavigationAction
import callbacks.StateUpdateLambda
import columnlayout.ColumnPolicies
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.fenlelia.libraries.kbishandler.ui.KbisComposables
import com.fenlelia.libraries.kbishandler.ui.KbisPickerFragment
import com.fenlelia.libraries.kbishandler.ui.KbisWordingScreens
import com.fenlelia.libraries.kbishandler.ui.SnackbarHostLambda
import ralvalix.ComposableContent
import ralvalix.ComposableLambdas
import composeoutlines.ComposerOutlines
import composeoutlines.NavControllerOutlines
import app.coroutine3.MultiStateSuspendLambda
import dashboardui.DashboardScreens
import dashboardui.DashboardUiState
import app.delivery6.ItemsSummary
import feedbacknavigation.FeedbackGraphBuilder
import fr.ixvator.core.search.Category
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import fr.ixvator.features.authenttwofactorauthnotification.ui.TwoFactorAuthAttemptConfirmationState
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.dralatra.ui.error.TenantProfileErrorScreen
import fr.ixvator.features.dralatra.ui.error.TenantProfileErrorState
import fr.ixvator.features.dralatra.ui.premium.PremiumComposables
import fr.ixvator.features.dralatra.ui.premium.UpsellState
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderScreens
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationComposables
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.dralatra.ui.profile.TenantProfileComposables
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import gestures.PanState
import gestures.ScaleValueHolder
import insets.InsetsFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import landingscreens.LandingScreens
import material.ContentState
import material.PickerSheetState
import material.TextStyleProviders
import materialization.ModifierMaterializer
import modifiers.ShapeModifiers
import navhost.NavigationHosts
import navigationlambdas.NavigationIconLambda
import navlambdas.NavigationContentLambda
import negotiation.NegotiationRoute
import negotiationcontrol.NegotiationControl
import orderactions.OrderActions
import p2ppayment.DalbeViaViewModelRef
import pagehandling.PageHandler
import pager.PagerPosition
import panellambdas.PanelBodyLambda
import panels.PanelColors
import panels.PanelSlotLambda
import paymentcallbacks.PaymentActionLambda
import promotedui.PromotedScreens
import promotedui.PromotedState
import runtimecalls.RuntimeCalls
import scaffold.ScaffoldLayouts
import app.canvas.ScaleValue
import searchscreens.SearchScreens
import sharedcomposables.ItemsSummaryComposables
import sharedcomposables.NegotiationComposables
import app.snackbar.SnackbarHostState
import spacers.Spacers
import statecapture.CapturedState
import statelambdas.ToggleStateLambda
import status.ScreenStatus
import statusscreens.StatusScreens
import app.ui.support.AnalyticsHelper
import supportdetails.SupportDetails
import app.account.switcher.SwitchRenriRa
import tabcontent.TabContentLambda
import tabitems.TabItem
import tablambdas.TabClickLambda
import tabs.TabStyle
import tabs.Tabs
import theme.ThemeLocals
import theme.TypographyLocals
import titlelambdas.TitleTextLambda
import twofactorui.TwoFactorScreens
import uicomponents.PaymentContents
import uicomponents.PromptContents
import warrantyinfo.WarrantyInfo

/**
 * Composable content lambdas sharing one class: [caseIndex] selects the body that runs,
 * the four captures hold the values that body captured.
 */
class ScreenContentLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit in every case. For all cases but 12, p1 must be a Composer. Cases that test
     * shouldExecute also need p2 to be an Int of changed bits; the delegating cases ignore p2 and
     * pass fixed flags instead. Case 12 needs p1 to be a Float and p2 an Offset. A capture of the
     * wrong type fails at the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 through 28 pick their own branch, and any other caseIndex, negative ones
        // included, falls to the two-factor confirmation branch at the end.
        return when (caseIndex) {
            0 -> {
                val summaries = firstCapture as ImmutableList<ItemsSummary>
                val onDeleteSummary = secondCapture as Function1<ItemsSummary, Unit>
                val showAllItems = thirdCapture as MutableState<Boolean>
                val orderSummaries = fourthCapture as State<ImmutableList<ItemsSummary>>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Follows the Compose skip rule: the body runs unless the low bits of changed say
                // the inputs are unchanged and skipping is allowed. Otherwise skipToGroupEnd keeps
                // what the last composition emitted for this group.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Builds a Column by hand: top arrangement, start alignment and a bare
                    // Modifier, so the children stack vertically from the top-left.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must run in this order: open a reusable node, create it on
                    // first insertion or reuse the existing one, then set the measure policy,
                    // locals, key hash and modifier. The endNode call further down closes it;
                    // leaving that call out would unbalance the composer's node stack.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Writes the composite key hash only on insertion or when the stored value
                    // differs, which avoids rewriting the node on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetModifier, materializedModifier)
                    val first = summaries.firstOrNull()
                    // A missing first summary counts as quantity 0. For example, an empty list or
                    // a first summary with quantity 1 goes to the row branch, while a first
                    // summary with quantity 3 shows only that summary in grouped form.
                    if ((first?.quantity ?: 0) > 1) {
                        // The two branches use distinct replace-group keys, so switching between
                        // grouped and row display replaces the group's content instead of trying
                        // to reuse it.
                        composer.startReplaceGroup(-1188436918)
                        ItemsSummaryComposables.groupedSummary(
                            summaries.first(),
                            onDeleteSummary,
                            Modifier.fillMaxWidth(1.0f),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1188210153)
                        // Iterates the State's current list, not the captured summaries, and flags
                        // a row as last when its index equals lastIndex. For three rows, only
                        // index 2 gets true.
                        orderSummaries.value.forEachIndexed { index, summary ->
                            ItemsSummaryComposables.summaryRow(
                                summary,
                                index == orderSummaries.value.lastIndex,
                                onDeleteSummary,
                                Modifier.fillMaxWidth(1.0f),
                                composer,
                                24576,
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    // The show-more toggle appears only for more than three summaries; with four
                    // it shows, with exactly three it does not.
                    if (summaries.size > 3) {
                        composer.startReplaceGroup(-1187734055)
                        val isExpanded = showAllItems.value
                        // The toggle callback is remembered and rebuilt only when the showAllItems
                        // state object itself changes, so the toggle gets the same lambda instance
                        // across recompositions.
                        val stateChanged = composer.changed(showAllItems)
                        var onToggle = composer.rememberedValue()
                        if (stateChanged || onToggle == Composer.Empty) {
                            onToggle = ToggleStateLambda(showAllItems, 2)
                            composer.updateRememberedValue(onToggle)
                        }
                        ItemsSummaryComposables.showMoreToggle(
                            0,
                            composer,
                            onToggle as Function0<Unit>,
                            isExpanded,
                        )
                    } else {
                        // The else branch opens an empty group so that the single endReplaceGroup
                        // below closes a group on either path.
                        composer.startReplaceGroup(-1190976190)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // Forwards the four captures to the tenant profile error screen with fixed changed
                // flags; the second capture is the cancel callback and the third the confirmation
                // callback.
                val state = firstCapture as TenantProfileErrorState
                val onConfirmationClick = thirdCapture as Function0<Unit>
                val onCancelClick = secondCapture as Function1<Any?, Unit>
                val modifier = fourthCapture as Modifier
                TenantProfileErrorScreen.content(
                    state,
                    onConfirmationClick,
                    onCancelClick,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            2 -> {
                val suggestionsFragment = firstCapture as SuggestionsFragment
                val startDestination = fourthCapture as State<Any?>
                val dependencies = secondCapture as State<Any?>
                val scopeState = thirdCapture as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Zero content insets are passed, so the scaffold adds no window padding
                    // around the suggestions content.
                    val paddingValues = InsetsFactory.insetsOf(0)
                    // The scaffold body is a remembered composable lambda over the suggestions
                    // fragment and the three state holders. Its slots other than content are left
                    // null or zero.
                    ScaffoldLayouts.scaffold(
                        Modifier.fillMaxSize(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        paddingValues,
                        ComposableLambdas.rememberLambda(
                            759998586,
                            NavigationContentLambda(suggestionsFragment, startDestination, dependencies, scopeState, 5),
                            composer,
                        ),
                        composer,
                        805306374,
                        254,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                // The PageHandler is read from the second slot and the list from the first,
                // matching the reordering done by the five-argument PageHandler constructor.
                val viewModel = secondCapture as PageHandler
                val title = firstCapture as ImmutableList<*>
                val onFilterClick = thirdCapture as Function2<Any?, Any?, Unit>
                val onSaveSearch = fourthCapture as Function2<Any?, Any?, Unit>
                LandingScreens.sectionList(
                    viewModel,
                    title,
                    onFilterClick,
                    onSaveSearch,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            4 -> {
                // Forwards the landing content, PageHandler and both two-argument callbacks to the
                // landing page composable.
                val content = firstCapture as LandingPageContent
                val selectedFilters = secondCapture as PageHandler
                val updateSearchFilters = thirdCapture as Function2<Any?, Any?, Unit>
                val ctaClick = fourthCapture as Function2<Any?, Any?, Unit>
                LandingScreens.landingPage(
                    content,
                    selectedFilters,
                    updateSearchFilters,
                    ctaClick,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            5 -> {
                // Forwards the query string, category, ad-opening callback and modifier to the
                // category search screen.
                val inputText = firstCapture as String
                val selectedCategory = secondCapture as Category
                val onOpenAds = thirdCapture as Function0<Unit>
                val analyticsStore = fourthCapture as Modifier
                SearchScreens.categorySearch(
                    inputText,
                    selectedCategory,
                    onOpenAds,
                    analyticsStore,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            6 -> {
                // Forwards the negotiation route, control object, ad key string and modifier to
                // the negotiation composable.
                val route = firstCapture as NegotiationRoute
                val controlAverageAmount = secondCapture as NegotiationControl
                val controlAdKey = thirdCapture as String
                val controlFeatureName = fourthCapture as Modifier
                NegotiationComposables.negotiation(
                    route,
                    controlAverageAmount,
                    controlAdKey,
                    controlFeatureName,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            7 -> {
                val snackbarHostState = firstCapture as SnackbarHostState
                val snackbarHost = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                val screenStatus = fourthCapture as ScreenStatus
                // Unlike most forwarding cases, this one passes 7 to updateChangedFlags rather
                // than 1.
                StatusScreens.statusScreen(
                    snackbarHostState,
                    snackbarHost,
                    modifier,
                    screenStatus,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(7),
                )
                Unit
            }

            8 -> {
                // Hosts the feedback navigation graph on a navigation controller remembered in
                // this composition.
                val state = firstCapture as UserInfo
                val route = secondCapture as Source
                val onSearchChange = thirdCapture as Function2<Any?, Any?, Unit>
                val modifier = fourthCapture as Modifier
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The controller is created with an empty navigator array, so it relies on
                    // whatever navigators the helper installs by default.
                    val parentEntry = NavControllerOutlines.rememberController(arrayOf<Navigator<*>>(), composer)
                    // Uses the non-short-circuit `or`, so every changed or changedInstance call
                    // runs on each pass. Each call reads and writes its own slot, and skipping
                    // some would misalign the slots that follow.
                    val invalid = composer.changedInstance(state) or
                        composer.changedInstance(route) or
                        composer.changed(onSearchChange) or
                        composer.changedInstance(parentEntry) or
                        composer.changed(modifier)
                    var graphBuilder = composer.rememberedValue()
                    // The graph builder is rebuilt when any of the five inputs changed, or on
                    // first composition, so the graph always captures the current state, source,
                    // callback, controller and modifier.
                    if (invalid || graphBuilder == Composer.Empty) {
                        graphBuilder = FeedbackGraphBuilder(state, route, onSearchChange, parentEntry, modifier, 10)
                        composer.updateRememberedValue(graphBuilder)
                    }
                    // The graph opens at "feedback_listing_route"; the remembered builder defines
                    // what that route and any others render.
                    NavigationHosts.navHost(
                        parentEntry,
                        "feedback_listing_route",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        graphBuilder as Function1<Any?, Unit>,
                        composer,
                        48,
                        1020,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val sources = firstCapture as AdPromotionRenderer
                // Draws a column holding a bottom banner ad followed by the payment screen.
                val contactSource = secondCapture as DalbeViaViewModelRef
                val accountPartsTestSupport = thirdCapture as MutableState<DalbeViaState>
                val scopeState = fourthCapture as State<WarrantyInfo?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetModifier, materializedModifier)
                    // Requests banner content for the single bottom-banner location and composes
                    // it directly with zero flags, as the first child of the column.
                    val adPlacementState = sources.bannerContent(
                        AdData(listOf(LocationKey.BottomBannerLocation.BottomBannerPfor)),
                    )
                    (adPlacementState as ComposableContent).invoke(composer, 0)
                    // Reading the MutableState value here makes this group recompose whenever the
                    // payment state changes.
                    val analyticsListener = accountPartsTestSupport.value
                    val viewModelChanged = composer.changedInstance(contactSource)
                    var contactsReachUpdates = composer.rememberedValue()
                    // The payment action callback is remembered and rebuilt only when the view
                    // model reference instance changes.
                    if (viewModelChanged || contactsReachUpdates == Composer.Empty) {
                        contactsReachUpdates = PaymentActionLambda(contactSource, 1)
                        composer.updateRememberedValue(contactsReachUpdates)
                    }
                    val featureFlags = scopeState.value
                    // The description is computed only when the warranty info state holds a value;
                    // it is built from the payment state's warranty id, which may itself be null.
                    // When the state holds null, the payment screen receives null.
                    val insightsTracker = if (featureFlags != null) {
                        val warranty = accountPartsTestSupport.value.details.warranty
                        featureFlags.describe(warranty?.id)
                    } else {
                        null
                    }
                    PaymentContents.paymentScreen(
                        analyticsListener,
                        contactsReachUpdates as Function0<Unit>,
                        null,
                        insightsTracker,
                        composer,
                        4096,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                // Forwards the option price state, two callbacks and modifier to the premium
                // option price composable.
                val state = firstCapture as UpsellState.OptionPriceState
                val onLearnMoreClick = secondCapture as Function0<Unit>
                val onDisplay = thirdCapture as Function0<Unit>
                val modifier = fourthCapture as Modifier
                PremiumComposables.optionPrice(
                    state,
                    onLearnMoreClick,
                    onDisplay,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(3073),
                )
                Unit
            }

            11 -> {
                val adFormCoordinator = firstCapture as AdFormCoordinator
                val pictures = secondCapture as String
                val searchChangeDebounce = thirdCapture as NavigationAction
                val searchDelegate = fourthCapture as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Builds a top bar whose title shows the captured string and whose navigation
                    // icon uses the navigation action and the captured callback. The
                    // AdFormCoordinator is passed as the bar's last argument.
                    TopBars.topBar(
                        ComposableLambdas.rememberLambda(
                            2138247037,
                            TitleTextLambda(pictures, 15),
                            composer,
                        ),
                        null,
                        ComposableLambdas.rememberLambda(
                            -69144321,
                            NavigationIconLambda(10, searchChangeDebounce, searchDelegate),
                            composer,
                        ),
                        null,
                        null,
                        adFormCoordinator,
                        composer,
                        390,
                        26,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val scaleValueHolder = firstCapture as ScaleValueHolder
                val layoutNode = secondCapture as PanState
                val alignment = thirdCapture as MutableState<RectF>
                val coroutineScope = fourthCapture as CoroutineScope
                // In this case the scale factor arrives as p1 and only the x component of the
                // focal Offset in p2 is used, so the pan adjustment is horizontal.
                val newValue = p1 as Float
                val focalPoint = (p2 as Offset).x
                val thisX = layoutNode.offset()
                val bounds = alignment.value
                // Marks scaling as in progress before the scale is multiplied; the scale is read
                // back after updateScale to see whether it actually moved.
                scaleValueHolder.isScaling = true
                val lastScale = scaleValueHolder.scale()
                scaleValueHolder.updateScale(scaleValueHolder.scale() * newValue)
                val scaleVal: ScaleValue

                // If the scale read back equals the previous one, a zero translation is sent.
                if (scaleValueHolder.scale() == lastScale) {
                    scaleVal = ScaleValue(0.0f)
                } else {
                    // Translation that keeps the focal point in place after the scale change
                    val newPositionX = thisX + focalPoint - bounds.left
                    val translation = scaleValueHolder.scale() / lastScale * newPositionX - newPositionX
                    scaleVal = ScaleValue(translation)
                }
                // The pan state update runs as a coroutine on the captured scope, so it completes
                // after this gesture callback returns.
                coroutineScope.launch(block = MultiStateSuspendLambda(layoutNode, scaleVal, null, 13))
                Unit
            }

            13 -> {
                // The second slot holds the two-factor navigation callback and the third and
                // fourth the switch-account callbacks, matching the DashboardPartScreenState
                // constructor.
                val state = firstCapture as DashboardPartScreenState.Display
                val onSwitchAccountClick = thirdCapture as Function0<Unit>
                val onSwitchAccountSeeAllClick = fourthCapture as Function0<Unit>
                val navigateToTwoFaEnter = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Without a profile, only an empty replace group is opened and nothing is
                    // drawn. With one, the account switcher receives the profile's name, picture,
                    // rating and switch state.
                    if (state.model.profile != null) {
                        composer.startReplaceGroup(-108939401)
                        val profile = state.model.profile
                        val displayName = profile.displayName
                        val pictureUrl = profile.pictureUrl
                        val rating = profile.rating
                        val ratingCount = profile.ratingCount
                        val switchAccountState = profile.switchAccountState
                        // The click wrapper is rebuilt only when the switch-account callback
                        // changes, so the switcher keeps a stable lambda otherwise.
                        val clickChanged = composer.changed(onSwitchAccountClick)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick == Composer.Empty) {
                            onClick = SwitchAccountClickLambda(28, onSwitchAccountClick)
                            composer.updateRememberedValue(onClick)
                        }
                        SwitchRenriRa.content(
                            displayName,
                            switchAccountState,
                            null,
                            pictureUrl,
                            rating,
                            ratingCount,
                            onClick as Function0<Unit>,
                            onSwitchAccountSeeAllClick,
                            navigateToTwoFaEnter,
                            composer,
                            0,
                        )
                    } else {
                        composer.startReplaceGroup(-116031705)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                // Forwards the support details, two callbacks and modifier with fixed flags 385.
                val subscriptionDetails = firstCapture as SupportDetails
                val onPrimaryCurrencyChanged = secondCapture as Function0<Unit>
                val onSettingsClick = thirdCapture as Function0<Unit>
                val onBackClick = fourthCapture as Modifier
                AnalyticsHelper.content(
                    subscriptionDetails,
                    onPrimaryCurrencyChanged,
                    onSettingsClick,
                    onBackClick,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(385),
                )
                Unit
            }

            15 -> {
                // Emits one tab per item in list order. A tab is selected when the pager's current
                // page equals its index.
                val list = firstCapture as ImmutableList<TabItem>
                val listState = secondCapture as PagerPosition
                val coroutineScope = thirdCapture as CoroutineScope
                val isDelayActive = fourthCapture as ImmutableMap<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    list.forEachIndexed { index, item ->
                        val style = TabStyle.Basic
                        val isSelected = listState.currentPage() == index
                        // Each tab's label is resolved from the item's string resource within the
                        // composition.
                        val stableName = NavigationHosts.stringResourceText(item.titleRes(), composer)
                        // Uses the non-short-circuit `or` so all three change checks record their
                        // slots for every tab.
                        val invalid = composer.changedInstance(coroutineScope) or
                            composer.changed(listState) or
                            composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            // The click lambda holds the scope, pager position and tab index, and
                            // is rebuilt only when one of them changes. For example, tab 2 keeps
                            // the same lambda while it stays at index 2.
                            onClick = TabClickLambda(coroutineScope, listState, index, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        Tabs.tab(
                            isSelected,
                            onClick as Function0<Unit>,
                            null,
                            stableName,
                            null,
                            null,
                            false,
                            style,
                            null,
                            null,
                            ComposableLambdas.rememberLambda(
                                1383549195,
                                TabContentLambda(index, list, isDelayActive, item),
                                composer,
                            ),
                            composer,
                            12582912,
                            6,
                            884,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                // Forwards the launch order state, order actions, confirmation callback and
                // modifier with flags 3073.
                val viewModel = firstCapture as LaunchOrderState
                val today = secondCapture as OrderActions
                val onConfirmationClick = thirdCapture as Function0<Unit>
                val analyticsContextFactory = fourthCapture as Modifier
                LaunchOrderScreens.launchOrder(
                    viewModel,
                    today,
                    onConfirmationClick,
                    analyticsContextFactory,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(3073),
                )
                Unit
            }

            17 -> {
                // Forwards the push ad state, refresh callback, push callback and modifier to the
                // push ad screen.
                val title = firstCapture as PushAdState
                val refreshMyAdsState = secondCapture as Function1<Any?, Unit>
                val onPerformPush = thirdCapture as Function0<Unit>
                val onDiscardChanges = fourthCapture as Modifier
                PushAdScreens.pushAd(
                    title,
                    refreshMyAdsState,
                    onPerformPush,
                    onDiscardChanges,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            18 -> {
                val onClickSharePassword = firstCapture as Function0<Unit>
                val onClickBrowsePassword = secondCapture as Function0<Unit>
                // Reads the controller state from the State holder on each pass, so this case
                // recomposes when that state changes; case 19 instead takes a fixed state value.
                val stateFlow = fourthCapture as State<DallaTraControllerState>
                val ctaText = thirdCapture as CapturedState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val state = stateFlow.value
                    var onRequestClose = composer.rememberedValue()
                    // The close handler has no change key. It is built once on first composition
                    // around the captured value and reused for as long as this group stays in the
                    // composition.
                    if (onRequestClose == Composer.Empty) {
                        onRequestClose = StateUpdateLambda(ctaText, 8)
                        composer.updateRememberedValue(onRequestClose)
                    }
                    AccountCreationScreens.controllerContent(
                        state,
                        onClickSharePassword,
                        onClickBrowsePassword,
                        onRequestClose as Function1<Any?, Unit>,
                        composer,
                        3504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val state = firstCapture as DallaTraControllerState
                val onClickBrowsePassword = thirdCapture as Function0<Unit>
                val onClickSharePassword = fourthCapture as Function0<Unit>
                val onRequestCloseActivity = secondCapture as Function1<Any?, Unit>
                // Passes the third slot, then the fourth, as the two button callbacks, following
                // the order set by the DallaTraControllerState constructor.
                AccountCreationScreens.controllerContent(
                    state,
                    onClickBrowsePassword,
                    onClickSharePassword,
                    onRequestCloseActivity,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(3505),
                )
                Unit
            }

            20 -> {
                // Forwards the text, callback, content state and modifier to the prompt composable
                // with flags 3073.
                val summaries = firstCapture as String
                val onSelectAll = secondCapture as Function0<Unit>
                val onEditSelected = thirdCapture as ContentState
                val modifier = fourthCapture as Modifier
                PromptContents.prompt(
                    summaries,
                    onSelectAll,
                    onEditSelected,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(3073),
                )
                Unit
            }

            21 -> {
                // Forwards the animation holder, start-animation state, callback and modifier to
                // the verification composable.
                val wrapped = firstCapture as AnimationHolder
                val builder = thirdCapture as VerificationState.Loaded.Animation.StartAnimation
                val builderBlock = secondCapture as Function1<Any?, Unit>
                val modifier = fourthCapture as Modifier
                VerificationComposables.verification(
                    wrapped,
                    builder,
                    builderBlock,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            22 -> {
                // Forwards the dashboard state, PageHandler, callback and modifier to the
                // dashboard screen.
                val navigateToListing = firstCapture as DashboardUiState
                val openDashboard = secondCapture as PageHandler
                val openKycWebPage = thirdCapture as Function0<Unit>
                val openSubscriptions = fourthCapture as Modifier
                DashboardScreens.dashboard(
                    navigateToListing,
                    openDashboard,
                    openKycWebPage,
                    openSubscriptions,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            23 -> {
                // Forwards the profile display state, coordinator, callback and modifier with
                // flags 3073.
                val state = firstCapture as TenantProfileDisplayState
                val command = secondCapture as AdFormCoordinator
                val disableAnalytics = thirdCapture as Function0<Unit>
                val autoInferTags = fourthCapture as Modifier
                TenantProfileComposables.profileDisplay(
                    state,
                    command,
                    disableAnalytics,
                    autoInferTags,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(3073),
                )
                Unit
            }

            24 -> {
                // Forwards the promoted state, callback, ad renderer and modifier to the promoted
                // screen.
                val controlEconomicAmount = firstCapture as PromotedState
                val sliderLabel = secondCapture as Function0<Unit>
                val adPromotionRenderer = thirdCapture as AdPromotionRenderer
                val safeCloseStepDispatcher = fourthCapture as Modifier
                PromotedScreens.promoted(
                    controlEconomicAmount,
                    sliderLabel,
                    adPromotionRenderer,
                    safeCloseStepDispatcher,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            25 -> {
                // Draws a panel as a column: optional highlighted body content, a spacer, then the
                // icon slot in body text style.
                val modifier = firstCapture as Modifier
                val titleText = secondCapture as PanelColors
                val bodyContent = thirdCapture as Function3<Any?, Any?, Any?, Unit>?
                val icon = fourthCapture as ComposableContent
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Clipping comes before the background so the container color fills only the
                    // theme's panel shape. The 16 dp padding is applied after it, inside the
                    // colored area.
                    val columnModifier = ShapeModifiers.clip(
                        modifier,
                        composer.consume(ThemeLocals.LocalShapes).panelShape,
                    )
                        .background(titleText.containerColor(composer), RectangleShape)
                        .padding(16.dp)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, ComposeUiNode.SetModifier, materializedModifier)
                    // An empty group is opened and closed at once; it still takes a position in
                    // the group sequence on every pass.
                    composer.startReplaceGroup(2113679924)
                    composer.endReplaceGroup()
                    // Null and non-null body content use different group keys, so going from one
                    // to the other replaces the group content. When it is present, it is rendered
                    // under a highlighted body text style.
                    if (bodyContent == null) {
                        composer.startReplaceGroup(2113786936)
                    } else {
                        composer.startReplaceGroup(2113786937)
                        TextStyleProviders.provideTextStyle(
                            TypographyLocals.highlight(composer.consume(TypographyLocals.LocalTypography).body),
                            ComposableLambdas.rememberLambda(
                                -770058162,
                                PanelSlotLambda(bodyContent, 0),
                                composer,
                            ),
                            composer,
                            48,
                        )
                    }
                    composer.endReplaceGroup()

                    // A 4-unit vertical spacer always separates the optional body from the icon
                    // slot, even when the body is null.
                    Spacers.verticalSpacer(ColumnScopeInstance, 4, composer, 54)
                    // The icon slot is always rendered, using the plain body typography from the
                    // theme.
                    TextStyleProviders.provideTextStyle(
                        composer.consume(TypographyLocals.LocalTypography).body,
                        ComposableLambdas.rememberLambda(
                            -193625168,
                            PanelBodyLambda(icon, 13),
                            composer,
                        ),
                        composer,
                        48,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                // Forwards the delete and replace callbacks, modifier and picker sheet state to
                // the file actions composable.
                val onDeleteKbisClick = firstCapture as Function0<Unit>
                val onReplaceKbisClick = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                val onReplaceKbisWithSuccess = fourthCapture as PickerSheetState
                KbisComposables.fileActions(
                    onDeleteKbisClick,
                    onReplaceKbisClick,
                    modifier,
                    onReplaceKbisWithSuccess,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            27 -> {
                val themeColors = firstCapture as SnackbarHostState
                val navigation = secondCapture as KbisPickerFragment
                val modaliticchKey = thirdCapture as KbisHandlerArgs
                val routeWithArgs = fourthCapture as CoroutineScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The scaffold gets the fixed top bar content and a snackbar host bound to the
                    // captured host state. Its body is a navigation lambda over the picker
                    // fragment, arguments, coroutine scope and that same host state.
                    val destinationRoute = KbisComposables.topBarContent
                    ScaffoldLayouts.scaffold(
                        Modifier.fillMaxSize(),
                        destinationRoute,
                        null,
                        ComposableLambdas.rememberLambda(
                            -789259271,
                            SnackbarHostLambda(1, themeColors),
                            composer,
                        ),
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.rememberLambda(
                            1688014146,
                            NavigationContentLambda(navigation, modaliticchKey, routeWithArgs, themeColors, 14),
                            composer,
                        ),
                        composer,
                        805309494,
                        500,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                // Forwards the id string, wording arguments, callback and modifier to the wordings
                // content composable.
                val filterId = firstCapture as String
                val selection = secondCapture as KbisHandlerWordingsArgs
                val inferredUser = thirdCapture as Function0<Unit>
                val modifier = fourthCapture as Modifier
                KbisWordingScreens.wordingsContent(
                    filterId,
                    selection,
                    inferredUser,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }

            else -> {
                // Catches every caseIndex not matched above and shows the two-factor attempt
                // confirmation screen with its two callbacks and modifier.
                val state = firstCapture as TwoFactorAuthAttemptConfirmationState
                val onVerificationFailed = secondCapture as Function0<Unit>
                val onPhoneClick = thirdCapture as Function0<Unit>
                val modifier = fourthCapture as Modifier
                TwoFactorScreens.attemptConfirmation(
                    state,
                    onVerificationFailed,
                    onPhoneClick,
                    modifier,
                    p1 as Composer,
                    RuntimeCalls.updateChangedFlags(1),
                )
                Unit
            }
        }
    }

    /**
     * Places provider, navigateBackCallback, callback and navigateToTwoFa in the first to fourth
     * slots, in that order, and keeps the given caseIndex.
     */
    constructor(
        flags: Int,
        caseIndex: Int,
        provider: Any?,
        navigateBackCallback: Any?,
        callback: Any?,
        navigateToTwoFa: Any?,
    ) : this(
        provider,
        navigateBackCallback,
        callback,
        navigateToTwoFa,
        caseIndex,
    )

    /**
     * Always selects case 13. It places the two-factor callback in the second slot and the two
     * switch-account callbacks in the third and fourth, which is where case 13 reads them.
     */
    constructor(
        state: DashboardPartScreenState.Display,
        onSwitchAccountClick: Function0<Unit>,
        onSwitchAccountSeeAllClick: Function0<Unit>,
        navigateToTwoFaEnter: Function1<*, *>,
    ) : this(
        state,
        navigateToTwoFaEnter,
        onSwitchAccountClick,
        onSwitchAccountSeeAllClick,
        13,
    )

    /**
     * Always selects case 19. The close callback goes to the second slot and the two navigation
     * callbacks to the third and fourth.
     */
    constructor(
        state: DallaTraControllerState,
        navigateToOnboarding: Function0<Unit>,
        navigateToShareAccountCreationPassword: Function0<Unit>,
        onBackCreationAccess: Function1<*, *>,
        index: Int,
    ) : this(
        state,
        onBackCreationAccess,
        navigateToOnboarding,
        navigateToShareAccountCreationPassword,
        19,
    )

    /**
     * Always selects case 2. filterSaved becomes the second capture, onCriteriaValueChange the
     * third and selectedFacet the fourth, matching the roles case 2 reads from those slots.
     */
    constructor(
        suggestionsScreenInternalState: SuggestionsFragment,
        selectedFacet: MutableState<*>,
        filterSaved: MutableState<*>,
        onCriteriaValueChange: MutableState<*>,
    ) : this(
        suggestionsScreenInternalState,
        filterSaved,
        onCriteriaValueChange,
        selectedFacet,
        2,
    )

    /**
     * Always selects case 18. The captured state goes to the third slot and the state holder to
     * the fourth, which is the order case 18 reads.
     */
    constructor(
        onClickSharePassword: Function0<Unit>,
        onClickBrowsePassword: Function0<Unit>,
        stateFlow: State<*>,
        ctaText: CapturedState,
    ) : this(
        onClickSharePassword,
        onClickBrowsePassword,
        ctaText,
        stateFlow,
        18,
    )

    /**
     * Swaps callback and backRegister, so backRegister lands in the second slot and callback in
     * the third; caseIndex is kept as given.
     */
    constructor(
        selector: Any?,
        callback: Any?,
        backRegister: Function1<*, *>,
        navigateBack: Modifier,
        originalSourceKey: Int,
        caseIndex: Int,
    ) : this(
        selector,
        backRegister,
        callback,
        navigateBack,
        caseIndex,
    )

    /**
     * Always selects case 3. The list goes first and the PageHandler second, since case 3 reads
     * the handler from the second slot.
     */
    constructor(
        tracer: PageHandler,
        initialState: ImmutableList<*>,
        flow: Function2<*, *, *>,
        onSaveSearch: Function2<*, *, *>,
        originalSourceKey: Int,
    ) : this(
        initialState,
        tracer,
        flow,
        onSaveSearch,
        3,
    )
}

/*
 * Runs one of many composable bodies from a single Function2 class. The constructor stores three
 * captured values and an integer kind, and invoke switches on kind, casts the captures to the
 * types that branch expects and calls the matching composable. Some branches pass straight through
 * to a composable with a constant changed value. Others first ask shouldExecute and call
 * skipToGroupEnd when the composer allows skipping, and several of those remember callbacks in the
 * composer's slots, rebuilding them when a key object changes. Kind 2 also builds a column and a
 * row node by hand.
 */
package app.ui.content2

import adaction.PurchaseOption
import ad.viewmodel.flow.AdMapViewModel
import adview.clickandcollect.CityZipCode2
import adview.clickandcollect.showContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.account.AccountType2
import app.account.portal.SwitchAccountContentLambda
import app.account.switcher.showSwitchAccountCardTransition
import app.collections.ImmutableItemList
import app.compose.animation.VisibilityTransitionState
import app.fenlelio.AppBarContent
import app.compose.hash.applyCompositeKeyHash
import app.compose.layout.Arrangement2
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.layout.columnMeasurePolicy
import app.compose.layout.rowMeasurePolicy
import app.compose.layout.util.throwIllegalArgumentException
import app.snackbar.SnackbarHostState
import app.compose.modifier.materializeModifier
import app.compose.node.NodeSetters
import app.compose.pager.TabState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import app.compose.runtime.createCompositionCoroutineScope
import app.compose.runtime.updateChangedFlags
import app.compose.runtime.updateNode
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.runtime.internal.rememberComposableLambda
import com.fenlelia.spark.components.spacer.VerticalSpacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.consent4.ConsentState
import app.deposit.DepositNavigationRepository
import app.feature.search.ZalreVikNavigation
import app.holidays.bookingmanagement.MonthNavigationAction
import app.listing.content.ListingContentRenderer2
import app.messaging.activation.StepContent
import app.navigation.NavigationController
import app.p2p.state.ErrorState
import app.p2p.state.ErrorStateModel
import app.draderix.buyerrefund.ComposeScreenLambda
import app.removelink.RemoveLinkScaffold
import app.removelink.RemoveLinkViewModel
import app.selectpaymentmethod.model.ConsentViewModel
import app.selectpaymentmethod.ui.PayFooter
import app.selectpaymentmethod.ui.PaymentMethods
import app.text.resolveText
import app.theme2.ThemeRoute
import app.theme2.ThemeViewModel
import app.ui.compose19.TabContentColumn
import app.ui.compose19.TabWithDefaults
import app.ui.compose21.HolidaysTransactionForm
import app.ui.screens.MeltaRexContent
import app.ui.screens3.ConsentUpdateScreen
import app.ui4.CallToActionContent
import app.ui4.DeductionRow
import app.ui4.DescribedIntentButton
import billing.address.ActionCallback
import biometric.DashboardContent
import velvelix.ui.BottomBar
import velvelix.ui.BottomBarActualPrice
import velvelix.ui.BottomBarButton
import velvelix.ui.BottomBarContentLambda
import com.fenlelia.libraries.policiesselection.DefaultPolicySelectionFactory
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory
import com.fenlelia.profilereport.ReportParameter
import adoptions.status.BeldeVikAdsUi
import app.competitors.DetailsObraRexCompetitorUi
import market.competitors.DetailsObraRexMarketCompetitorsUi
import dashboardproads.results.CompetitorAdCardUi
import app.competitors.CompetitorsResult
import app.valderia.AdStat
import fr.ixvator.core.Price
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.features.biometricenrollment.BiometricDashboardState
import fr.ixvator.features.velvelix.model.BottomBarState
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.contactform.holidays.transactionform.ContactFormHolidaysTransactionDialogFragment
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.dashboardproads.ui.details.AdCardSection
import fr.ixvator.features.dashboardproads.ui.details.ClickableCard
import fr.ixvator.features.dashboardproads.ui.details.ListOrEmpty
import fr.ixvator.features.dashboardproads.ui.details.ProDallaNixSheet
import fr.ixvator.features.dashboardproads.ui.details.ProductsList
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkDialogFragment
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PaymentMethodsState
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import tortenia.ShareCard

/**
 * Several composable lambda bodies sharing one class; [kind] selects which one runs.
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Maps a leading Int, the kind, a Modifier and two other values onto the primary order, so the
     * Modifier ends up as thirdCapture, where every branch that takes a Modifier reads it.
     */
    constructor(
        ignored: Int,
        kind: Int,
        thirdCapture: Modifier,
        firstCapture: Any?,
        secondCapture: Any?,
    ) : this(firstCapture, secondCapture, thirdCapture, kind)

    /**
     * Sets kind to 4, the StepContent branch, which reads firstCapture as the StepState,
     * secondCapture as the click callback and thirdCapture as the Modifier, the same slots this
     * constructor fills.
     */
    constructor(
        thirdCapture: Modifier,
        firstCapture: StepState,
        secondCapture: Function0<Unit>,
        ignored: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, 4)

    /**
     * Sets kind to 15; the snackbar host state goes into secondCapture and the link string into
     * firstCapture, matching the casts that branch makes.
     */
    constructor(
        secondCapture: SnackbarHostState,
        firstCapture: String,
        thirdCapture: DralaTraDeleteLinkDialogFragment,
    ) : this(firstCapture, secondCapture, thirdCapture, 15)

    /**
     * Keeps the primary order of the three captures and takes the kind as its last argument.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        ignored: Int,
        kind: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, kind)

    /**
     * Each branch casts the captures with as, so a kind paired with captures of other types throws
     * ClassCastException here, when the lambda is composed, not when it is constructed.
     * Pass-through branches hand updateChangedFlags a constant instead of forwarding the incoming
     * changed, while the guarded branches use changed to decide whether to run.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 28 have their own branches; any other value, negative ones included, falls
        // through to the ShareCard branch at the end.
        when (kind) {
            // Pass-through: the label, badge and Modifier go straight to DescribedIntentButton,
            // with no skip check in this body.
            0 -> DescribedIntentButton(
                firstCapture as String,
                secondCapture as Badge,
                thirdCapture as Modifier,
                composer,
                updateChangedFlags(433)
            )
            // Hands the city or zip value, the map view model and the callback to showContent,
            // which does its own composing and skipping.
            1 -> showContent(
                firstCapture as CityZipCode2,
                secondCapture as AdMapViewModel,
                thirdCapture as Function0<Unit>,
                composer,
                updateChangedFlags(449)
            )
            2 -> {
                val s = firstCapture as BottomBarState
                val onBuyClick = secondCapture as Function0<Unit>
                val onLoginClick = thirdCapture as Function0<Unit>
                val composerImpl = composer as ComposerImpl
                // (changed and 3) != 2 tells shouldExecute whether this body must run; when it
                // returns false, skipToGroupEnd keeps what was composed last time instead of
                // rebuilding the whole bottom bar.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column node: price row, spacer, animated content and button
                    val columnModifier = Modifier.Companion.instance.fillMaxWidth(1.0f).padding(16)
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are all read before the node is opened, then written to the node as soon as
                    // it is created or reused.
                    val columnPolicy = columnMeasurePolicy(Arrangement2.top, Alignment.start, composerImpl, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumnModifier = materializeModifier(composerImpl, columnModifier)
                    val nodeFactory = NodeSetters.factory
                    // Opens the column node; it stays open until the last end(true) in this
                    // branch, so the row, spacer, animated content and button all become its
                    // children.
                    composerImpl.startReusableNode()
                    // On first composition the node is created from the factory; on later passes
                    // the existing node is reused and only the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    updateNode(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy)
                    updateNode(composerImpl, NodeSetters.setCompositionLocalMap, columnLocals)
                    // The composite key hash is written when the node is new or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // written again on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, NodeSetters.setCompositeKeyHash)
                    }
                    updateNode(composerImpl, NodeSetters.setModifier, materializedColumnModifier)

                    // Row node: weighted content followed by the price
                    val rowModifier = Modifier.Companion.instance.fillMaxWidth(1.0f)
                    // Children are placed from the start and centred vertically, so the weighted
                    // content and the price line up in the middle of the row.
                    val rowPolicy = rowMeasurePolicy(Arrangement2.start, Alignment.centerVertically, composerImpl, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val materializedRowModifier = materializeModifier(composerImpl, rowModifier)
                    // Opens the row node inside the column; the end(true) right after the price
                    // closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    updateNode(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy)
                    updateNode(composerImpl, NodeSetters.setCompositionLocalMap, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, NodeSetters.setCompositeKeyHash)
                    }
                    updateNode(composerImpl, NodeSetters.setModifier, materializedRowModifier)
                    // A layout weight must be greater than zero or IllegalArgumentException is
                    // thrown; the constant 1.0f passes, so the content gets weight 1 with fill set
                    // and takes the width left over once the price is measured.
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weighted slot hosts the first BottomBarContentLambda variant for this
                    // state; rememberComposableLambda gets a distinct key at each call site and
                    // keeps one lambda object for it across recompositions.
                    AppBarContent(
                        LayoutWeightElement(1.0f, true), null, null, null, 0, 0,
                        rememberComposableLambda(998147978, BottomBarContentLambda(s, 0), composerImpl),
                        composerImpl, 1572864, 62
                    )
                    // Price and button state are read once here and used by the price text and the
                    // button further down.
                    val price = s.price
                    val buttonState = s.buttonState
                    // Last child of the row, so it sits after the weighted content at the end of
                    // the row.
                    BottomBarActualPrice(price, null, composerImpl, 0)
                    // Closes the row; the spacer and everything after it are added to the column
                    // instead, so moving this call would change the shape of the tree.
                    composerImpl.end(true)
                    // Puts a vertical gap of 8 between the price row and the animated content
                    // below it.
                    VerticalSpacer(ColumnScopeInstance.instance, 8, composerImpl, 54)
                    // Shows the second BottomBarContentLambda variant while isContentVisible is
                    // true, with AnimatedVisibility animating it in and out instead of dropping it
                    // at once.
                    AnimatedVisibility(
                        s.isContentVisible, null, null, null, null,
                        rememberComposableLambda(-2021361831, BottomBarContentLambda(s, 1), composerImpl),
                        composerImpl, 1572870, 30
                    )
                    val buttonModifier = Modifier.Companion.instance.fillMaxWidth(1.0f)
                    // The text is resolved during composition; enabled, loading and style come
                    // from buttonState, and both callbacks are passed on, leaving it to
                    // BottomBarButton which one a click triggers.
                    BottomBarButton(
                        resolveText(buttonState.text, composerImpl),
                        buttonState.isEnabled,
                        buttonState.isLoading,
                        onBuyClick,
                        onLoginClick,
                        buttonState.style,
                        buttonModifier,
                        composerImpl,
                        1572864
                    )
                    // Closes the column opened at the start of this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val bundleListState = firstCapture as BundleListState
                val onBuyClick = secondCapture as Function0<Unit>
                val onLoginClick = thirdCapture as Function0<Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes only the bottomBarState part of the bundle list state to BottomBar,
                    // behind the same skip check as kind 2.
                    BottomBar(bundleListState.bottomBarState, onBuyClick, onLoginClick, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val modifier = thirdCapture as Modifier
                val state = firstCapture as StepState
                val onClick = secondCapture as Function0<Unit>
                // Pass-through to StepContent; this is the kind the four-argument constructor
                // sets.
                StepContent(modifier, state, onClick, composer, updateChangedFlags(1))
            }
            5 -> {
                val visibleState = firstCapture as VisibilityTransitionState
                val state = secondCapture as DashboardPartModel.Profile.SwitchAccountState
                val onAction = thirdCapture as Function1<Any?, Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // visibleState drives AnimatedVisibility, and the switch account content
                    // inside it comes from ComposeScreenLambda built with the captured state and
                    // action handler.
                    AnimatedVisibility(
                        visibleState, null, null, null, null,
                        rememberComposableLambda(-1369242014, ComposeScreenLambda(26, state, onAction), composerImpl),
                        composerImpl, 1572864
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val state = firstCapture as DashboardPartModel.Profile.SwitchAccountState
                val onAction = secondCapture as Function1<Any?, Unit>
                val onClick = thirdCapture as Function0<Unit>
                // Pass-through to showSwitchAccountCardTransition with the account state, the
                // action handler and the click callback.
                showSwitchAccountCardTransition(state, onAction, onClick, composer, updateChangedFlags(7))
            }
            7 -> {
                val option = firstCapture as PurchaseOption
                val onClick = secondCapture as Function0<Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to CallToActionContent with the purchase option, its click callback
                // and the Modifier.
                CallToActionContent(option, onClick, modifier, composer, updateChangedFlags(1))
            }
            8 -> {
                val state = firstCapture as BiometricDashboardState
                val onAction = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to DashboardContent with the biometric state, action handler and
                // Modifier.
                DashboardContent(state, onAction, modifier, composer, updateChangedFlags(1))
            }
            9 -> {
                val back = firstCapture as Function0<Unit>
                val modifier = thirdCapture as Modifier
                val viewModel = secondCapture as ThemeViewModel
                // The view model sits in secondCapture and the Modifier in thirdCapture, which
                // differs from the order ThemeRoute takes them in.
                ThemeRoute(back, modifier, viewModel, composer, updateChangedFlags(1))
            }
            10 -> {
                val state = firstCapture as PayFooterState
                val modifier = thirdCapture as Modifier
                val onIntent = secondCapture as Function0<Unit>
                // The callback is stored as secondCapture although PayFooter takes it last, after
                // the Modifier.
                PayFooter(state, modifier, onIntent, composer, updateChangedFlags(49))
            }
            11 -> {
                val state = firstCapture as PaymentMethodsState
                val callbacks = secondCapture as ConsentViewModel
                val modifier = thirdCapture as Modifier
                // Pass-through to PaymentMethods with the state, the consent view model and the
                // Modifier.
                PaymentMethods(state, callbacks, modifier, composer, updateChangedFlags(1))
            }
            12 -> {
                val deduction = firstCapture as EWalletDeduction
                val price = secondCapture as Price
                val modifier = thirdCapture as Modifier
                // Pass-through to DeductionRow with the e-wallet deduction, the price and the
                // Modifier.
                DeductionRow(deduction, price, modifier, composer, updateChangedFlags(385))
            }
            13 -> {
                val factory = firstCapture as PolicySelectionFactory
                val policies = secondCapture as ImmutableItemList
                val onClick = thirdCapture as Function0<Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The factory is cast to DefaultPolicySelectionFactory below, so any other
                    // implementation throws ClassCastException; the composable it returns is
                    // invoked at once with this composer.
                    val modifier = Modifier.Companion.instance.fillMaxWidth(1.0f).padding(0.0f, 8, 0.0f, 0.0f, 13)
                    // changed reports whether onClick differs from the value recorded for it last
                    // time, so a new callback object leads to a new wrapper.
                    val onClickChanged = composerImpl.changed(onClick)
                    var callback = composerImpl.rememberedValue()
                    // ComposerCompanion.Empty marks a slot with nothing remembered yet, so the
                    // wrapper is also built on first composition; otherwise the same
                    // ActionCallback is reused and the policies see a stable handler.
                    if (onClickChanged || callback === ComposerCompanion.Empty) {
                        // ActionCallback wraps the no-argument onClick so it can be passed where a
                        // one-argument handler is expected, as the cast at the call shows.
                        callback = ActionCallback(18, onClick)
                        composerImpl.updateRememberedValue(callback)
                    }
                    (factory as DefaultPolicySelectionFactory)
                        .createHyperlinkPolicies(modifier, policies, callback as Function1<Any?, Unit>)
                        .invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            14 -> {
                val errorModel = firstCapture as ErrorStateModel
                val onRetry = secondCapture as Function0<Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to ErrorState with the error model, the retry callback and the
                // Modifier.
                ErrorState(errorModel, onRetry, modifier, composer, updateChangedFlags(1))
            }
            15 -> {
                val snackbarHostState = secondCapture as SnackbarHostState
                val link = firstCapture as String
                val fragment = thirdCapture as DralaTraDeleteLinkDialogFragment
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The view model is read from the fragment's lazy holder each time this body
                    // runs; the remembered reference below is only replaced when that instance
                    // differs from the last one.
                    val viewModel = fragment.viewModelLazy.value as RemoveLinkViewModel
                    // changedInstance compares by identity, so even an equal but distinct view
                    // model object rebuilds the reference.
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    // The two rememberedValue calls read consecutive slots in order, so removeLink
                    // and onDismiss must keep this order for each to find its own value on
                    // recomposition.
                    var removeLink = composerImpl.rememberedValue()
                    if (viewModelChanged || removeLink === ComposerCompanion.Empty) {
                        // Bound reference to the view model's removeTenantLandlordLink, kept so
                        // the scaffold gets the same function object while the view model stays
                        // the same.
                        val removeLinkReference: () -> Unit = viewModel::removeTenantLandlordLink
                        removeLink = removeLinkReference
                        composerImpl.updateRememberedValue(removeLink)
                    }
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    var onDismiss = composerImpl.rememberedValue()
                    if (fragmentChanged || onDismiss === ComposerCompanion.Empty) {
                        // Bound reference to the fragment's dismiss, rebuilt only when a different
                        // fragment instance is captured.
                        val dismissReference: () -> Unit = fragment::dismiss
                        composerImpl.updateRememberedValue(dismissReference)
                        onDismiss = dismissReference
                    }
                    // The scaffold gets the snackbar host, the link text and both remembered
                    // callbacks; its Modifier argument is null.
                    RemoveLinkScaffold(
                        snackbarHostState,
                        link,
                        removeLink as Function0<Unit>,
                        onDismiss as Function0<Unit>,
                        null,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Calls renderCounter on the renderer held in firstCapture, passing the repository and
            // the one-argument handler.
            16 -> (firstCapture as ListingContentRenderer2).renderCounter(
                secondCapture as DepositNavigationRepository,
                thirdCapture as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(1)
            )
            17 -> {
                val leadingContent = firstCapture as ComposableLambda
                val mainContent = secondCapture as ComposableLambda
                val action = thirdCapture as Function2<Any?, Any?, Unit>
                // Forwards two composable lambdas and a two-argument action to TabContentColumn.
                TabContentColumn(leadingContent, mainContent, action, composer, updateChangedFlags(55))
            }
            18 -> {
                val factory = firstCapture as PolicySelectionFactory
                val policies = secondCapture as ImmutableItemList
                val onPolicyClick = thirdCapture as Function1<Any?, Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same hyperlink policies and modifier as kind 13, but the one-argument
                    // handler is passed as it is, so no remembered wrapper is built.
                    val modifier = Modifier.Companion.instance.fillMaxWidth(1.0f).padding(0.0f, 8, 0.0f, 0.0f, 13)
                    (factory as DefaultPolicySelectionFactory)
                        .createHyperlinkPolicies(modifier, policies, onPolicyClick)
                        .invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            19 -> {
                val visibleState = firstCapture as VisibilityTransitionState
                val state = secondCapture as CompanyState.SwitchAccountState
                val onAction = thirdCapture as Function1<Any?, Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Like kind 5, but for the company switch account state, with its content
                    // built by SwitchAccountContentLambda.
                    AnimatedVisibility(
                        visibleState, null, null, null, null,
                        rememberComposableLambda(-461591451, SwitchAccountContentLambda(3, state, onAction), composerImpl),
                        composerImpl, 1572864
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            20 -> {
                val fragment = firstCapture as ContactFormHolidaysTransactionDialogFragment
                val contactFormState = secondCapture as State<*>
                val transactionFormState = thirdCapture as State<*>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading value on both State objects inside this body subscribes it to them,
                    // so a change in either one recomposes this lambda with the new forms.
                    val state = contactFormState.value as ContactFormState
                    val transactionState = transactionFormState.value as HolidaysTransactionFormState
                    // getViewModel is called once for each callback, and each remembered reference
                    // is keyed on the instance that call returns.
                    val intentViewModel = fragment.getViewModel()
                    val intentViewModelChanged = composerImpl.changedInstance(intentViewModel)
                    var onIntent = composerImpl.rememberedValue()
                    if (intentViewModelChanged || onIntent === ComposerCompanion.Empty) {
                        // Bound reference to onIntent, replaced only when the view model instance
                        // changes, so the form keeps a stable intent handler across
                        // recompositions.
                        onIntent = intentViewModel::onIntent
                        composerImpl.updateRememberedValue(onIntent)
                    }
                    val sendViewModel = fragment.getViewModel()
                    val sendViewModelChanged = composerImpl.changedInstance(sendViewModel)
                    var onSendClicked = composerImpl.rememberedValue()
                    if (sendViewModelChanged || onSendClicked === ComposerCompanion.Empty) {
                        // Bound reference to onSendClicked, stored in the next slot after
                        // onIntent, so these two blocks must keep their order.
                        onSendClicked = sendViewModel::onSendClicked
                        composerImpl.updateRememberedValue(onSendClicked)
                    }
                    // The form gets both state values and both remembered callbacks; its Modifier
                    // argument is null.
                    HolidaysTransactionForm(
                        state,
                        transactionState,
                        onIntent as Function1<Any?, Unit>,
                        onSendClicked as Function0<Unit>,
                        null,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            21 -> {
                val ui = firstCapture as BeldeVikAdsUi
                val onIntent = secondCapture as Function1<Any?, Unit>
                val onDismiss = thirdCapture as Function0<Unit>
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows ProDallaNixSheet with the ads UI, intent handler and dismiss callback,
                    // behind the skip check.
                    ProDallaNixSheet(ui, onIntent, onDismiss, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            22 -> {
                val uiModel = firstCapture as DetailsObraRexCompetitorUi
                val onIntent = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to ProductsList with the competitor UI model, intent handler and
                // Modifier.
                ProductsList(uiModel, onIntent, modifier, composer, updateChangedFlags(7))
            }
            23 -> {
                val uiModel = firstCapture as DetailsObraRexMarketCompetitorsUi
                val onIntent = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to ClickableCard with the market competitors UI model.
                ClickableCard(uiModel, onIntent, modifier, composer, updateChangedFlags(1))
            }
            24 -> {
                val uiModel = firstCapture as CompetitorsResult
                val onIntent = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to ListOrEmpty with the competitors result.
                ListOrEmpty(uiModel, onIntent, modifier, composer, updateChangedFlags(7))
            }
            25 -> {
                val uiModel = firstCapture as CompetitorAdCardUi
                val onIntent = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to AdCardSection with the competitor ad card model.
                AdCardSection(uiModel, onIntent, modifier, composer, updateChangedFlags(1))
            }
            26 -> {
                val stats = firstCapture as List<*>
                val tabState = secondCapture as TabState
                val dashboard = thirdCapture as BeldeVikAdsUi
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The coroutine scope is created the first time its slot is empty and reused
                    // after that; it has no key, so it is not recreated when stats or tabState
                    // change.
                    var rememberedScope = composerImpl.rememberedValue()
                    if (rememberedScope === ComposerCompanion.Empty) {
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
                        composerImpl.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    // Emits one tab per stat in list order; an empty list emits no tabs, and an
                    // item that is not an AdStat throws ClassCastException.
                    stats.forEachIndexed { index, item ->
                        val adStat = item as AdStat
                        // A tab is selected when its index equals tabState.selectedIndex(); for
                        // example, with three stats and selectedIndex 1, only the second tab is
                        // selected.
                        val selected = tabState.selectedIndex() == index
                        // or is used rather than || so that all three changed calls run every
                        // time, each recording its current key in its slot for the next
                        // comparison.
                        val onClickChanged = composerImpl.changedInstance(coroutineScope) or
                            composerImpl.changed(tabState) or
                            composerImpl.changed(index)
                        var onClick = composerImpl.rememberedValue()
                        if (onClickChanged || onClick === ComposerCompanion.Empty) {
                            // The click action captures the remembered scope, the tab state and
                            // this tab's index.
                            onClick = MonthNavigationAction(coroutineScope, tabState, index, 4)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        // getStat() returns a function that picks this stat's value out of
                        // dashboard.statistics; the result must be a Number so it can be
                        // formatted.
                        val amount = adStat.getStat().invoke(dashboard.statistics) as Number
                        // The default locale is read each time this runs, so grouping follows the
                        // current locale; for example, 12345 formats as 12,345 under Locale.US.
                        val locale = Locale.getDefault()
                        val text = NumberFormat.getInstance(locale).format(amount)
                        // Each tab shows the formatted amount as its text and the stat's icon,
                        // with the remembered click action.
                        TabWithDefaults(
                            selected,
                            onClick as Function0<Unit>,
                            null,
                            text,
                            adStat.getIcon(),
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            0,
                            2020
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            27 -> {
                val state = firstCapture as ConsentState
                val onIntent = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                // Pass-through to ConsentUpdateScreen with the consent state, intent handler and
                // Modifier.
                ConsentUpdateScreen(state, onIntent, modifier, composer, updateChangedFlags(1))
            }
            28 -> {
                val owner = firstCapture as TorteNiaActivity
                val model = secondCapture as TorteNiaTabsViewModel
                val navigator = thirdCapture as NavigationController
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val reportProfileNavigator = owner.reportProfileNavigator
                    // The report parameter puts the owner id in both id positions, with false and
                    // the company account type; it is rebuilt each time this body runs.
                    val parameter = ReportParameter(model.getOwnerId(), model.getOwnerId(), false, AccountType2.COMPANY)
                    // The back action is remembered and rebuilt only when a different navigator
                    // instance is captured.
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var onBack = composerImpl.rememberedValue()
                    if (navigatorChanged || onBack === ComposerCompanion.Empty) {
                        onBack = ZalreVikNavigation(navigator, 15)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // createReportComposable returns a composable that is invoked at once with
                    // this composer, so the report screen is composed inline here.
                    reportProfileNavigator.createReportComposable(parameter, onBack as Function0<Unit>)
                        .invoke(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> ShareCard(
                firstCapture as MeltaRexContent,
                secondCapture as Function0<Unit>,
                thirdCapture as Modifier,
                composer,
                updateChangedFlags(7)
            )
        }
    }
}

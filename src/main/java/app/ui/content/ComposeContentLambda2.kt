/*
 * Implements a composable function value whose invoke renders one of many unrelated UI pieces,
 * chosen by the integer kind fixed at construction. Each constructor only reorders its arguments
 * into the shared kind, data, extra and enabled fields, so call sites with different argument
 * orders can share this one class. On invoke, the branch for that kind casts data and extra to the
 * types it expects. It then either forwards them, with enabled, to a composable elsewhere, or
 * builds rows, columns, texts and buttons directly against the runtime composer. The enabled flag
 * is the main switch inside branches, choosing icons, colors, and whether buttons appear.
 */
package app.ui.content

import actions.ActionInvoker
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.f_2
import app.cash.licensee.ArtifactDetail
import assets.ButtonState
import app.content.blocks.Header
import bookmarks.BookmarksState
import app.bundle3.BundleItem2
import button.ButtonSizing
import button.ButtonTone
import app.ui.compose2.DispatchingLambda
import camera.CameraUseCases
import app.camera.ui.CameraComposables
import app.banner.types.DashboardOnlineAdHolidaysItemPagerUiModel
import channels.ChannelComposables
import checks.InlineChecks
import com.google.android.gms.internal.measurement.B1_2
import components.IconButtons
import app.ui4.PriceRowsKt
import com.fenlelia.spark.components.buttons.ButtonIntent
import dimens.SheetDimens
import ad.feedback.AdFeedback
import ad.feedback.FeedbackComponents
import fr.ixvator.core.Price
import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.common.profile.ProfileComposables
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.libraries.landingdesign.model.CustomerReviewModel
import fr.ixvator.libraries.subscriptions.packages.ChannelUi
import graphics.ColorValue
import helpers.NodeHelpers
import iconset.AppIcons
import ui.IconToggleButtonIcons
import com.fenlelia.spark.components.buttons.ButtonSize
import labels.LabelLambda
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScope2
import layout.RowPolicies
import layout.RowScope2
import app.licenses.LicensesScreenKt
import app.chat.BadgeSheetValue
import material.ContentColors
import material.ToggleColors
import modifiers.ModifierMaterializer
import node.UiNodeSetters
import payment.BundlePriceRows
import app.ui.support.InstallmentComposables
import app.ui.support.WarrantyComponents
import pricelabels.PriceLabelLambda
import ad.options.state.SinglePriceUi
import pricing.PriceFormatting
import app.delivery6.TransactionPurchaseDetails
import resources.StringResources
import runtime.ComposeRuntime
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ProvidedLocal
import runtime.RuntimeComposer
import app.actions5.SearchComposables
import p2p.oblarex.SenderFormScreens
import sheetactions.DismissAction
import app.ui.screens4.ShippingScreenKt
import sizes.IconDimens
import spacers.Spacers
import app.carousel.Dimens
import app.tabs.TabComposables
import app.notificationpreferences.ui.TextComponent
import textstyle.TextStyleValue
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal
import titleprice.TitlePriceLoaded
import titleprice.TitlePriceState
import titlepriceactions.TitlePriceAction
import adview.titleprice.ui.EltaVanComposables
import toggleactions.ToggleAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import widgets.CheckboxComposables
import widgets.ComposeContentLambda2Action
import app.ui.compose15.DashboardComposables
import app.ui.compose15.ReviewScreens
import widgets.SettingsSections
import app.listing2.SubscriptionScreens
import wrappers.WrappedContentLambda

/**
 * Lambda that dispatches on [kind] to the composable it renders.
 */
class ComposeContentLambda2 private constructor(
    private val kind: Int,
    private val data: Any?,
    private val extra: Any?,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 16 and stores the color in data and the icon in extra; branch 16 reads them back
     * in that order, so swapping them would make its casts fail.
     */
    constructor(color: ColorValue?, icon: ButtonState?, enabled: Boolean) : this(16, color, icon, enabled)

    /**
     * Forwards kind unchanged; the defaultsMask argument is accepted but not kept in any field.
     */
    constructor(data: Any?, extra: Any?, enabled: Boolean, defaultsMask: Int, kind: Int) :
        this(kind, data, extra, enabled)

    /**
     * Same fields as the other generic constructors, only with enabled as the second parameter, so
     * its JVM signature stays distinct from the overloads that take enabled first or third.
     */
    constructor(data: Any?, enabled: Boolean, extra: Any?, kind: Int) : this(kind, data, extra, enabled)

    /**
     * Differs from the constructor above only by the extra Int before kind, which gives it its own
     * signature; that Int is not stored.
     */
    constructor(data: Any?, enabled: Boolean, extra: Any?, defaultsMask: Int, kind: Int) :
        this(kind, data, extra, enabled)

    /**
     * Fixes kind 12, putting the price in data and the callback in extra, which is the layout
     * branch 12 casts back to Price? and Function0<Unit>.
     */
    constructor(enabled: Boolean, onCheckedChange: Function0<Unit>?, price: Price?) :
        this(12, price, onCheckedChange, enabled)

    /**
     * Takes enabled first; the other three values go straight into the fields, so the caller must
     * pass a kind whose branch matches the types of data and extra.
     */
    constructor(enabled: Boolean, data: Any?, extra: Any?, kind: Int) : this(kind, data, extra, enabled)

    /**
     * Like the constructor above with an unused Int before kind, kept only so a call with five
     * arguments in this order resolves.
     */
    constructor(enabled: Boolean, data: Any?, extra: Any?, defaultsMask: Int, kind: Int) :
        this(kind, data, extra, enabled)

    /**
     * The suppression covers casts to generic function types such as Function1<String, Unit>,
     * which only check the raw Function1 type at runtime; a wrong element type fails later, inside
     * the callee, rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Sentinel for a slot that was never written; branches compare rememberedValue() against
        // it by identity to decide whether a callback must be created for the first time.
        val empty = ComposerDefaults.Empty
        // One shared modifier starting point, reused by several layout branches as the base of
        // their padding and size chains.
        val modifierCompanion = Modifier.Companion.Instance
        // Read only by branch 21, where it replaces the usual true result; because it is false
        // there, that branch's skip test ends up the same as in the other branches.
        val fallbackShouldRender = false
        when (kind) {
            // Kind 0 forwards directly; like all forwarding branches, it does not look at changed
            // and passes a fresh flag value to the callee, which then makes its own skip decision.
            0 -> {
                // A non-null cast, so an instance built with a null or non-function extra throws
                // here before anything is drawn.
                val navigateBack = extra as Function0<Unit>
                ProfileComposables.renderLogo(
                    data,
                    navigateBack,
                    enabled,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
            }

            1 -> {
                // The use cases may be null, but the picture callback may not; the callee receives
                // enabled first, as its parameter order requires.
                val useCases = data as CameraUseCases?
                val onPictureTaken = extra as Function0<Unit>
                CameraComposables.CameraScreen(
                    enabled,
                    useCases,
                    onPictureTaken,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
            }

            // The review model may be null, and extra must be a Modifier; enabled sits between
            // them in the callee's argument order.
            2 -> {
                val model = data as CustomerReviewModel?
                val modifier = extra as Modifier
                ReviewScreens.renderReview(model, enabled, modifier, composer, ComposeRuntime.updateChangedFlags(1))
            }

            // Forwards a nullable bundle item plus its modifier to the price row composable.
            3 -> {
                val item = data as BundleItem2?
                val modifier = extra as Modifier
                BundlePriceRows.showPriceRow(item, enabled, modifier, composer, ComposeRuntime.updateChangedFlags(1))
            }

            // Forwards a nullable warranty and its modifier; a non-Modifier extra throws at the
            // cast.
            4 -> {
                val warranty = data as DalbeViaWarranty?
                val modifier = extra as Modifier
                WarrantyComponents.WarrantyItem(
                    warranty,
                    enabled,
                    modifier,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
            }

            // Kind 5 builds a tab screen from a fragment and an observed State; both casts are
            // non-null, so neither field may be null.
            5 -> {
                val fragment = data as BookmarksFragment
                // Typed as State<*> because only its value is read, and that value is cast to
                // BookmarksState inside the group.
                val tabs = extra as State<*>
                val composerImpl = composer as RuntimeComposer
                // The first argument is the lowest bit of changed, and the second is true unless
                // the two lowest bits equal 2. For changed = 2, (2 and 3) is 2, so the second
                // argument is false; for changed = 0 or 3, it is true. When the call returns
                // false, skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reading value here, during composition, is what lets a change of this State
                    // bring the scope back for recomposition.
                    val state = tabs.value as BookmarksState
                    // The selected index comes from the fragment's own tab state, not from the
                    // BookmarksState, so both must be kept consistent by their owners.
                    val selectedIndex = fragment.tabState.currentIndex()
                    val fragmentChanged = composerImpl.changedInstance(fragment)
                    // The tab callback is stored in a remembered slot, so TabsScreen gets the same
                    // instance across recompositions until the fragment instance changes.
                    var onTabSelected = composerImpl.rememberedValue()
                    if (fragmentChanged || onTabSelected === empty) {
                        onTabSelected = DispatchingLambda(5, fragment)
                        composerImpl.updateRememberedValue(onTabSelected)
                    }
                    // A second changedInstance check on the same fragment is needed because every
                    // changed call consumes its own slot, and the back callback has its own
                    // remembered slot after it.
                    val fragmentChangedAgain = composerImpl.changedInstance(fragment)
                    var onBack = composerImpl.rememberedValue()
                    if (fragmentChangedAgain || onBack === empty) {
                        onBack = ActionInvoker(20, fragment)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    // The screen gets enabled, the two remembered callbacks cast to their function
                    // types, and null in the sixth position.
                    TabComposables.TabsScreen(
                        state,
                        selectedIndex,
                        this.enabled,
                        onTabSelected as Function1<Any?, Unit>,
                        onBack as Function0<Unit>,
                        null,
                        composerImpl,
                        384
                    )
                } else {
                    // Leaves the children from the last execution in place when the skip test
                    // fails.
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 6 draws one icon whose choice depends on enabled: for example, enabled = true
            // draws checkedIcon, and false draws uncheckedIcon, both at the size returned by
            // sizing.iconSize().
            6 -> {
                val icons = data as IconToggleButtonIcons
                val sizing = extra as ButtonSizing
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    B1_2.b(
                        if (enabled) icons.checkedIcon else icons.uncheckedIcon,
                        null,
                        null,
                        0L,
                        sizing.iconSize(),
                        false,
                        composerImpl,
                        0,
                        44
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            7 -> {
                val ui = data as ChannelUi?
                val modifier = extra as Modifier
                ChannelComposables.ChannelContent(enabled, ui, modifier, composer, ComposeRuntime.updateChangedFlags(71))
            }

            // Kind 8 wraps a child composable so that it sees a content color picked by enabled.
            8 -> {
                val colors = data as ToggleColors
                val child = extra as Function2<Composer, Int, Unit>
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This replace group is opened and closed right away, so it adds an empty
                    // group and no content; the same pair follows the provide call.
                    composerImpl.startReplaceGroup(-1038678651)
                    composerImpl.end(false)
                    val contentColorLocal = ContentColors.LocalContentColor
                    // Example: enabled = false picks uncheckedColor, which becomes the
                    // LocalContentColor value for everything the child draws.
                    val color = if (enabled) colors.checkedColor else colors.uncheckedColor
                    // The child runs inside provideLocal, so any read of the content color within
                    // it gets the value chosen above rather than the outer one.
                    ComposeRuntime.provideLocal(
                        contentColorLocal.provides(f_2.k(ColorValue(color), composerImpl).value),
                        ComposableLambdas.rememberComposableLambda(
                            -1453112483,
                            WrappedContentLambda(7, child),
                            composerImpl
                        ),
                        composerImpl,
                        56
                    )
                    composerImpl.startReplaceGroup(-1038678651)
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 9 calls a composable member of the activity; the state may be null, and the
            // activity may not.
            9 -> {
                val activity = data as PelroTixPurchaseDetailsComposeActivity
                val state = extra as TransactionPurchaseDetails?
                activity.PurchaseDetailsContent(state, enabled, composer, ComposeRuntime.updateChangedFlags(49))
            }

            // Kind 10 lays out a row holding the content in a weighted box, plus an optional
            // dismiss button for the sheet value.
            10 -> {
                val overlay = data as BadgeSheetValue?
                val content = extra as ComposableLambda
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Row node
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignment.Top, composerImpl, 0)
                    // The key hash and the local map are captured before the node opens; both are
                    // written into the node below.
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val modifier = Modifier.Companion.Instance
                    val rowModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                    val nodeFactory = UiNodeSetters.Constructor
                    // Every reusable node is opened here and closed by end(true); the row opened
                    // now is closed by the last end(true) in this branch, after the box and the
                    // button.
                    composerImpl.startReusableNode()
                    // On the first composition a new node is created; afterwards the existing node
                    // is reused, and only the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SetMeasurePolicy
                    // Setter order matters: the measure policy, locals, key hash and modifier are
                    // applied to the node that is currently open, so they must come after it is
                    // opened and before any child node.
                    ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocals = UiNodeSetters.SetCompositionLocalMap
                    ComposeRuntime.updateNode(composerImpl, setLocals, rowLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SetModifier
                    ComposeRuntime.updateNode(composerImpl, setModifier, rowModifier)
                    // Padding is added to the plain modifier, and then the weight is chained after
                    // it for the box.
                    val paddedModifier = d_2.g(modifier, SheetDimens.contentPadding)
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weighted box holding the content
                    val boxModifier = paddedModifier.then(LayoutWeightElement(1.0f, true))
                    // The box stacks its children at the top start, and the false flag is passed
                    // through unchanged.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val materializedBox = ModifierMaterializer.materialize(composerImpl, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, boxPolicy)
                    ComposeRuntime.updateNode(composerImpl, setLocals, boxLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composerImpl, setModifier, materializedBox)
                    // The content runs with an empty array of provided locals, so it inherits
                    // everything from the enclosing composition.
                    ComposeRuntime.provideLocals(arrayOf<ProvidedLocal>(), content, composerImpl, 0)
                    // Closes the box node, so the button below becomes a sibling of the box inside
                    // the row, not a child of it.
                    composerImpl.end(true)
                    // The dismiss button exists only while enabled; the else branch opens a group
                    // with a different key, so end(false) below closes whichever group was opened.
                    if (enabled) {
                        composerImpl.startReplaceGroup(2075512945)
                        val buttonPadding = SheetDimens.buttonPadding
                        // Applies padding through d_2.k with zero for its first and last values
                        // and the button padding in between.
                        val buttonModifier = d_2.k(modifier, 0.0f, buttonPadding, buttonPadding, 0.0f, 9)
                        val tone = ButtonTone.Neutral
                        val icon = AppIcons.dismissIcon()
                        // The click action is rebuilt only when the overlay instance changes or
                        // the slot is still empty, so the button keeps a stable callback.
                        val overlayChanged = composerImpl.changedInstance(overlay)
                        var onClick = composerImpl.rememberedValue()
                        if (overlayChanged || onClick === empty) {
                            onClick = DismissAction(14, overlay)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        IconButtons.IconActionButton(
                            icon,
                            onClick as Function0<Unit>,
                            buttonModifier,
                            tone,
                            false,
                            null,
                            null,
                            null,
                            null,
                            composerImpl,
                            3456,
                            2032
                        )
                    } else {
                        composerImpl.startReplaceGroup(2069407340)
                    }
                    // Closes the replace group opened by either side of the enabled test.
                    composerImpl.end(false)
                    // Closes the row node opened at the start of this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 11 forwards a nullable pager model and a modifier, held here under the name
            // selected, to the pager item.
            11 -> {
                val bundle = data as DashboardOnlineAdHolidaysItemPagerUiModel?
                val selected = extra as Modifier
                DashboardComposables.HolidaysPagerItem(
                    bundle,
                    enabled,
                    selected,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
            }

            // Kind 12 builds a row with a weighted column of texts followed by a toggle switch
            // whose checked state is enabled and whose callback is content.
            12 -> {
                val content = extra as Function0<Unit>
                val title = data as Price?
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Row node
                    val verticalAlignment = Alignment.CenterVertically
                    // Space-evenly arrangement with centered vertical alignment, on a modifier
                    // padded through d_2.g with Dimens.large.
                    val horizontalArrangement = Arrangements.SpaceEvenly
                    val rowModifier = d_2.g(modifierCompanion, Dimens.large)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        horizontalArrangement,
                        verticalAlignment,
                        composerImpl,
                        54
                    )
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val nodeFactory = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SetMeasurePolicy
                    ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocals = UiNodeSetters.SetCompositionLocalMap
                    ComposeRuntime.updateNode(composerImpl, setLocals, rowLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SetModifier
                    ComposeRuntime.updateNode(composerImpl, setModifier, materializedRow)
                    // Weighted column with the texts
                    val columnArrangement = Arrangements.Center
                    val columnAlignment = Alignment.Start
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The column is weighted first and then given padding, so the weight reserves
                    // the space left of the switch.
                    val columnModifier = d_2.k(
                        LayoutWeightElement(1.0f, true),
                        0.0f,
                        0.0f,
                        Dimens.medium,
                        0.0f,
                        11
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        columnArrangement,
                        columnAlignment,
                        composerImpl,
                        54
                    )
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, columnPolicy)
                    ComposeRuntime.updateNode(composerImpl, setLocals, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composerImpl, setModifier, materializedColumn)
                    // The first text is a fixed string resource in the body style; it is shown
                    // whatever title holds.
                    val label = StringResources.stringResource(2132088808, composerImpl)
                    val typographyLocal = TypographyLocal.LocalTypography
                    TextComponent.AppText(
                        label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as AppTypography).body,
                        composerImpl, 0, 0, 65534
                    )
                    // The price caption is shown only when PriceFormatting.isDisplayable accepts
                    // the title; otherwise an empty, differently keyed group keeps the group count
                    // the same for end(false).
                    if (PriceFormatting.isDisplayable(title)) {
                        composerImpl.startReplaceGroup(-1706059251)
                        TextComponent.AppText(
                            StringResources.formattedStringResource(
                                2132089093,
                                arrayOf<Any?>(title.toString()),
                                composerImpl
                            ),
                            null,
                            ThemeColorsLocal.resolveColor(
                                (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).subtleContent(),
                                composerImpl
                            ),
                            0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(typographyLocal) as AppTypography).caption,
                            composerImpl, 0, 0, 65530
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1710172021)
                    }
                    composerImpl.end(false)
                    // Closes the column node, so the switch that follows sits in the row beside
                    // the column.
                    composerImpl.end(true)
                    val style = ButtonIntent.Basic
                    // The switch reads enabled as its state, calls content on change, and uses the
                    // basic button intent.
                    ComposeContentLambda2Action.ToggleSwitch(
                        this.enabled,
                        content,
                        null,
                        style,
                        true,
                        null,
                        composerImpl,
                        3072,
                        36
                    )
                    // Closes the row node opened at the start of branch 12.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 13 forwards a nullable feedback item and a modifier, with a different flag
            // value than most forwarding branches.
            13 -> {
                val item = data as AdFeedback?
                val modifier = extra as Modifier
                FeedbackComponents.FeedbackItem(item, enabled, modifier, composer, ComposeRuntime.updateChangedFlags(385))
            }

            // Kind 14 passes its arguments in the search field's order: flags first, then
            // composer, modifier, callback, and enabled last.
            14 -> {
                val onSearchTextChanged = data as Function1<String, Unit>
                val modifier = extra as Modifier
                SearchComposables.SearchField(
                    ComposeRuntime.updateChangedFlags(385),
                    composer,
                    modifier,
                    onSearchTextChanged,
                    enabled
                )
            }

            // Kind 15 draws a row with a label text, a spacer, and an icon whose choice and color
            // both depend on enabled.
            15 -> {
                val value = data as String?
                val comparison = extra as IconToggleButtonIcons
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Row node
                    val rowModifier = d_2.h(modifierCompanion, Dimens.large, 10)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val nodeFactory = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetMeasurePolicy, rowPolicy)
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetCompositionLocalMap, rowLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetModifier, materializedRow)
                    // The label style is copied with the theme content color applied, so the text
                    // color comes from the theme rather than from the style.
                    val labelStyle = (composerImpl.consume(TypographyLocal.LocalTypography) as AppTypography).label
                    val colorsLocal = ThemeColorsLocal.LocalColors
                    TextComponent.AppText(
                        value, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copy(
                            labelStyle,
                            (composerImpl.consume(colorsLocal) as ThemeColors).content(),
                            0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ),
                        composerImpl, 0, 0, 65534
                    )
                    val spacing = Dimens.medium
                    // The spacer is created through the shared row scope instance with width
                    // Dimens.medium.
                    Spacers.HorizontalSpacer(RowScope2.Instance, spacing, composerImpl, 6)
                    // Example: enabled = true gives checkedIcon tinted with accent(); enabled =
                    // false gives uncheckedIcon tinted with content().
                    val icon = if (enabled) comparison.checkedIcon else comparison.uncheckedIcon
                    val iconColor: Long
                    // Each side opens its own keyed replace group around its theme read, and the
                    // end(false) after the test closes whichever one was opened.
                    if (enabled) {
                        composerImpl.startReplaceGroup(1969987050)
                        iconColor = (composerImpl.consume(colorsLocal) as ThemeColors).accent()
                    } else {
                        composerImpl.startReplaceGroup(1969987982)
                        iconColor = (composerImpl.consume(colorsLocal) as ThemeColors).content()
                    }
                    composerImpl.end(false)
                    B1_2.b(icon, null, null, iconColor, ButtonSize.Small, false, composerImpl, 24624, 36)
                    // Closes the row node for kind 15.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 16 draws the ButtonState icon at a size set through e_2.o with IconDimens.size,
            // passing enabled through to B1_2.b.
            16 -> {
                val arrangement = data as ColorValue?
                val settings = extra as ButtonState?
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = e_2.o(modifierCompanion, IconDimens.size)
                    val tint: Long
                    // A null color falls back to the current LocalContentColor; a non-null one is
                    // used as given. For example, passing no color makes the icon follow whatever
                    // color an enclosing provider set.
                    if (arrangement == null) {
                        composerImpl.startReplaceGroup(-281605662)
                        tint = (composerImpl.consume(ContentColors.LocalContentColor) as ColorValue).value
                        composerImpl.end(false)
                    } else {
                        // The group is opened and closed before the value is read, since reading a
                        // field needs no composition slots.
                        composerImpl.startReplaceGroup(-281606468)
                        composerImpl.end(false)
                        tint = arrangement.value
                    }
                    B1_2.b(settings, null, modifier, tint, null, this.enabled, composerImpl, 432, 16)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 17 renders a header from the string and then runs the stored lambda as its
            // following content.
            17 -> {
                val content = data as String?
                val modifier = extra as ComposableLambda
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Arguments follow the header's own order: flags, composer, text, enabled,
                    // then false.
                    SenderFormScreens.SenderFormHeader(48, composerImpl, content, enabled, false)
                    // The lambda is invoked with the shared column scope instance, so it must be
                    // one written for a column receiver.
                    modifier.invoke(ColumnScope2.Instance, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 18 builds a column with a labelled switch and a muted caption below it.
            18 -> {
                val text = data as String?
                val pictureUri = extra as String?
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column node
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.Top,
                        Alignment.Start,
                        composerImpl,
                        0
                    )
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    // The column itself uses the plain modifier, so it sizes to its children.
                    val materializedColumn = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                    val nodeFactory = UiNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetMeasurePolicy, columnPolicy)
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetCompositionLocalMap, columnLocals)
                    val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composerImpl, UiNodeSetters.SetModifier, materializedColumn)
                    val switchModifier = d_2.g(modifierCompanion, Dimens.small)
                    // The switch label is a remembered lambda built from extra, kept under a fixed
                    // key so the same instance is reused across recompositions.
                    val label = ComposableLambdas.rememberComposableLambda(
                        1074260543,
                        LabelLambda(pictureUri, 7),
                        composerImpl
                    )
                    // The switch shows enabled as its state and receives the padded modifier and
                    // the label lambda.
                    ComposeContentLambda2Action.SwitchRow(
                        this.enabled,
                        null,
                        switchModifier,
                        null,
                        false,
                        null,
                        null,
                        label,
                        composerImpl,
                        12582960,
                        120
                    )
                    val large = Dimens.large
                    // Horizontal padding of Dimens.large comes from d_2.i, and d_2.k then adds
                    // Dimens.large as its final value, for the caption under the switch.
                    val textModifier = d_2.k(d_2.i(large, 0.0f, 2, modifierCompanion), 0.0f, 0.0f, 0.0f, large, 7)
                    val captionStyle = (composerImpl.consume(TypographyLocal.LocalTypography) as AppTypography).caption
                    TextComponent.AppText(
                        text,
                        textModifier,
                        (composerImpl.consume(ThemeColorsLocal.LocalColors) as ThemeColors).mutedContent(),
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        captionStyle,
                        composerImpl, 0, 0, 65528
                    )
                    // Closes the column node for kind 18.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 19 forwards a nullable header and a modifier, held here under the name items,
            // to the settings section.
            19 -> {
                val header = data as Header?
                val items = extra as Modifier
                SettingsSections.settingsSection(enabled, header, items, composer, ComposeRuntime.updateChangedFlags(1))
            }

            // Kind 20 shows a title and price button only when enabled is true and the observed
            // state is loaded.
            20 -> {
                val triggers = data as EltaVanFragment
                val induction = extra as State<*>
                val composerImpl = composer as RuntimeComposer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Both conditions must hold: enabled = true with a state that is not
                    // TitlePriceLoaded shows nothing, and so does enabled = false with a loaded
                    // state.
                    if (enabled && (induction.value as TitlePriceState) is TitlePriceLoaded) {
                        composerImpl.startReplaceGroup(-1340863340)
                        // The callback is rebuilt when either the fragment instance or the State
                        // object changes; a new value inside the same State does not rebuild it.
                        val inputsChanged = composerImpl.changedInstance(triggers) or composerImpl.changed(induction)
                        var onClick = composerImpl.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            onClick = TitlePriceAction(3, triggers, induction)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val top = Dimens.small
                        val bottom = Dimens.medium
                        // The button takes its arguments as flags, composer, a vertically padded
                        // modifier, and the remembered click callback.
                        EltaVanComposables.TitlePriceButton(
                            0,
                            composerImpl,
                            d_2.k(Modifier.Companion.Instance, 0.0f, top, 0.0f, bottom, 5),
                            onClick as Function0<Unit>
                        )
                    } else {
                        // The empty group with a different key lets the single end(false) below
                        // close the group on both paths.
                        composerImpl.startReplaceGroup(-1346002024)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 21 renders a checkbox row whose checked state and toggle action come from
            // enabled.
            21 -> {
                val isLoading = data as Function1<Boolean, Unit>
                val paymentMethodSelected = extra as Price?
                val composerImpl = composer as RuntimeComposer
                // Because fallbackShouldRender is false, this equals (changed and 3) != 2, the
                // same test the other branches inline.
                val shouldRender = if ((changed and 3) != 2) true else fallbackShouldRender
                if (composerImpl.shouldExecute(changed and 1, shouldRender)) {
                    val buttonContent = SubscriptionScreens.toggleStateOf(enabled)
                    // The callback is rebuilt when the callback function or enabled changes, so
                    // the toggle action always captures the current enabled value.
                    val inputsChanged = composerImpl.changed(isLoading) or composerImpl.changedValue(enabled)
                    var onClick = composerImpl.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        onClick = ToggleAction(20, isLoading, enabled)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Applies e_2.d with the value 1.0f to the shared base modifier before the
                    // padding is added.
                    val modifier = e_2.d(modifierCompanion, 1.0f)
                    val large = Dimens.large
                    CheckboxComposables.CheckboxRow(
                        buttonContent,
                        onClick as Function0<Unit>,
                        d_2.j(modifier, Dimens.small, large, large, large),
                        true,
                        null,
                        null,
                        ButtonIntent.Accent,
                        ComposableLambdas.rememberComposableLambda(
                            -863508304,
                            PriceLabelLambda(3, paymentMethodSelected),
                            composerImpl
                        ),
                        composerImpl,
                        14158848,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kind 22 forwards a nullable installments method, then the modifier, then enabled, in
            // the callee's own order.
            22 -> {
                val paymentsMethod = data as InstallmentsPaymentMethod?
                val selected = extra as Modifier
                InstallmentComposables.InstallmentsItem(
                    paymentsMethod,
                    selected,
                    enabled,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
            }

            // Kind 23 forwards a nullable artifact with enabled and a non-null callback to the
            // licenses list item.
            23 -> {
                val artifact = data as ArtifactDetail?
                val side = extra as Function0<Unit>
                LicensesScreenKt.ArtifactItem(
                    artifact,
                    enabled,
                    side,
                    composer,
                    ComposeRuntime.updateChangedFlags(385)
                )
            }

            // Kind 24 forwards a nullable price model and a modifier, the latter held here under
            // the name shape.
            24 -> {
                val maxFraction = data as SinglePriceUi?
                val shape = extra as Modifier
                PriceRowsKt.SinglePriceRow(maxFraction, shape, enabled, composer, ComposeRuntime.updateChangedFlags(1))
            }

            else -> {
                // Any kind outside 0 to 24 lands here and treats data as a Modifier. This is why
                // the constructors only pass kinds that their own branch handles.
                val style = data as Modifier
                // A non-null cast, so extra must hold a composable lambda for every kind that
                // reaches this branch.
                val scale = extra as ComposableLambda
                ShippingScreenKt.ShippingSection(
                    enabled,
                    style,
                    scale,
                    composer,
                    ComposeRuntime.updateChangedFlags(433)
                )
            }
        }
    }
}

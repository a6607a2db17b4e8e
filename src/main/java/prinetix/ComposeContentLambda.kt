/*
 * Packs one of eighteen numbered composable bodies, or a default listing body, into a single
 * Function2 object. A constructor records a kind number, up to six untyped captured values and one
 * Boolean, and invoke(composer, changed) switches on that kind to render the matching UI. Kinds 0,
 * 1, 2, 7, 9 and 11 build their content inline: they honour the Compose skip check and memoize
 * callbacks in the composer's slot table. The other kinds forward their slots straight to another
 * composable with constant change flags. Fields are written once per constructor, so the slot a
 * constructor fills must match the slot its kind reads in invoke.
 */
package prinetix

import activity.ActivityLocals
import adaptive.AdaptiveLayout
import adaptivecontent.ExpandedContentLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import animation.EnterExitTransitions
import attachments.ComposeContentLambda as AttachmentComposeLambda
import attendees.AttendeesPicker
import bookingactions.AttendeesCallback
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ButtonVariant
import app.support.Preconditions
import validatecode.ui.ValidateCodeFactory
import collections.ItemList
import colorfilter.ColorFilterChip
import composables.ComposableBlock
import composables.ComposableBlocks
import composehelpers.ComposeHelpers
import app.compose.runtime.ComposeState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import core.FunctionBase
import core.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import creationcallbacks.CreationCallbackLambda
import app.ui.support.PickupCodeDialogs
import dialogs.TextFields
import dalbevia.ui.RenbeLioPointsKt
import fieldstatus.FieldStatus
import flows.DataFlow
import flows.SharedDataFlow
import flows.StateDataFlow
import focusactions.FocusStateLambda
import account.portal.part.NavigationEventAdapter
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeScreen
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel
import fr.ixvator.features.dalbevia.models.DropOffPointsExtendedListState
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.libraries.searchfilters.filters.Color
import fr.ixvator.p2pcore.models.Promotion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import graphics.ColorValue
import groups.GroupedResources
import iconset.Icons
import icons.IconSize
import inputactions.StaticInputLambda
import interaction.InteractionSourceHolder
import app.obvenex.compose.IsbnScanScreensKt
import java.io.Serializable
import keyboard.KeyboardSettings
import keyhash.KeyHashUpdater
import layout.Arrangements
import layout.ColumnScope
import layout.Columns
import layout.Rows
import listing.ListingAction
import listing.ListingBadge
import listing.ListingRows
import listingconfig.ListingConfig
import listingscreens.ListingScreens
import listingstate.ListingState
import modifiers.ModifierMaterializer
import promotionui.ComposeContentLambda as SearchComposeLambda
import obrarex.ProAdDetails
import proadstats.ProValdeRia
import tortenia.TorteNiaComponents
import references.FunctionReference0
import reflect.FunctionRef
import resources.StringResources
import app.ui.compose15.ComposeSections
import app.ui.compose15.QuaveZaMappers
import semantics.SemanticsModifiers
import semanticsactions.ToggleSemanticsLambda
import app.chat.BadgeSheetValue
import shippingactions.ShippingButtons
import app.dalbevia.shipping.ScopedStringCallback
import app.dalbevia.shipping.ShippingFormKt
import app.dalbevia.shipping.ShippingFormViewModel
import shippingmodels.ShippingSubmitState
import app.callbacks7.DalbeViaScreenKt
import spacing.Spacers
import statetoggles.StateToggleLambda
import stringreferences.FunctionReference1
import text.TextStyle
import textsemantics.TitleSemanticsLambda
import ui.theme.AppTypography
import theme.ColorLocals
import theme.ColorTokens
import theme.TypographyTokens
import togglebutton.ComposeUtils
import androidx.compose.ui.Modifier
import toggles.ToggleColors
import topads.TopAdModel
import ads.AdCard
import tracking.AdTracker
import androidx.compose.ui.Alignment
import app.compose.ui.ModifierCompanion as ModifierCompanion2
import uinode.UiNodeFunctions
import app.dallano.ValidateCodeComposer
import app.dallano.ValidateCodeHolder
import validatecodeactions.ValidateCodeLambda
import viewmodelextras.EmptyViewModelExtras
import viewmodelextras.ViewModelExtras
import viewmodelfactory.ViewModelProviderFactory
import viewmodelowner.ViewModelStoreOwners
import widgets.WidgetConfig
import widgets.WidgetModel
import widgetscreens.WidgetScreens
import windowtype.CompactContentLambda
import windowtype.DeviceType

/**
 * Compose content lambda dispatched on [kind]; each kind holds the captured
 * values of one lambda.
 */
class ComposeContentLambda : Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 17 have their own branch, and any other value,
     * negative ones included, falls to the default listing branch at the end.
     */
    @JvmField
    val kind: Int
    /**
     * captured and second through sixth are untyped slots whose meaning depends on kind. invoke
     * casts them back, so a constructor that stores a value of the wrong type fails with
     * ClassCastException only when the lambda is first invoked. The Boolean flag beside them is
     * read by every branch, as locked, enabled or checked state.
     */
    @JvmField
    val captured: Any?
    @JvmField
    val second: Any?
    @JvmField
    val flag: Boolean
    /**
     * third to sixth follow the same rule. Constructors often fill slots out of order (kind 1
     * stores firstAction in third and secondAction in second), and invoke must read them back with
     * the same crossing.
     */
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val sixth: Any?

    constructor(
        buttonStyle: ButtonIntent,
        colors: ToggleColors,
        checked: Boolean,
        onCheckedChange: Function1,
        interactionSource: InteractionSourceHolder,
        label: Modifier.Companion,
        content: ComposableBlock
    ) {
        // This is the only constructor that sets kind 2, the toggle-button body: the checked state
        // travels in flag and the label content in sixth.
        kind = 2
        captured = buttonStyle
        second = colors
        flag = checked
        third = onCheckedChange
        fourth = interactionSource
        fifth = label
        sixth = content
    }

    /**
     * Called by the Compose runtime with the composer and the changed bitmask. Inline branches
     * compute shouldRender from the low two bits, and when they cannot run they call
     * skipToGroupEnd so the slot table stays aligned. Forwarding branches ignore changedArg and
     * pass a constant through updateChangedFlags instead. Every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val attendees = captured as BookingAttendees
                val mode = second as AttendeeMode
                val action = third as Function0
                val scope = fourth as CoroutineScope
                val sheetValue = fifth as BadgeSheetValue
                val onChange = sixth as Function2
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Example: changed = 6 gives 6 and 3 = 2, so shouldRender is false. changed = 3
                // gives 3, so shouldRender is true and forceFlag is 1.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                // shouldExecute decides using both values. When it returns false, the else arm
                // skips the whole group instead of re-emitting it, and no remembered slot below is
                // read.
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(ModifierCompanion2.INSTANCE, 1.0f)
                    val title = StringResources.stringResource(2132084463, impl)
                    // The plural form is chosen by attendees.count, so one attendee and several
                    // attendees can produce different subtitle texts.
                    val subtitle = StringResources.pluralStringResource(2131951648, attendees.count, impl)
                    val locked = flag
                    val hint: String?
                    if (locked) {
                        // When locked, an empty replace group is opened and closed so that both
                        // arms produce a group. The unlocked arm passes its own key to
                        // groupedStringResource, and the distinct keys stop one arm's slot
                        // contents from being reused by the other.
                        impl.startReplaceGroup(-663073809)
                        impl.end(false)
                        hint = null
                    } else {
                        hint = GroupedResources.groupedStringResource(impl, -663022287, 2132084458, impl, false)
                    }
                    val count = attendees.count
                    // Uses the non-short-circuit or so that every changed call runs. Each call
                    // reads and updates its own slot, and skipping one would shift the slots read
                    // after it. The callback is rebuilt when mode's ordinal, action, scope or
                    // sheetValue differ from the last composition; attendees.count is not among
                    // these keys.
                    val invalid = impl.changedInt(mode.ordinal) or impl.changed(action) or
                        impl.changedInstance(scope) or impl.changedInstance(sheetValue)
                    var rememberedAction = impl.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always builds the callback.
                    if (invalid || rememberedAction === empty) {
                        val callback = AttendeesCallback(mode, action, scope, sheetValue, 1)
                        impl.updateRememberedValue(callback)
                        rememberedAction = callback
                    }
                    val onAction = rememberedAction as Function0
                    // This second remembered slot is keyed only on onChange. It must stay after
                    // the AttendeesCallback slot, because rememberedValue reads slots by position
                    // and reordering would hand each site the other's object.
                    val changeInvalid = impl.changed(onChange)
                    var rememberedChange = impl.rememberedValue()
                    if (changeInvalid || rememberedChange === empty) {
                        rememberedChange = CallbackLambda(3, onChange)
                        impl.updateRememberedValue(rememberedChange)
                    }
                    // The counter receives the resolved texts, the optional hint (null when
                    // locked), the count, the locked flag and the two remembered callbacks.
                    AttendeesPicker.attendeesCounter(
                        title, subtitle, hint, count, fillWidth, locked, onAction, 0, 4,
                        rememberedChange as Function1, impl, 113270784, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val layout = captured as AdaptiveLayout
                val firstAction = third as Function0
                val secondAction = second as Function0
                val onChange = fourth as Function1
                val thirdAction = fifth as Function0
                val onContentChange = sixth as Function1
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // compact starts true and is cleared only for window types other than
                // PhonePortrait and TabletPortrait.
                var compact = true
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    // Trace: PhonePortrait takes the first arm and keeps compact true.
                    // TabletPortrait takes the second arm but fails the != test, so compact stays
                    // true. Any other type sets compact to false. windowType is read a second time
                    // in the second arm.
                    if (AdaptiveLayout.windowType(impl) == DeviceType.PhonePortrait) {
                        impl.startReplaceGroup(-1646659860)
                    } else {
                        impl.startReplaceGroup(-1438589916)
                        if (AdaptiveLayout.windowType(impl) != DeviceType.TabletPortrait) {
                            compact = false
                        }
                    }
                    // Closes whichever replace group was opened. Each arm opens exactly one, so
                    // this single end balances either path.
                    impl.end(false)
                    val enabled = flag
                    // The compact and expanded layouts sit in replace groups with different keys,
                    // so switching window type does not reuse the other arm's remembered state.
                    if (compact) {
                        impl.startReplaceGroup(1984805928)
                        // The compact call takes the actions in the order firstAction,
                        // secondAction, onChange, thirdAction, plus a block built from layout,
                        // enabled and onContentChange. The expanded call takes enabled first and a
                        // block built from onContentChange and layout.
                        layout.compactLayout(
                            firstAction, secondAction, onChange, thirdAction, ButtonVariant.Main, null,
                            ComposableBlocks.composableBlock(
                                -1322540860, CompactContentLambda(layout, enabled, onContentChange, 0), impl
                            ),
                            impl, 1597440
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1985491214)
                        layout.expandedLayout(
                            enabled, firstAction, secondAction, onChange, thirdAction, ButtonVariant.Main, null,
                            ComposableBlocks.composableBlock(
                                -1040987363, ExpandedContentLambda(5, onContentChange, layout), impl
                            ),
                            impl, 12779526
                        )
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val buttonStyle = captured as ButtonIntent
                val colors = second as ToggleColors
                val onCheckedChange = third as Function1
                val interactionSource = fourth as InteractionSourceHolder
                val label = fifth as Modifier.Companion
                val content = sixth as ComposableBlock
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    // styled is derived from the companion Modifier and ColorValue.presetColor
                    // through two helper calls, and the semantics below are layered on top of it.
                    val styled = com.fenlelia.spark.tools.modifiers.c_2.b(
                        com.fenlelia.spark.tools.modifiers.b.a(ModifierCompanion2.INSTANCE),
                        ColorValue.presetColor
                    )
                    // The semantics block is remembered with no keys, so it is created on the
                    // first composition and reused unchanged afterwards.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = ToggleSemanticsLambda(18)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val withSemantics = SemanticsModifiers.semantics(styled, false, semanticsBlock as Function1)
                    val shape = buttonStyle.shape(impl)
                    val baseColor = colors.color
                    // containerColor is colors.color passed through a runtime helper that returns
                    // a state, and the raw colour is then read back from that state. contentColor
                    // is read the same way from colors.contentColor called with true.
                    val containerColor = (androidx.compose.runtime.f_2.k(ColorValue(baseColor), impl).value as ColorValue).value
                    val contentColor = (colors.contentColor(true, impl).value as ColorValue).value
                    // The label block wraps the captured label and content under a fixed key.
                    val labelBlock = ComposableBlocks.composableBlock(
                        -1721966514, AttachmentComposeLambda(24, label, content), impl
                    )
                    // flag is the checked state and onCheckedChange its handler. The
                    // interactionSource captured at construction is passed through unchanged.
                    ComposeUtils.toggleButton(
                        flag, onCheckedChange, withSemantics, shape, containerColor, contentColor, null,
                        interactionSource, labelBlock, impl, 0, 128
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                // Forwarding branch: the slots are cast back and passed to colorChip together with
                // flag. Note the crossing: the colour object comes from fourth and onSelect from
                // third.
                val name = captured as String?
                val colorValue = second as Long?
                val color = fourth as Color
                val onSelect = third as Function0
                val onDeselect = fifth as Function0
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                // Constant flags replace changedArg. The same pattern recurs in every forwarding
                // branch below, each with its own constant.
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ColorFilterChip.colorChip(name, colorValue, flag, color, onSelect, onDeselect, modifier, composer, changedFlags)
            }
            4 -> {
                // Forwards the listing-row data. title and subtitle are nullable casts, while
                // badge and action must be present.
                val title = captured as String?
                val items = second as ItemList
                val badge = third as ListingBadge
                val subtitle = fourth as String?
                val action = fifth as ListingAction
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ListingRows.listingRow(title, items, badge, subtitle, action, modifier, flag, composer, changedFlags)
            }
            5 -> {
                // The slots match the kind-5 constructor: onClose went to third, and onChange,
                // selectedId and listState took fourth to sixth.
                val points = captured as ItemList
                val onSelect = second as Function1
                val onChange = fourth as Function1
                val selectedId = fifth as String?
                val listState = sixth as DropOffPointsExtendedListState
                val onClose = third as Function0
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(9)
                // This call always receives the companion Modifier, because all six slots are
                // already used by other values.
                RenbeLioPointsKt.dropOffPointsList(
                    points, onSelect, onChange, selectedId, listState, onClose, flag, ModifierCompanion2.INSTANCE,
                    composer, changedFlags
                )
            }
            6 -> {
                // Forwards the ad card, two optional texts, the top-ad model and the tracker, with
                // flag placed before the captured modifier.
                val card = captured as AdCard
                val title = second as String?
                val subtitle = third as String?
                val topAd = fourth as TopAdModel
                val tracker = fifth as AdTracker
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                QuaveZaMappers.topAdItem(card, title, subtitle, topAd, tracker, flag, modifier, composer, changedFlags)
            }
            7 -> {
                // expanded is a MutableState whose Boolean value both hides the expand icon and
                // controls the animated section below. The remaining slots feed that section's
                // content block.
                val expanded = captured as MutableState
                val onClick = third as Function0
                val promotion = second as Promotion?
                val price = fourth as String?
                val onChange = fifth as Function1
                val onClose = sixth as Function0
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    // padding serves both as the column inset and as the height of the spacer
                    // under the row.
                    val padding = 16f
                    val modifier = ModifierCompanion2.INSTANCE
                    val padded = androidx.compose.foundation.layout.d_2.g(modifier, padding)
                    // Column node
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignment.Start, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(impl, padded)
                    val nodeFactory = UiNodeFunctions.nodeConstructor
                    // startReusableNode must come before createNode or useNode. inserting is true
                    // only on the node's first composition; otherwise the existing node is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeFunctions.setMeasurePolicy
                    // Updater.set writes the value to the node only when inserting or when it
                    // differs from the stored one, so unchanged policies and locals cost nothing
                    // on recomposition.
                    Updater.set(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = UiNodeFunctions.setCompositionLocalMap
                    Updater.set(impl, setLocals, columnLocals)
                    val setKeyHash = UiNodeFunctions.setCompositeKeyHash
                    // The key hash is rewritten on insertion, or when the remembered hash differs
                    // from the current compoundKeyHash.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeFunctions.setModifier
                    Updater.set(impl, setModifier, columnModifier)
                    // Row node
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val spacing = 8f
                    // Row children are spaced by 8 and aligned to the top. The title then centres
                    // itself vertically through its own modifier.
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Top, impl, 6)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(impl, fillWidth)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, setMeasurePolicy, rowPolicy)
                    Updater.set(impl, setLocals, rowLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(impl, setModifier, rowModifier)
                    val title = StringResources.stringResource(2132088232, impl)
                    // Typography and colours come from composition locals, so this group
                    // recomposes when those locals change.
                    val textStyle: TextStyle = (impl.consume(AppTypography.localTypography) as TypographyTokens).body
                    val colorsLocal = ColorLocals.localColors
                    val textColor = (impl.consume(colorsLocal) as ColorTokens).textColor()
                    // The title modifier chains endPadded, a weight of 1 with fill set to true,
                    // and vertical centring. As a result the title takes the row width left over
                    // beside the icon.
                    val endPadded = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                    // The guard throws IllegalArgumentException for a weight that is not positive;
                    // with the literal 1.0f it always passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weighted = endPadded.then(LayoutWeightElement(1.0f, true))
                    val aligned = androidx.camera.core.impl.c_2.h(Alignment.CenterVertically, weighted)
                    var titleSemantics = impl.rememberedValue()
                    val empty = Composer.Empty
                    // The title semantics are remembered once, with no keys.
                    if (titleSemantics === empty) {
                        titleSemantics = TitleSemanticsLambda(10)
                        impl.updateRememberedValue(titleSemantics)
                    }
                    ComposeHelpers.text(
                        title, SemanticsModifiers.semantics(aligned, false, titleSemantics as Function1), textColor,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65528
                    )
                    // The expand icon is shown only while expanded is false. Once expanded is
                    // true, the other arm opens an empty group with another key, and both arms
                    // share the single end below.
                    if (!(expanded.value as Boolean)) {
                        impl.startReplaceGroup(-474562111)
                        val iconSize = IconSize.Medium
                        val icon = Icons.expandIcon()
                        val description = StringResources.stringResource(2132088232, impl)
                        val tint = (impl.consume(colorsLocal) as ColorTokens).accentColor()
                        // The click action is remembered with no keys, so it keeps the expanded
                        // state it captured on the first composition.
                        var expandAction = impl.rememberedValue()
                        if (expandAction === empty) {
                            expandAction = StateToggleLambda(expanded, 6)
                            impl.updateRememberedValue(expandAction)
                        }
                        com.google.android.gms.internal.measurement.B1_2.b(
                            icon, description,
                            androidx.compose.foundation.a_2.e(modifier, false, null, null, expandAction as Function0, 7),
                            tint, iconSize, false, impl, 24576, 32
                        )
                    } else {
                        impl.startReplaceGroup(-477599987)
                    }
                    // Closes the replace group from either arm. The end(true) that follows closes
                    // the row node.
                    impl.end(false)
                    impl.end(true)
                    // The spacer is placed in the column, after the row, using the same 16 value
                    // as the inset.
                    Spacers.verticalSpacer(ColumnScope.INSTANCE, padding, impl, 54)
                    // The section's visibility is expanded.value, shown and hidden with fade-in
                    // and fade-out transitions. Its content receives onClick, promotion, price,
                    // onChange, onClose and flag.
                    androidx.compose.animation.b.f(
                        expanded.value as Boolean, null, EnterExitTransitions.fadeIn(null, 0.0f, 3),
                        EnterExitTransitions.fadeOut(null, 3), null,
                        ComposableBlocks.composableBlock(
                            -1019050839, SearchComposeLambda(onClick, promotion, price, onChange, onClose, flag), impl
                        ),
                        impl, 1600518, 18
                    )
                    // Closes the column node opened first. Node ends must mirror the
                    // startReusableNode calls in reverse order.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                // Forwards the promotion section. onClick and onInfoClick come from third and
                // fourth, and flag is passed after the modifier.
                val promotion = captured as Promotion?
                val price = second as String?
                val onClick = third as Function0
                val onInfoClick = fourth as Function0
                val onChange = fifth as Function1
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(9)
                ComposeSections.promotionSection(promotion, price, onClick, onInfoClick, onChange, modifier, flag, composer, changedFlags)
            }
            9 -> {
                // Builds the code-validation screen. It resolves a ValidateCodeViewModel from the
                // current owner, derives a formatted code state, and remembers callbacks bound to
                // that view model.
                val args = captured as DallaNoArgs
                val onResult = second as Function1
                val onError = third as Function1
                val onNavigation = fourth as Function1
                val modifier = fifth as Modifier
                val holder = sixth as ValidateCodeHolder
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    val argsChanged = impl.changedInstance(args)
                    val enabled = flag
                    // The non-short-circuit or keeps both changed slots consumed. The creation
                    // callback is rebuilt when args is a different instance or when enabled flips.
                    val invalid = argsChanged or impl.changedBoolean(enabled)
                    var creationCallback = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || creationCallback === empty) {
                        creationCallback = CreationCallbackLambda(args, enabled, 3)
                        impl.updateRememberedValue(creationCallback)
                    }
                    val onCreation = creationCallback as Function1
                    // Two nested replaceable groups wrap the view-model lookup and are closed by
                    // the two ends after it. The open, open, close, close order must be kept.
                    impl.startReplaceableGroup(-83599083)
                    val owner: ViewModelStoreOwner? = ViewModelStoreOwners.current(impl)
                    // If no ViewModelStoreOwner is present in the composition, this branch throws
                    // IllegalStateException; there is no fallback.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory: ViewModelProviderFactory = ComposeHelpers.viewModelFactory(owner, impl)
                    // Owners that provide default creation extras contribute them, and other
                    // owners start from the empty extras. In both cases the callback built from
                    // args and enabled is attached.
                    val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        ExtrasBuilder.withCreationCallback(owner.defaultViewModelCreationExtras, onCreation)
                    } else {
                        ExtrasBuilder.withCreationCallback(EmptyViewModelExtras.INSTANCE, onCreation)
                    }
                    impl.startReplaceableGroup(1729797275)
                    // The view model is requested by class, for this owner, with a null key, the
                    // resolved factory and the extras.
                    val created: ViewModel = ComposeHelpers.viewModel(
                        ValidateCodeViewModel::class.java, owner, null, factory, extras, impl
                    )
                    impl.end(false)
                    impl.end(false)
                    val viewModel = created as ValidateCodeViewModel
                    val uiState: ComposeState = androidx.compose.runtime.f_2.b(viewModel.uiState, impl, 0)
                    // formattedState is recomputed only when the state's code changes. The
                    // holder's formatter turns the code into a value that a runtime helper wraps
                    // in a new state.
                    val codeChanged = impl.changed((uiState.value as ValidateCodeState).code)
                    var formattedState = impl.rememberedValue()
                    if (codeChanged || formattedState === empty) {
                        formattedState = androidx.compose.runtime.f_2.j(
                            holder.formatter.format((uiState.value as ValidateCodeState).code)
                        )
                        impl.updateRememberedValue(formattedState)
                    }
                    val formatted: ComposeState = formattedState as MutableState
                    // hostState wraps the value read from ActivityLocals.localHost.
                    val hostState = androidx.compose.runtime.f_2.k(impl.consume(ActivityLocals.localHost), impl)
                    var codeComposer = impl.rememberedValue()
                    // The ValidateCodeComposer and the back action are remembered with no keys, so
                    // they keep the view model and host state seen on the first composition.
                    if (codeComposer === empty) {
                        codeComposer = ValidateCodeComposer(viewModel)
                        impl.updateRememberedValue(codeComposer)
                    }
                    val validateCodeComposer = codeComposer as ValidateCodeComposer
                    var backAction = impl.rememberedValue()
                    if (backAction === empty) {
                        backAction = ValidateCodeLambda(holder, validateCodeComposer, hostState, 24)
                        impl.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Function0
                    val state = uiState.value as ValidateCodeState
                    val codeValue = formatted.value as ValidateCodeFactory
                    // Each bound method reference sits in its own slot, keyed on the view-model
                    // instance, and is recreated only when a different instance is returned. The
                    // order retry, fallback, resend, OTP, consumed, biometric must stay fixed,
                    // because slots are read by position.
                    val retryChanged = impl.changedInstance(viewModel)
                    var retryReference = impl.rememberedValue()
                    if (retryChanged || retryReference === empty) {
                        retryReference = FunctionReference0(
                            0, viewModel, ValidateCodeViewModel::class.java, "onRetry", "onRetry()V", 0, 23
                        )
                        impl.updateRememberedValue(retryReference)
                    }
                    val onRetry = retryReference as FunctionRef
                    val fallbackChanged = impl.changedInstance(viewModel)
                    var fallbackReference = impl.rememberedValue()
                    if (fallbackChanged || fallbackReference === empty) {
                        fallbackReference = FunctionReference0(
                            0, viewModel, ValidateCodeViewModel::class.java, "onFallback", "onFallback()V", 0, 24
                        )
                        impl.updateRememberedValue(fallbackReference)
                    }
                    val onFallback = fallbackReference as FunctionRef
                    val resendChanged = impl.changedInstance(viewModel)
                    var resendReference = impl.rememberedValue()
                    if (resendChanged || resendReference === empty) {
                        resendReference = FunctionReference0(
                            0, viewModel, ValidateCodeViewModel::class.java, "resendCode", "resendCode()V", 0, 25
                        )
                        impl.updateRememberedValue(resendReference)
                    }
                    val resendCode = resendReference as FunctionRef
                    val otpChanged = impl.changedInstance(viewModel)
                    var otpReference = impl.rememberedValue()
                    if (otpChanged || otpReference === empty) {
                        // The OTP reference takes one argument, the entered String. The other five
                        // references take none.
                        otpReference = FunctionReference1(
                            1, viewModel, ValidateCodeViewModel::class.java, "onOtpChanged",
                            "onOtpChanged(Ljava/lang/String;)V", 0, 20
                        )
                        impl.updateRememberedValue(otpReference)
                    }
                    val onOtpChanged = otpReference as FunctionRef
                    val consumedChanged = impl.changedInstance(viewModel)
                    var consumedReference = impl.rememberedValue()
                    if (consumedChanged || consumedReference === empty) {
                        consumedReference = FunctionReference0(
                            0, viewModel, ValidateCodeViewModel::class.java, "onEventConsumed", "onEventConsumed()V", 0, 26
                        )
                        impl.updateRememberedValue(consumedReference)
                    }
                    val onEventConsumed = consumedReference as FunctionRef
                    val biometricChanged = impl.changedInstance(viewModel)
                    var biometricReference = impl.rememberedValue()
                    if (biometricChanged || biometricReference === empty) {
                        biometricReference = FunctionReference0(
                            0, viewModel, ValidateCodeViewModel::class.java, "onReTriggerBiometric",
                            "onReTriggerBiometric()V", 0, 27
                        )
                        impl.updateRememberedValue(biometricReference)
                    }
                    val onReTriggerBiometric = biometricReference as FunctionRef
                    // Passes everything together: the current state, args, the formatted code
                    // value, the six bound actions, the back action, and the three outer callbacks
                    // and the modifier captured at construction.
                    ValidateCodeScreen.validateCodeScreen(
                        state, args, codeValue, onRetry as Function0, onFallback as Function0,
                        resendCode as Function0, onEventConsumed as Function0, onOtpChanged as Function1,
                        onReTriggerBiometric as Function0, onBack, onResult, onError, onNavigation, modifier, impl,
                        805306368
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                // Forwards the shipping screen. onSubmit is read from third and the two flows from
                // fourth and fifth, and flag is passed third in the call.
                val viewModel = captured as ShippingFormViewModel
                val submitState = second as ShippingSubmitState
                val addressFlow = fourth as StateDataFlow
                val phoneFlow = fifth as StateDataFlow
                val onSubmit = third as Function0
                val onBack = sixth as Function0
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(7)
                DalbeViaScreenKt.shippingScreen(
                    viewModel, submitState, flag, addressFlow, phoneFlow, onSubmit, onBack, composer, changedFlags
                )
            }
            11 -> {
                // Lays out the shipping address form in a padded full-width column. It contains
                // seven text handlers bound to the view model, a fixed country field, a phone
                // field with a conditional error, and the submit button.
                val viewModel = captured as ShippingFormViewModel
                val submitState = second as StateDataFlow
                val onSubmit = third as Function0
                val shippingState: ComposeState = fourth as MutableState
                val addressInput: ComposeState = fifth as MutableState
                val phoneFocused = sixth as MutableState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(shouldRender, forceFlag)) {
                    val modifier = ModifierCompanion2.INSTANCE
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.d_2.g(fillWidth, padding)
                    // Column node
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignment.Start, impl, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(impl, padded)
                    val nodeFactory = UiNodeFunctions.nodeConstructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, UiNodeFunctions.setMeasurePolicy, columnPolicy)
                    Updater.set(impl, UiNodeFunctions.setCompositionLocalMap, columnLocals)
                    val setKeyHash = UiNodeFunctions.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(impl, UiNodeFunctions.setModifier, columnModifier)
                    // The form is read from shippingState at this point. Reading a state value
                    // during composition makes this group recompose when that value changes.
                    val form: CustomShippingForm = (shippingState.value as FullDeliveryAddressShippingState).form
                    val address = addressInput.value as String?
                    val firstNameChanged = impl.changedInstance(viewModel)
                    var firstNameReference = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (firstNameChanged || firstNameReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onFirstNameChange",
                            "onFirstNameChange(Ljava/lang/String;)V", 0, 11
                        )
                        impl.updateRememberedValue(reference)
                        firstNameReference = reference
                    }
                    val onFirstNameChange = firstNameReference as FunctionRef as Function1
                    val lastNameChanged = impl.changedInstance(viewModel)
                    var lastNameReference = impl.rememberedValue()
                    if (lastNameChanged || lastNameReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onLastNameChange",
                            "onLastNameChange(Ljava/lang/String;)V", 0, 12
                        )
                        impl.updateRememberedValue(reference)
                        lastNameReference = reference
                    }
                    val onLastNameChange = lastNameReference as FunctionRef as Function1
                    val addressChanged = impl.changedInstance(viewModel)
                    var addressReference = impl.rememberedValue()
                    if (addressChanged || addressReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onAddressChange",
                            "onAddressChange(Ljava/lang/String;)V", 0, 13
                        )
                        impl.updateRememberedValue(reference)
                        addressReference = reference
                    }
                    val onAddressChange = addressReference as FunctionRef as Function1
                    val houseNumberChanged = impl.changedInstance(viewModel)
                    var houseNumberReference = impl.rememberedValue()
                    if (houseNumberChanged || houseNumberReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onHouseNumberComplementChange",
                            "onHouseNumberComplementChange(Ljava/lang/String;)V", 0, 14
                        )
                        impl.updateRememberedValue(reference)
                        houseNumberReference = reference
                    }
                    val onHouseNumberComplementChange = houseNumberReference as FunctionRef as Function1
                    val complementChanged = impl.changedInstance(viewModel)
                    var complementReference = impl.rememberedValue()
                    if (complementChanged || complementReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onAddressComplementChange",
                            "onAddressComplementChange(Ljava/lang/String;)V", 0, 15
                        )
                        impl.updateRememberedValue(reference)
                        complementReference = reference
                    }
                    val onAddressComplementChange = complementReference as FunctionRef as Function1
                    val zipCodeChanged = impl.changedInstance(viewModel)
                    var zipCodeReference = impl.rememberedValue()
                    if (zipCodeChanged || zipCodeReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onZipCodeChange",
                            "onZipCodeChange(Ljava/lang/String;)V", 0, 16
                        )
                        impl.updateRememberedValue(reference)
                        zipCodeReference = reference
                    }
                    val onZipCodeChange = zipCodeReference as FunctionRef as Function1
                    val cityChanged = impl.changedInstance(viewModel)
                    var cityReference = impl.rememberedValue()
                    if (cityChanged || cityReference === empty) {
                        val reference = NavigationEventAdapter(
                            1, viewModel, ShippingFormViewModel::class.java, "onCityChange",
                            "onCityChange(Ljava/lang/String;)V", 0, 17
                        )
                        impl.updateRememberedValue(reference)
                        cityReference = reference
                    }
                    // Receives the form, the current address input and the seven handlers, with
                    // the city handler last.
                    ShippingFormKt.shippingAddressForm(
                        form, address, onFirstNameChange, onLastNameChange, onAddressChange,
                        onHouseNumberComplementChange, onAddressComplementChange, onZipCodeChange,
                        cityReference as FunctionRef as Function1, null, impl, 0, 512
                    )
                    val columnScope = ColumnScope.INSTANCE
                    Spacers.verticalSpacer(columnScope, padding, impl, 54)
                    val countryWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // The country field shows a fixed resource string, and its change handler is a
                    // StaticInputLambda remembered without keys.
                    val countryState = FieldInputState(StringResources.stringResource(2132088209, impl))
                    val countryLabel = StringResources.stringResource(2132088088, impl)
                    var countryAction = impl.rememberedValue()
                    if (countryAction === empty) {
                        countryAction = StaticInputLambda(15)
                        impl.updateRememberedValue(countryAction)
                    }
                    ShippingFormKt.shippingInputField(
                        countryState, countryLabel, countryAction as Function1, countryWidth, false, null, false,
                        false, false, impl, 12610566, 864
                    )
                    Spacers.verticalSpacer(columnScope, padding, impl, 54)
                    // An error is shown only when the phone value is not Valid and the field is
                    // not focused. Trace: invalid while focused shows no error; invalid after
                    // focus leaves shows Error status and text; Valid never shows one.
                    val showError = (shippingState.value as FullDeliveryAddressShippingState).form.phoneNumber.validation !=
                        FieldInputValidation.Valid && !(phoneFocused.value as Boolean)
                    val phoneWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // focusAction captures phoneFocused, the same state read by showError, and is
                    // remembered without keys.
                    var focusAction = impl.rememberedValue()
                    if (focusAction === empty) {
                        focusAction = FocusStateLambda(phoneFocused, 21)
                        impl.updateRememberedValue(focusAction)
                    }
                    val phoneModifier = androidx.compose.ui.focus.a_2.b(phoneWidth, focusAction as Function1)
                    val phoneNumber = (shippingState.value as FullDeliveryAddressShippingState).form.phoneNumber.value
                    val keyboardSettings = KeyboardSettings(0, 4, 7, 115)
                    val phoneLabel = StringResources.stringResource(2132088210, impl)
                    val noStatus: FieldStatus? = null
                    val errorText: String?
                    if (showError) {
                        errorText = GroupedResources.groupedStringResource(impl, -983639, 2132088103, impl, false)
                    } else {
                        impl.startReplaceGroup(-30409852)
                        impl.end(false)
                        errorText = null
                    }
                    // status and errorText both follow showError, so they are either both null or
                    // both set.
                    val status = if (showError) FieldStatus.Error else noStatus
                    val phoneChanged = impl.changedInstance(viewModel)
                    var phoneAction = impl.rememberedValue()
                    // Phone changes go through a ScopedStringCallback bound to viewModel, which is
                    // rebuilt when the instance changes.
                    if (phoneChanged || phoneAction === empty) {
                        phoneAction = ScopedStringCallback(viewModel, 1)
                        impl.updateRememberedValue(phoneAction)
                    }
                    TextFields.textField(
                        phoneNumber, phoneAction as Function1, phoneModifier, false, false, null, 0, null, phoneLabel,
                        null, keyboardSettings, null, status, errorText, false, null, impl, 0, 24576, 35576
                    )
                    val topPadded = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
                    // The submit button receives flag and submitState and sits below the phone
                    // field, with top padding.
                    ShippingButtons.submitButton(flag, submitState, topPadded, onSubmit, impl, 384)
                    // onFormShown runs during composition. It is therefore called on every
                    // execution of this body that is not skipped, not only the first.
                    viewModel.onFormShown()
                    // Closes the column node opened at the start of this branch.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                // captured holds onClose and third holds onScan, as the kind-12 constructor stores
                // them.
                val onScan = third as Function0
                val onClose = captured as Function0
                val onResult = second as Function1
                val onManualEntry = fourth as Function0
                val onPermission = fifth as Function0
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                IsbnScanScreensKt.isbnScanScreen(flag, onScan, onClose, onResult, onManualEntry, onPermission, modifier, composer, changedFlags)
            }
            13 -> {
                // onDismiss comes from second and onConfirm from third, matching the crossing in
                // the kind-13 constructor.
                val onCodeChange = captured as Function1
                val onConfirm = third as Function0
                val onDismiss = second as Function0
                val onSubmit = fourth as Function1
                val code = fifth as String?
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609)
                PickupCodeDialogs.pickupCodeDialog(onCodeChange, onConfirm, onDismiss, onSubmit, code, flag, modifier, composer, changedFlags)
            }
            14 -> {
                // Forwards the details screen, with stats from second, the shared flow from fourth
                // and onClick from third.
                val details = captured as ProAdDetails
                val stats = second as ProValdeRia
                val statsFlow = fourth as SharedDataFlow
                val onChange = fifth as Function1
                val onClick = third as Function0
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                DashboardObrarexDetailsKt.detailsContent(details, stats, flag, statsFlow, onChange, onClick, modifier, composer, changedFlags)
            }
            15 -> {
                // captured is cast with as Int?, so a null icon is accepted. The four texts are
                // all nullable.
                val iconRes = captured as Int?
                val title = second as String?
                val subtitle = third as String?
                val description = fourth as String?
                val label = fifth as String?
                val modifier = sixth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                TorteNiaComponents.shopHeader(iconRes, title, subtitle, description, label, flag, modifier, composer, changedFlags)
            }
            16 -> {
                // The modifier is read from fifth and onChange from sixth, matching the kind-16
                // constructor.
                val storeState = captured as TorteNiaTabsViewModel.OnlineStoreState
                val url = second as String?
                val onOpen = third as Function0
                val onShare = fourth as Function0
                val modifier = fifth as Modifier
                val onChange = sixth as Function1
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577)
                TorteNiaComponents.onlineStoreSection(storeState, flag, url, onOpen, onShare, modifier, onChange, composer, changedFlags)
            }
            17 -> {
                // content comes from sixth and the modifier from fifth, matching the kind-17
                // constructor.
                val widget = captured as WidgetModel
                val config = second as WidgetConfig
                val content = sixth as Function2
                val onChange = third as Function1
                val onAction = fourth as Function1
                val modifier = fifth as Modifier
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(385)
                WidgetScreens.widgetContent(widget, config, flag, content, onChange, onAction, modifier, composer, changedFlags)
            }
            else -> {
                // Default branch for any kind without its own case; it casts the slots to listing
                // types. An unexpected kind whose slots hold other types fails here with
                // ClassCastException.
                val listingState = captured as ListingState
                val config = second as ListingConfig
                val onChange = fourth as Function1
                val onClick = third as Function0
                val onClose = fifth as Function0
                val content = sixth as Function2
                val composer = composerArg as Composer
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ListingScreens.listingContent(listingState, config, flag, onChange, onClick, onClose, content, composer, changedFlags)
            }
        }
        // Reached only by forwarding branches, which do not return inside their arm. Inline
        // branches return the same Unit earlier.
        return UnitValue.INSTANCE
    }

    /**
     * Kind 5: onClose goes to third, and onChange, selectedId and listState go to fourth to sixth,
     * matching the reads in branch 5.
     */
    constructor(
        points: ItemList,
        onSelect: Function1,
        onChange: Function1,
        selectedId: String?,
        listState: DropOffPointsExtendedListState,
        onClose: Function0,
        enabled: Boolean,
        defaultsMask: Int
    ) {
        kind = 5
        captured = points
        second = onSelect
        fourth = onChange
        fifth = selectedId
        sixth = listState
        third = onClose
        flag = enabled
    }

    /**
     * Kind 7: expanded sits in captured and onClick in third, with promotion in second and price
     * in fourth.
     */
    constructor(
        expanded: MutableState,
        onClick: Function0,
        promotion: Promotion?,
        price: String?,
        onChange: Function1,
        onClose: Function0,
        enabled: Boolean
    ) {
        kind = 7
        captured = expanded
        third = onClick
        second = promotion
        fourth = price
        fifth = onChange
        sixth = onClose
        flag = enabled
    }

    /**
     * Kind 1: firstAction goes to third and secondAction to second. Branch 1 reverses this swap
     * when it reads them, so the two must change together.
     */
    constructor(
        layout: AdaptiveLayout,
        firstAction: Function0,
        secondAction: Function0,
        onChange: Function1,
        thirdAction: Function0,
        enabled: Boolean,
        onContentChange: Function1
    ) {
        kind = 1
        captured = layout
        third = firstAction
        second = secondAction
        fourth = onChange
        fifth = thirdAction
        flag = enabled
        sixth = onContentChange
    }

    /**
     * Kind 16: flag is set from the second argument, and the modifier and onChange take fifth and
     * sixth.
     */
    constructor(
        storeState: TorteNiaTabsViewModel.OnlineStoreState,
        enabled: Boolean,
        url: String?,
        onOpen: Function0,
        onShare: Function0,
        modifier: Modifier,
        onChange: Function1,
        defaultsMask: Int
    ) {
        kind = 16
        captured = storeState
        flag = enabled
        second = url
        third = onOpen
        fourth = onShare
        fifth = modifier
        sixth = onChange
    }

    /**
     * Kind 13: onConfirm goes to third and onDismiss to second, with the code text in fifth and
     * the modifier in sixth.
     */
    constructor(
        onCodeChange: Function1,
        onConfirm: Function0,
        onDismiss: Function0,
        onSubmit: Function1,
        code: String?,
        enabled: Boolean,
        modifier: Modifier,
        defaultsMask: Int
    ) {
        kind = 13
        captured = onCodeChange
        third = onConfirm
        second = onDismiss
        fourth = onSubmit
        fifth = code
        flag = enabled
        sixth = modifier
    }

    /**
     * Generic layout: kind comes from lambdaKind, and the slots are filled in order with the
     * modifier last. It fits branches that read their sixth slot as a Modifier.
     */
    constructor(
        first: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        modifier: Modifier,
        enabled: Boolean,
        defaultsMask: Int,
        lambdaKind: Int
    ) {
        kind = lambdaKind
        captured = first
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
        sixth = modifier
        flag = enabled
    }

    /**
     * Generic layout with a DataFlow in fourth and an action in third. Branches 10 and 14 read
     * their fourth slot as a flow type and their third as a Function0.
     */
    constructor(
        first: Any?,
        secondValue: Any?,
        enabled: Boolean,
        flow: DataFlow,
        fifthValue: Any?,
        action: Function0,
        sixthValue: Any?,
        defaultsMask: Int,
        lambdaKind: Int
    ) {
        kind = lambdaKind
        captured = first
        second = secondValue
        flag = enabled
        fourth = flow
        fifth = fifthValue
        third = action
        sixth = sixthValue
    }

    /**
     * Generic layout with two Function0 values, in third and fifth. The default listing branch
     * reads exactly those two slots as Function0.
     */
    constructor(
        first: Any?,
        secondValue: Any?,
        enabled: Boolean,
        fourthValue: Any?,
        action: Function0,
        otherAction: Function0,
        sixthValue: Any?,
        defaultsMask: Int,
        lambdaKind: Int
    ) {
        kind = lambdaKind
        captured = first
        second = secondValue
        flag = enabled
        fourth = fourthValue
        third = action
        fifth = otherAction
        sixth = sixthValue
    }

    /**
     * Generic layout with Strings in second and third, Serializable values in fourth and fifth,
     * and a Modifier in sixth. Branch 15 reads second to fifth as String? and sixth as a Modifier.
     */
    constructor(
        first: Any?,
        text: String?,
        otherText: String?,
        serializable: Serializable?,
        otherSerializable: Serializable?,
        enabled: Boolean,
        modifier: Modifier,
        defaultsMask: Int,
        lambdaKind: Int
    ) {
        kind = lambdaKind
        captured = first
        second = text
        third = otherText
        fourth = serializable
        fifth = otherSerializable
        flag = enabled
        sixth = modifier
    }

    /**
     * Generic layout where flag is the second argument and third holds a FunctionBase. All six
     * slots are filled in order.
     */
    constructor(
        first: Any?,
        enabled: Boolean,
        secondValue: Any?,
        function: FunctionBase,
        fourthValue: Any?,
        fifthValue: Any?,
        sixthValue: Any?,
        lambdaKind: Int
    ) {
        kind = lambdaKind
        captured = first
        flag = enabled
        second = secondValue
        third = function
        fourth = fourthValue
        fifth = fifthValue
        sixth = sixthValue
    }

    /**
     * Kind 17: content goes to sixth, the modifier to fifth, and the two callbacks to third and
     * fourth.
     */
    constructor(
        widget: WidgetModel,
        config: WidgetConfig,
        enabled: Boolean,
        content: Function2,
        onChange: Function1,
        onAction: Function1,
        modifier: Modifier,
        defaultsMask: Int
    ) {
        kind = 17
        captured = widget
        second = config
        flag = enabled
        sixth = content
        third = onChange
        fourth = onAction
        fifth = modifier
    }

    /**
     * Kind 12: flag is the first argument, onClose lands in captured and onScan in third.
     */
    constructor(
        enabled: Boolean,
        onScan: Function0,
        onClose: Function0,
        onResult: Function1,
        onManualEntry: Function0,
        onPermission: Function0,
        modifier: Modifier,
        defaultsMask: Int
    ) {
        kind = 12
        flag = enabled
        third = onScan
        captured = onClose
        second = onResult
        fourth = onManualEntry
        fifth = onPermission
        sixth = modifier
    }
}

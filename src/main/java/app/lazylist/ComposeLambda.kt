/*
 * Renders one of twenty-one numbered kinds of Compose content, or a fallback for any other value,
 * from a single function object. The constructor fixes type, which picks a branch of invoke; that
 * branch casts data and payload to its own inputs and uses isLater as its one boolean switch.
 * invoke has the three-argument lambda shape: p1 is an optional receiver, modifier or state, p2
 * the composer, and p3 the changed-bits integer. Types 14 and 16 to 20 go to private render
 * methods that read the fields and arguments the same way. Each branch either emits its UI or
 * skips to its group end to keep earlier output, and it stores callbacks in remembered slots so
 * they are rebuilt only when their inputs change.
 */
package app.lazylist

import adreport.ui.AdReportComponents
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.meldevik.ui.AvailabilityScreensKt
import app.lambdas.BadgeUiKt
import app.ui.lambdas.ButtonStyle
import app.ui.lambdas.Buttons
import calendarbanner.CalendarBanners
import callbacks.DefaultCallback
import app.ui.support.ContactActions
import catalog.Tags
import chipactions.ChipClickLambda
import com.google.android.gms.internal.measurement.B1_2
import composables.ComposableBlock
import composables.ComposableLambdas
import contactform.ContactFormCallback
import app.nortavik.ContactFormComposables
import decorations.Dividers
import app.carousel.Dimens
import design.ErrorScreens
import feedback.SnackbarController
import app.geo.AroundMeRadius
import filterchips.DefaultFilter
import filterchips.KeywordFilter
import app.geo.LocationFilter2
import app.geo.SearchSpec
import app.composables2.ExpandableToggleAction
import app.composables2.SelectFilterComposables
import graphics.ColorValue
import groups.GroupHelpers
import illustrations.HeaderIllustration
import infoactions.InfoClickLambda
import insets.InsetsPadding
import interaction.InteractionSourceHandle
import keyhash.KeyHashUpdater
import labels.LabelSingletons
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnInstance
import layout.ColumnPolicies
import layout.FlowRowReceiver
import layout.InsetsHolder
import layout.RowPolicies
import layout.RowReceiver
import listing.ListingSummary
import loading.Loaders
import app.actions4.LocationComposables
import material.ContentColors
import modifiers.ModifierMaterializer
import node.UiNodeOps
import paymentactions.PaymentClickLambda
import proad.ProAdCardModel
import proadcard.ProAdCardButtons
import profileactions.ProfileClickLambda
import profilebadges.BadgeClickLambda
import purchasestate.PurchaseDetailsContent
import purchasestate.PurchaseDetailsLoading
import purchasestate.PurchaseDetailsState
import purchaseui.PurchaseBarsLambda
import purchaseui.PurchaseContentLambda
import purchaseui.PurchaseRetryLambda
import resources.StringKt
import runtime.Composer2Impl
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import scaffold.ScreenScaffold
import selectors.SelectorContent
import selectors.SelectorItem
import semantics.RoleValue
import sheets.SheetDimens
import coroutine.ShippableData
import sizes.IconSizes
import snackbar.SnackbarHostLambda
import spacers.Spacers
import switchstyle.LabelPosition
import switchstyle.SwitchLayout
import switchstyle.SwitchTone
import tags.TagStyle
import textfields.SearchFieldDecoration
import texts.TextViews
import theme.AppColors
import ui.theme.AppTypography
import theme.ColorLocals
import theme.Ripples
import theme.TypeScale
import toggles.ToggleCallback
import sdk.Alignments
import sdk.ModifierRoot
import sdk.UiModifier
import widgets.CheckboxControl
import widgets.CountText
import widgets.ListingWidgets
import widgets.ResourceText
import widgets.SwitchControls
import widgets.ToggleStates

import fr.ixvator.core.search.AreaLocation
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.contactform.ui.models.ContactFormState
import fr.ixvator.features.contactform.ui.models.MessageState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.ValidatePurchaseState
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

import java.text.DecimalFormat
import kotlin.reflect.KFunction0

/**
 * Composable content lambdas sharing one class; [type] selects which content is emitted.
 */
class ComposeLambda private constructor(
    @JvmField val type: Int,
    @JvmField val data: Any?,
    @JvmField val payload: Any?,
    @JvmField val isLater: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always sets type to 17, so an instance built from package-tag state always reaches
     * renderPackageInfo. The nullable no-argument payload becomes the info-button callback there,
     * and isLater decides whether that button is shown.
     */
    constructor(data: PackageTagsInfoState?, isLater: Boolean, payload: (() -> Unit)?) : this(17, data, payload, isLater)

    /**
     * The secondary constructors below differ only in parameter order and forward every value
     * unchanged to the same four fields. Overload resolution on the caller's argument order
     * decides which one runs, and type is stored as given with no range check.
     */
    constructor(payload: Any?, data: Any?, isLater: Boolean, type: Int) : this(type, data, payload, isLater)

    constructor(payload: Any?, isLater: Boolean, data: Any?, type: Int) : this(type, data, payload, isLater)

    /**
     * Unlike the Any? overloads, this one accepts only a nullable no-argument function as payload,
     * so a value of another shape cannot be passed through it.
     */
    constructor(isLater: Boolean, data: Any?, payload: (() -> Unit)?, type: Int) : this(type, data, payload, isLater)

    constructor(isLater: Boolean, payload: Any?, data: Any?, type: Int) : this(type, data, payload, isLater)

    /**
     * Every branch returns Unit. p2 must be the composer and p3 an Int, or the casts throw
     * ClassCastException. Only branches 6, 7, 8, 13, 14, 15, 17, 18 and 19 read p1; the others
     * ignore it. A wrong pairing of type with data or payload also fails at the cast, and that
     * happens before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the shared empty modifier chain. Most modifiers below start from it, so they do
        // not inherit any caller modifier unless the branch reads one from p1 or payload.
        val modifier = ModifierRoot.INSTANCE
        // rememberedValue returns this sentinel for a slot that has never been written. Comparing
        // against it separates first composition from a stored callback.
        val emptyMissing = Composer.Empty

        return when (type) {
            0 -> {
                val onToggle = payload as () -> Unit
                val summary = data as ListingSummary
                val composer = p2 as Composer2Impl
                val changed = p3 as Int
                // The first argument is bit 0 of changed. The second is false only when bits 0 and
                // 4 together equal 16, that is, bit 4 is set and bit 0 is clear. For example,
                // changed = 16 gives (0, false) and changed = 17 gives (1, true). When this
                // returns false, the else branch skips the whole group and the nodes from the
                // previous run stay as they were.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val padding = 8f
                    val rowModifier = androidx.compose.foundation.layout.d_2.k(fullWidth, 0.0f, padding, padding, padding, 1)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // Row: checkbox, picture and a text column
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48)
                    // The node is emitted by hand here. The code captures the composite key hash
                    // and the current locals first, materializes the modifier against this
                    // composer, and then opens a reusable node that is created when inserting and
                    // reused otherwise.
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeOps.factory
                    // This reusable node stays open until its endGroup(true). The checkbox, the
                    // picture and the nested column are emitted while it is open, so they become
                    // its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    // The measure policy, local map, key hash and modifier are each written
                    // through a UiNodeOps setter on the current node, in that order.
                    NodeUpdater.update(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.update(composer, setLocalMap, rowLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current hash. An unchanged node therefore gets no write on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(composer, setModifier, rowMaterialized)
                    // The checkbox state is derived from isLater, and the onToggle payload is
                    // passed as its click handler. Whether the checkbox is ticked depends only on
                    // the field, not on anything in ListingSummary.
                    CheckboxControl.checkbox(ToggleStates.fromBoolean(isLater), onToggle, null, false, null, null, composer, 0, 60)
                    // The picture from the summary is the second child of the row, between the
                    // checkbox and the text column.
                    ListingWidgets.leadingImage(0, composer, null, summary.picture)
                    val centered = Arrangements.CENTER
                    val columnModifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.d_2.i(padding, 0.0f, 2, modifier), 1.0f
                    )
                    // The text column reuses the node factory and setters captured for the row. It
                    // captures its own key hash, locals and materialized modifier because those
                    // can differ per node.
                    val columnPolicy = ColumnPolicies.columnPolicy(centered, Alignments.START, composer, 6)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.update(composer, setLocalMap, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, setModifier, columnMaterialized)
                    // The title uses the emphasized form of the titleStyle read from the TypeScale
                    // composition local. Because consume registers a read, a change of that local
                    // recomposes this text.
                    TextViews.text(
                        summary.title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        TypeScale.emphasized((composer.consume(TypeScale.LOCAL) as AppTypography).titleStyle),
                        composer, 0, 3120, 55294
                    )
                    // This adds a 4f vertical gap in the column scope between the title and the
                    // detail line.
                    Spacers.verticalSpace(ColumnInstance.INSTANCE, 4f, composer, 54)
                    // The second argument formats a string resource with summaryStart and
                    // summaryEnd as its two arguments, in that order. Swapping them would swap
                    // their places in the shown text.
                    ListingWidgets.detailLine(
                        summary.detail,
                        StringKt.getFormattedString(2132089974, arrayOf<Any?>(summary.summaryStart, summary.summaryEnd), composer),
                        null,
                        composer,
                        0
                    )
                    // The first endGroup(true) closes the text column node and the second closes
                    // the row node. The number of closes must match the two startReusableNode
                    // calls, or the slot table would be left unbalanced.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    // On the skip path nothing is read from summary or onToggle. The row from the
                    // previous composition is kept as it was.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                // overlay is optional. When it is null, the column uses SheetDimens.topDefault and
                // no overlay box is emitted.
                val overlay = payload as ((Any?, Any?) -> Unit)?
                val content = data as (Any?, Any?, Any?) -> Unit
                val composer = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The outer top-start box holds the content column and, when present, the
                    // overlay box. The two are emitted in that order, so the overlay is placed
                    // after the column.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compositeKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.update(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.update(composer, setLocalMap, boxLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(composer, setModifier, boxMaterialized)
                    // The status-bar top padding is read from the current insets holder and
                    // converted to padding. This happens on every run, even when isLater later
                    // discards it.
                    val statusBarPadding = InsetsPadding.asPadding(InsetsHolder.current(composer).statusBars, composer).topPadding()
                    // Only isLater adds the status-bar height. Otherwise the column starts at the
                    // plain sheet offset.
                    val topInset = if (!isLater) 0f else statusBarPadding
                    // The top padding is the overlay-dependent sheet offset plus topInset. For
                    // example, no overlay and isLater false give SheetDimens.topDefault + 0f,
                    // while an overlay with isLater true gives SheetDimens.topWithOverlay plus the
                    // status-bar height.
                    val columnModifier = androidx.compose.foundation.layout.d_2.k(
                        modifier,
                        0.0f,
                        (if (overlay != null) SheetDimens.topWithOverlay else SheetDimens.topDefault) + topInset,
                        0.0f,
                        0.0f,
                        13
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.update(composer, setLocalMap, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, setModifier, columnMaterialized)
                    // content receives the column scope and the changed value 6. The column node
                    // is then closed before the overlay is considered, so the overlay is not a
                    // child of the column.
                    content(ColumnInstance.INSTANCE, composer, 6)
                    composer.endGroup(true)
                    // The two branch keys differ, so the composer can tell the overlay group from
                    // the empty one when overlay switches between null and non-null across
                    // recompositions.
                    if (overlay != null) {
                        composer.startReplaceableGroup(-1553921507)
                        val topCenter = Alignments.TOP_CENTER
                        val overlayModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                        val overlayPolicy = BoxPolicies.boxPolicy(topCenter, false)
                        val overlayKeyHash = composer.compositeKeyHash
                        val overlayLocals = composer.currentLocalMap()
                        val overlayMaterialized = ModifierMaterializer.materialize(composer, overlayModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.update(composer, setMeasurePolicy, overlayPolicy)
                        NodeUpdater.update(composer, setLocalMap, overlayLocals)
                        if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                            KeyHashUpdater.update(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                        }
                        NodeUpdater.update(composer, setModifier, overlayMaterialized)
                        // The overlay is drawn inside a box centred at the top. Because it comes
                        // after the column in the outer box, it lies above the content.
                        overlay(composer, 0)
                        composer.endGroup(true)
                    } else {
                        // This empty group keeps one replaceable group per run, matching the
                        // overlay branch for the shared endGroup(false) below.
                        composer.startReplaceableGroup(-1562822847)
                    }
                    composer.endGroup(false)
                    // This closes the outer box node opened at the start of the branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val info = payload as PrivateProfileInfo
                val onAction = data as (Any?) -> Unit
                val composer = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The first badge button appears when isLater is set or the profile is a
                    // recommended user. isLater also picks the string resource and chooses between
                    // the active and the inactive icon.
                    if (isLater || info.isRecommendedUser) {
                        composer.startReplaceableGroup(-99361283)
                        val stringResId = if (isLater) 2132083951 else 2132083944
                        val label = StringKt.getString(stringResId, composer)
                        val iconString = if (isLater) ContactActions.activeBadgeIcon() else ContactActions.inactiveBadgeIcon()
                        // The click lambda is rebuilt when isLater, onAction or the info instance
                        // changes. Otherwise the remembered lambda is reused, so IconLabelButton
                        // receives the same callback instance.
                        val invalid = composer.changedFlag(isLater) or composer.changed(onAction) or composer.changedInstance(info)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === emptyMissing) {
                            // BadgeClickLambda captures exactly the three values that the invalid
                            // check covers, so a stored lambda never holds stale inputs.
                            onClick = BadgeClickLambda(isLater, onAction, info, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        BadgeUiKt.IconLabelButton(
                            label,
                            iconString,
                            onClick as () -> Unit,
                            null,
                            null,
                            composer,
                            0,
                            24
                        )
                    } else {
                        // The empty branches in this branch share one key. Each still opens
                        // exactly one group, which the following endGroup(false) closes.
                        composer.startReplaceableGroup(-106339662)
                    }
                    composer.endGroup(false)

                    // A second, independent badge is shown whenever a responsiveness level exists,
                    // whatever isLater is. Its label, icon and tint all come from that level.
                    val responsivenessBadgeLevel = info.responsivenessBadgeLevel
                    if (responsivenessBadgeLevel != null) {
                        composer.startReplaceableGroup(-98081293)
                        val label = StringKt.getString(responsivenessBadgeLevel.label, composer)
                        val icon = responsivenessBadgeLevel.icon
                        // isLater is left out of this check because ProfileClickLambda does not
                        // capture it.
                        val invalid = composer.changed(onAction) or composer.changedInstance(info)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === emptyMissing) {
                            onClick = ProfileClickLambda(18, onAction, info)
                            composer.updateRememberedValue(onClick)
                        }
                        BadgeUiKt.IconLabelButton(
                            label,
                            icon,
                            onClick as () -> Unit,
                            null,
                            responsivenessBadgeLevel.style.color,
                            composer,
                            0,
                            8
                        )
                    } else {
                        composer.startReplaceableGroup(-106339662)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                // onClose is a var because a null payload is replaced by a remembered no-op
                // callback before use.
                var onClose = payload as (() -> Unit)?
                val contentDescription = data as String
                val composer = p2 as Composer2Impl
                val closeIcon = ContactActions.getCloseAction()
                val iconModifier = androidx.compose.foundation.layout.e_2.o(modifier, IconSizes.DEFAULT)
                // This branch has no shouldExecute check. It always runs and never reads p3.
                if (onClose == null) {
                    composer.startReplaceableGroup(-839033525)
                    var noOp = composer.rememberedValue()
                    // The no-op DefaultCallback is created only when the slot is empty. After that
                    // the stored instance is reused and no invalid check applies.
                    if (noOp === emptyMissing) {
                        noOp = DefaultCallback(3)
                        composer.updateRememberedValue(noOp)
                    }
                    onClose = noOp as () -> Unit
                } else {
                    composer.startReplaceableGroup(665670722)
                }
                composer.endGroup(false)
                val source = composer.rememberedValue()
                // isLater, contentDescription and onClose are passed to a_2.d together with the
                // icon modifier. The ripple's first argument is half of 24f, which is 12f, and the
                // tint is the current value of ContentColors.LOCAL.
                B1_2.b(
                    closeIcon,
                    null,
                    androidx.compose.foundation.a_2.d(
                        iconModifier,
                        (if (source === emptyMissing) androidx.camera.core.impl.c_2.i(composer) else source) as InteractionSourceHandle,
                        Ripples.create(24f / 2, 4, 0L, false),
                        isLater,
                        contentDescription,
                        null,
                        onClose,
                        16
                    ),
                    (composer.consume(ContentColors.LOCAL) as ColorValue).value,
                    null,
                    false,
                    composer,
                    48,
                    48
                )
                Unit
            }

            4 -> {
                val option = payload as AdReportOption
                val dismissAction = data as (Any?) -> Unit
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The option description is shown only when isLater is set. Otherwise an empty
                    // group keeps the group structure balanced.
                    if (isLater) {
                        composer2.startReplaceableGroup(1418255541)
                        val top = Dimens.spacingLarge
                        val horizontal = Dimens.spacingMedium
                        // The description modifier starts from ModifierRoot.INSTANCE rather than
                        // from the shared local. The spacing values from Dimens are passed into
                        // d_2.k before the outer call.
                        AdReportComponents.OptionDescription(
                            option,
                            dismissAction,
                            androidx.compose.foundation.layout.e_2.d(
                                androidx.compose.foundation.layout.d_2.k(ModifierRoot.INSTANCE, horizontal, top, horizontal, 0.0f, 8),
                                1.0f
                            ),
                            composer2,
                            0
                        )
                    } else {
                        composer2.startReplaceableGroup(1405850736)
                    }
                    composer2.endGroup(false)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val resIdentifier = payload as String
                val config = data as ExpandableToggleAction
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier2 = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val groupKey: Int
                    val stringResId: Int
                    // isLater selects both the group key and the string resource given to
                    // groupedString. The resulting string is passed to a_2.e along with config and
                    // RoleValue(0).
                    if (isLater) {
                        groupKey = -274372016
                        stringResId = 2132090576
                    } else {
                        if (isLater) {
                            throw GroupHelpers.noBranchError(composer2, -274373513, false)
                        }
                        groupKey = -274368110
                        stringResId = 2132090575
                    }

                    // The header receives resIdentifier from payload and isLater as its last two
                    // arguments, after the built modifier.
                    SelectFilterComposables.Header(
                        0,
                        composer2,
                        androidx.compose.foundation.layout.d_2.i(
                            0.0f,
                            8f,
                            1,
                            androidx.compose.foundation.a_2.e(
                                modifier2,
                                false,
                                GroupHelpers.groupedString(composer2, groupKey, stringResId, composer2, false),
                                RoleValue(0),
                                config,
                                1
                            )
                        ),
                        resIdentifier,
                        isLater
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                // searchSpec decides the chip label and the trailing icon. filterTypes is invoked
                // through the remembered ChipClickLambda.
                val searchSpec = payload as SearchSpec
                val filterTypes = data as (Any?) -> Unit
                val title = p1 as RowReceiver
                val composer2 = p2 as Composer2Impl
                var changed = p3 as Int
                // If the caller did not already report p1's state in bits 1 and 2, the RowReceiver
                // is compared now: 4 marks it changed and 2 marks it the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer2.changed(title)) 4 else 2)
                }
                // Here the check also covers bit 1. For example, changed = 16 with an unchanged
                // receiver becomes 18, and 18 and 0x13 equals 18, so the group is skipped. A
                // changed receiver gives 20, and 20 and 0x13 gives 16, so the group executes.
                if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val locString: String
                    if (searchSpec is LocationFilter2) {
                        composer2.startReplaceableGroup(-2105082497)
                        val location: LocationModel = searchSpec.location
                        val areaLocation = if (location is AreaLocation) location else null
                        val radius = areaLocation?.area?.radius
                        // A null radius, or one not above 0, falls back to the plain location
                        // label. Otherwise the label becomes location.label, then " - ", then the
                        // radius divided by 1000, a space, and a string resource.
                        if (radius != null && radius > 0) {
                            composer2.startReplaceableGroup(-1086340998)
                            locString = location.label + " - " + radius / 1000 + " " + StringKt.getString(2132090593, composer2)
                            composer2.endGroup(false)
                        } else {
                            composer2.startReplaceableGroup(-1086202304)
                            composer2.endGroup(false)
                            locString = location.label
                        }
                        composer2.endGroup(false)
                    } else if (searchSpec is AroundMeRadius) {
                        // The around-me filter has a fixed label from a grouped string resource.
                        locString = GroupHelpers.groupedString(composer2, -2105080006, 2132090595, composer2, false)
                    } else if (searchSpec != DefaultFilter) {
                        if (searchSpec !is KeywordFilter) {
                            throw GroupHelpers.noBranchError(composer2, -2105083790, false)
                        }
                        composer2.startReplaceableGroup(-2105072636)
                        // The keyword is the single format argument of the keyword label resource.
                        locString = StringKt.getFormattedString(2132090579, arrayOf<Any?>(searchSpec.keyword), composer2)
                        composer2.endGroup(false)
                    } else {
                        locString = GroupHelpers.groupedString(composer2, -2105076376, 2132090596, composer2, false)
                    }

                    val iconUrl = ContactActions.chipTrailingIcon()
                    // Around-me chips get no trailing icon. Every other spec carries
                    // chipTrailingIcon.
                    val iconConfig = if (searchSpec !is AroundMeRadius) iconUrl else null

                    // The click lambda is rebuilt when filterTypes or searchSpec changes, so it
                    // always captures the spec the label was built from.
                    val invalid = composer2.changed(filterTypes) or composer2.changed(searchSpec)
                    var onClick = composer2.rememberedValue()
                    if (invalid || onClick === emptyMissing) {
                        onClick = ChipClickLambda(8, filterTypes, searchSpec)
                        composer2.updateRememberedValue(onClick)
                    }
                    val dismissAction = onClick as () -> Unit

                    // changed and 14 forwards only bits 1 to 3, which describe the RowReceiver
                    // from p1, to LocationItem as its own flags.
                    LocationComposables.LocationItem(
                        title,
                        locString,
                        isLater,
                        iconConfig,
                        dismissAction,
                        composer2,
                        changed and 14
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val activity = payload as PelroTixPurchaseDetailsComposeActivity
                val snackbarState = data as SnackbarController
                // Here p1 is the screen state, and the same changed-bits comparison is run on it.
                val scaffold = p1 as PurchaseDetailsState
                val composer2 = p2 as Composer2Impl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer2.changed(scaffold)) 4 else 2)
                }
                if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The state has three outcomes: a loading value shows a full-screen loader, a
                    // content value shows the scaffold, and any other value shows the error
                    // screen.
                    if (scaffold is PurchaseDetailsLoading) {
                        composer2.startReplaceableGroup(85600220)
                        Loaders.fullScreenLoader(0, 3, 0L, composer2, null)
                        composer2.endGroup(false)
                    } else if (scaffold is PurchaseDetailsContent) {
                        composer2.startReplaceableGroup(-1640865621)
                        val details = scaffold.details
                        // The scaffold gets four remembered composable lambdas under fixed keys.
                        // Two bars are built from details and activity with indices 0 and 1, a
                        // snackbar host is bound to snackbarState, and the body also receives
                        // isLater.
                        ScreenScaffold.scaffold(
                            androidx.compose.foundation.layout.e_2.c,
                            ComposableLambdas.remembered(311416946, PurchaseBarsLambda(details, activity, 0), composer2),
                            ComposableLambdas.remembered(-1753663117, PurchaseBarsLambda(details, activity, 1), composer2),
                            ComposableLambdas.remembered(476224116, SnackbarHostLambda(snackbarState, 14), composer2),
                            null,
                            0,
                            0L,
                            0L,
                            null,
                            ComposableLambdas.remembered(-394573763, PurchaseContentLambda(details, activity, isLater), composer2),
                            composer2,
                            805309878,
                            496
                        )
                        composer2.endGroup(false)
                    } else {
                        // The retry lambda is rebuilt only when the activity instance changes, so
                        // a retained screen keeps the same handler.
                        composer2.startReplaceableGroup(-1627195644)
                        val invalid = composer2.changedInstance(activity)
                        var onRetry = composer2.rememberedValue()
                        if (invalid || onRetry === emptyMissing) {
                            onRetry = PurchaseRetryLambda(activity, 0)
                            composer2.updateRememberedValue(onRetry)
                        }
                        ErrorScreens.errorScreen(0, 3, composer2, null, onRetry as () -> Unit, false)
                        composer2.endGroup(false)
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val onThemeClick = payload as () -> Unit
                val shippableData = data as ShippableData
                // p1 is the caller's modifier. It becomes the column's own modifier, so sizing
                // comes from the caller.
                val modifierInput = p1 as UiModifier
                val composer2 = p2 as Composer2Impl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer2.changed(modifierInput)) 4 else 2)
                }
                if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    // The column centres its children horizontally and stacks them from the top:
                    // the illustration, a divider, then the count.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer2, 48)
                    val keyHash = composer2.compositeKeyHash
                    val locals = composer2.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer2, modifierInput)
                    val factory = UiNodeOps.factory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    NodeUpdater.update(composer2, UiNodeOps.setMeasurePolicy, columnPolicy)
                    NodeUpdater.update(composer2, UiNodeOps.setLocalMap, locals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer2, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer2, UiNodeOps.setModifier, materialized)
                    val root = ModifierRoot.INSTANCE
                    // The illustration receives the theme click callback. The second argument
                    // after the padding call is 0.8f when isLater is set and 1.0f otherwise.
                    HeaderIllustration.render(
                        0,
                        composer2,
                        androidx.compose.foundation.layout.e_2.d(
                            androidx.compose.foundation.layout.d_2.k(root, 0.0f, 0.0f, 0.0f, 16f, 7),
                            if (isLater) 0.8f else 1.0f
                        ),
                        onThemeClick
                    )
                    Dividers.divider(null, null, null, composer2, 0, 15)
                    // The shippable count is laid out with HorizontalAlignElement(START), which
                    // overrides the column's centre alignment for this child only.
                    val shippableCount = shippableData.numberOfShippable
                    val countModifier = androidx.compose.foundation.layout.d_2.k(root, 0.0f, 8f, 0.0f, 0.0f, 13)
                    val start = Alignments.START
                    CountText.render(shippableCount, 0, composer2, countModifier.then(HorizontalAlignElement(start)))
                    // This closes the column node. The illustration, divider and count are its
                    // only children.
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val item = payload as SelectorItem
                val interactionSource = data as InteractionSourceHandle
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // This branch delegates entirely. The item and interaction source come from
                    // the fields, and isLater is passed as the third argument.
                    SelectorContent.render(item, interactionSource, isLater, 0L, composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val cardBase = payload as UiModifier
                val onClick = data as (Any?) -> Unit
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The card modifier starts from payload rather than from the shared root, so
                    // the caller's modifier chain is kept before the 16f value is applied.
                    val cardModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(cardBase, 1.0f), 16f
                    )
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer2, 0)
                    val keyHash = composer2.compositeKeyHash
                    val locals = composer2.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer2, cardModifier)
                    val factory = UiNodeOps.factory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    NodeUpdater.update(composer2, UiNodeOps.setMeasurePolicy, columnPolicy)
                    NodeUpdater.update(composer2, UiNodeOps.setLocalMap, locals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer2, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer2, UiNodeOps.setModifier, materialized)
                    val switchLayout = SwitchLayout()
                    val labelPosition = LabelPosition.End
                    val tone = SwitchTone.Neutral
                    val label = LabelSingletons.switchLabel
                    // isLater is passed first and onClick from data second. Layout, tone, label
                    // position and label are fixed, so only those two fields vary between
                    // instances.
                    SwitchControls.labeledSwitch(
                        isLater, onClick, null, false, tone, switchLayout, null, labelPosition, label,
                        composer2, 113270784, 76
                    )
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val status = payload as CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed
                val caption = data as String?
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Status content is always shown. A dismiss button is appended only when
                    // isLater is set.
                    AvailabilityScreensKt.showStatusContent(status, null, composer2, 0)

                    if (isLater) {
                        composer2.startReplaceableGroup(1279655734)
                        val fillWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                        CalendarBanners.showDismissButton(
                            48,
                            0,
                            composer2,
                            fillWidth,
                            caption ?: ""
                        )
                    } else {
                        composer2.startReplaceableGroup(1273672517)
                    }
                    composer2.endGroup(false)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val expandedAction = payload as () -> Unit
                val bookingOverlapAction = data as (Any?) -> Unit
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The outer column holds a title-and-switch row, a body text, and a link
                    // button, in that order.
                    val padded = androidx.compose.foundation.layout.d_2.g(modifier, 16f)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer2, 0)
                    val columnKeyHash = composer2.compositeKeyHash
                    val columnLocals = composer2.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer2, padded)
                    val factory = UiNodeOps.factory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.update(composer2, setMeasurePolicy, columnPolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdater.update(composer2, setLocalMap, columnLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer2.inserting || composer2.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer2, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(composer2, setModifier, columnMaterialized)
                    // Row: title text and switch
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val spaceBetween = Arrangements.SPACE_BETWEEN
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // SPACE_BETWEEN pushes the title to the start and the switch to the end across
                    // the full width.
                    val rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer2, 54)
                    val rowKeyHash = composer2.compositeKeyHash
                    val rowLocals = composer2.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer2, fillWidth)
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    NodeUpdater.update(composer2, setMeasurePolicy, rowPolicy)
                    NodeUpdater.update(composer2, setLocalMap, rowLocals)
                    if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer2, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer2, setModifier, rowMaterialized)
                    val ellipsis = StringKt.getString(2132087654, composer2)
                    val typographyLocal = TypeScale.LOCAL
                    TextViews.text(
                        ellipsis, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        TypeScale.emphasized((composer2.consume(typographyLocal) as AppTypography).body),
                        composer2, 0, 0, 65534
                    )
                    val switchModifier = androidx.compose.ui.platform.S_2.z(modifier, "SwtichComponent")
                    // The switch callback is rebuilt only when bookingOverlapAction changes.
                    // ToggleCallback wraps it so the switch gets a stable reference.
                    val invalid = composer2.changed(bookingOverlapAction)
                    var key = composer2.rememberedValue()
                    if (invalid || key === emptyMissing) {
                        key = ToggleCallback(bookingOverlapAction, 15)
                        composer2.updateRememberedValue(key)
                    }
                    val key2 = key as (Any?) -> Unit
                    // isLater is the first argument of toggleSwitch, and the remembered callback
                    // is the second.
                    SwitchControls.toggleSwitch(isLater, key2, switchModifier, false, null, null, null, composer2, 384, 120)
                    // This closes the row node. The text and link button that follow belong to the
                    // outer column.
                    composer2.endGroup(true)
                    TextViews.text(
                        StringKt.getString(2132087653, composer2), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer2.consume(typographyLocal) as AppTypography).body, composer2, 0, 0, 65534
                    )
                    val linkModifier = androidx.compose.foundation.layout.a_2.f(-12f, 0.0f, 2, modifier)
                    // The link button runs expandedAction directly, with no remembered wrapper,
                    // and uses the Support style with the link icon.
                    Buttons.styledButton(
                        expandedAction, StringKt.getString(2132087649, composer2), linkModifier, null, null,
                        ButtonStyle.Support, false, ContactActions.linkIcon(), null, null, composer2, 196992, 3928
                    )
                    // This closes the outer column node and balances its startReusableNode.
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                // The button shows loading only while validatePurchaseState equals
                // ValidatePurchaseState.Loading.
                val buttonConfig = data as NorbeVoUiState
                val clickConfig = payload as () -> Unit
                val initialState = p1 as UiModifier
                val composer2 = p2 as Composer2Impl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer2.changed(initialState)) 4 else 2)
                }
                if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val groupKey: Int
                    val stringResId: Int
                    if (isLater) {
                        groupKey = -1413249894
                        stringResId = 2132088273
                    } else {
                        groupKey = -1413136930
                        stringResId = 2132088272
                    }
                    // (changed shl 6) and 0x380 moves p1's bits into bits 7 to 9, the slot for the
                    // button's third parameter, initialState. For example, changed = 4 becomes 256
                    // (0x100).
                    Buttons.loadingButton(
                        clickConfig,
                        GroupHelpers.groupedString(composer2, groupKey, stringResId, composer2, false),
                        initialState, null, null, null, false, null, null,
                        buttonConfig.validatePurchaseState == ValidatePurchaseState.Loading,
                        null, composer2, (changed shl 6) and 0x380, 3576
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            // Types 14 and 16 to 20 are handled by the private methods below. Each reads the
            // fields and arguments the same way invoke does.
            14 -> renderButton(p1, p2, p3)
            15 -> {
                val searchQuery = payload as String
                val interactionSource = data as InteractionSourceHandle
                val innerTextField = p1 as (Any?, Any?) -> Unit
                val composer2 = p2 as Composer2Impl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // innerTextField is a lambda, so it is compared with changedInstance rather
                    // than changed.
                    changed = changed or (if (composer2.changedInstance(innerTextField)) 4 else 2)
                }
                if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // isEmpty is true only for a zero-length query. A query of whitespace alone
                    // still counts as non-empty.
                    val isEmpty = searchQuery.length == 0
                    // The p1 bits are shifted into bits 10 to 12 and 0x180 is added. For example,
                    // changed = 4 gives 0x800 or 0x180, which is 0x980.
                    val flags = ((changed shl 9) and 0x1c00) or 0x180
                    SearchFieldDecoration.decorate(isLater, isEmpty, interactionSource, innerTextField, composer2, flags)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }

            16 -> renderCarrierInfo(p1, p2, p3)
            17 -> renderPackageInfo(p1, p2, p3)
            18 -> renderContactFormContent(p1, p2, p3)
            19 -> renderProAdCardButtons(p1, p2, p3)
            20 -> renderCardContent(p1, p2, p3)
            else -> {
                // This is the fallback for every type outside 0 to 20, including negatives. It
                // emits a full-width primary button with side padding, and only when isLater is
                // set.
                val desiredCondition = data as UiModifier
                val onClick = payload as () -> Unit
                val composer2 = p2 as Composer2Impl
                val changed = p3 as Int
                if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    if (isLater) {
                        composer2.startReplaceableGroup(123658157)
                        val buttonModifier = androidx.compose.foundation.layout.d_2.i(
                            16f, 0.0f, 2,
                            androidx.compose.foundation.layout.e_2.d(desiredCondition, 1.0f)
                        )
                        val labelRes = StringKt.getString(2132086931, composer2)
                        val invalid = composer2.changed(onClick)
                        var handler = composer2.rememberedValue()
                        // ContactFormCallback is rebuilt only when onClick changes. Otherwise the
                        // remembered handler is reused.
                        if (invalid || handler === emptyMissing) {
                            handler = ContactFormCallback(7, onClick)
                            composer2.updateRememberedValue(handler)
                        }
                        Buttons.primaryButton(
                            handler as () -> Unit, labelRes, buttonModifier, null, null, null, false, null, null, false, null,
                            composer2, 0, 4088
                        )
                    } else {
                        composer2.startReplaceableGroup(121300793)
                    }
                    composer2.endGroup(false)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Type 14 builds a primary button whose label resource and group key depend on isLater. Its
     * click handler binds onClick together with the current NorbeVoUiState.
     */
    private fun renderButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onClick = payload as (Any?) -> Unit
        val state = data as NorbeVoUiState
        val initialState = p1 as UiModifier
        val composer2 = p2 as Composer2Impl
        var changed = p3 as Int
        // Bits 1 and 2 say whether the caller already knows if p1 changed. If they do not, this
        // computes 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer2.changed(initialState)) 4 else 2)
        }
        if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val groupKey: Int
            val stringResId: Int
            if (isLater) {
                groupKey = -1163080167
                stringResId = 2132088269
            } else {
                groupKey = -1162967203
                stringResId = 2132088268
            }
            val label = GroupHelpers.groupedString(composer2, groupKey, stringResId, composer2, false)
            // The handler is recreated when onClick changes or when a different state instance
            // arrives, so a click always sees the state shown.
            val invalid = composer2.changed(onClick) or composer2.changedInstance(state)
            var handler = composer2.rememberedValue()
            if (invalid || handler === Composer.Empty) {
                handler = PaymentClickLambda(5, onClick, state)
                composer2.updateRememberedValue(handler)
            }
            // The shifted flags report initialState's change bits to primaryButton's third
            // parameter. For example, changed = 2 gives 128 (0x80).
            Buttons.primaryButton(
                handler as () -> Unit, label, initialState, null, null, null, false, null, null, false, null,
                composer2, (changed shl 6) and 0x380, 4088
            )
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Type 16 emits an optional weight tag, then tags that depend on the carrier subtype. The
     * weight tag and the subtype tags use TagStyle.Support when isLater is set and
     * TagStyle.Neutral otherwise.
     */
    private fun renderCarrierInfo(p1: Any?, p2: Any?, p3: Any?): Any? {
        val parent = payload as Double?
        val child = data as DeliveryOptionUi.Carrier
        val composer2 = p2 as Composer2Impl
        val changed = p3 as Int
        if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val tagStyle = if (isLater) TagStyle.Support else TagStyle.Neutral
            // A null weight emits no tag. The two adjacent keys let the composer tell the weight
            // group apart from the empty one.
            if (parent == null) {
                composer2.startReplaceableGroup(-1684244335)
            } else {
                composer2.startReplaceableGroup(-1684244334)
                val formatArgs = arrayOfNulls<Any>(1)
                val weightValue = parent.toDouble()
                // The weight is formatted with at most one fractional digit. In an English locale,
                // 3.0 gives "3" and 1.26 gives "1.3".
                val format = DecimalFormat()
                format.maximumFractionDigits = 1
                formatArgs[0] = format.format(weightValue)
                Tags.tag(StringKt.getFormattedString(2132086270, formatArgs, composer2), null, tagStyle, null, null, composer2, 0, 58)
            }
            composer2.endGroup(false)

            // Subtypes that share a tag text reuse the same key and resource. One subtype adds a
            // second tag in TagStyle.Main, and any subtype not listed emits an empty group.
            when (child) {
                is DeliveryOptionUi.Carrier.Colissimo -> {
                    composer2.startReplaceableGroup(-1716879022)
                    Tags.tag(StringKt.getString(2132086282, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    composer2.endGroup(false)
                }

                is DeliveryOptionUi.Carrier.CourrierSuivi -> {
                    composer2.startReplaceableGroup(-1716879022)
                    Tags.tag(StringKt.getString(2132086282, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    composer2.endGroup(false)
                }

                is DeliveryOptionUi.Carrier.MondialRelay -> {
                    composer2.startReplaceableGroup(-1683283334)
                    Tags.tag(StringKt.getString(2132086285, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    // 384 in the flags marks the Main style argument as static, since it is a
                    // fixed value.
                    Tags.tag(StringKt.getString(2132086283, composer2), null, TagStyle.Main, null, null, composer2, 384, 58)
                    composer2.endGroup(false)
                }

                is DeliveryOptionUi.Carrier.Shop2Shop -> {
                    composer2.startReplaceableGroup(-1716843427)
                    Tags.tag(StringKt.getString(2132086285, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    composer2.endGroup(false)
                }

                is DeliveryOptionUi.Carrier.RelaisColis -> {
                    composer2.startReplaceableGroup(-1716843427)
                    Tags.tag(StringKt.getString(2132086285, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    composer2.endGroup(false)
                }

                is DeliveryOptionUi.Carrier.RelaisColisMax -> {
                    composer2.startReplaceableGroup(-1716831822)
                    Tags.tag(StringKt.getString(2132086284, composer2), null, tagStyle, null, null, composer2, 0, 58)
                    composer2.endGroup(false)
                }

                else -> {
                    composer2.startReplaceableGroup(-1716822054)
                    composer2.endGroup(false)
                }
            }
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Type 17 emits up to three items in a flow row: a format tag, a weight-range tag, and an info
     * button, each shown only when its data or flag is present.
     */
    private fun renderPackageInfo(p1: Any?, p2: Any?, p3: Any?): Any? {
        val packageData = data as PackageTagsInfoState
        val formatTagResId = packageData.formatTagResId
        val onInfoClicked = payload as () -> Unit
        // p1 is the flow-row receiver. Every item uses it to align vertically to the centre,
        // starting from the root modifier.
        val container = p1 as FlowRowReceiver
        val composer2 = p2 as Composer2Impl
        var changed = p3 as Int
        val centerVertically = Alignments.CENTER_VERTICALLY
        if ((changed and 6) == 0) {
            changed = changed or (if (composer2.changed(container)) 4 else 2)
        }
        if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val weightRangeUiModel: WeightRangeUIModel? = packageData.weightRangeUIModel
            val root = ModifierRoot.INSTANCE

            // A null formatTagResId skips the format tag. The same empty key is reused for every
            // absent item.
            if (formatTagResId != null) {
                composer2.startReplaceableGroup(775282979)
                val tagModifier = container.alignVertically(centerVertically, root)
                Tags.compactTag(ResourceText.text(formatTagResId, 0, composer2), tagModifier, TagStyle.Info, composer2, 384, 56)
            } else {
                composer2.startReplaceableGroup(772985848)
            }
            composer2.endGroup(false)

            if (weightRangeUiModel != null) {
                composer2.startReplaceableGroup(775595769)
                val tagModifier = container.alignVertically(centerVertically, root)
                val labelResId = weightRangeUiModel.labelResId
                val resArgs = weightRangeUiModel.resArgs
                val minWeight = resArgs.formattedMinWeight
                // A null minimum weight becomes "", and trim then removes whitespace at either end
                // of the formatted result. For example, a template placing a space before the
                // maximum would otherwise start with that space.
                Tags.tag(
                    StringKt.getFormattedString(
                        labelResId,
                        arrayOf<Any?>(minWeight ?: "", resArgs.formattedMaxWeight),
                        composer2
                    ).trim(),
                    tagModifier,
                    TagStyle.Info,
                    null,
                    null,
                    composer2,
                    384,
                    56
                )
            } else {
                composer2.startReplaceableGroup(772985848)
            }
            composer2.endGroup(false)

            // The info button appears only when isLater is set. Its handler is a remembered
            // InfoClickLambda wrapping onInfoClicked.
            if (isLater) {
                composer2.startReplaceableGroup(776098434)
                val buttonModifier = container.alignVertically(centerVertically, root)
                val desiredResourceId = StringKt.getString(2132086316, composer2)
                val icon = ContactActions.infoIcon()
                val style = ButtonStyle.Support
                val invalid = composer2.changed(onInfoClicked)
                var onClick = composer2.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = InfoClickLambda(26, onInfoClicked)
                    composer2.updateRememberedValue(onClick)
                }
                Buttons.styledButton(
                    onClick as () -> Unit,
                    desiredResourceId,
                    buttonModifier,
                    null,
                    null,
                    style,
                    false,
                    icon,
                    null,
                    null,
                    composer2,
                    196608,
                    3928
                )
            } else {
                composer2.startReplaceableGroup(772985848)
            }
            composer2.endGroup(false)
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Type 18 shows the send section inside a row, and only when isLater is set. The state comes
     * from payload and the view model from data.
     */
    private fun renderContactFormContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val formState = payload as ContactFormState
        val onSendClicked = data as ContactFormViewModel2
        val container = p1 as RowReceiver
        val composer2 = p2 as Composer2Impl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer2.changed(container)) 4 else 2)
        }
        if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            if (isLater) {
                composer2.startReplaceableGroup(2022051969)
                val messageState: MessageState = formState.messageState
                val invalid = composer2.changedInstance(onSendClicked)
                var onSend = composer2.rememberedValue()
                if (invalid || onSend === Composer.Empty) {
                    // The bound method reference is remembered and recreated only when the view
                    // model instance changes. References bound to different instances are not
                    // equal, so recreating it on every run would give the section a new callback
                    // each time.
                    onSend = onSendClicked::onSendClicked
                    composer2.updateRememberedValue(onSend)
                }
                // changed and 0xe passes along only the container's change bits.
                ContactFormComposables.sendSection(container, messageState, onSend as KFunction0<Unit>, composer2, changed and 0xe)
            } else {
                composer2.startReplaceableGroup(2018227716)
            }
            composer2.endGroup(false)
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Type 19 forwards the row receiver, the card model, isLater and the click callback to
     * ProAdCardButtons unchanged.
     */
    private fun renderProAdCardButtons(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardModel = payload as ProAdCardModel
        val onCallProConfiguredClicked = data as (Any?) -> Unit
        val container = p1 as RowReceiver
        val composer2 = p2 as Composer2Impl
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if (composer2.changed(container)) 4 else 2)
        }
        if (composer2.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // changed and 0xe passes only the receiver's bits, so the callee can skip when the
            // container is the same.
            ProAdCardButtons.buttons(container, cardModel, isLater, onCallProConfiguredClicked, composer2, changed and 0xe)
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Type 20 builds a column with an optional header caption, the body text, a medium spacer, and
     * then the composable block from data.
     */
    private fun renderCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val text = payload as String
        val onCheckBoxClick = data as ComposableBlock
        val composer2 = p2 as Composer2Impl
        val changed = p3 as Int
        if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // isLater removes both the column padding and the header. For example, isLater false
            // pads by Dimens.spacingMedium and shows the caption header, while isLater true gives
            // 0f and no header.
            val spacerValue = if (isLater) 0f else Dimens.spacingMedium
            val columnModifier = androidx.compose.foundation.layout.d_2.g(ModifierRoot.INSTANCE, spacerValue)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer2, 0)
            val keyHash = composer2.compositeKeyHash
            val locals = composer2.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer2, columnModifier)
            val factory = UiNodeOps.factory
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            NodeUpdater.update(composer2, UiNodeOps.setMeasurePolicy, columnPolicy)
            NodeUpdater.update(composer2, UiNodeOps.setLocalMap, locals)
            val setKeyHash = UiNodeOps.setKeyHash
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer2, keyHash, setKeyHash)
            }
            NodeUpdater.update(composer2, UiNodeOps.setModifier, materialized)
            val column = ColumnInstance.INSTANCE
            if (!isLater) {
                composer2.startReplaceableGroup(-7529432)
                val header = StringKt.getString(2132086980, composer2)
                val captionStyle = (composer2.consume(TypeScale.LOCAL) as AppTypography).caption
                // The header is a caption-style text coloured by the current
                // AppColors.textColor(), followed by a small spacer before the body.
                TextViews.text(
                    header, null, (composer2.consume(ColorLocals.LOCAL) as AppColors).textColor(), 0L, null, null, 0L, null,
                    0, 0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65530
                )
                Spacers.verticalSpace(column, Dimens.spacingSmall, composer2, 6)
            } else {
                composer2.startReplaceableGroup(-13620932)
            }
            composer2.endGroup(false)
            val bodyStyle = (composer2.consume(TypeScale.LOCAL) as AppTypography).body
            // The body text from payload uses the body style and the same theme colour. It is
            // always shown, whatever isLater is.
            TextViews.text(
                text, null, (composer2.consume(ColorLocals.LOCAL) as AppColors).textColor(), 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65530
            )
            Spacers.verticalSpace(column, Dimens.spacingMedium, composer2, 6)
            // The block from data is handed to c_2.z last, after the spacer, so it is emitted
            // below the text inside the same column.
            androidx.camera.core.impl.c_2.z(0, onCheckBoxClick, composer2, true)
        } else {
            composer2.skipToGroupEnd()
        }
        return Unit
    }
}

/*
 * Renders one of many small composable bodies through a single Compose lambda class. Each instance
 * stores a case number, three untyped slots and a boolean, and invoke casts the slots to the types
 * its case expects. It then either calls another composable or builds a Box or Column node by
 * hand. Constructors either fix the case number or take it as their last argument, and they differ
 * mainly in which argument lands in which slot. Every case reads the boolean, passing it on as a
 * parameter or using it to decide whether a button or upload handler appears.
 */
package app.lazylist

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account3.AccountItemsKt
import app.accountpassword.ui.StateToggleAction
import app.cyrenex.model.PersonalInformationAction
import app.cyrenex.ui.PersonalInformationSectionKt
import app.actions.ActivityCallback
import app.booking.compose.BookingBottomBarContent
import app.booking.compose.BookingPriceComposables
import app.booking.compose.StateCallback
import app.compose.ComposeNodes
import app.connecteddevices.ConnectedDevicesKt
import app.consent.ui.ConsentComposables
import app.contracts.LauncherContract
import app.dashboard.obrarex.ObraRexStatusKt
import app.delivery6.ItemsSummary
import app.dispatch5.ScaffoldHelper
import app.meldevik.ui.ConfirmationBannerKt
import app.kbisupload.UploadCallback
import app.launchers.ResultLaunchers
import app.location.compose.SearchLocationScreensKt
import app.navigation.NavigationContent
import app.options.OptionItem
import app.party.PartyUiModel
import app.pickup.PointCallback
import app.pickup.map2.PickupPointDetails
import app.tortenia.ui.InformationScreenKt
import app.rentals.model.ProfileCell
import app.rentals.ui.RentalProfileSection
import app.selection.model.ProSelectionViewUi
import app.summary.SummaryUiModel
import app.ui.availability.OblaRexKt
import app.ui.availability.AvailabilityUiState
import app.ui.availability.ConfirmationDialogState
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import app.ui.cards.Cards
import app.ui.cardstyle.CardStyle
import app.ui.codeinput.CodeInputTheme
import ui.compose.util.ComposeUiUtils
import app.ui.compose15.HeaderRowKt
import app.ui.compose15.PartyCardKt
import app.ui.compose15.ProSelectionViewKt
import app.ui.compose15.SummaryCardKt
import app.carousel.Dimens
import app.ui.icons.IconAsset
import app.ui.insets.BottomInsets
import app.ui.resources.Texts
import app.ui.spacing.Spacers
import app.collections.ListUtils
import app.ui.support.PriceSelectorKt
import app.ui.support.StateTransition
import app.ui.toggle.ToggleRows
import validatecode.ui.ValidateCodeComposablesKt
import com.fenlelia.libraries.kbishandler.ui.KbisHandlerScreenKt
import com.fenlelia.libraries.kbishandler.ui.KbisResultHandler
import fr.ixvator.core.Price
import fr.ixvator.domains.purchase.models.OblaRexInfo
import fr.ixvator.features.braladex.BralaDexComposables
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.collections.immutable.ImmutableList

// Several composable lambdas share this class; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AdRegionContinuation : Function2<Composer, Int, Unit> {
    /**
     * Case selector read once per invoke. Values 0 through 27 each have their own branch, and any
     * other value falls to the final branch, which expects a BeldeVikAdsStatusType in first.
     */
    @JvmField val kind: Int
    /**
     * What first, second and third hold depends only on kind. A slot holding the wrong type for
     * its case is only caught by the cast inside invoke, at composition time, not when the
     * instance is built.
     */
    @JvmField val first: Any?
    @JvmField val enabled: Boolean
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: ImmutableList<*>, enabled: Boolean, second: MutableState<*>, third: State<*>) {
        // Only constructor that fixes case 3. That case expects the full summary list, the
        // expanded flag and the state whose value lists the rows to draw.
        kind = 3
        this.first = first
        this.enabled = enabled
        this.second = second
        this.third = third
    }

    /**
     * Dispatches on kind and runs exactly one branch per call. Forwarding branches pass the casted
     * slots straight to another composable. The layout branches (1, 3, 14, 21) emit a node
     * themselves between startReusableNode and endNode. Other branches may skip but emit no node
     * of their own (5, 7, 24), or also remember callbacks and result launchers (16).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                val action = this.first as Function0<Unit>
                val dv = this.second as ProSelectionViewUi
                val modifier = this.third as Modifier
                // The callee receives a constant built with updateChangedFlags, not the incoming
                // changed bits, so it decides for itself whether its arguments changed. The other
                // forwarding branches use the same pattern with their own constants.
                ProSelectionViewKt.ProSelectionView(action, dv, modifier, this.enabled, composer, updateChangedFlags(1))
            }
            1 -> {
                val state = this.second as BookingPriceState
                val onRetry = this.first as Function0<Unit>
                val onPay = this.third as Function0<Unit>
                // The first argument is false only when the low two bits of changed equal 2; for
                // example, changed = 2 gives 2 and 3 = 2, so the composer may skip, while changed
                // = 3 gives 3, which forces execution. When shouldExecute returns false, the else
                // branch calls skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The modifier chain applies in order: full width, then medium padding, then
                    // bottom window insets, so the insets add to the padding rather than replace
                    // it.
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(Dimens.spacingMedium)
                        .windowInsetsPadding(BottomInsets.current(composer))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The hash, the local map and the materialized modifier are read before the
                    // node starts, so they describe the current composition position rather than
                    // the new node.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    // Opens a reusable layout node. Every path through this branch must reach the
                    // matching endNode, or the composer's node stack is left unbalanced.
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused and only its properties are updated
                    // below.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs, which avoids a redundant update on most recompositions.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Setting the modifier last means it is applied after the measure policy and
                    // locals are already on the node.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Animates between BookingPriceState values under a fixed label. Each state is
                    // drawn by a remembered lambda that receives the enabled flag and the retry
                    // and pay callbacks.
                    StateTransition.animate(
                        state, null, null, "BOOKING_RESERVATION_FORM_BOTTOM_BAR_TRANSITION_LABEL",
                        rememberComposableLambda(1815825554, true, BookingBottomBarContent(this.enabled, onRetry, onPay), composer),
                        composer, 27648, 6
                    )
                    composer.endNode()
                } else {
                    // Skips the whole body, including the node, when Compose reports nothing
                    // changed.
                    composer.skipToGroupEnd()
                }
            }
            // The price-details card requires the second slot to be the Success variant
            // specifically; any other BookingPriceState fails the cast.
            2 -> {
                val success = this.second as BookingPriceState.Success
                val onClick = this.first as Function0<Unit>
                val modifier = this.third as Modifier
                BookingPriceComposables.showPriceDetails(success, this.enabled, onClick, modifier, composer, updateChangedFlags(3073))
            }
            // Builds a plain Column, top-aligned and start-aligned. It shows either one item or a
            // list of rows plus an optional expand toggle.
            3 -> {
                val items = this.first as ImmutableList<ItemsSummary>
                val expanded = this.second as MutableState<Boolean>
                val selected = this.third as State<ImmutableList<ItemsSummary>>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Reads only the first element of the full list, so an empty list throws
                    // NoSuchElementException here. A null quantity sends control to the row-list
                    // branch.
                    val count = items.first().quantity
                    val enabled = this.enabled
                    // With the first item's quantity 3, only that one item is drawn. With quantity
                    // 1 or null, every row from selected is drawn instead.
                    if (count != null && count > 1) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the content instead of reusing slots meant for the
                        // other layout.
                        composer.startReplaceGroup(955147548)
                        ListUtils.renderSingle(items.first(), enabled, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(955264263)
                        composer.startReplaceGroup(-1216110320)
                        // Rows come from the third slot's current value, not from the full list in
                        // first. Only the last index gets isLast = true; for three rows, index 2
                        // alone is flagged.
                        selected.value.forEachIndexed { index, item ->
                            val isLast = index == selected.value.lastIndex
                            ListUtils.renderRow(item, isLast, enabled, null, composer, 0)
                        }
                        composer.endReplaceGroup()
                        // The toggle depends on the full list's size, not on how many rows were
                        // drawn. With 5 items the toggle appears even if selected holds only 3.
                        if (items.size > 3) {
                            composer.startReplaceGroup(955612672)
                            val value = expanded.value
                            // The toggle callback is rebuilt only when the expanded state object
                            // itself changes or the slot is empty. Otherwise the remembered
                            // callback is reused across recompositions.
                            val stateChanged = composer.changed(expanded)
                            var onToggle = composer.rememberedValue()
                            if (stateChanged || onToggle === Composer.Empty) {
                                onToggle = StateToggleAction(expanded, 29)
                                composer.updateRememberedValue(onToggle)
                            }
                            ListUtils.renderToggle(0, composer, onToggle as Function0<Unit>, value)
                        } else {
                            // Opens an empty group when no toggle is shown, so the single
                            // endReplaceGroup below always has a group to close.
                            composer.startReplaceGroup(952511773)
                        }
                        // The first call closes whichever toggle group was opened; the second
                        // closes the outer group opened at 955147548's sibling key 955264263.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Forwards the three callbacks in slot order first, second, third, together with the
            // enabled flag.
            4 -> {
                val firstAction = this.first as Function0<Unit>
                val secondAction = this.second as Function0<Unit>
                val thirdAction = this.third as Function0<Unit>
                SearchLocationScreensKt.RequestLocationPermission(this.enabled, firstAction, secondAction, thirdAction, composer, updateChangedFlags(1))
            }
            // Builds a scaffold from the second slot and the third slot. The navigation content is
            // a remembered lambda keyed on the enabled flag and the back callback from first.
            5 -> {
                val scope = this.second as Function2<Composer, Int, Unit>
                val content = this.third as Function3<Any?, Composer, Int, Unit>
                val onBack = this.first as Function0<Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The two trailing integers are flag values for the scaffold call, and the
                    // slots passed as null are left to the callee.
                    ScaffoldHelper.showScaffold(
                        scope, null,
                        rememberComposableLambda(-1818998682, true, NavigationContent(this.enabled, onBack, 2), composer),
                        content, null, null, composer, 384, 50
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Forwards a rental profile cell; first is the click callback and third the modifier.
            6 -> {
                val cell = this.second as ProfileCell
                val onClick = this.first as Function0<Unit>
                val modifier = this.third as Modifier
                RentalProfileSection.show(cell, this.enabled, onClick, modifier, composer, updateChangedFlags(1))
            }
            // Draws one selectable card per option. The loop emits nothing for an empty list.
            7 -> {
                val list = this.second as ImmutableList<*>
                val onClick = this.first as Function0<Unit>
                val onItemClick = this.third as Function1<Any?, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The list is cast element-wise to OptionItem without a check; each element is
                    // passed into the card's content lambda.
                    for (item in list as Iterable<OptionItem>) {
                        val style = CardStyle.Basic
                        val enabled = this.enabled
                        // Every card shares the same onClick from first, while per-item content
                        // comes from a remembered lambda built with the item, the enabled flag and
                        // onItemClick from third.
                        Cards.SelectableCard(
                            null, style, enabled, null, onClick, null,
                            rememberComposableLambda(827931448, true, ItemCardContent(item, enabled, onItemClick, 6), composer),
                            composer, 12582960, 105
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Status icon: first holds the status and second the icon asset.
            8 -> {
                val status = this.first as BralaDexDashboardState.SecurityNorlalioStatus
                val icon = this.second as IconAsset
                val modifier = this.third as Modifier
                BralaDexComposables.SecurityNorlalioStatusIcon(this.enabled, status, icon, modifier, composer, updateChangedFlags(3073))
            }
            // Status row: first holds the text and second the status, the reverse of the icon
            // case's first slot.
            9 -> {
                val text = this.first as String
                val status = this.second as BralaDexDashboardState.SecurityNorlalioStatus
                val modifier = this.third as Modifier
                BralaDexComposables.SecurityNorlalioStatusRow(text, this.enabled, status, modifier, composer, updateChangedFlags(3073))
            }
            // Header row with title in first and subtitle in second.
            10 -> {
                val title = this.first as String
                val subtitle = this.second as String
                val modifier = this.third as Modifier
                HeaderRowKt.HeaderRow(title, subtitle, this.enabled, modifier, composer, updateChangedFlags(1))
            }
            // Summary card; the callback in second takes one argument.
            11 -> {
                val summary = this.first as SummaryUiModel
                val onClick = this.second as Function1<Any?, Unit>
                val modifier = this.third as Modifier
                SummaryCardKt.SummaryCard(summary, this.enabled, onClick, modifier, composer, updateChangedFlags(24577))
            }
            // Calls a member composable on the activity stored in first, passing the pickup step
            // and text.
            12 -> {
                val activity = this.first as LanmeTraPickupCodeActivity
                val step = this.second as PickupCodeStep
                val text = this.third as String
                activity.PickupCodeContent(step, text, this.enabled, composer, updateChangedFlags(1))
            }
            // All three slots must be strings, passed in first, second, third order after the
            // enabled flag.
            13 -> {
                val firstText = this.first as String
                val secondText = this.second as String
                val thirdText = this.third as String
                ComposeUiUtils.renderInfoRow(this.enabled, firstText, secondText, thirdText, composer, updateChangedFlags(1))
            }
            // Centered Column with a labeled toggle, a vertical spacer and a support button, in
            // that order.
            14 -> {
                val onCheckedChange = this.second as Function1<Any?, Unit>
                val onSupport = this.first as Function0<Unit>
                val state = this.third as MutableState<Any?>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Horizontal alignment is CenterHorizontally, so children narrower than the
                    // full width are centered.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val toggleModifier = Modifier.fillMaxWidth(1.0f)
                    // The toggle callback is keyed only on onCheckedChange. A new state object in
                    // the third slot is not picked up while the callback instance stays the same.
                    val callbackChanged = composer.changed(onCheckedChange)
                    var onToggle = composer.rememberedValue()
                    if (callbackChanged || onToggle === Composer.Empty) {
                        onToggle = StateCallback(onCheckedChange, state, 11)
                        composer.updateRememberedValue(onToggle)
                    }
                    // The toggle fills the width and receives the remembered callback along with
                    // the enabled flag.
                    ToggleRows.LabeledToggle(6, 10, composer, toggleModifier, onToggle as Function0<Unit>, null, false, this.enabled)
                    val spacing = Dimens.spacingMedium
                    Spacers.VerticalSpacer(ColumnScopeInstance, spacing, composer, 6)
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                    val intent = ButtonIntent.Support
                    // The support button uses the callback from first, a string resource, full
                    // width and the Support intent.
                    Buttons.Button(
                        onSupport, Texts.string(2132085847, composer), buttonModifier, null, null, intent, false, null, null,
                        false, null, composer, 196992, 4056
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The code field receives the text from first and the callback from second, with the
            // theme from third.
            15 -> {
                val text = this.first as String
                val onClick = this.second as Function1<Any?, Unit>
                val theme = this.third as CodeInputTheme
                ValidateCodeComposablesKt.ValidateCodeField(updateChangedFlags(1), composer, theme, onClick, text, this.enabled)
            }
            // Sets up two result launchers and an open action, and shows the upload handler only
            // when enabled.
            16 -> {
                val onResult = this.second as Function1<Any?, Unit>
                val onClick = this.first as Function0<Unit>
                val onOpen = this.third as Function1<Any?, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Requires LocalContext to be an Activity instance itself; any other Context
                    // fails this cast.
                    val activity = composer.consume(LocalContext) as Activity
                    // Two launchers use different contracts. Their result handlers share onResult
                    // but carry a different first argument (0 and 1), so the callee can tell which
                    // launcher delivered the result.
                    val firstContract = LauncherContract(14)
                    val firstChanged = composer.changed(onResult)
                    var onFirstResult = composer.rememberedValue()
                    if (firstChanged || onFirstResult === Composer.Empty) {
                        onFirstResult = KbisResultHandler(0, onResult)
                        composer.updateRememberedValue(onFirstResult)
                    }
                    // Each handler is remembered before its launcher and re-created only when
                    // onResult changes, so the launcher sees a stable callback between
                    // recompositions.
                    val firstLauncher = ResultLaunchers.rememberLauncher(firstContract, onFirstResult as Function1<Any?, Unit>, composer, 0)
                    val secondContract = LauncherContract(15)
                    val secondChanged = composer.changed(onResult)
                    var onSecondResult = composer.rememberedValue()
                    if (secondChanged || onSecondResult === Composer.Empty) {
                        onSecondResult = KbisResultHandler(1, onResult)
                        composer.updateRememberedValue(onSecondResult)
                    }
                    val secondLauncher = ResultLaunchers.rememberLauncher(secondContract, onSecondResult as Function1<Any?, Unit>, composer, 0)
                    // The open action is remembered with no key. It is built once, from the
                    // Activity and onOpen present on first composition, and kept afterwards.
                    var openAction = composer.rememberedValue()
                    if (openAction === Composer.Empty) {
                        openAction = ActivityCallback(22, activity, onOpen)
                        composer.updateRememberedValue(openAction)
                    }
                    val open = openAction as Function0<Unit>
                    // The enabled check sits after all remember calls, so the slot order of the
                    // launchers stays the same whether or not the handler is shown.
                    if (this.enabled) {
                        composer.startReplaceGroup(812660702)
                        // The upload callback is rebuilt when onClick changes or when either
                        // launcher instance differs. It bundles onClick, the open action and both
                        // launchers.
                        val invalid = composer.changed(onClick) or composer.changedInstance(firstLauncher) or
                            composer.changedInstance(secondLauncher)
                        var onUpload = composer.rememberedValue()
                        if (invalid || onUpload === Composer.Empty) {
                            val callback = UploadCallback(onClick, open, firstLauncher, secondLauncher, 27)
                            composer.updateRememberedValue(callback)
                            onUpload = callback
                        }
                        KbisHandlerScreenKt.KbisHandler(onClick, onUpload as Function1<Any?, Unit>, null, null, composer, 0)
                    } else {
                        // Empty group for the disabled path, closed by the shared endReplaceGroup
                        // below.
                        composer.startReplaceGroup(810516060)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Banner for the RecentlyConfirmed status only; other statuses fail the cast.
            17 -> {
                val status = this.first as CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed
                val label = this.second as String
                val modifier = this.third as Modifier
                ConfirmationBannerKt.RecentlyConfirmedBanner(status, this.enabled, label, modifier, composer, updateChangedFlags(1))
            }
            // Consent section: second is the change callback and first the click callback.
            18 -> {
                val onChange = this.second as Function1<Any?, Unit>
                val onClick = this.first as Function0<Unit>
                val modifier = this.third as Modifier
                ConsentComposables.ConsentSection(this.enabled, onChange, onClick, modifier, composer, updateChangedFlags(385))
            }
            // Information screen with the view model in second, the back callback in first and the
            // event callback in third.
            19 -> {
                val model = this.second as InformationViewModel
                val onBack = this.first as Function0<Unit>
                val onEvent = this.third as Function1<Any?, Unit>
                InformationScreenKt.InformationScreen(model, onBack, this.enabled, onEvent, composer, updateChangedFlags(1))
            }
            // Party card: this case reads the callback from second and the modifier from third,
            // matching the kind 20 constructor's argument layout.
            20 -> {
                val party = this.first as PartyUiModel
                val modifier = this.third as Modifier
                val onClick = this.second as Function1<Any?, Unit>
                PartyCardKt.PartyCard(party, this.enabled, modifier, onClick, composer, updateChangedFlags(385))
            }
            // Column with 16dp bottom padding that shows pickup point details and, when enabled, a
            // select button.
            21 -> {
                val context = this.first as Context
                val point = this.second as DeliveryAddress.RenbeLioPoint
                val onSelect = this.third as Function1<Any?, Unit>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val spacing = 16.dp
                    val modifier = Modifier.padding(bottom = spacing)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Details are drawn for every call; only the button below depends on the
                    // enabled flag.
                    PickupPointDetails.render(context, point, null, composer, 64)
                    // The button sits inside its own replace group, and the else path opens an
                    // empty one, so one endReplaceGroup serves both.
                    if (this.enabled) {
                        composer.startReplaceGroup(1829679898)
                        val buttonModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = spacing)
                        val label = Texts.string(2132089300, composer)
                        // The select callback is rebuilt when onSelect changes or the point is a
                        // different instance; it passes that point to onSelect.
                        val invalid = composer.changed(onSelect) or composer.changedInstance(point)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = PointCallback(onSelect, point, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        Buttons.Button(
                            onClick as Function0<Unit>, label, buttonModifier, null, null, null, false, null, null, false,
                            null, composer, 384, 4088
                        )
                    } else {
                        composer.startReplaceGroup(1825863860)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Account item list; all slots are forwarded with the enabled flag last.
            22 -> {
                val items = this.first as ImmutableList<*>
                val onClick = this.second as Function1<Any?, Unit>
                val modifier = this.third as Modifier
                AccountItemsKt.AccountItems(updateChangedFlags(3073), items, composer, modifier, onClick, this.enabled)
            }
            // Confirmation content uses the plain Modifier rather than a slot, since third holds
            // the dismiss callback.
            23 -> {
                val model = this.second as ConfirmationDialogState
                val onConfirm = this.first as Function0<Unit>
                val onDismiss = this.third as Function0<Unit>
                OblaRexKt.ConfirmationContent(model, this.enabled, onConfirm, Modifier, onDismiss, composer, updateChangedFlags(1))
            }
            // Chooses multi-item or single-item confirmation from the quantity of the first
            // summary.
            24 -> {
                val onConfirm = this.first as Function0<Unit>
                val onDismiss = this.second as Function0<Unit>
                val state = this.third as State<AvailabilityUiState>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val summaries = state.value.summaries
                    // A null summary list, an empty list or a null quantity all give 0. For
                    // example, summaries null yields count 0, which selects the single-item view.
                    val count = (summaries?.firstOrNull() as OblaRexInfo.Item.Summary?)?.quantity ?: 0
                    val enabled = this.enabled
                    val modifier = Modifier
                    // Both branches receive the same state value, flag, callbacks and plain
                    // Modifier; only the composable differs.
                    if (count > 1) {
                        composer.startReplaceGroup(1959367137)
                        OblaRexKt.MultiItemConfirmation(state.value, enabled, onConfirm, modifier, onDismiss, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1959646540)
                        OblaRexKt.SingleItemConfirmation(state.value, enabled, onConfirm, modifier, onDismiss, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Personal information section with the action in first and a one-argument callback in
            // second.
            25 -> {
                val action = this.first as PersonalInformationAction
                val onClick = this.second as Function1<Any?, Unit>
                val modifier = this.third as Modifier
                PersonalInformationSectionKt.PersonalInformationSection(action, this.enabled, onClick, modifier, composer, updateChangedFlags(385))
            }
            // Connected device row taking the activity, label and component name, with the flag
            // between label and name.
            26 -> {
                val activity = this.first as Activity
                val label = this.second as String
                val name = this.third as ComponentName
                ConnectedDevicesKt.ConnectedDeviceRow(activity, label, this.enabled, name, composer, updateChangedFlags(1))
            }
            // Price selector with the price in first and its callback in second.
            27 -> {
                val price = this.first as Price
                val onClick = this.second as Function1<Any?, Unit>
                val modifier = this.third as Modifier
                PriceSelectorKt.PriceSelector(this.enabled, price, onClick, modifier, composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for every kind outside 0 to 27. If the slots do not match this case's
                // types, the casts fail.
                val type = this.first as BeldeVikAdsStatusType
                val onClick = this.second as Function1<Any?, Unit>
                val modifier = this.third as Modifier
                ObraRexStatusKt.ObraRexStatusChip(type, this.enabled, onClick, modifier, composer, updateChangedFlags(385))
            }
        }
    }

    /**
     * Fixes case 20. The flags argument is accepted but not stored, and the callback is assigned
     * to second even though it is the last object parameter.
     */
    constructor(first: PartyUiModel, enabled: Boolean, third: Modifier, second: Function1<*, *>, flags: Int) {
        kind = 20
        this.first = first
        this.enabled = enabled
        this.third = third
        this.second = second
    }

    /**
     * Fixes case 21 with the context first, the pickup point second and the select callback third.
     */
    constructor(first: Context, second: DeliveryAddress.RenbeLioPoint, enabled: Boolean, third: Function1<*, *>) {
        kind = 21
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = third
    }

    /**
     * Fixes case 19; the view model comes first in the argument list but is stored in second.
     */
    constructor(second: InformationViewModel, first: Function0<*>, enabled: Boolean, third: Function1<*, *>, flags: Int) {
        kind = 19
        this.second = second
        this.first = first
        this.enabled = enabled
        this.third = third
    }

    /**
     * Fixes case 5; the argument order is second, third, enabled, first, which is why callers must
     * pass the back callback last.
     */
    constructor(second: Function2<*, *, *>, third: Function3<*, *, *, *>, enabled: Boolean, first: Function0<*>) {
        kind = 5
        this.second = second
        this.third = third
        this.enabled = enabled
        this.first = first
    }

    /**
     * Generic constructor with slots in natural order and the flag after them. Flags is ignored
     * and kind is supplied by the caller.
     */
    constructor(first: Any?, second: Any?, third: Any?, enabled: Boolean, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
    }

    /**
     * Same as the previous generic form but with enabled between second and third; the caller
     * picks kind.
     */
    constructor(first: Any?, second: Any?, enabled: Boolean, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = third
    }

    /**
     * Takes second first and requires first to be a zero-argument function and third to be some
     * function type.
     */
    constructor(second: Any?, enabled: Boolean, first: Function0<*>, third: Function<*>, kind: Int) {
        this.kind = kind
        this.second = second
        this.enabled = enabled
        this.first = first
        this.third = third
    }

    /**
     * Like the previous form but third may be any object and a flags value precedes kind; flags is
     * not stored.
     */
    constructor(second: Any?, enabled: Boolean, first: Function0<*>, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.enabled = enabled
        this.first = first
        this.third = third
    }

    /**
     * Enabled sits between first and second here; the remaining slots follow in order.
     */
    constructor(first: Any?, enabled: Boolean, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.enabled = enabled
        this.second = second
        this.third = third
    }

    /**
     * Fixes case 24. The state passed here is read in invoke as a State of AvailabilityUiState, so
     * its value must hold that type.
     */
    constructor(enabled: Boolean, first: Function0<*>, second: Function0<*>, third: MutableState<*>) {
        kind = 24
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes case 14; the one-argument callback goes to second and the zero-argument support action
     * to first.
     */
    constructor(enabled: Boolean, second: Function1<*, *>, first: Function0<*>, third: MutableState<*>) {
        kind = 14
        this.enabled = enabled
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes case 18; it has the same shape as the case 14 constructor except that third is a
     * Modifier and a flags value follows.
     */
    constructor(enabled: Boolean, second: Function1<*, *>, first: Function0<*>, third: Modifier, flags: Int) {
        kind = 18
        this.enabled = enabled
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Generic constructor with enabled first and slots in natural order; flags is ignored and kind
     * is supplied by the caller.
     */
    constructor(enabled: Boolean, first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
    }
}

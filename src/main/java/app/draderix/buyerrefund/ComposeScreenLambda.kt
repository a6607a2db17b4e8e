/*
 * Renders one of many Compose screen blocks from a single Function3, chosen by the integer kind
 * fixed at construction, with payload and extra holding that block's captured state and callbacks.
 * Most blocks read p3 as a changed mask, fill in the p1 bits from the composer when the caller
 * left them at zero, then either run their body or call skipToGroupEnd. Running bodies open layout
 * nodes, push measure policy, locals, key hash and modifier, and close them with end(true), while
 * branches sit in keyed replace groups closed with end(false). Callbacks are cached in the
 * composer's slots, so each block must read them in the same order every pass.
 */
package app.draderix.buyerrefund

import accessibility.SemanticsModifiers
import actions.InvokeLambda
import valderia.StatsCardData
import valderia.StatsCardState
import androidx.compose.foundation.FoundationModifiersKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.WeightSpacerKt
import androidx.lifecycle.viewModelScope
import banner.BannerState
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import callbacks.ScreenCallbacks
import cards.Cards
import categorylambdas.CategorySemanticsLambda
import chips.ChipStyle
import chips.Chips
import common.CommonComposables
import common.LayoutComposables
import components.AnimatedStates
import components.Banners
import components.Dividers
import components.Headers
import components.Schedules
import components.TopBarStyles
import components.TopBars
import design.ErrorViews
import design.Spacing
import app.carousel.Dimens
import errors.ComposeErrors
import formparts.RentalProfileSection
import formparts.SplitOrderSummary
import fr.ixvator.core.categories.Category
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.features.dorranix.ui.CallbackLambda
import fr.ixvator.features.dorranix.ui.FooterComposables
import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.features.contactform.holidays.transactionform.ContactFormHolidaysTransactionDialogFragment
import fr.ixvator.features.contactform.holidays.transactionform.FragmentActionLambda
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.realestate.rental.ContactFormDialogFragmentRealEstateRental
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalState
import fr.ixvator.features.contactform.realestate.sell.ContactFormDialogFragmentRealEstate
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.dashboardproads.ui.details.ComposableLambdaGroup
import fr.ixvator.features.dashboardproads.ui.details.DetailsComposables
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCanceledStated
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PersonalInformationFormData
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedComposables
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardComposables
import graphics.ColorValue
import graphics.GraphicsFactory
import groups.GroupHelpers
import holidaysui.HolidaysTransactionForm
import images.Images
import immutable.ImmutableItems
import installmentsummary.InstallmentsSummaryData
import itemlambdas.ItemContentLambda
import kotlinx.coroutines.launch
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayoutScope
import layout.ColumnPolicies
import layout.ColumnScopeObject
import layout.ContentPadding
import layout.InsetsPadding
import layout.IntrinsicSizeMode
import layout.RowPolicies
import layout.RowScopeObject
import layout.Spacers
import listing.ListingItem
import listingui.ListingRow
import longerformui.TalviViaScreen
import modifiers.ModifierMaterializer
import passwordform.LoadingUpdate
import passwordjobs.ChangePasswordJob
import performance.PerformanceData
import performance.PerformanceState
import performance.SortMode
import personalinfoui.PersonalInformationForm
import personalinfoui.ScreenSemantics
import preconditions.Preconditions
import reaction.ReactionChoice
import reaction.ReactionOptions
import reaction.ReactionSemanticsLambda
import rentalprofile.DocumentSharing
import resources.StringResources
import runtime.ComposerEngine
import runtime.ComposerHandle
import runtime.MutableObservableValue
import runtime.NodeUpdater
import runtime.ObservableValue
import runtime.Slots
import screenlambdas.ScreenContentLambda
import sellui.SalesProjectCheckbox
import sortactions.SortClickLambda
import sorting.SortComparator
import spacing.SpacerHelpers
import subcategories.SubcategoryClickLambda
import subcategories.SubcategoryRows
import tagactions.TagClickLambda
import tags.ColoredLetterTagGroup
import tags.GradientLetterTagGroup
import tags.IconTagGroup
import tags.NumberTagGroup
import tagviews.TagViews
import textui.TextComposables
import theme.ColorTokens
import theme.ShapeLocals
import theme.ThemeColors
import theme.ThemeShapes
import theme.Typography
import theme.TypographyLocals
import sdk.Alignments
import sdk.BaseModifier
import sdk.UiModifier
import uinode.NodeSetters
import widgets.BulletList
import widgets.IconToggles
import widgets.PriceFormatting

/**
 * One Function3 that renders many unrelated screen blocks, picked by kind. payload and extra hold
 * that block's captured values. The meaning of p1, p2 and p3 depends on kind: most kinds take a
 * modifier, padding or scope in p1, the composer in p2 and the changed bit mask in p3. Kind 12
 * takes a FragmentManager and a container id, and kind 19 takes two passwords and a flag. Every
 * cast must match the constructor that built the instance, or invoke throws ClassCastException.
 */
class ComposeScreenLambda(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds a kind 13 bottom-sheet block. onDismiss is accepted but never stored, so nothing here
     * calls it.
     */
    constructor(
        sheetContent: MutableObservableValue<*>,
        content: ComposableBlock,
        onDismiss: () -> Unit,
    ) : this(13, sheetContent, content)

    /**
     * Builds a kind 18 seller-reaction block. The argument order is swapped on storage: info goes
     * into payload and onContinue into extra, which is what renderSellerReaction reads back.
     */
    constructor(
        onContinue: () -> Unit,
        info: DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
    ) : this(18, info, onContinue)

    /**
     * Builds a kind 2 block with the title in payload and the callbacks in extra.
     */
    constructor(title: String, callbacks: ScreenCallbacks) : this(2, title, callbacks)

    // Each kind is a separate screen block; p2 carries the composer for composable kinds.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kinds 0 through 28 are listed explicitly. Any other value falls through to the
        // pickup-point status block at the end, so a new kind must be added here before its number
        // is used.
        when (kind) {
            // Kind 0 draws one primary button for the buyer refund UI state. payload is that
            // state, extra the click callback, p1 the modifier the caller wants on the button, p2
            // the composer and p3 the changed mask. The label comes from a fixed string resource,
            // and the button shows its loading look only while uiState.isLoading is true, so the
            // view model controls that look through this one flag and nothing else in this block.
            0 -> {
                val uiState = payload as DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState
                val onClick = extra as () -> Unit
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerEngine
                // changed is a var because the p1 bits may be filled in just below, and every
                // later test reads the updated value. The fill-in therefore has to happen before
                // shouldExecute and before the value is shifted into the button's mask.
                var changed = p3 as Int
                // Bits 1-2 of changed describe p1. If the caller left them at zero, the composer
                // decides: 4 means changed and 2 means unchanged, so the skip test below can use
                // them.
                if ((changed and 6) == 0) {
                    // Worked case: a caller passing changed = 0 with a modifier the composer sees
                    // as new gets changed = 4, and 4 and 0x13 is 0, not 18, so the body runs. A
                    // caller passing 18 already has bit 2 set, so the composer is not asked at
                    // all, and 18 and 0x13 is 18, which leaves the decision to skip with the
                    // composer.
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                // Body is skipped only when the caller marked p1 as unchanged (0x13 masked to 18)
                // and the composer allows skipping. Otherwise the button recomposes.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Shifting changed left by 6 moves the modifier's bits into the slot that
                    // primaryButton reads for its third parameter. For example, 0b110 becomes
                    // 0b110000000, and masking with 0x380 keeps just that slot.
                    Buttons.primaryButton(
                        onClick, StringResources.string(2132088473, composer), modifier, null, null, null, false,
                        null, null, uiState.isLoading, null, composer, (changed shl 6) and 0x380, 3576,
                    )
                } else {
                    // Skipping leaves whatever this block emitted on the previous pass in place.
                    // Every block that has a shouldExecute test ends its else branch this way, so
                    // the group it owns stays balanced whichever branch is taken.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 lays out a split-payment summary for the SplitPaymentOrder in payload: a
            // header whose text embeds the formatted amount, then the order summary, then the
            // installment schedule, all in one vertically scrolling column placed inside the
            // scaffold padding given as p1.
            1 -> {
                val order = payload as SplitPaymentOrder
                // Read once so that the header text and the installment schedule show the same
                // amount.
                val amount = order.amount
                // The string in extra is passed to the header as its fourth argument, after the
                // header text, the header modifier and a true flag; it is not used anywhere else
                // in this block.
                val buttonLabel = extra as String
                val paddingValues = p1 as ContentPadding
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val base = BaseModifier.instance
                    // The scaffold padding is applied before verticalScroll, so it wraps the
                    // scroll container rather than scrolling along with the content.
                    // rememberScroll takes the composer, so the scroll position is kept in this
                    // block's slots across passes.
                    val modifier = CommonComposables.verticalScroll(
                        PaddingKt.padding(base, paddingValues), CommonComposables.rememberScroll(composer), 14,
                    )
                    // Every column node follows the same sequence: measure policy, key hash,
                    // locals, modifier. It then reuses or creates the node, pushes those setters,
                    // and closes the node with end(true). Skipping end(true) would unbalance the
                    // composer's group stack.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Emits the column layout node.
                    val keyHash = composer.compoundKeyHash
                    // locals, the materialized modifier and the key hash are all computed before
                    // startReusableNode and only written into the node after it has been created
                    // or reused, through the NodeUpdater calls that follow.
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // startReusableNode opens the node's group; everything emitted from here until
                    // the matching end(true) becomes a child of this column, which is why the
                    // header, summary and schedule are called before that end.
                    composer.startReusableNode()
                    // Inserting creates a new layout node on the first composition. Otherwise the
                    // existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The key hash test a few lines below calls rememberedValue, so it takes part
                    // in the slot sequence just like the remembered callbacks in other blocks.
                    // Keeping the setters and that test in the same order on every pass keeps the
                    // slot reads aligned.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is only written when the node is new or the remembered hash
                    // differs, which avoids redundant node updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
                    // 16 is the horizontal padding on both sides of the header. The top and bottom
                    // padding stay at 0.
                    val horizontal = 16f
                    // The side padding is applied first and fillMaxWidth with fraction 1f second,
                    // so the header's own area is the column width minus 32, with 16 taken off
                    // each side and nothing off the top or bottom.
                    val headerModifier = SizeKt.fillMaxWidth(
                        PaddingKt.padding(base, horizontal, 0f, horizontal, 0f, 10), 1f,
                    )
                    // The header text formats the order amount into the string resource as its
                    // single argument.
                    Headers.header(
                        StringResources.stringWithArgs(
                            2132089272, arrayOf<Any?>(PriceFormatting.format(amount, null, false, 7)), composer,
                        ),
                        headerModifier, true, buttonLabel, composer, 432, 0,
                    )
                    // The summary and the schedule both read the same order object, and the
                    // schedule also gets the amount read once at the top, so the header, summary
                    // and schedule describe one consistent order within a pass.
                    SplitOrderSummary.summary(order, null, composer, 0)
                    Schedules.installmentSchedule(order.schedule, amount, null, composer, 0)
                    // Closes the column node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 builds a full-height screen column: a top bar whose content is a remembered
            // kind 20 ScreenContentLambda over the ScreenCallbacks in extra, a weighted spacer,
            // and a footer aligned to the end edge that shows the title from payload. p1 is the
            // scaffold padding and p3 the changed mask.
            2 -> {
                val title = payload as String
                val callbacks = extra as ScreenCallbacks
                val paddingValues = p1 as ContentPadding
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val base = BaseModifier.instance
                    val padded = PaddingKt.padding(base, paddingValues)
                    val horizontal = 16f
                    // Modifier order is scaffold padding, then a horizontal padding of 16 with no
                    // vertical padding, then fill the whole size, then vertical scroll. As a
                    // result the top bar and the footer both sit inside the same 16 side margins.
                    val modifier = CommonComposables.verticalScroll(
                        PaddingKt.padding(horizontal, 0f, 2, padded).then(SizeKt.fillWholeMaxSize),
                        CommonComposables.rememberScroll(composer), 14,
                    )
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
                    // The top bar takes its background from the theme colors local. Its content
                    // lambda is remembered under a fixed key, so the same group identity is kept
                    // across recompositions.
                    TopBars.topBar(
                        SizeKt.fillMaxWidth(base, 1f), null,
                        TopBarStyles.colors(
                            (composer.consume(ColorTokens.localColors) as ThemeColors).topBarBackground(), 0L, composer, 14,
                        ),
                        TopBarStyles.insets(1, composer),
                        ComposableLambdas.remember(-551458773, ScreenContentLambda(20, callbacks), composer),
                        composer, 24582, 2,
                    )
                    // The weight is the constant 1.0, so this check never throws. Changing the
                    // weight to zero or less would throw IllegalArgumentException.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer takes up the remaining height, which pushes the footer
                    // to the bottom of the column.
                    WeightSpacerKt.weightedSpacer(1.0f, true, composer)
                    val end = Alignments.end
                    // The footer is aligned to the end horizontally and keeps 16 of end padding.
                    FooterComposables.footer(
                        0, composer, PaddingKt.padding(HorizontalAlignElement(end), 0f, 0f, horizontal, 0f, 11), title,
                    )
                    // end(true) closes the column node opened before the top bar; the top bar, the
                    // weighted spacer and the footer are its only three children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 shows an optional switch-account card under a divider, using the
            // switch-account state in payload and the switch callback in extra. p1 and p3 are not
            // read, and the composer is taken as a ComposerHandle rather than a ComposerEngine,
            // unlike most other kinds.
            3 -> {
                val state = payload as CompanyState.SwitchAccountState
                val onSwitch = extra as (Any?) -> Unit
                // This block takes no changed mask and has no skip check, so it always runs when
                // invoked.
                val composer = p2 as ComposerHandle
                val card = state.switchAccountCard
                // With no switch-account card, nothing is emitted, not even the divider.
                if (card != null) {
                    // The divider is emitted first, so it sits directly above the card. The card
                    // then gets extraSmall vertical and medium horizontal padding from the shared
                    // spacing scale, and the callback from extra is handed to it unchanged.
                    Dividers.divider(null, null, null, composer, 0, 15)
                    val vertical = Spacing.extraSmall
                    val horizontal = Spacing.medium
                    SwitchAccountCardComposables.switchAccountCard(
                        card, onSwitch, PaddingKt.padding(BaseModifier.instance, horizontal, vertical), composer, 0,
                    )
                }
                return Unit
            }
            // Kind 4 renders the holidays transaction form for the state in payload and wires two
            // actions to the dialog fragment in extra. p1 is not read. The form is given a
            // full-width modifier and the two remembered action lambdas.
            4 -> {
                val state = payload as HolidaysTransactionFormState
                val fragment = extra as ContactFormHolidaysTransactionDialogFragment
                val composer = p2 as ComposerEngine
                val changed = p3 as Int
                // Blocks with no p1 parameter test bit 0x11 against 16 instead of 0x13 against 18.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.fillMaxWidth(BaseModifier.instance, 1f)
                    // The state is cast straight to FormInProgress. Calling this block with any
                    // other form state throws ClassCastException.
                    val formInProgress = state as HolidaysTransactionFormState.FormInProgress
                    // Each action lambda is remembered and only rebuilt when the fragment instance
                    // changes. The two slots are read in order, so the rememberedValue calls must
                    // stay in this sequence.
                    val primaryChanged = composer.changedInstance(fragment)
                    var onPrimaryAction = composer.rememberedValue()
                    // Slots.empty is the value a slot holds before anything has been remembered
                    // there, so on the first composition both action lambdas are always built,
                    // whatever changedInstance reports.
                    val empty = Slots.empty
                    if (primaryChanged || onPrimaryAction == empty) {
                        // The primary and secondary actions are both FragmentActionLambda
                        // instances over the same fragment, told apart only by the kind numbers 2
                        // and 3 passed here and below.
                        onPrimaryAction = FragmentActionLambda(fragment, 2)
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    // The fragment is checked again rather than reusing primaryChanged, so each
                    // remembered action has its own check-and-read pair in the slot sequence. If
                    // the fragment instance changes, both lambdas are rebuilt on the same pass.
                    val secondaryChanged = composer.changedInstance(fragment)
                    var onSecondaryAction = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryAction == empty) {
                        onSecondaryAction = FragmentActionLambda(fragment, 3)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    HolidaysTransactionForm.form(
                        formInProgress, onPrimaryAction as () -> Unit, onSecondaryAction as () -> Unit, modifier,
                        composer, 3072, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 animates the holidays contact form between states: payload is an observable
            // holding the form state, extra the dialog fragment and p1 the scaffold padding.
            // Reading formState.value here makes the current state the target of animatedContent
            // on each pass, while the content for each state comes from the remembered kind 22
            // lambda.
            5 -> {
                val formState = payload as ObservableValue<HolidaysTransactionFormState>
                val fragment = extra as ContactFormHolidaysTransactionDialogFragment
                val paddingValues = p1 as ContentPadding
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the scaffold padding is applied to the animated container; sizing and
                    // scrolling are left to the per-state content.
                    val modifier = PaddingKt.padding(BaseModifier.instance, paddingValues)
                    // animatedContent animates between form states under a fixed transition label.
                    // The per-state content is remembered as a kind 22 ScreenContentLambda that
                    // captures the fragment.
                    AnimatedStates.animatedContent(
                        formState.value, modifier, null, "CONTACT_FORM_HOLIDAYS_TRANSACTION_TRANSITION",
                        ComposableLambdas.remember(1548221957, ScreenContentLambda(22, fragment), composer),
                        composer, 27648, 4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 renders the TalviVia real-estate contact form. Here payload is the dialog
            // fragment and extra the mutable observable form state, the reverse of kinds 4 and 5
            // where the fragment sits in extra; p1 is the scaffold padding.
            6 -> {
                val fragment = payload as ContactFormDialogFragmentRealEstateTalviVia
                val formState = extra as MutableObservableValue<ContactFormRealEstateTalviViaState>
                val paddingValues = p1 as ContentPadding
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The form state decides the branch: Loading shows a loader, Loaded shows the
                    // form, FetchingError shows a full-screen error, and Default shows nothing.
                    val talviViaState = formState.value.formState
                    // Loading, FetchingError and Default are compared with ==, while Loaded is
                    // matched by type with is. Each branch opens its own keyed group, and only the
                    // Loaded branch reads callbacks from the slots.
                    if (talviViaState == ContactFormRealEstateTalviViaState.TalviViaState.Loading) {
                        // Each branch opens its own replace group with a distinct key. This lets
                        // the composer swap branch content cleanly when the state changes.
                        composer.startReplaceGroup(747484286)
                        CommonComposables.loader(0, 3, 0L, composer, null)
                        composer.end(false)
                    } else if (talviViaState is ContactFormRealEstateTalviViaState.TalviViaState.Loaded) {
                        composer.startReplaceGroup(747487690)
                        // formState.value is read again for the screen, separately from the read
                        // that chose the branch; both reads happen within the same pass.
                        val value = formState.value
                        // Every method reference is remembered in its own slot and re-created only
                        // when fragment.viewModel changes instance. Each one reads the next slot
                        // in turn, so adding, removing or reordering a reference shifts every slot
                        // after it.
                        val tabViewModel = fragment.viewModel
                        // Each reference captures fragment.viewModel as read at this moment. If
                        // the fragment later holds a different view model instance,
                        // changedInstance reports it and the reference at this slot is rebuilt to
                        // point at the new instance.
                        val tabChanged = composer.changedInstance(tabViewModel)
                        var onTabSelected = composer.rememberedValue()
                        val empty = Slots.empty
                        if (tabChanged || onTabSelected == empty) {
                            onTabSelected = tabViewModel::onTabSelected
                            composer.updateRememberedValue(onTabSelected)
                        }
                        val messageViewModel = fragment.viewModel
                        val messageChanged = composer.changedInstance(messageViewModel)
                        var onMessageUpdated = composer.rememberedValue()
                        if (messageChanged || onMessageUpdated == empty) {
                            onMessageUpdated = messageViewModel::onMessageUpdated
                            composer.updateRememberedValue(onMessageUpdated)
                        }
                        val clearViewModel = fragment.viewModel
                        val clearChanged = composer.changedInstance(clearViewModel)
                        var onClearTextClicked = composer.rememberedValue()
                        if (clearChanged || onClearTextClicked == empty) {
                            onClearTextClicked = clearViewModel::onClearTextClicked
                            composer.updateRememberedValue(onClearTextClicked)
                        }
                        val sendViewModel = fragment.viewModel
                        val sendChanged = composer.changedInstance(sendViewModel)
                        var onSendClicked = composer.rememberedValue()
                        if (sendChanged || onSendClicked == empty) {
                            onSendClicked = sendViewModel::onSendClicked
                            composer.updateRememberedValue(onSendClicked)
                        }
                        val legalNoteViewModel = fragment.viewModel
                        val legalNoteChanged = composer.changedInstance(legalNoteViewModel)
                        var onLegalNoteClicked = composer.rememberedValue()
                        if (legalNoteChanged || onLegalNoteClicked == empty) {
                            onLegalNoteClicked = legalNoteViewModel::onLegalNoteClicked
                            composer.updateRememberedValue(onLegalNoteClicked)
                        }
                        val legalSendViewModel = fragment.viewModel
                        val legalSendChanged = composer.changedInstance(legalSendViewModel)
                        var onLegalSendClicked = composer.rememberedValue()
                        if (legalSendChanged || onLegalSendClicked == empty) {
                            // The legal-send action reuses onSendClicked, so the legal send does
                            // the same thing as the main send.
                            onLegalSendClicked = legalSendViewModel::onSendClicked
                            composer.updateRememberedValue(onLegalSendClicked)
                        }
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onDismiss = composer.rememberedValue()
                        if (fragmentChanged || onDismiss == empty) {
                            // The dismiss reference is tied to the fragment instance, not to the
                            // view model.
                            onDismiss = fragment::dismiss
                            composer.updateRememberedValue(onDismiss)
                        }
                        val fieldViewModel = fragment.viewModel
                        val fieldChanged = composer.changedInstance(fieldViewModel)
                        var onFieldUpdate = composer.rememberedValue()
                        if (fieldChanged || onFieldUpdate == empty) {
                            // onFieldUpdate takes two arguments and onDropDownFieldUpdate takes
                            // three, which is why they are cast to different function types when
                            // passed to the screen; the phone, focus and area-code handlers all
                            // take one.
                            onFieldUpdate = fieldViewModel::onFieldUpdate
                            composer.updateRememberedValue(onFieldUpdate)
                        }
                        val dropDownViewModel = fragment.viewModel
                        val dropDownChanged = composer.changedInstance(dropDownViewModel)
                        var onDropDownFieldUpdate = composer.rememberedValue()
                        if (dropDownChanged || onDropDownFieldUpdate == empty) {
                            onDropDownFieldUpdate = dropDownViewModel::onDropDownFieldUpdate
                            composer.updateRememberedValue(onDropDownFieldUpdate)
                        }
                        val contractViewModel = fragment.viewModel
                        val contractChanged = composer.changedInstance(contractViewModel)
                        var onRealEstateProContractCheck = composer.rememberedValue()
                        if (contractChanged || onRealEstateProContractCheck == empty) {
                            onRealEstateProContractCheck = contractViewModel::onRealEstateProContractCheck
                            composer.updateRememberedValue(onRealEstateProContractCheck)
                        }
                        val phoneViewModel = fragment.viewModel
                        val phoneChanged = composer.changedInstance(phoneViewModel)
                        var onPhoneNumberUpdate = composer.rememberedValue()
                        if (phoneChanged || onPhoneNumberUpdate == empty) {
                            onPhoneNumberUpdate = phoneViewModel::onPhoneNumberUpdate
                            composer.updateRememberedValue(onPhoneNumberUpdate)
                        }
                        val focusViewModel = fragment.viewModel
                        val focusChanged = composer.changedInstance(focusViewModel)
                        var onPhoneNumberFocusUpdate = composer.rememberedValue()
                        if (focusChanged || onPhoneNumberFocusUpdate == empty) {
                            onPhoneNumberFocusUpdate = focusViewModel::onPhoneNumberFocusUpdate
                            composer.updateRememberedValue(onPhoneNumberFocusUpdate)
                        }
                        val areaCodeViewModel = fragment.viewModel
                        val areaCodeChanged = composer.changedInstance(areaCodeViewModel)
                        var onAreaCodeUpdate = composer.rememberedValue()
                        if (areaCodeChanged || onAreaCodeUpdate == empty) {
                            onAreaCodeUpdate = areaCodeViewModel::onAreaCodeUpdate
                            composer.updateRememberedValue(onAreaCodeUpdate)
                        }
                        // The area-code navigator is passed straight from the fragment on each
                        // pass with no rememberedValue call, so it adds nothing to the slot
                        // sequence.
                        val areaCodeSelectorNavigator = fragment.areaCodeSelectorNavigator
                        // The screen's modifier is built from the inside out: fill the whole size,
                        // add IME padding so the keyboard area is kept clear, make it vertically
                        // scrollable, then apply the scaffold padding outermost.
                        TalviViaScreen.screen(
                            value,
                            onTabSelected as (Any?) -> Unit,
                            onMessageUpdated as (Any?) -> Unit,
                            onClearTextClicked as () -> Unit,
                            onSendClicked as () -> Unit,
                            onLegalNoteClicked as () -> Unit,
                            onLegalSendClicked as () -> Unit,
                            onDismiss as () -> Unit,
                            onFieldUpdate as (Any?, Any?) -> Unit,
                            onDropDownFieldUpdate as (Any?, Any?, Any?) -> Unit,
                            onRealEstateProContractCheck as (Any?) -> Unit,
                            onPhoneNumberUpdate as (Any?) -> Unit,
                            onPhoneNumberFocusUpdate as (Any?) -> Unit,
                            onAreaCodeUpdate as (Any?) -> Unit,
                            areaCodeSelectorNavigator,
                            PaddingKt.padding(
                                CommonComposables.verticalScroll(
                                    InsetsPadding.imePadding(SizeKt.fillWholeMaxSize),
                                    CommonComposables.rememberScroll(composer), 14,
                                ),
                                paddingValues,
                            ),
                            composer, 0,
                        )
                        composer.end(false)
                    } else if (talviViaState == ContactFormRealEstateTalviViaState.TalviViaState.FetchingError) {
                        composer.startReplaceGroup(747531060)
                        // The error view is given fillWholeMaxSize and no value taken from the
                        // fragment or the form state, so it looks the same for every fetching
                        // failure.
                        ErrorViews.fullScreenError(6, 6, composer, SizeKt.fillWholeMaxSize, null, false)
                        composer.end(false)
                    } else {
                        // The only other state expected is Default. Any state outside these four
                        // throws an unexpected-branch error instead of rendering nothing.
                        if (talviViaState != ContactFormRealEstateTalviViaState.TalviViaState.Default) {
                            throw ComposeErrors.unexpectedBranch(composer, 747483484, false)
                        }
                        // Default still opens and closes its own keyed group, so moving between
                        // Default and any other state swaps one group for another instead of
                        // leaving the previous branch's children behind.
                        composer.startReplaceGroup(747535763)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 adds the rental-profile section to an enclosing column: payload is the rental
            // form state, extra the rental dialog fragment and p1 the ColumnLayoutScope whose
            // changed bits are forwarded to the 16 spacer at the top.
            7 -> {
                val state = payload as ContactFormRentalState
                val fragment = extra as ContactFormDialogFragmentRealEstateRental
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The scope bits are forwarded in the low nibble, and 0x30 marks the spacer
                    // size as static.
                    SpacerHelpers.verticalSpace(scope, 16f, composer, (changed and 0xe) or 0x30)
                    // The status, profile and sharing choice are each read once and passed down,
                    // so the section sees one set of values for the whole pass.
                    val profileStatus = state.rentalProfileStatus
                    val profile = state.rentalProfile
                    val documentsSharing = state.documentsSharing
                    // The two flags are mutually exclusive because they come from a single
                    // documentsSharing value. When sharing is neither option, both flags are
                    // false.
                    val withoutDocuments = documentsSharing == DocumentSharing.YES_WITHOUT_DOCUMENTS
                    val withDocuments = documentsSharing == DocumentSharing.YES_WITH_DOCUMENTS
                    // Four view-model method references follow, each cached in its own slot and
                    // rebuilt only when fragment.viewModel is a different instance. They are
                    // remembered in the order create, space, join, documents but passed to the
                    // section as create, documents, join, space; the remembered order is what
                    // fixes the slot sequence.
                    val createViewModel = fragment.viewModel
                    val createChanged = composer.changedInstance(createViewModel)
                    var onCreateRentalProfileClick = composer.rememberedValue()
                    val empty = Slots.empty
                    if (createChanged || onCreateRentalProfileClick == empty) {
                        onCreateRentalProfileClick = createViewModel::onCreateRentalProfileClick
                        composer.updateRememberedValue(onCreateRentalProfileClick)
                    }
                    val spaceViewModel = fragment.viewModel
                    val spaceChanged = composer.changedInstance(spaceViewModel)
                    var onRentalProfileSpaceClicked = composer.rememberedValue()
                    if (spaceChanged || onRentalProfileSpaceClicked == empty) {
                        onRentalProfileSpaceClicked = spaceViewModel::onRentalProfileSpaceClicked
                        composer.updateRememberedValue(onRentalProfileSpaceClicked)
                    }
                    val joinViewModel = fragment.viewModel
                    val joinChanged = composer.changedInstance(joinViewModel)
                    var onJoinProfileChecked = composer.rememberedValue()
                    if (joinChanged || onJoinProfileChecked == empty) {
                        onJoinProfileChecked = joinViewModel::onJoinProfileChecked
                        composer.updateRememberedValue(onJoinProfileChecked)
                    }
                    val documentsViewModel = fragment.viewModel
                    val documentsChanged = composer.changedInstance(documentsViewModel)
                    var onJoinProfileWithDocumentsChecked = composer.rememberedValue()
                    if (documentsChanged || onJoinProfileWithDocumentsChecked == empty) {
                        onJoinProfileWithDocumentsChecked = documentsViewModel::onJoinProfileWithDocumentsChecked
                        composer.updateRememberedValue(onJoinProfileWithDocumentsChecked)
                    }
                    // The order of the callbacks matters: the documents-checked lambda comes
                    // before the plain join-checked lambda.
                    RentalProfileSection.section(
                        profileStatus, profile, withoutDocuments, withDocuments,
                        onCreateRentalProfileClick as () -> Unit,
                        onJoinProfileWithDocumentsChecked as () -> Unit,
                        onJoinProfileChecked as () -> Unit,
                        onRentalProfileSpaceClicked as () -> Unit,
                        null, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 shows the real-estate sales-project checkbox, wired to the view model of the
            // fragment in extra, for the ContactFormRealEstateState in payload. p1 is not read.
            8 -> {
                val state = payload as ContactFormRealEstateState
                val fragment = extra as ContactFormDialogFragmentRealEstate
                val composer = p2 as ComposerEngine
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Only the HasPivContract state shows the sales-project checkbox.
                    // ErrorProContract, NoPivContract and None each produce an empty group.
                    if (state is ContactFormRealEstateState.HasPivContract) {
                        composer.startReplaceGroup(-361518618)
                        // isChecked comes from the state, so the checkbox shows the state's value
                        // and the view model callback is what changes it.
                        val isChecked = state.isSalesProjectChecked
                        val viewModel = fragment.viewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onChecked = composer.rememberedValue()
                        if (viewModelChanged || onChecked == Slots.empty) {
                            onChecked = viewModel::onRealEstateSalesProjectChecked
                            composer.updateRememberedValue(onChecked)
                        }
                        SalesProjectCheckbox.checkbox(isChecked, onChecked as (Any?) -> Unit, composer, 0)
                        composer.end(false)
                    } else if (state == ContactFormRealEstateState.ErrorProContract) {
                        // ErrorProContract and NoPivContract each get a distinct empty group, so
                        // switching between them and HasPivContract still replaces the previous
                        // group rather than reusing its children.
                        composer.startReplaceGroup(-361508156)
                        composer.end(false)
                    } else if (state == ContactFormRealEstateState.NoPivContract) {
                        composer.startReplaceGroup(-361505820)
                        composer.end(false)
                    } else {
                        // Any other state throws instead of being silently ignored.
                        if (state != ContactFormRealEstateState.None) {
                            throw ComposeErrors.unexpectedBranch(composer, -361521389, false)
                        }
                        composer.startReplaceGroup(-361503772)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9 draws the performance card: a title, a row of two sort chips, and a content
            // row holding a 4-wide divider bar next to a list of entries sorted according to the
            // current sort. payload is the performance state and extra the sort callback, which
            // both the chips and the entry rows receive.
            9 -> {
                val state = payload as PerformanceState
                val onSortSelected = extra as (Any?) -> Unit
                val composer = p2 as ComposerEngine
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val large = Spacing.large
                    val base = BaseModifier.instance
                    val cardModifier = PaddingKt.padding(base, large)
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer card column and every nested row and column reuse factory and the
                    // same four setters; each nested node is opened and closed inside its parent,
                    // before the parent's own end.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, setLocals, locals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, setModifier, materialized)
                    TextComposables.text(
                        StringResources.string(2132085257, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as Typography).titleStyle,
                        composer, 0, 0, 65534,
                    )
                    val small = Spacing.small
                    val columnScope = ColumnScopeObject.instance
                    // The mask 6 passed to this spacer and the later ones in this block is a fixed
                    // value, unlike kind 7, which forwards bits taken from its changed mask.
                    SpacerHelpers.verticalSpace(columnScope, small, composer, 6)
                    val rowArrangement = Arrangements.start
                    val topAlignment = Alignments.top
                    // The row holds the two sort chips and shares the node factory with the
                    // surrounding column.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                    NodeUpdater.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized)
                    // Both chips use the Outlined style, so only the selected flag tells the
                    // active sort apart.
                    val chipStyle = ChipStyle.Outlined
                    val priceLabel = StringResources.string(2132085259, composer)
                    // The state is cast to PerformanceData without a check, so any other
                    // PerformanceState throws ClassCastException here.
                    val data = state as PerformanceData
                    val sort = data.sort
                    val entries = data.entries
                    // If sort is neither PRICE nor DATE, both chips are drawn unselected, and the
                    // list below takes the non-date branch.
                    val sortedByPrice = sort == SortMode.PRICE
                    // The chip handlers are rebuilt only when onSortSelected changes. The price
                    // and date chips differ only by the kind passed to SortClickLambda.
                    val priceChanged = composer.changed(onSortSelected)
                    var onPriceClick = composer.rememberedValue()
                    val empty = Slots.empty
                    if (priceChanged || onPriceClick == empty) {
                        onPriceClick = SortClickLambda(onSortSelected, 16)
                        composer.updateRememberedValue(onPriceClick)
                    }
                    Chips.selectableChip(
                        sortedByPrice, onPriceClick as () -> Unit, priceLabel, null, null, chipStyle, false, null,
                        composer, 12582912, 3960,
                    )
                    val rowScope = RowScopeObject.instance
                    // The small horizontal spacer between the two chips is placed through the row
                    // scope, while the vertical spacers in this block use the column scope.
                    SpacerHelpers.horizontalSpace(rowScope, small, composer, 6)
                    val dateLabel = StringResources.string(2132085258, composer)
                    val dateSort = SortMode.DATE
                    val sortedByDate = sort == dateSort
                    val dateChanged = composer.changed(onSortSelected)
                    var onDateClick = composer.rememberedValue()
                    if (dateChanged || onDateClick == empty) {
                        onDateClick = SortClickLambda(onSortSelected, 17)
                        composer.updateRememberedValue(onDateClick)
                    }
                    Chips.selectableChip(
                        sortedByDate, onDateClick as () -> Unit, dateLabel, null, null, chipStyle, false, null,
                        composer, 12582912, 3960,
                    )
                    // This end(true) closes only the chip row; the card column stays open for the
                    // spacer, the content row and the list.
                    composer.end(true)
                    SpacerHelpers.verticalSpace(columnScope, large, composer, 6)
                    // Min intrinsic height makes the 4-wide divider bar below match the height of
                    // the entry list next to it.
                    val contentModifier = IntrinsicKt.height(base, IntrinsicSizeMode.Min)
                    // The content row uses the same start arrangement and top alignment as the
                    // chip row, but carries the min intrinsic height modifier built just above.
                    val contentPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, topAlignment, composer, 0)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalScope()
                    val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, contentPolicy)
                    NodeUpdater.set(composer, setLocals, contentLocals)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        GroupHelpers.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, contentMaterialized)
                    // The bar takes its color from the theme's divider token, resolved through the
                    // composer, and is drawn on a rectangle shape; nothing from the performance
                    // state changes its look.
                    Spacers.spacer(
                        FoundationModifiersKt.background(
                            SizeKt.fillMaxHeight(SizeKt.width(base, 4f), 1f),
                            ColorTokens.resolveColor(
                                (composer.consume(ColorTokens.localColors) as ThemeColors).divider(), composer,
                            ),
                            GraphicsFactory.rectangleShape,
                        ),
                        composer, 0,
                    )
                    val medium = Spacing.medium
                    SpacerHelpers.horizontalSpace(rowScope, medium, composer, 6)
                    // The entry list column spaces its children by medium and has no modifier of
                    // its own, so its width comes from the row it sits in.
                    val listPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(medium), start, composer, 0)
                    val listKeyHash = composer.compoundKeyHash
                    val listLocals = composer.currentCompositionLocalScope()
                    val listMaterialized = ModifierMaterializer.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, listPolicy)
                    NodeUpdater.set(composer, setLocals, listLocals)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        GroupHelpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, setModifier, listMaterialized)
                    // Date sort lists the entries with comparator kind 7 under one pair of
                    // headers. Any other sort uses kind 8 under another pair. The list is sorted
                    // again on every recomposition.
                    if (sort == dateSort) {
                        composer.startReplaceGroup(-1342580987)
                        DetailsComposables.sectionHeader(StringResources.string(2132085260, composer), composer, 0)
                        composer.startReplaceGroup(1203623279)
                        // sortedWith returns a new list, so the entries held in the state keep
                        // their order. The rows are emitted inside their own replace group, so a
                        // change in entry count stays inside that group.
                        for (entry in entries.sortedWith(SortComparator(7))) {
                            // Each row gets the same onSortSelected callback the chips use; no
                            // separate per-row lambda is remembered here.
                            DetailsComposables.entryRow(entry, onSortSelected, null, composer, 0)
                        }
                        composer.end(false)
                        // In both branches a second section header follows the list, so the layout
                        // is header, sorted entries, header; only the resources and the comparator
                        // kind differ.
                        DetailsComposables.sectionHeader(StringResources.string(2132085261, composer), composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1341990809)
                        DetailsComposables.sectionHeader(StringResources.string(2132085262, composer), composer, 0)
                        composer.startReplaceGroup(1203642223)
                        for (entry in entries.sortedWith(SortComparator(8))) {
                            DetailsComposables.entryRow(entry, onSortSelected, null, composer, 0)
                        }
                        composer.end(false)
                        DetailsComposables.sectionHeader(StringResources.string(2132085263, composer), composer, 0)
                        composer.end(false)
                    }
                    // Closes the list column, the content row, and the outer card column, in that
                    // order.
                    GroupHelpers.endGroups(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 10, 11, 13, 14 and 16 to 28 delegate to private methods that read the same
            // payload and extra fields; each method shows how it interprets p1, p2 and p3.
            10 -> return renderStatsCard(p1, p2, p3)
            11 -> return renderUnauthorizedScope(p1, p2, p3)
            // Kind 12 is not a composable block: p2 is a FragmentManager and p3 the id of the
            // container to fill, payload and p1 are not read, and extra carries the installment
            // summary data.
            12 -> {
                val data = extra as InstallmentsSummaryData
                val fragmentManager = p2 as FragmentManager
                val containerId = p3 as Int
                // The transaction is opened before the amount check, so a null amount throws
                // before replace or commit and no fragment is put into the container.
                val transaction = fragmentManager.beginTransaction()
                // requireNotNull throws IllegalArgumentException when the amount is null, before
                // any fragment is created.
                val amount = requireNotNull(data.amount)
                val installments = data.installments
                val fragment: Fragment = InstallmentsSimulationsSummaryFragment()
                // Both values travel in the new fragment's arguments bundle, under the keys
                // arg:amount and arg:installments.
                fragment.arguments = bundleOf("arg:amount" to amount, "arg:installments" to installments)
                // replace removes whatever fragment the container currently holds and adds the new
                // one, with a null tag, so it cannot be found later by tag.
                transaction.replace(containerId, fragment, null)
                // Committing with state loss lets this run after the host saves its state, but the
                // replacement can be lost if the state is restored.
                transaction.commitAllowingStateLoss()
                return Unit
            }
            13 -> return renderBottomSheet(p1, p2, p3)
            14 -> return renderCancelAvailability(p1, p2, p3)
            // Kind 15 draws a full-width secondary button labelled from a fixed string resource;
            // payload is the UI state and extra the click callback, while p1 and p3 are not read.
            15 -> {
                val uiState = payload as UiState
                val onClick = extra as () -> Unit
                // This block has no skip check and always emits the button. The button is enabled
                // only when isContinueEnabled is set.
                val composer = p2 as ComposerHandle
                val modifier = SizeKt.fillMaxWidth(BaseModifier.instance, 1f)
                Buttons.secondaryButton(
                    onClick, StringResources.string(2132087181, composer), modifier, null, null, null,
                    uiState.isContinueEnabled, null, null, false, null, composer, 384, 4024,
                )
                return Unit
            }
            16 -> return renderCategorySubcategories(p1, p2, p3)
            17 -> return renderCloseDisputeAction(p1, p2, p3)
            18 -> return renderSellerReaction(p1, p2, p3)
            19 -> return onPasswordChangeRequested(p1, p2, p3)
            20 -> return renderPersonalInformationForm(p1, p2, p3)
            21 -> return renderLazyItem(p1, p2, p3)
            22 -> return renderDocumentsSection(p1, p2, p3)
            23 -> return renderNumberedTags(p1, p2, p3)
            24 -> return renderTagChips(p1, p2, p3)
            25 -> return renderOptionalBanner(p1, p2, p3)
            26 -> return renderLetterTagsStyleA(p1, p2, p3)
            27 -> return renderLetterTagsStyleB(p1, p2, p3)
            28 -> return renderZalnoLiaState(p1, p2, p3)
            else -> {
                // The fallback branch serves the pickup-point preparation status: payload is the
                // success callback taking pickup point, parcel and shipping, extra the map view
                // model, and p1 the current status.
                val onSuccess = payload as (Any?, Any?, Any?) -> Any?
                val viewModel = extra as ShowPickupPointsMapFromMessagingViewModel
                val status = p1 as ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus
                val composer = p2 as ComposerEngine
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 says whether to compare status by instance or by equality.
                    val statusChanged = if ((changed and 8) == 0) composer.changed(status) else composer.changedInstance(status)
                    // Example: changed = 8 with bits 1 and 2 clear compares status by instance;
                    // changed = 0 compares it with changed(status). Either way the result then
                    // adds 4 or 2 to changed.
                    changed = changed or if (statusChanged) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The error screen sits inside safe-drawing padding and takes its extra
                    // content from a remembered kind 16 ItemContentLambda over the view model.
                    if (status == ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus.Error) {
                        composer.startReplaceGroup(1312074141)
                        ErrorViews.errorScreen(
                            InsetsPadding.safeDrawingPadding(BaseModifier.instance), false, null, null, null,
                            ComposableLambdas.remember(-863427271, ItemContentLambda(16, viewModel), composer),
                            composer, 196608, 30,
                        )
                        composer.end(false)
                    } else if (status == ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus.Loading) {
                        composer.startReplaceGroup(1312086637)
                        // While the status is Loading, the loader fills the whole available size.
                        CommonComposables.loader(6, 2, 0L, composer, SizeKt.fillWholeMaxSize)
                        composer.end(false)
                    } else {
                        // Only Error, Loading and Success are expected. Any other status throws.
                        if (status !is ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus.Success) {
                            throw ComposeErrors.unexpectedBranch(composer, 1312072258, false)
                        }
                        // Success emits an empty keyed group, so it draws nothing of its own and
                        // only hands its three values to onSuccess.
                        composer.startReplaceGroup(1312090910)
                        composer.end(false)
                        // onSuccess runs during composition after the empty group closes, so it
                        // fires again on every recomposition while the status is Success.
                        onSuccess(status.pickupPoint, status.parcel, status.shipping)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Kind 10 renders the stats card: a title and a body line, then a list of stat rows sorted
     * with comparator kind 9, each wired to the item callback in extra. payload is the stats state
     * and p1 is not read. The layout mirrors the card column of kind 9 without the sort chips.
     */
    private fun renderStatsCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = payload as StatsCardState
        val onItemClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val large = Spacing.large
            val base = BaseModifier.instance
            val modifier = PaddingKt.padding(base, large)
            val top = Arrangements.top
            val start = Alignments.start
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(composer, setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, setModifier, materialized)
            val title = StringResources.string(2132085265, composer)
            val typographyLocal = TypographyLocals.localTypography
            TextComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).titleStyle, composer, 0, 0, 65534,
            )
            val small = Spacing.small
            val columnScope = ColumnScopeObject.instance
            SpacerHelpers.verticalSpace(columnScope, small, composer, 6)
            // The body line uses bodyStyle while the title uses titleStyle, both read from the
            // same typography local through the composer.
            TextComposables.text(
                StringResources.string(2132085266, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null, (composer.consume(typographyLocal) as Typography).bodyStyle, composer, 0, 0, 65534,
            )
            SpacerHelpers.verticalSpace(columnScope, large, composer, 6)
            val listPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Spacing.medium), start, composer, 0)
            val listKeyHash = composer.compoundKeyHash
            val listLocals = composer.currentCompositionLocalScope()
            val listMaterialized = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, listPolicy)
            NodeUpdater.set(composer, setLocals, listLocals)
            if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                GroupHelpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, listMaterialized)
            // The loop sits in its own replace group, so the number of rows can change between
            // passes while the groups before it stay where they were.
            composer.startReplaceGroup(2024543577)
            // The items are cast to StatsCardData without a check and sorted with comparator kind
            // 9 on every recomposition.
            for (item in (state as StatsCardData).items.sortedWith(SortComparator(9))) {
                // Each row receives onItemClick as it is; the loop itself calls no
                // rememberedValue, so the row count does not move any slots read by this method.
                DetailsComposables.statRow(item, onItemClick, null, composer, 0)
            }
            // Closes the replace group, the list column, and the card column.
            GroupHelpers.endGroups(composer, false, true, true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 11 renders the unauthorized-scope screen from ScopeUnauthorizedArgs in payload: an
     * image, a title, a message and, when showAction is set, an action button wired to the
     * callback in extra. p1 is the scaffold padding.
     */
    private fun renderUnauthorizedScope(p1: Any?, p2: Any?, p3: Any?): Any {
        val args = payload as ScopeUnauthorizedArgs
        val onAction = extra as () -> Unit
        val paddingValues = p1 as ContentPadding
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val base = BaseModifier.instance
            // The column gets the scaffold padding first and then another 16 on every side, so all
            // content starts 16 inside the scaffold area.
            val modifier = PaddingKt.padding(PaddingKt.padding(base, paddingValues), 16f)
            val center = Alignments.centerHorizontally
            // 48 is the changed-mask argument passed to columnMeasurePolicy, here with center
            // horizontal alignment.
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, center, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
            // The image fills the width at a fixed height of 176, whatever image the args carry.
            ScopeUnauthorizedComposables.image(
                args.image, 48, composer, SizeKt.height(SizeKt.fillMaxWidth(base, 1f), 176f),
            )
            ScopeUnauthorizedComposables.title(args.title, 0, composer, null)
            // Only the message gets a top padding, of 8, which separates it from the title above.
            ScopeUnauthorizedComposables.message(
                args.description, 48, composer, PaddingKt.padding(base, 0f, 8f, 0f, 0f, 13),
            )
            // The action button is shown only when showAction is set. A weight-1 spacer pushes it
            // to the bottom of the column.
            if (args.showAction) {
                composer.startReplaceGroup(914253648)
                // Same constant-weight check as in kind 2; with 1.0 it never throws.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Here the weight is applied as a LayoutWeightElement modifier on a plain spacer,
                // while kind 2 calls weightedSpacer; both pass 1.0 and true.
                LayoutComposables.spacer(composer, LayoutWeightElement(1.0f, true))
                ScopeUnauthorizedComposables.actionButton(48, composer, SizeKt.fillMaxWidth(base, 1f), onAction)
            } else {
                // The no-action branch still opens a group, so the single end(false) below always
                // has a group to close.
                composer.startReplaceGroup(911993345)
            }
            // end(false) closes whichever replace group was opened in the branch above, and
            // end(true) then closes the column node.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 shows the content block from extra only while the observable in payload holds a
     * non-null value. p1 is not read.
     */
    private fun renderBottomSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val sheetContent = payload as MutableObservableValue<*>
        val content = extra as ComposableBlock
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // A null sheet value produces an empty group. Any non-null value renders the content
            // block without reading the value itself.
            if (sheetContent.value == null) {
                // With no value, an empty group is opened under its own key, one less than the
                // non-null key, so the composer can tell the two branches apart.
                composer.startReplaceGroup(-1995236604)
            } else {
                composer.startReplaceGroup(-1995236603)
                // The content call gets a second replace group of its own, so this branch opens
                // two groups and two end(false) calls close them: one inside the branch and one
                // after it.
                composer.startReplaceGroup(1061506081)
                // The content block is invoked with the same composer and a changed mask of 0.
                content.invoke(composer, 0)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 draws the primary confirm button for cancelling an availability purchase, showing
     * its loading look while cancelState is PurchaseCanceledStated.Loading. payload is the UI
     * data, extra the confirm callback and p1 the modifier.
     */
    private fun renderCancelAvailability(p1: Any?, p2: Any?, p3: Any?): Any {
        val data = payload as CancelAvailabilityPurchaseUIData
        val onConfirm = extra as () -> Unit
        val modifier = p1 as UiModifier
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val isLoading = data.cancelState is PurchaseCanceledStated.Loading
            // Worked mask: changed = 4 gives (4 shl 6) and 0x380 = 256, and 256 or 0x30000 gives
            // 196864, which carries the modifier's changed state plus the fixed 0x30000 bits that
            // kind 0 does not add.
            Buttons.primaryButton(
                onConfirm, StringResources.string(2132087935, composer), modifier, null, null, ButtonIntent.Main,
                false, null, null, isLoading, null, composer, ((changed shl 6) and 0x380) or 0x30000, 3544,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 16 renders a category's subcategory rows in one column, with semantics from a
     * remembered kind 18 CategorySemanticsLambda. payload is the Category and extra the click
     * callback; p1 and p3 are not read.
     */
    private fun renderCategorySubcategories(p1: Any?, p2: Any?, p3: Any?): Any {
        val category = payload as Category
        val onSubcategoryClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        // There is no changed mask or skip check here, so the column is always emitted. The
        // semantics block is rebuilt only when the category instance changes.
        val categoryChanged = composer.changedInstance(category)
        var semanticsBlock = composer.rememberedValue()
        val empty = Slots.empty
        if (categoryChanged || semanticsBlock == empty) {
            semanticsBlock = CategorySemanticsLambda(18, category)
            composer.updateRememberedValue(semanticsBlock)
        }
        // The false flag means this column does not merge its children's semantics, unlike the
        // seller-reaction details column, which passes true.
        val modifier = SemanticsModifiers.semantics(BaseModifier.instance, false, semanticsBlock as (Any?) -> Unit)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalScope()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, NodeSetters.setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
        // The rows live in one replace group, and each index keeps its own remembered click
        // lambda, so slot positions follow the subcategory order.
        composer.startReplaceGroup(-1376588269)
        // Each subcategory row's click lambda is remembered per index, keyed on both the callback
        // and the subcategory.
        category.subcategories.forEachIndexed { index, subcategory ->
            val clickChanged = composer.changed(onSubcategoryClick) or composer.changedInstance(subcategory)
            // The check above joins changed and changedInstance with or, which does not
            // short-circuit, so both checks always run; the lambda at this slot is rebuilt when
            // either the callback or the subcategory differs.
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick == empty) {
                onClick = SubcategoryClickLambda(onSubcategoryClick, subcategory, 0)
                composer.updateRememberedValue(onClick)
            }
            // The row receives the index, the subcategory and the remembered click lambda, which
            // carries both the callback and the subcategory.
            SubcategoryRows.row(index, subcategory, onClick as (Any?) -> Unit, null, composer, 0)
        }
        composer.end(false)
        composer.end(true)
        return Unit
    }

    /**
     * Kind 17 draws the primary confirm button of the close-dispute screen, shown loading while
     * uiState.isLoading is true. payload is the UI state, extra the confirm callback and p1 the
     * modifier.
     */
    private fun renderCloseDisputeAction(p1: Any?, p2: Any?, p3: Any?): Any {
        val uiState = payload as DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState
        val onConfirm = extra as () -> Unit
        val modifier = p1 as UiModifier
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val label = StringResources.string(2132088499, composer)
            val intent = ButtonIntent.Main
            val isLoading = uiState.isLoading
            // onConfirm is compared with changed, which checks by equality, and is wrapped in a
            // kind 24 CallbackLambda that is rebuilt only when the callback differs from the one
            // seen last.
            val callbackChanged = composer.changed(onConfirm)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick == Slots.empty) {
                onClick = CallbackLambda(24, onConfirm)
                composer.updateRememberedValue(onClick)
            }
            Buttons.primaryButton(
                onClick as () -> Unit, label, modifier, null, null, intent, false, null, null, isLoading, null,
                composer, ((changed shl 6) and 0x380) or 0x30000, 3544,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 18 lays out the seller-reaction screen in one scrolling column: a title, a merged
     * details column with the seller's message, a card built from info, a divider, a subtitle and
     * three reaction options. p1 is the scaffold padding.
     */
    private fun renderSellerReaction(p1: Any?, p2: Any?, p3: Any?): Any {
        // For this kind, onContinue lives in extra and info lives in payload, matching the
        // secondary constructor.
        val onContinue = extra as () -> Unit
        val info = payload as DradeRixSellerReactionUiState.DradeRixSellerReactionInfo
        val innerPadding = p1 as ContentPadding
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val scrollState = CommonComposables.rememberScroll(composer)
            val base = BaseModifier.instance
            // Modifier order is fill the width, then scroll, then scaffold padding, then
            // safe-drawing insets.
            val modifier = InsetsPadding.safeDrawingPadding(
                PaddingKt.padding(
                    CommonComposables.verticalScroll(SizeKt.fillMaxWidth(base, 1f), scrollState, 14), innerPadding,
                ),
            )
            val top = Arrangements.top
            val start = Alignments.start
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(composer, setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, setModifier, materialized)
            // Every vertical spacer in this block passes the fixed mask 54, and the spacing values
            // are the literals 16, 24 and 8 rather than the shared spacing scale used elsewhere.
            val mediumSpace = 16f
            val columnScope = ColumnScopeObject.instance
            SpacerHelpers.verticalSpace(columnScope, mediumSpace, composer, 54)
            val title = StringResources.string(2132088497, composer)
            val typographyLocal = TypographyLocals.localTypography
            // titleStyle is read once for the title; the later texts read the typography local
            // again for their own styles.
            val titleStyle = (composer.consume(typographyLocal) as Typography).titleStyle
            var titleSemantics = composer.rememberedValue()
            val empty = Slots.empty
            // The semantics blocks capture nothing, so each is created once and never rebuilt.
            if (titleSemantics == empty) {
                // ReactionSemanticsLambda kinds 0 to 4 are each remembered once, in their own
                // slot: 3 for the title, 4 for the details, then 0, 1 and 2 for the three options.
                titleSemantics = ReactionSemanticsLambda(3)
                composer.updateRememberedValue(titleSemantics)
            }
            // Only the title gets a semantics modifier; the other texts in this block pass null as
            // their modifier.
            TextComposables.text(
                title, SemanticsModifiers.semantics(base, false, titleSemantics as (Any?) -> Unit), 0L, 0L, null,
                null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532,
            )
            val largeSpace = 24f
            SpacerHelpers.verticalSpace(columnScope, largeSpace, composer, 54)
            var detailsSemantics = composer.rememberedValue()
            if (detailsSemantics == empty) {
                detailsSemantics = ReactionSemanticsLambda(4)
                composer.updateRememberedValue(detailsSemantics)
            }
            // The details column merges its descendants' semantics, which is what the true flag
            // means, so it is read as one element.
            val detailsModifier = SemanticsModifiers.semantics(base, true, detailsSemantics as (Any?) -> Unit)
            val detailsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val detailsKeyHash = composer.compoundKeyHash
            val detailsLocals = composer.currentCompositionLocalScope()
            val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, detailsPolicy)
            NodeUpdater.set(composer, setLocals, detailsLocals)
            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                GroupHelpers.updateKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, detailsMaterialized)
            TextComposables.text(
                StringResources.string(2132088487, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null, (composer.consume(typographyLocal) as Typography).bodyStyle, composer, 0, 0, 65534,
            )
            SpacerHelpers.verticalSpace(columnScope, 8f, composer, 54)
            // The seller's message is drawn as given in info.sellerReaction.message, in caption
            // style, inside the merged details column.
            TextComposables.text(
                info.sellerReaction.message, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).captionStyle, composer, 0, 0, 65534,
            )
            // end(true) closes the details column; the card and everything after it belong to the
            // outer column again.
            composer.end(true)
            SpacerHelpers.verticalSpace(columnScope, largeSpace, composer, 54)
            // The card uses the theme's medium shape and card background color, and its content is
            // a remembered kind 28 ComposableLambdaGroup over info.
            Cards.card(
                null, (composer.consume(ShapeLocals.localShapes) as ThemeShapes).medium,
                (composer.consume(ColorTokens.localColors) as ThemeColors).cardBackground(), 0L, 0f, null,
                ComposableLambdas.remember(-883872955, ComposableLambdaGroup(28, info), composer),
                composer, 1572864, 57,
            )
            SpacerHelpers.verticalSpace(columnScope, largeSpace, composer, 54)
            Dividers.divider(SizeKt.fillMaxWidth(base, 1f), null, null, composer, 6, 14)
            SpacerHelpers.verticalSpace(columnScope, largeSpace, composer, 54)
            TextComposables.text(
                StringResources.string(2132088483, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                0, 0, null, (composer.consume(typographyLocal) as Typography).subtitleStyle, composer, 0, 0, 65534,
            )
            SpacerHelpers.verticalSpace(columnScope, mediumSpace, composer, 54)
            val primaryLabel = StringResources.string(2132088490, composer)
            val primaryWidth = SizeKt.fillMaxWidth(base, 1f)
            val callbackChanged = composer.changed(onContinue)
            var onPrimaryClick = composer.rememberedValue()
            if (callbackChanged || onPrimaryClick == empty) {
                // The click lambda is a kind 3 InvokeLambda around onContinue, rebuilt only when
                // onContinue is not equal to the last one seen.
                onPrimaryClick = InvokeLambda(3, onContinue)
                composer.updateRememberedValue(onPrimaryClick)
            }
            // Only the primary option is clickable. The secondary and tertiary options get
            // semantics but no click handler.
            val primaryClickable = FoundationModifiersKt.clickable(
                primaryWidth, false, null, null, onPrimaryClick as () -> Unit, 7,
            )
            var primarySemantics = composer.rememberedValue()
            if (primarySemantics == empty) {
                primarySemantics = ReactionSemanticsLambda(0)
                composer.updateRememberedValue(primarySemantics)
            }
            // clickable is applied after fillMaxWidth, so the whole width of the primary option
            // takes taps; merged semantics are then added on top of it.
            val primaryModifier = SemanticsModifiers.semantics(primaryClickable, true, primarySemantics as (Any?) -> Unit)
            // The three options differ only in ReactionChoice, label and modifier; each passes 384
            // as a fixed mask.
            ReactionOptions.option(384, composer, ReactionChoice.primary, primaryModifier, primaryLabel)
            SpacerHelpers.verticalSpace(columnScope, mediumSpace, composer, 54)
            val secondaryLabel = StringResources.string(2132088494, composer)
            val secondaryWidth = SizeKt.fillMaxWidth(base, 1f)
            var secondarySemantics = composer.rememberedValue()
            if (secondarySemantics == empty) {
                secondarySemantics = ReactionSemanticsLambda(1)
                composer.updateRememberedValue(secondarySemantics)
            }
            val secondaryModifier = SemanticsModifiers.semantics(secondaryWidth, true, secondarySemantics as (Any?) -> Unit)
            ReactionOptions.option(384, composer, ReactionChoice.secondary, secondaryModifier, secondaryLabel)
            SpacerHelpers.verticalSpace(columnScope, mediumSpace, composer, 54)
            val tertiaryLabel = StringResources.string(2132088492, composer)
            val tertiaryWidth = SizeKt.fillMaxWidth(base, 1f)
            var tertiarySemantics = composer.rememberedValue()
            if (tertiarySemantics == empty) {
                tertiarySemantics = ReactionSemanticsLambda(2)
                composer.updateRememberedValue(tertiarySemantics)
            }
            val tertiaryModifier = SemanticsModifiers.semantics(tertiaryWidth, true, tertiarySemantics as (Any?) -> Unit)
            ReactionOptions.option(384, composer, ReactionChoice.tertiary, tertiaryModifier, tertiaryLabel)
            // This end(true) closes the outer scrolling column opened at the top of the block.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19 is a plain action rather than a composable: payload is the account password view
     * model and extra the observable submitting flag.
     */
    private fun onPasswordChangeRequested(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = payload as AccountPasswordViewModel
        val isSubmitting = extra as MutableObservableValue<Boolean>
        // p1 and p2 are the old and new passwords and p3 a Boolean flag; the job receives them as
        // view model, flag, old password, new password, so the flag moves from third place here to
        // second there.
        val oldPassword = p1 as String
        val newPassword = p2 as String
        val isChecked = p3 as Boolean
        // isSubmitting is set before the loading state is reduced and emitted, and both happen
        // before the job is launched. This keeps the UI showing the loading state before any work
        // starts.
        isSubmitting.value = true
        // LoadingUpdate is built from the store's current state value, so the reducer gets the
        // latest state together with the true first argument.
        val change = LoadingUpdate(true, viewModel.store.state.value)
        viewModel.emit(viewModel.reducer.reduce(change))
        // The change runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch(
            block = ChangePasswordJob(viewModel, isChecked, oldPassword, newPassword, null),
        )
        return Unit
    }

    /**
     * Kind 20 renders the personal information form inside the scaffold padding: payload is the
     * activity, extra an observable of the form data and p1 the padding.
     */
    private fun renderPersonalInformationForm(p1: Any?, p2: Any?, p3: Any?): Any {
        val activity = payload as PersonalInformationActivity
        val formData = extra as ObservableValue<PersonalInformationFormData>
        val innerPaddings = p1 as ContentPadding
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPaddings)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val modifier = PaddingKt.padding(BaseModifier.instance, innerPaddings)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
            // formData.value is read once, so the form gets a single value for the whole pass.
            val value = formData.value
            val firstNameViewModel = activity.viewModel
            val firstNameChanged = composer.changedInstance(firstNameViewModel)
            var onFirstNameChanged = composer.rememberedValue()
            val empty = Slots.empty
            // The method references follow the same per-slot rule as the other forms: keep the
            // rememberedValue calls in this order.
            if (firstNameChanged || onFirstNameChanged == empty) {
                onFirstNameChanged = firstNameViewModel::onFirstNameChanged
                composer.updateRememberedValue(onFirstNameChanged)
            }
            val lastNameViewModel = activity.viewModel
            val lastNameChanged = composer.changedInstance(lastNameViewModel)
            var onLastNameChanged = composer.rememberedValue()
            if (lastNameChanged || onLastNameChanged == empty) {
                onLastNameChanged = lastNameViewModel::onLastNameChanged
                composer.updateRememberedValue(onLastNameChanged)
            }
            val phoneViewModel = activity.viewModel
            val phoneChanged = composer.changedInstance(phoneViewModel)
            var onPhoneNumberChanged = composer.rememberedValue()
            if (phoneChanged || onPhoneNumberChanged == empty) {
                onPhoneNumberChanged = phoneViewModel::onPhoneNumberChanged
                composer.updateRememberedValue(onPhoneNumberChanged)
            }
            // The three validators are method references like the change handlers but take no
            // argument, so they are cast to () -> Unit while the handlers are cast to (Any?) ->
            // Unit.
            val firstNameValidator = activity.viewModel
            val firstNameValidatorChanged = composer.changedInstance(firstNameValidator)
            var validateFirstName = composer.rememberedValue()
            if (firstNameValidatorChanged || validateFirstName == empty) {
                validateFirstName = firstNameValidator::validateFirstName
                composer.updateRememberedValue(validateFirstName)
            }
            val lastNameValidator = activity.viewModel
            val lastNameValidatorChanged = composer.changedInstance(lastNameValidator)
            var validateLastName = composer.rememberedValue()
            if (lastNameValidatorChanged || validateLastName == empty) {
                validateLastName = lastNameValidator::validateLastName
                composer.updateRememberedValue(validateLastName)
            }
            val phoneValidator = activity.viewModel
            val phoneValidatorChanged = composer.changedInstance(phoneValidator)
            var validatePhoneNumber = composer.rememberedValue()
            if (phoneValidatorChanged || validatePhoneNumber == empty) {
                validatePhoneNumber = phoneValidator::validatePhoneNumber
                composer.updateRememberedValue(validatePhoneNumber)
            }
            PersonalInformationForm.form(
                value,
                onFirstNameChanged as (Any?) -> Unit,
                onLastNameChanged as (Any?) -> Unit,
                onPhoneNumberChanged as (Any?) -> Unit,
                validateFirstName as () -> Unit,
                validateLastName as () -> Unit,
                validatePhoneNumber as () -> Unit,
                null, composer, 0,
            )
            // end(true) closes the column; the form is its only child.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21 draws one listing row for a list item: payload is the item and extra the click
     * callback. The row fills the width with a small top padding and receives item.content rather
     * than the whole item.
     */
    private fun renderLazyItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val item = payload as ListingItem
        val onClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            ListingRow.row(
                item.content, onClick,
                PaddingKt.padding(SizeKt.fillMaxWidth(BaseModifier.instance, 1f), 0f, Spacing.small, 0f, 0f, 13),
                composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 22 renders a documents screen: an image, a titled bullet list of primaryItems from
     * payload and, when not empty, a second titled list of secondaryItems from extra, all in a
     * scrolling column inside the padding from p1.
     */
    private fun renderDocumentsSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val primaryItems = payload as ImmutableItems
        val secondaryItems = extra as ImmutableItems
        val innerPadding = p1 as ContentPadding
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // The screen semantics block captures nothing, so it is created once on the first pass
            // and then kept.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock == Slots.empty) {
                semanticsBlock = ScreenSemantics(3)
                composer.updateRememberedValue(semanticsBlock)
            }
            val base = BaseModifier.instance
            val padded = PaddingKt.padding(
                SemanticsModifiers.semantics(base, true, semanticsBlock as (Any?) -> Unit), innerPadding,
            )
            // Modifier order is merged semantics on the base, then scaffold padding, then the
            // vertical screen padding from Dimens, then scroll.
            val modifier = CommonComposables.verticalScroll(
                PaddingKt.padding(0f, Dimens.screenVerticalPadding(0, composer), 1, padded),
                CommonComposables.rememberScroll(composer), 14,
            )
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
            // The image is a fixed drawable resource drawn at full width; nothing from the item
            // lists affects it.
            Images.image(2131231751, null, SizeKt.fillMaxWidth(base, 1f), null, null, 0f, null, composer, 432, 120)
            val large = Spacing.large
            val columnScope = ColumnScopeObject.instance
            SpacerHelpers.verticalSpace(columnScope, large, composer, 6)
            val title = StringResources.string(2132088918, composer)
            val typographyLocal = TypographyLocals.localTypography
            TextComposables.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).subtitleStyle, composer, 0, 0, 65534,
            )
            val medium = Spacing.medium
            SpacerHelpers.verticalSpace(columnScope, medium, composer, 6)
            // The first list is always emitted, even when primaryItems is empty.
            BulletList.bulletList(primaryItems, composer, 0)
            // The second title and list appear only when secondaryItems is not empty. Otherwise an
            // empty group keeps the group structure balanced.
            if (!secondaryItems.isEmpty()) {
                composer.startReplaceGroup(1039766099)
                SpacerHelpers.verticalSpace(columnScope, large, composer, 6)
                TextComposables.text(
                    StringResources.string(2132088936, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, (composer.consume(typographyLocal) as Typography).subtitleStyle,
                    composer, 0, 0, 65534,
                )
                SpacerHelpers.verticalSpace(columnScope, medium, composer, 6)
                BulletList.bulletList(secondaryItems, composer, 0)
            } else {
                composer.startReplaceGroup(1036805506)
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 draws one colored tag per entry in the NumberTagGroup from payload, each wired
     * through a remembered kind 24 TagClickLambda to the callback in extra. p1 is not read.
     */
    private fun renderNumberedTags(p1: Any?, p2: Any?, p3: Any?): Any {
        val group = payload as NumberTagGroup
        val onTagClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The loop has no replace group around it, unlike the stats and entry lists, so the
            // tags are emitted directly in this block's group.
            for (tag in group.tags.items) {
                // Codes are lowercased before matching, so "A" and "a" map to the same colors. An
                // unknown code gets a null background and the default content color.
                val code = tag.code.lowercase()
                // Background and content colors per tag code.
                val colors = when (code) {
                    "0" -> Pair(ColorValue(GraphicsFactory.color(4283808080L)), ColorValue(ColorValue.defaultContent))
                    "1" -> Pair(ColorValue(GraphicsFactory.color(4287845021L)), ColorValue(ColorValue.inverseContent))
                    "2" -> Pair(ColorValue(GraphicsFactory.color(4294953984L)), ColorValue(ColorValue.defaultContent))
                    "3" -> Pair(ColorValue(GraphicsFactory.color(4294929940L)), ColorValue(ColorValue.defaultContent))
                    "4" -> Pair(ColorValue(GraphicsFactory.color(4286394943L)), ColorValue(ColorValue.inverseContent))
                    "5" -> Pair(ColorValue(GraphicsFactory.color(4286681504L)), ColorValue(ColorValue.defaultContent))
                    else -> Pair(null, ColorValue(ColorValue.defaultContent))
                }
                // background stays nullable and goes to the tag as is, while content is unwrapped
                // from its ColorValue with value.
                val background = colors.first
                val content = colors.second.value
                val label = tag.label
                val selected = tag.selected
                // Each tag's click lambda is rebuilt when the tag, the callback, or the group
                // changes.
                val clickChanged = composer.changed(tag) or composer.changed(onTagClick) or composer.changed(group)
                // The three checks above run in full, since or does not short-circuit, and the
                // lambda is rebuilt when any of tag, callback or group differs by equality.
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Slots.empty) {
                    onClick = TagClickLambda(tag, onTagClick, group, 24)
                    composer.updateRememberedValue(onClick)
                }
                TagViews.coloredTag(background, content, label, selected, onClick as () -> Unit, null, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 draws one 32 by 32 icon toggle per tag in the IconTagGroup from payload, selected
     * according to tag.selected, with kind 25 click lambdas and icon content from a remembered
     * kind 14 ItemContentLambda over the tag.
     */
    private fun renderTagChips(p1: Any?, p2: Any?, p3: Any?): Any {
        val group = payload as IconTagGroup
        val onTagClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            for (tag in group.tags.items) {
                // Icon toggles are drawn at 32 by 32.
                val size = 32f
                val selected = tag.selected
                val clickChanged = composer.changed(tag) or composer.changed(onTagClick) or composer.changed(group)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Slots.empty) {
                    onClick = TagClickLambda(tag, onTagClick, group, 25)
                    composer.updateRememberedValue(onClick)
                }
                IconToggles.toggleIcon(
                    size, size, selected, null, onClick as () -> Unit, null,
                    ComposableLambdas.remember(663703163, ItemContentLambda(14, tag), composer),
                    composer, 1575990, 32,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 25 shows the banner from the state in payload when it is not null, passing the click
     * callback from extra. There is no changed mask or skip test, so it runs in full on every
     * call.
     */
    private fun renderOptionalBanner(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = payload as BannerState
        val onBannerClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val banner = state.banner
        // A null banner still opens a group with a different key, so the two branches never share
        // slots.
        if (banner == null) {
            composer.startReplaceGroup(22905014)
        } else {
            composer.startReplaceGroup(22905015)
            // The banner gets no modifier and receives onBannerClick unchanged.
            Banners.banner(banner, null, onBannerClick, composer, 0)
        }
        composer.end(false)
        return Unit
    }

    /**
     * Kind 26 draws colored letter tags for a ColoredLetterTagGroup: letters a to i get fixed
     * background and content color pairs, any other code gets no background, and clicks go through
     * a kind 27 TagClickLambda.
     */
    private fun renderLetterTagsStyleA(p1: Any?, p2: Any?, p3: Any?): Any {
        val group = payload as ColoredLetterTagGroup
        val onTagClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            for (tag in group.tags.items) {
                // Lowercasing means an upper-case code such as B matches b, since the table holds
                // lower-case letters only.
                val code = tag.code.lowercase()
                // Background and content colors per tag letter.
                val colors = when (code) {
                    "a" -> Pair(ColorValue(GraphicsFactory.color(4281178923L)), ColorValue(ColorValue.inverseContent))
                    "b" -> Pair(ColorValue(GraphicsFactory.color(4280733218L)), ColorValue(ColorValue.inverseContent))
                    "c" -> Pair(ColorValue(GraphicsFactory.color(4291559168L)), ColorValue(ColorValue.defaultContent))
                    "d" -> Pair(ColorValue(GraphicsFactory.color(4294830900L)), ColorValue(ColorValue.defaultContent))
                    "e" -> Pair(ColorValue(GraphicsFactory.color(4294954241L)), ColorValue(ColorValue.defaultContent))
                    "f" -> Pair(ColorValue(GraphicsFactory.color(4294941471L)), ColorValue(ColorValue.inverseContent))
                    "g" -> Pair(ColorValue(GraphicsFactory.color(4294901760L)), ColorValue(ColorValue.inverseContent))
                    "h" -> Pair(ColorValue(GraphicsFactory.color(4283256141L)), ColorValue(ColorValue.inverseContent))
                    "i" -> Pair(ColorValue(GraphicsFactory.color(4279571733L)), ColorValue(ColorValue.inverseContent))
                    else -> Pair(null, ColorValue(ColorValue.defaultContent))
                }
                val background = colors.first
                val content = colors.second.value
                val label = tag.label
                val selected = tag.selected
                val clickChanged = composer.changed(tag) or composer.changed(onTagClick) or composer.changed(group)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Slots.empty) {
                    onClick = TagClickLambda(tag, onTagClick, group, 27)
                    composer.updateRememberedValue(onClick)
                }
                TagViews.coloredTag(background, content, label, selected, onClick as () -> Unit, null, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27 mirrors kind 26 for a GradientLetterTagGroup: same letters a to i and the same
     * fallback, a different color table for a to g with h and i sharing kind 26's values, and kind
     * 28 click lambdas.
     */
    private fun renderLetterTagsStyleB(p1: Any?, p2: Any?, p3: Any?): Any {
        val group = payload as GradientLetterTagGroup
        val onTagClick = extra as (Any?) -> Unit
        val composer = p2 as ComposerEngine
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            for (tag in group.tags.items) {
                val code = tag.code.lowercase()
                // Background and content colors per tag letter.
                val colors = when (code) {
                    "a" -> Pair(ColorValue(GraphicsFactory.color(4294372863L)), ColorValue(ColorValue.defaultContent))
                    "b" -> Pair(ColorValue(GraphicsFactory.color(4293248764L)), ColorValue(ColorValue.defaultContent))
                    "c" -> Pair(ColorValue(GraphicsFactory.color(4292062195L)), ColorValue(ColorValue.defaultContent))
                    "d" -> Pair(ColorValue(GraphicsFactory.color(4291467505L)), ColorValue(ColorValue.inverseContent))
                    "e" -> Pair(ColorValue(GraphicsFactory.color(4290410220L)), ColorValue(ColorValue.inverseContent))
                    "f" -> Pair(ColorValue(GraphicsFactory.color(4289221356L)), ColorValue(ColorValue.inverseContent))
                    "g" -> Pair(ColorValue(GraphicsFactory.color(4287179484L)), ColorValue(ColorValue.inverseContent))
                    "h" -> Pair(ColorValue(GraphicsFactory.color(4283256141L)), ColorValue(ColorValue.inverseContent))
                    "i" -> Pair(ColorValue(GraphicsFactory.color(4279571733L)), ColorValue(ColorValue.inverseContent))
                    else -> Pair(null, ColorValue(ColorValue.defaultContent))
                }
                val background = colors.first
                val content = colors.second.value
                val label = tag.label
                val selected = tag.selected
                val clickChanged = composer.changed(tag) or composer.changed(onTagClick) or composer.changed(group)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Slots.empty) {
                    onClick = TagClickLambda(tag, onTagClick, group, 28)
                    composer.updateRememberedValue(onClick)
                }
                TagViews.coloredTag(background, content, label, selected, onClick as () -> Unit, null, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28 draws the primary confirm button for the solved state in payload, loading while
     * uiState.isLoading is true, with extra as the confirm callback and p1 as the modifier.
     */
    private fun renderZalnoLiaState(p1: Any?, p2: Any?, p3: Any?): Any {
        val uiState = payload as LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState
        val onConfirm = extra as () -> Unit
        val modifier = p1 as UiModifier
        val composer = p2 as ComposerEngine
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val label = StringResources.string(2132088499, composer)
            val intent = ButtonIntent.Main
            val isLoading = uiState.isLoading
            val callbackChanged = composer.changed(onConfirm)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick == Slots.empty) {
                // This block uses the same button label resource as the close-dispute block, but
                // wraps the callback in InvokeLambda kind 29.
                onClick = InvokeLambda(29, onConfirm)
                composer.updateRememberedValue(onClick)
            }
            // Same masks as kinds 14 and 17: the modifier's bits shifted into place plus 0x30000,
            // with 3544 as the last argument.
            Buttons.primaryButton(
                onClick as () -> Unit, label, modifier, null, null, intent, false, null, null, isLoading, null,
                composer, ((changed shl 6) and 0x380) or 0x30000, 3544,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

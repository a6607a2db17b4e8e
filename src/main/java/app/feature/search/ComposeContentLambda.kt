package app.feature.search

import ads.AdBanner
import ads.AdSlot
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import app.ui.theme.ColorLocals
import app.ui.theme.ShapeLocals
import app.ui.theme.TypographyLocals
import borders.Borders
import buttons.IconButtons
import calendarhandlers.PriceChangeLambda
import carousel.CarouselEntry
import carousel.CarouselSize
import carouselui.CarouselSections
import app.support.Preconditions
import design.DesignTokens
import dimens.Spacing
import dismiss.DismissLambda
import dropdown.DropdownBoxScope
import dropdownicons.TrailingIconLambda
import expand.ExpandedSetter
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.dralatra.ui.create.situation.ProfessionalStatusMenuKt
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.p2pcore.models.Promotion
import groups.GroupSupport
import helpers.ComposeSupport
import hintcontent.HintLambda
import iconcontent.CloseIconContent
import com.fenlelia.spark.components.icons.IconSize
import immutable.ItemList
import input.FieldInteractions
import keyboard.KeyboardActionSet
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.InsetModifiers
import layout.PaddingInsets
import layout.RowPolicies
import layout.RowScopeImpl
import lazylist.LazyStates
import listing.ListingUi
import loading.LoadingContent
import modifiers.ModifierMaterializer
import node.NodeOps
import pricing.PricingMode
import promo.PromotionTrailingLambda
import promoactions.DoneActionLambda
import promostatus.PromotionStatus
import refresh.ScrollStateLambda
import refreshing.RefreshEffect
import res.StringResources
import reveal.RevealSetter
import revealtoggle.RevealToggle
import runtime.ComposeOps
import runtime.ComposerCore
import runtime.ReadableState
import runtime.Slots
import runtime.WritableState
import scrolling.ScrollSupport
import selection.SelectionLambda
import semantics.SemanticsSupport
import spacing.Spacers
import statics.StaticLambda
import steps.StepRow
import steps.StepsSingletons
import submit.SubmitLambda
import surfaces.Surfaces
import tenant.ProfessionalStatusLabels
import textmodel.StyledString
import texts.TextViews
import sdk.Alignments
import sdk.BaseModifier
import sdk.UiModifier
import vectors.AppVectors
import widgets.FieldMessages
import widgets.PriceInputs

/**
 * Composable content shared by several screens; [variant] selects which content is rendered.
 */
class ComposeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke. Only the constructors set it, to a value from 0 to 7, and 7
     * has no case of its own, so it reaches the else branch.
     */
    val variant: Int
    /**
     * first through fifth hold each variant's inputs as Any?, and flag holds the one Boolean each
     * constructor takes. Which type sits in which field differs per constructor, so a constructor
     * and its invoke branch must be changed together, or the casts in invoke fail.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val flag: Boolean
    val fifth: Any?

    constructor(
        items: ItemList,
        onItemClick: Function1<*, *>,
        onItemShown: Function2<*, *, *>,
        onFavoriteClick: Function2<*, *, *>,
        isRefreshing: Boolean,
        onRefresh: Function0<*>,
    ) {
        // Carousel variant. invoke reads the items and the three item callbacks back from first to
        // fourth, onRefresh from fifth, and uses flag as the refreshing value that keys the
        // refresh effect.
        variant = 3
        first = items
        second = onItemClick
        third = onItemShown
        fourth = onFavoriteClick
        flag = isRefreshing
        fifth = onRefresh
    }

    /**
     * The casts below are unchecked because every field is Any?. If a field holds the wrong type
     * for its variant, the cast throws ClassCastException inside invoke rather than at
     * construction. invoke returns Unit unless a cast or an invalid branch throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 to 6 each have a branch. Any other value, which in practice is 7 from the
        // card-details constructor, falls to else.
        when (variant) {
            0 -> {
                // Ad and header variant. The current loading value arrives in p1, while flag, the
                // constructor's isLoading, is passed only to the header lambda.
                val modifier = first as UiModifier
                val onAction = second as (Any?) -> Unit
                val adState = third as ReadableState<*>
                val adSlot = fourth as AdSlot
                val listing = fifth as ListingUi
                val isLoading = p1 as Boolean
                val composer = p2 as ComposerCore
                var changed = p3 as Int
                // If the caller left the bits for p1 (mask 6) unset, the composer is asked whether
                // isLoading differs from the last pass, and 4 (changed) or 2 (unchanged) is ORed
                // in. For example, changed 0 with the same value becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedFlag(isLoading)) 4 else 2
                }
                // Skipping is offered only when the masked bits equal exactly 18, that is 0x10
                // plus the unchanged marker 2 with bit 0 clear. With changed = 2 the masked value
                // is 2, so shouldRun is true and the body runs. With changed = 18, shouldRun is
                // false and the composer may skip.
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldCompose(changed and 1, shouldRun)) {
                    // The header lambda is remembered under a fixed key, so the same object is
                    // reused across passes. It is invoked only at the end of the non-loading
                    // column.
                    val header = ComposableLambdas.remember(216614332, HeaderContentLambda(0, onAction, flag), composer)
                    // While loading, only the loading content is emitted, inside its own group.
                    // The column, ad and header are left out entirely.
                    if (isLoading) {
                        composer.startGroup(-2058539083)
                        LoadingContent.show(0, composer)
                        composer.endGroup(false)
                    } else {
                        if (isLoading) {
                            throw GroupSupport.invalidBranch(composer, -2058539761, false)
                        }
                        composer.startGroup(609883677)
                        // The column starts at the top and centers its children horizontally. It
                        // uses the caller's modifier, extended before being materialized.
                        val fillModifier = modifier.then(androidx.compose.foundation.layout.e_2.c)
                        val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, composer, 48)
                        // keyHash and locals are captured before startNode, so they describe the
                        // position and locals of the node about to be opened.
                        val keyHash = composer.keyHash
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, fillModifier)
                        val factory = NodeOps.CONSTRUCTOR
                        composer.startNode()
                        // On the first pass (inserting) the node is built from the factory. On
                        // later passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeOps.update(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy)
                        ComposeOps.update(composer, NodeOps.SET_LOCALS, locals)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        // When inserting, the key hash is always written and nextSlot is not read,
                        // because || short-circuits. Otherwise the stored slot is read and the key
                        // hash is updated only if it differs.
                        if (composer.inserting || composer.nextSlot() != keyHash) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeOps.update(composer, NodeOps.SET_MODIFIER, materialized)
                        // With no ad yet, an empty group is opened and closed so the group
                        // structure stays in place without a banner.
                        val ad = adState.value as AdBanner?
                        if (ad == null) {
                            composer.startGroup(1235301364)
                            composer.endGroup(false)
                        } else {
                            // The banner is rendered through adSlot with the listing's placement
                            // and ContentDefaults.defaultConfig. It has a fill weight of 1, so it
                            // takes the column height left after unweighted children.
                            composer.startGroup(1235301365)
                            if (!(1.0f > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero")
                            }
                            androidx.camera.core.impl.c_2.z(
                                0,
                                AdSlot.renderWithDefaults(
                                    adSlot, LayoutWeightElement(1.0f, true), null, ad, listing.placement, null,
                                    ContentDefaults.defaultConfig, null, 82,
                                ),
                                composer,
                                false,
                            )
                        }
                        // The header is invoked after the ad, so it is placed below the banner in
                        // the column.
                        header.invoke(composer, 6)
                        // endGroup(true) closes the column node, and endGroup(false) then closes
                        // the group opened for the non-loading case.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    // Nothing relevant changed and skipping was allowed, so the previously emitted
                    // content is kept.
                    composer.skipGroup()
                }
                return Unit
            }
            1 -> {
                // Dropdown variant. p1 is the dropdown scope that the field anchors to, and flag
                // (showErrors) decides whether validation is shown.
                val status = first as ProfessionalStatus
                val fieldState = third as TenantProfileSituationState.ProfessionalStatusFieldState
                val interactions = fourth as FieldInteractions
                val onStatusSelected = second as (Any?) -> Unit
                val expanded = fifth as WritableState<Boolean>
                val scope = p1 as DropdownBoxScope
                val composer = p2 as ComposerCore
                val changed = p3 as Int
                // For the scope, bit 8 picks the comparison: clear compares by value, set compares
                // by instance. Either way, 4 (changed) or 2 (unchanged) is ORed into dirty.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changedValue(scope) else composer.changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                val shouldRun = (dirty and 0x13) != 18
                if (composer.shouldCompose(dirty and 1, shouldRun)) {
                    // The label text is derived from the selected status and the Android Context
                    // read from the composition locals.
                    val label = ProfessionalStatusLabels.label(
                        status,
                        composer.consume(AndroidCompositionLocals_androidKt.b) as Context,
                    )
                    // The field is full width and anchored to the scope with the
                    // "PrimaryNotEditable" anchor type.
                    val anchorModifier = DropdownBoxScope.anchor(
                        scope,
                        androidx.compose.foundation.layout.e_2.d(BaseModifier.DEFAULT, 1.0f),
                        "PrimaryNotEditable",
                    )
                    val placeholder = StringResources.get(2132090103, composer)
                    val showErrors = flag
                    var errorMessage: String? = null
                    // An error level is set only when showErrors is true and the field state is
                    // Empty. Any other state, or showErrors false, leaves both the level and the
                    // message null.
                    val errorLevel: ErrorLevel? = if (showErrors) {
                        if (fieldState is TenantProfileSituationState.ProfessionalStatusFieldState.Empty) {
                            ErrorLevel.Error
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The error message is read inside its own group. Both no-error paths open and
                    // close an empty group under one shared key, so they leave the same group
                    // structure.
                    if (showErrors) {
                        if (fieldState is TenantProfileSituationState.ProfessionalStatusFieldState.Empty) {
                            errorMessage = GroupSupport.groupString(composer, -1167599466, 2132090096, composer, false)
                        } else {
                            composer.startGroup(-1835692309)
                            composer.endGroup(false)
                        }
                    } else {
                        composer.startGroup(-1835692309)
                        composer.endGroup(false)
                    }
                    // The setter that writes expanded captures only that state, so it is created
                    // once on the first pass and then read back from its slot.
                    var expandSetter = composer.nextSlot()
                    val empty = Slots.EMPTY
                    if (expandSetter === empty) {
                        expandSetter = ExpandedSetter(expanded, 4)
                        composer.storeSlot(expandSetter)
                    }
                    InputFields.textField(
                        label, expandSetter as (Any?) -> Unit, anchorModifier, false, true, showErrors, placeholder,
                        null, null, null, null,
                        ComposableLambdas.remember(-1443950594, TrailingIconLambda(expanded, 4), composer),
                        errorLevel, errorMessage, null, null, null, interactions, composer, 24624, 12582960, 116616,
                    )
                    val isExpanded = expanded.value
                    // The selection handler captures onStatusSelected, so it is rebuilt when that
                    // callback changes or when the slot is still empty. The dismiss handler
                    // depends only on expanded and is created once.
                    val selectionChanged = composer.changedValue(onStatusSelected)
                    var selectionHandler = composer.nextSlot()
                    if (selectionChanged || selectionHandler === empty) {
                        selectionHandler = SelectionLambda(onStatusSelected, expanded, 18)
                        composer.storeSlot(selectionHandler)
                    }
                    var dismissHandler = composer.nextSlot()
                    if (dismissHandler === empty) {
                        dismissHandler = DismissLambda(expanded, 23)
                        composer.storeSlot(dismissHandler)
                    }
                    // The menu receives the scope's change bits (dirty masked with 0xe), so it can
                    // reuse the comparison already made for the scope.
                    ProfessionalStatusMenuKt.menuItems(
                        scope, status, isExpanded, selectionHandler as (Any?) -> Unit, dismissHandler as () -> Unit,
                        composer, 0x6000 or (dirty and 0xe),
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            2 -> {
                // Promotion-code variant. p1 and p3 are not read and no skip check is made, so the
                // column and field are emitted on every call.
                val onApply = first as () -> Unit
                val promotion = third as Promotion?
                val code = fourth as String
                val onCodeChange = second as (Any?) -> Unit
                val onClear = fifth as () -> Unit
                val composer = p2 as ComposerCore
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
                val keyHash = composer.keyHash
                val locals = composer.currentLocals()
                val base = BaseModifier.DEFAULT
                val materialized = ModifierMaterializer.materialize(composer, base)
                val factory = NodeOps.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy)
                ComposeOps.update(composer, NodeOps.SET_LOCALS, locals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOps.update(composer, NodeOps.SET_MODIFIER, materialized)
                val fieldModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                // The done-key action wraps onApply and is rebuilt whenever onApply changes, so
                // pressing done runs the current callback rather than a stale one.
                val applyChanged = composer.changedValue(onApply)
                var doneHandler = composer.nextSlot()
                if (applyChanged || doneHandler === Slots.EMPTY) {
                    doneHandler = DoneActionLambda(3, onApply)
                    composer.storeSlot(doneHandler)
                }
                // Only the first action of the set is given, the done handler; the next two are
                // null.
                val keyboardActions = KeyboardActionSet(doneHandler as (Any?) -> Unit, null, null, 62)
                // The field's level follows the promotion status: a missing promotion or Idle
                // gives none, Applied gives Success, and Invalid or Expired give Error.
                val fieldLevel: ErrorLevel? = when (promotion?.status) {
                    null, PromotionStatus.Idle -> null
                    PromotionStatus.Applied -> ErrorLevel.Success
                    PromotionStatus.Invalid, PromotionStatus.Expired -> ErrorLevel.Error
                }
                // The trailing content is remembered with the promotion, the code, onClear,
                // onApply and flag, so the clear and apply controls can reflect the current code
                // and enabled state.
                InputFields.textField(
                    code, onCodeChange, fieldModifier, false, false, false, null, null, null, null, null,
                    ComposableLambdas.remember(
                        281074027,
                        PromotionTrailingLambda(promotion, code, onClear, onApply, flag, 3),
                        composer,
                    ),
                    fieldLevel, null, null, null, keyboardActions, null, composer, 384, 48, 190456,
                )
                // Under the field, Applied shows the promotion's success message and Invalid or
                // Expired shows its error message, each in its own group. The !! cannot meet null
                // here, because a null promotion matches the first case.
                when (promotion?.status) {
                    null, PromotionStatus.Idle -> {
                        composer.startGroup(134960931)
                        composer.endGroup(false)
                    }
                    PromotionStatus.Applied -> {
                        composer.startGroup(134963092)
                        FieldMessages.successMessage(promotion!!.successMessage, composer, 0)
                        composer.endGroup(false)
                    }
                    PromotionStatus.Invalid, PromotionStatus.Expired -> {
                        composer.startGroup(134968034)
                        FieldMessages.errorMessage(promotion!!.errorMessage, composer, 0)
                        composer.endGroup(false)
                    }
                    else -> throw GroupSupport.invalidBranch(composer, 134958446, false)
                }
                // Closes the column node opened above.
                composer.endGroup(true)
            }
            3 -> {
                // Carousel variant. p1 is not read, so only the composer and the change mask
                // matter.
                val items = first as ItemList
                val onItemClick = second as (Any?) -> Unit
                val onItemShown = third as (Any?, Any?) -> Unit
                val onFavoriteClick = fourth as (Any?, Any?) -> Unit
                val onRefresh = fifth as () -> Unit
                val composer = p2 as ComposerCore
                val changed = p3 as Int
                // With no p1 bits to merge, skipping is offered only when the masked bits equal
                // 16. Example: changed = 16 gives 16 and shouldRun false, while changed = 0 gives
                // 0 and the body runs.
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldCompose(changed and 1, shouldRun)) {
                    val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.keyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, BaseModifier.DEFAULT)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy)
                    ComposeOps.update(composer, NodeOps.SET_LOCALS, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.update(composer, NodeOps.SET_MODIFIER, materialized)
                    // The list state from LazyStates.remember is shared by whichever carousel
                    // section is shown and by the scroll lambda below.
                    val listState = LazyStates.remember(0, 3, composer)
                    var scrolledSlot = composer.nextSlot()
                    val empty = Slots.EMPTY
                    // A state built over listState through ScrollStateLambda is created once and
                    // cached. The refresh effect reads it and uses it as an effect key.
                    if (scrolledSlot === empty) {
                        scrolledSlot = androidx.compose.runtime.f_2.e(ScrollStateLambda(listState, 4))
                        composer.storeSlot(scrolledSlot)
                    }
                    val scrolledState = scrolledSlot as ReadableState<*>
                    // The first item decides the layout of the whole carousel.
                    val firstEntry = items.firstOrNull() as CarouselEntry?
                    val size = firstEntry?.size ?: CarouselSize.Small
                    // The size comes from the first entry. An empty list has no first entry, so it
                    // falls back to Small and the small section is used. Each size has its own
                    // group key, so a size change swaps the content group.
                    when (size) {
                        CarouselSize.Small -> {
                            composer.startGroup(1737013815)
                            CarouselSections.small(listState, items, onItemClick, onItemShown, onFavoriteClick, null, composer, 0)
                            composer.endGroup(false)
                        }
                        CarouselSize.Medium -> {
                            composer.startGroup(1737026169)
                            CarouselSections.medium(listState, items, onItemClick, onItemShown, onFavoriteClick, null, composer, 0)
                            composer.endGroup(false)
                        }
                        CarouselSize.Large -> {
                            composer.startGroup(1737038551)
                            CarouselSections.large(listState, items, onItemClick, onItemShown, onFavoriteClick, null, composer, 0)
                            composer.endGroup(false)
                        }
                        else -> throw GroupSupport.invalidBranch(composer, 1737011812, false)
                    }
                    // The effect block captures isRefreshing and onRefresh and is rebuilt when
                    // either changes. Plain or evaluates both changed checks on every pass, unlike
                    // ||. launchEffect is keyed on the refreshing value and scrolledState.
                    val isRefreshing = flag
                    val refreshingKey: Boolean = isRefreshing
                    val effectChanged = composer.changedFlag(isRefreshing) or composer.changedValue(onRefresh)
                    var effect = composer.nextSlot()
                    if (effectChanged || effect === empty) {
                        val block = RefreshEffect(scrolledState, isRefreshing, onRefresh, null, 9)
                        composer.storeSlot(block)
                        effect = block
                    }
                    ComposeOps.launchEffect(refreshingKey, scrolledState, effect as (Any?, Any?) -> Any?, composer)
                    // Closes the column node.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            4 -> {
                // Price variant. flag is the constructor's isEnabled and is passed to the price
                // field. p1 and p3 are not read, and no skip check is made.
                val selectionState = first as MeldeVikSelectionFreeState
                val pricingMode = third as PricingMode
                val price = fourth as WritableState<*>
                val onPriceChange = second as (Any?) -> Unit
                val priceError = fifth as WritableState<*>
                val composer = p2 as ComposerCore
                val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
                val keyHash = composer.keyHash
                val locals = composer.currentLocals()
                val base = BaseModifier.DEFAULT
                val materialized = ModifierMaterializer.materialize(composer, base)
                val factory = NodeOps.CONSTRUCTOR
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy)
                ComposeOps.update(composer, NodeOps.SET_LOCALS, locals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.nextSlot() != keyHash) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOps.update(composer, NodeOps.SET_MODIFIER, materialized)
                val gap = Spacing.GAP
                // A GAP-sized spacer comes before the field at the top of the column.
                Spacers.vertical(ColumnScopeImpl.INSTANCE, gap, composer, 6)
                val fieldModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                val currentPrice = price.value as Price?
                val enabled = !selectionState.isLoading
                // The handler captures price, onPriceChange, the pricing mode (compared by
                // ordinal) and priceError. Plain or evaluates all four checks on every pass, and
                // any change builds a new PriceChangeLambda; otherwise the cached one is reused.
                val handlerChanged = composer.changedValue(price) or composer.changedValue(onPriceChange) or
                    composer.changedNumber(pricingMode.ordinal) or composer.changedValue(priceError)
                var priceHandler = composer.nextSlot()
                if (handlerChanged || priceHandler === Slots.EMPTY) {
                    val handler = PriceChangeLambda(onPriceChange, pricingMode, price, priceError, 1)
                    composer.storeSlot(handler)
                    priceHandler = handler
                }
                PriceInputs.priceField(
                    pricingMode, currentPrice, enabled, flag, priceHandler as (Any?) -> Unit, fieldModifier,
                    composer, 196608,
                )
                composer.endGroup(true)
            }
            5 -> {
                // Steps screen variant. p1 is the inner padding for the content, and flag
                // (isEditing) picks the title, the subtitle and whether the footer is drawn.
                val steps = first as ItemList
                val input: ReadableState<*> = third as WritableState<*>
                val revealed = fourth as WritableState<Boolean>
                val hints = fifth as ItemList
                val onHintClick = second as (Any?) -> Unit
                val innerPadding = p1 as PaddingInsets
                val composer = p2 as ComposerCore
                var changed = p3 as Int
                // Same padding check as the other p1 checks: if mask 6 is unset, 4 is ORed in when
                // innerPadding changed and 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedValue(innerPadding)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldCompose(changed and 1, shouldRun)) {
                    // The column's modifier combines vertical scrolling with a remembered
                    // position, innerPadding and insets padding. Children are spaced 16 apart
                    // through spacedBy(16f).
                    val scrollPosition = ScrollSupport.rememberScroll(composer)
                    val base = BaseModifier.DEFAULT
                    val contentModifier = InsetModifiers.insetsPadding(
                        androidx.compose.foundation.layout.d_2.f(
                            ScrollSupport.verticalScroll(base, scrollPosition, 14),
                            innerPadding,
                        ),
                    )
                    val columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(16f), Alignments.START, composer, 6)
                    val keyHash = composer.keyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy)
                    ComposeOps.update(composer, NodeOps.SET_LOCALS, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.update(composer, NodeOps.SET_MODIFIER, materialized)
                    val isEditing = flag
                    val titleGroup: Int
                    val titleRes: Int
                    // Editing and non-editing read different title and subtitle strings, each
                    // under its own group key, so switching mode swaps the groups instead of
                    // reusing one.
                    if (isEditing) {
                        titleGroup = 1370363464
                        titleRes = 2132088046
                    } else {
                        titleGroup = 1370466353
                        titleRes = 2132088045
                    }
                    val title = GroupSupport.groupString(composer, titleGroup, titleRes, composer, false)
                    val subtitleGroup: Int
                    val subtitleRes: Int
                    if (isEditing) {
                        subtitleGroup = 1370622748
                        subtitleRes = 2132088041
                    } else {
                        subtitleGroup = 1370737541
                        subtitleRes = 2132088040
                    }
                    val subtitle = GroupSupport.groupString(composer, subtitleGroup, subtitleRes, composer, false)
                    val titleBase = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // The semantics block is a fixed StaticLambda, created once and cached, and is
                    // attached to the full-width title modifier.
                    var semanticsBlock = composer.nextSlot()
                    val empty = Slots.EMPTY
                    if (semanticsBlock === empty) {
                        semanticsBlock = StaticLambda(8)
                        composer.storeSlot(semanticsBlock)
                    }
                    val titleModifier = SemanticsSupport.semantics(titleBase, false, semanticsBlock as (Any?) -> Unit)
                    val typographyLocal = TypographyLocals.LOCAL
                    TextViews.show(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as AppTypography).title, composer, 0, 0, 65532,
                    )
                    TextViews.show(
                        subtitle, androidx.compose.foundation.layout.e_2.d(base, 1.0f), 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).body,
                        composer, 48, 0, 65532,
                    )
                    val fieldModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // The input state must hold a String; any other value fails this cast.
                    val value = input.value as String
                    val label = StringResources.get(2132088044, composer)
                    val isRevealed = revealed.value
                    // The value, reveal-setter and reveal-toggle handlers capture nothing or only
                    // the revealed state, which is fixed for this object, so each one is created
                    // once and read back from its slot.
                    var valueHandler = composer.nextSlot()
                    if (valueHandler === empty) {
                        valueHandler = StaticLambda(9)
                        composer.storeSlot(valueHandler)
                    }
                    var revealSetter = composer.nextSlot()
                    if (revealSetter === empty) {
                        revealSetter = RevealSetter(revealed, 2)
                        composer.storeSlot(revealSetter)
                    }
                    var revealToggle = composer.nextSlot()
                    if (revealToggle === empty) {
                        revealToggle = RevealToggle(revealed, 16)
                        composer.storeSlot(revealToggle)
                    }
                    // The hint content is remembered with the hints, the revealed state and
                    // onHintClick.
                    InputFields.revealableField(
                        value, valueHandler as (Any?) -> Unit, isRevealed, revealSetter as (Any?) -> Unit,
                        revealToggle as () -> Unit, fieldModifier, true, true, true, label,
                        null, null, null, null, null, null, null, null,
                        ComposableLambdas.remember(653938520, HintLambda(2, hints, revealed, onHintClick), composer),
                        composer, 115043376, 0, 1047552,
                    )
                    val stepsTitleModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    TextViews.show(
                        StringResources.get(2132088043, composer), stepsTitleModifier, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).label,
                        composer, 48, 0, 65532,
                    )
                    composer.startGroup(1152651208)
                    // Steps are numbered from 1, so index 0 is shown as "1" and index 2 as "3".
                    // Each step is cast to String before styling.
                    steps.forEachIndexed { index, step ->
                        val number = (index + 1).toString()
                        StepRow.show(0, StyledString(step as String), composer, null, number)
                    }
                    composer.endGroup(false)
                    // Only editing mode draws the footer surface. Both modes open a group, and the
                    // endGroup(false) after the if closes whichever one was opened.
                    if (isEditing) {
                        composer.startGroup(1372708707)
                        Surfaces.draw(
                            null, (composer.consume(ShapeLocals.LOCAL) as AppShapes).medium,
                            (composer.consume(ColorLocals.LOCAL) as AppColors).surface(), 0L, 0.0f, null,
                            StepsSingletons.FOOTER, composer, 1572864, 57,
                        )
                    } else {
                        composer.startGroup(1367091786)
                    }
                    composer.endGroup(false)
                    // Closes the scrolling column node.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            6 -> {
                // Submit-button variant. p1 is the caller's modifier, which gets system-bars
                // padding, and flag is the enabled value captured by the click handler.
                val onDismiss = first as () -> Unit
                val onSubmit = second as (Any?, Any?, Any?) -> Unit
                val primaryInput = third as WritableState<*>
                val secondaryInput = fourth as WritableState<*>
                val tertiaryInput = fifth as WritableState<*>
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerCore
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // If the caller left mask 6 unset, the modifier is compared and 4 (changed) or
                    // 2 (unchanged) is ORed in.
                    changed = changed or if (composer.changedValue(modifier)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldCompose(changed and 1, shouldRun)) {
                    val buttonModifier = InsetModifiers.barsPadding(modifier)
                    val text = StringResources.get(2132088848, composer)
                    val style = ButtonIntent.Main
                    val isEnabled = flag
                    // The click handler captures all six inputs. Plain or runs every changed
                    // check, and a change in any one of them rebuilds SubmitLambda; otherwise the
                    // cached handler is reused.
                    val handlerChanged = composer.changedFlag(isEnabled) or composer.changedValue(onDismiss) or
                        composer.changedValue(onSubmit) or composer.changedValue(primaryInput) or
                        composer.changedValue(secondaryInput) or composer.changedValue(tertiaryInput)
                    var onClick = composer.nextSlot()
                    if (handlerChanged || onClick === Slots.EMPTY) {
                        onClick = SubmitLambda(isEnabled, onDismiss, onSubmit, primaryInput, secondaryInput, tertiaryInput)
                        composer.storeSlot(onClick)
                    }
                    // The button uses the Main intent and its text comes from string resources.
                    ButtonsKt.button(
                        onClick as () -> Unit, text, buttonModifier, null, null, style, false, null, null, false, null,
                        composer, 196608, 4056,
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            else -> {
                // Card-details variant. It builds a padded column holding a header row, the holder
                // name, the grouped account number and an expiry row, and flag is showWarning.
                val onClose = first as () -> Unit
                val holderName = second as String
                val accountNumber = third as String
                val expiryMonth = fourth as String
                val expiryYear = fifth as String
                val composer = p2 as ComposerCore
                val changed = p3 as Int
                // The skip rule is the same as in the carousel: shouldRun is false only when the
                // masked bits equal 16.
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldCompose(changed and 1, shouldRun)) {
                    val base = BaseModifier.DEFAULT
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // The same 16 is used again for the gap below the header row.
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.d_2.g(fullWidth, padding)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val top = Arrangements.TOP
                    val columnPolicy = ColumnPolicies.create(top, centerHorizontally, composer, 48)
                    val keyHash = composer.keyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The policy, locals, key-hash and modifier setters are held in locals and
                    // reused for the three nested nodes below, which also reuse the same factory.
                    val setPolicy = NodeOps.SET_MEASURE_POLICY
                    ComposeOps.update(composer, setPolicy, columnPolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    ComposeOps.update(composer, setLocals, locals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    ComposeOps.update(composer, setModifier, materialized)

                    // Header row: title and close button.
                    val headerModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // SPACE_BETWEEN places the title at the start and the close button at the end,
                    // and both are centered vertically.
                    val headerPolicy = RowPolicies.create(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54)
                    val headerKeyHash = composer.keyHash
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, setPolicy, headerPolicy)
                    ComposeOps.update(composer, setLocals, headerLocals)
                    if (composer.inserting || composer.nextSlot() != headerKeyHash) {
                        ComposeSupport.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposeOps.update(composer, setModifier, headerMaterialized)
                    val title = StringResources.get(2132082973, composer)
                    val titleStyle = TypographyLocals.toTextStyle(DesignTokens.typography(composer).body)
                    TextViews.show(
                        title, null, DesignTokens.colors(composer).textColor(), 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
                    )
                    // iconSize is passed to both size helpers for the close button, which has an
                    // outlined 1-wide border in borderColor and calls onClose when clicked.
                    val iconSize = 44f
                    IconButtons.outlined(
                        onClose,
                        androidx.compose.foundation.layout.e_2.f(
                            androidx.compose.foundation.layout.e_2.s(base, iconSize),
                            iconSize,
                        ),
                        false, DesignTokens.shapes(composer).small, null,
                        Borders.stroke(1f, DesignTokens.colors(composer).borderColor()), null,
                        CloseIconContent.CONTENT, composer, 12582960, 84,
                    )
                    // The header row node is closed before the spacer, so the spacer and the
                    // details column are children of the outer column.
                    composer.endGroup(true)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    Spacers.vertical(columnScope, padding, composer, 54)

                    // Details column.
                    val detailsModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val detailsPolicy = ColumnPolicies.create(top, Alignments.START, composer, 0)
                    val detailsKeyHash = composer.keyHash
                    val detailsLocals = composer.currentLocals()
                    val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, setPolicy, detailsPolicy)
                    ComposeOps.update(composer, setLocals, detailsLocals)
                    if (composer.inserting || composer.nextSlot() != detailsKeyHash) {
                        ComposeSupport.updateKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                    }
                    ComposeOps.update(composer, setModifier, detailsMaterialized)
                    val holderStyle = TypographyLocals.toTextStyle(DesignTokens.typography(composer).body)
                    TextViews.show(
                        holderName, null, DesignTokens.colors(composer).textColor(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, holderStyle, composer, 0, 0, 65530,
                    )
                    val lineGap = 4f
                    Spacers.vertical(columnScope, lineGap, composer, 54)
                    // Shown in groups of four characters.
                    val groupedNumber = accountNumber.chunked(4).joinToString(" ")
                    val numberStyle = TypographyLocals.toTextStyle(DesignTokens.typography(composer).body)
                    TextViews.show(
                        groupedNumber, null, DesignTokens.colors(composer).textColor(), 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 65530,
                    )
                    Spacers.vertical(columnScope, lineGap, composer, 54)

                    // Expiry row.
                    val expiryModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    // The expiry row starts at the start edge and centers its children vertically.
                    val expiryPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48)
                    val expiryKeyHash = composer.keyHash
                    val expiryLocals = composer.currentLocals()
                    val expiryMaterialized = ModifierMaterializer.materialize(composer, expiryModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, setPolicy, expiryPolicy)
                    ComposeOps.update(composer, setLocals, expiryLocals)
                    if (composer.inserting || composer.nextSlot() != expiryKeyHash) {
                        ComposeSupport.updateKeyHash(expiryKeyHash, composer, expiryKeyHash, setKeyHash)
                    }
                    ComposeOps.update(composer, setModifier, expiryMaterialized)
                    val showWarning = flag
                    // With a warning, an accent status icon and an 8-wide gap come before the
                    // text. The two cases use different group keys and share the endGroup after
                    // the if.
                    if (showWarning) {
                        composer.startGroup(1999498925)
                        com.google.android.gms.internal.measurement.B1_2.b(
                            AppVectors.statusIcon(), null, null, DesignTokens.colors(composer).accent(),
                            IconSize.Small, false, composer, 24624, 36,
                        )
                        Spacers.horizontal(RowScopeImpl.INSTANCE, 8f, composer, 54)
                    } else {
                        composer.startGroup(1995298332)
                    }
                    composer.endGroup(false)
                    // Month and year are joined with "/", so "3" and "9" give "3/9". The result is
                    // inserted into a format string that differs with and without a warning.
                    val expiryText = StringResources.format(
                        if (showWarning) 2132082971 else 2132082972,
                        arrayOf<Any?>(ComposeSupport.concat(expiryMonth, "/", expiryYear)),
                        composer,
                    )
                    val expiryStyle = DesignTokens.typography(composer).body
                    val expiryColor: Long
                    // The expiry text is accent-colored with a warning and uses textColor
                    // otherwise. Each color is read in its own group.
                    if (showWarning) {
                        composer.startGroup(2000203245)
                        expiryColor = DesignTokens.colors(composer).accent()
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(2000287689)
                        expiryColor = DesignTokens.colors(composer).textColor()
                        composer.endGroup(false)
                    }
                    TextViews.show(
                        expiryText, null, expiryColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        expiryStyle, composer, 0, 0, 65530,
                    )
                    // The three true arguments match the three nodes still open at this point: the
                    // expiry row, the details column and the outer column.
                    ComposeSupport.endNodes(composer, true, true, true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
        return Unit
    }

    /**
     * Ad variant. flag stores isLoading, but invoke takes the loading value it branches on from p1
     * and uses flag only for the header lambda.
     */
    constructor(
        modifier: UiModifier,
        isLoading: Boolean,
        onAction: Function1<*, *>,
        adState: WritableState<*>,
        adSlot: AdSlot,
        listing: ListingUi,
    ) {
        variant = 0
        first = modifier
        flag = isLoading
        second = onAction
        third = adState
        fourth = adSlot
        fifth = listing
    }

    /**
     * Price variant. pricingMode goes in third and the price and error states in fourth and fifth,
     * matching the casts in invoke.
     */
    constructor(
        selectionState: MeldeVikSelectionFreeState,
        pricingMode: PricingMode,
        isEnabled: Boolean,
        price: WritableState<*>,
        onPriceChange: Function1<*, *>,
        priceError: WritableState<*>,
    ) {
        variant = 4
        first = selectionState
        third = pricingMode
        flag = isEnabled
        fourth = price
        second = onPriceChange
        fifth = priceError
    }

    /**
     * Dropdown variant. expanded must hold a Boolean, because invoke casts fifth to
     * WritableState<Boolean>.
     */
    constructor(
        status: ProfessionalStatus,
        showErrors: Boolean,
        fieldState: TenantProfileSituationState.ProfessionalStatusFieldState,
        interactions: FieldInteractions,
        onStatusSelected: Function1<*, *>,
        expanded: WritableState<*>,
    ) {
        variant = 1
        first = status
        flag = showErrors
        third = fieldState
        fourth = interactions
        second = onStatusSelected
        fifth = expanded
    }

    /**
     * Promotion variant. promotion may be null, which invoke handles like Idle: no level and no
     * message.
     */
    constructor(
        onApply: Function0<*>,
        promotion: Promotion?,
        code: String,
        onCodeChange: Function1<*, *>,
        onClear: Function0<*>,
        isEnabled: Boolean,
    ) {
        variant = 2
        first = onApply
        third = promotion
        fourth = code
        second = onCodeChange
        fifth = onClear
        flag = isEnabled
    }

    /**
     * Card-details variant. 7 has no case of its own in invoke and is handled by the else branch.
     */
    constructor(
        onClose: Function0<*>,
        holderName: String,
        accountNumber: String,
        showWarning: Boolean,
        expiryMonth: String,
        expiryYear: String,
    ) {
        variant = 7
        first = onClose
        second = holderName
        third = accountNumber
        flag = showWarning
        fourth = expiryMonth
        fifth = expiryYear
    }

    /**
     * Steps variant. input must hold a String and revealed a Boolean, matching the casts in
     * invoke.
     */
    constructor(
        isEditing: Boolean,
        steps: ItemList,
        input: WritableState<*>,
        revealed: WritableState<*>,
        hints: ItemList,
        onHintClick: Function1<*, *>,
    ) {
        variant = 5
        flag = isEditing
        first = steps
        third = input
        fourth = revealed
        fifth = hints
        second = onHintClick
    }

    /**
     * Submit variant. The three input states are captured by the submit handler together with
     * isEnabled, onDismiss and onSubmit.
     */
    constructor(
        isEnabled: Boolean,
        onDismiss: Function0<*>,
        onSubmit: Function3<*, *, *, *>,
        primaryInput: WritableState<*>,
        secondaryInput: WritableState<*>,
        tertiaryInput: WritableState<*>,
    ) {
        variant = 6
        flag = isEnabled
        first = onDismiss
        second = onSubmit
        third = primaryInput
        fourth = secondaryInput
        fifth = tertiaryInput
    }
}

/*
 * Packs one of many composable calls into a single Function2 object that the Compose runtime can
 * invoke with a composer and a changed-flags value. A constructor stores a branch number, up to
 * three arguments and an int. invoke then switches on the branch number, casts the stored
 * arguments to the types that branch needs and calls the matching composable. Most branches
 * forward the stored int with bit 0 set. Branches 21 and 23 instead emit a layout or a tab list
 * inline and honour skipping. All fields are vals, so one instance can be invoked repeatedly with
 * the same arguments.
 */
package app.search.chip

import E0.u4
import H1.h_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.actions.TabSelectAction
import app.badges.Badge
import app.cards.CardConfig
import app.cards.ColoredCards
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.carousel.ItemDimensions
import app.categories.CategoryBlock
import app.dashboard.DashboardSections
import app.deposit.category2.DepositCategorySuggestion
import app.filters.OptionFilter
import app.filters.PropertyTypeFilter
import app.image.state.TabEntry
import app.payment4.SplitPaymentComposables
import app.obrarex.ProAdDetailsUi
import app.obrarex.ObraRexSummaryUi
import app.realestate.tenant.SharingLinkItems
import app.removelink.RemoveLinkComposables
import app.resources.StringResources
import app.screen2.DisplaySheets
import app.coroutines15.CategoryPickerKt
import app.coroutines15.CategorySelectionKt
import app.tabs.TabComposables
import app.tabs.TabStyle
import app.tags.IntentTone
import app.tags.TagColors
import app.tags.TagsKt
import app.text.AppTexts
import app.theme2.ThemeComposables
import app.ui.support.Separators
import app.ui.support.UiUtils
import app.ui4.AdComposables3
import app.ui4.ConfiguredCards
import app.ui4.FeatureSection
import app.ui4.OptionComposables
import app.ui4.PropertyTypeComposables
import app.ui4.SizeGuideKt
import cardmethod.SavedCardState
import com.fenlelia.features.theming.Theme
import com.fenlelia.libraries.policiesselection.PoliciesSelectionState
import dashboard.model.DashboardProAdsStatus
import dashboard.obrarex.ui.ObraRexScreensKt
import fr.ixvator.core.Price
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.core.search.Category
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposables
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionState
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState
import fr.ixvator.features.dashboardproads.ui.details.DetailsComposables
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import payment.cardform.ui.SavedCardSectionKt
import ui.theme.AppColors
import ui.theme.AppTextStyles

/** Restart and content lambdas of several composables; [switchId] selects which one runs. */
class ComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Branch number read by invoke. The three fixed constructors set 28, 25 or 4; the others take
     * it from the caller.
     */
    val switchId: Int
    /**
     * In most branches this holds changed flags captured from the enclosing call. In branch 23 it
     * is compared against each tab index to pick the selected tab. In branches 3, 10 and 28 it is
     * passed as a separate argument next to fresh flags.
     */
    val changedBits: Int
    /**
     * The three argument slots are untyped and each branch casts them to its own types. A
     * constructor call whose argument types or slot order don't match the branch number fails with
     * ClassCastException only later, when invoke runs.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(changedBits: Int, subcategory: Subcategory, onSelect: Function1<*, *>, modifier: Modifier, extra: Int) {
        // Fixed to branch 28. changedBits comes from the first parameter, and invoke passes it to
        // SubcategoryRow as an ordinary argument rather than as flags.
        this.switchId = 28
        this.changedBits = changedBits
        this.firstArg = subcategory
        this.secondArg = onSelect
        this.thirdArg = modifier
    }

    /**
     * Fixed to branch 25. The modifier goes into thirdArg because invoke reads ColoredCard's
     * modifier from that slot.
     */
    constructor(modifier: Modifier, colors: TagColors, content: ComposableLambda, changedBits: Int) {
        this.switchId = 25
        this.thirdArg = modifier
        this.firstArg = colors
        this.secondArg = content
        this.changedBits = changedBits
    }

    /**
     * The parameter order puts changedBits second and the branch number last, while the other
     * values map straight onto their slots.
     */
    constructor(firstArg: Any?, changedBits: Int, secondArg: Any?, thirdArg: Any?, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.changedBits = changedBits
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The modifier lands in thirdArg and secondArg takes the third parameter, so callers pass the
     * modifier in second position.
     */
    constructor(firstArg: Any?, modifier: Modifier, secondArg: Any?, extra: Int, changedBits: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.thirdArg = modifier
        this.secondArg = secondArg
        this.changedBits = changedBits
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, changedBits: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedBits = changedBits
    }

    /**
     * thirdArg precedes secondArg in the parameter list. Swapping them at a call site would make
     * invoke cast the wrong value.
     */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, flag: Boolean, changedBits: Int, switchId: Int) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedBits = changedBits
    }

    /**
     * Fixed to branch 4. start and end fill the first two slots in the order DateRange expects.
     */
    constructor(start: Date, end: Date, modifier: Modifier, changedBits: Int) {
        this.switchId = 4
        ItemDimensions.Default
        this.firstArg = start
        this.secondArg = end
        this.thirdArg = modifier
        this.changedBits = changedBits
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        // Branch numbers 0 to 28 map to specific composables. Any other value reaches the final
        // else branch, which shows CategoryPicker.
        when (switchId) {
            // Bit 0 is ORed into the stored flags before updateChangedFlags, so the callee is told
            // to recompose instead of skipping. The same pattern repeats in most branches below.
            0 -> SearchChipComposables.SearchChip(firstArg as SearchChipState, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            1 -> UiUtils.TitledContent(firstArg as String, secondArg as TextStyle, thirdArg as Function2<Composer, Int, Unit>, p0, updateChangedFlags(changedBits or 1))
            2 -> (firstArg as CategoryBlock).Content(thirdArg as Modifier, secondArg as Category, p0, updateChangedFlags(changedBits or 1))
            // Passes a fixed flags value and the stored int as separate arguments instead of ORing
            // them together.
            3 -> ConfiguredCards.ConfiguredCard(firstArg as CardConfig, thirdArg as Modifier, secondArg as ComposableLambda, p0, updateChangedFlags(393), changedBits)
            4 -> {
                val start = firstArg as Date
                val end = secondArg as Date
                val modifier = thirdArg as Modifier
                ItemDimensions.Default
                ComposeHelpers.DateRange(start, end, modifier, p0, updateChangedFlags(changedBits or 1))
            }
            5 -> FeatureSection.Section(firstArg as String, thirdArg as Modifier, secondArg as Int?, p0, updateChangedFlags(changedBits or 1))
            6 -> ObraRexScreensKt.StatusCard(firstArg as DashboardProAdsStatus, secondArg as Function0<Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            7 -> ObraRexScreensKt.StatusTitle(firstArg as String, secondArg as TextStyle, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            8 -> ObraRexScreensKt.StatusText(firstArg as Badge, secondArg as h_2, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            9 -> PropertyTypeComposables.PropertyTypes(firstArg as PropertyTypeFilter, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            // SizeGuide takes fresh flags first and the stored int second. It reads the modifier
            // from thirdArg and the String from secondArg.
            10 -> SizeGuideKt.SizeGuide(updateChangedFlags(1), changedBits, firstArg as kotlinx.collections.immutable.ImmutableList<*>, p0, thirdArg as Modifier, secondArg as String)
            11 -> AdComposables3.Counter(firstArg as Int?, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            12 -> ThemeComposables.ThemePicker(firstArg as Theme, secondArg as Function1<Any?, Unit>, thirdArg as l0.v0_2, p0, updateChangedFlags(changedBits or 1))
            13 -> SplitPaymentComposables.SplitPaymentSummary(firstArg as SplitPaymentOrder, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            14 -> SharingLinkItems.SharingLinkCard(firstArg as TenantLandlordLink, secondArg as Function3<Any?, Any?, Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            15 -> SharingLinkItems.SharingLinkRow(firstArg as TenantLandlordLink, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            16 -> DisplaySheets.DisplaySheet(firstArg as u4, secondArg as Function0<Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            17 -> PasswordSelectionComposables.PasswordSelectionContent(firstArg as PasswordSelectionState, secondArg as PoliciesSelectionState, thirdArg as Function0<Unit>, p0, updateChangedFlags(changedBits or 1))
            18 -> OptionComposables.Options(firstArg as OptionFilter, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            19 -> RemoveLinkComposables.RemoveLinkContent(firstArg as l0.v0_2, secondArg as String, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            // The slots are swapped here: the policies state is read from thirdArg and the
            // callback from secondArg.
            20 -> PhoneNumberSelectionScreen.PhoneNumberSelectionContent(firstArg as PhoneNumberSelectionState, thirdArg as PoliciesSelectionState, secondArg as Function1<Any?, Unit>, p0, updateChangedFlags(changedBits or 1))
            21 -> {
                val price = firstArg as Price
                val price1 = secondArg as Price
                val price2 = thirdArg as Price
                // The low two bits of p1 equal 2 when no input changed. shouldExecute combines
                // that with the force bit (p1 and 1) to decide whether to emit or skip.
                val changed = (p1 and 3) != 2
                if (p0.shouldExecute(changed, p1 and 1)) {
                    val spacing = Dimens.spacing
                    val modifier = androidx.compose.foundation.layout.d_2.g(Modifier, spacing)
                    // Children are spaced by Dimens.spacing, the same value given to the modifier
                    // built above.
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, p0, 0)
                    val columnHash = p0.compoundKeyHash
                    val columnLocals = p0.currentCompositionLocalMap
                    val columnModifier = p0.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node setup must follow this order: start the node, create it on first
                    // composition or reuse the existing one, then set measure policy, locals, key
                    // hash and modifier. Each startReusableNode is closed by an endNode below.
                    p0.startReusableNode()
                    if (p0.inserting) {
                        p0.createNode(factory)
                    } else {
                        p0.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p0).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p0).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids an apply on every recomposition.
                    if (p0.inserting || p0.rememberedValue() != columnHash) {
                        p0.updateRememberedValue(columnHash)
                        p0.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p0).set(columnModifier, setModifier)
                    val title = StringResources.resolve(2132084269, p0)
                    val typographyLocal = AppTextStyles.LocalTypography
                    val titleStyle = p0.consume(typographyLocal).title
                    val colorsLocal = AppColors.LocalColors
                    AppTexts.AppText(title, null, p0.consume(colorsLocal).textPrimary, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, titleStyle, p0, 0, 0, 65530)
                    Separators.Separator(null, null, null, p0, 0, 15)
                    // A nested row inside the column. Its endNode must come before the column's.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, p0, 0)
                    val rowHash = p0.compoundKeyHash
                    val rowLocals = p0.currentCompositionLocalMap
                    val rowModifier = p0.materializeModifier(Modifier)
                    p0.startReusableNode()
                    if (p0.inserting) {
                        p0.createNode(factory)
                    } else {
                        p0.useNode()
                    }
                    Updater<ComposeUiNode>(p0).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(p0).set(rowLocals, setLocals)
                    if (p0.inserting || p0.rememberedValue() != rowHash) {
                        p0.updateRememberedValue(rowHash)
                        p0.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p0).set(rowModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the label take the remaining row width, so the
                    // amount text follows at the row's end.
                    val element = LayoutWeightElement(1.0f, true)
                    val label = StringResources.resolve(2132084273, p0)
                    val labelStyle = AppTextStyles.bold(p0.consume(typographyLocal).body)
                    AppTexts.AppText(label, element, p0.consume(colorsLocal).textPrimary, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, labelStyle, p0, 0, 0, 65528)
                    // Only price2 is shown in the row, through its toString. price and price1 go
                    // to the helper call after the row closes.
                    val amount = price2.toString()
                    val amountStyle = AppTextStyles.bold(p0.consume(typographyLocal).body)
                    AppTexts.AppText(amount, null, p0.consume(colorsLocal).textPrimary, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, amountStyle, p0, 0, 0, 65530)
                    // Closes the row. The next call composes under the column, and the final
                    // endNode closes the column.
                    p0.endNode()
                    com.google.android.gms.internal.measurement.c2_2.c(changedBits, 0, p0, null, price, price1)
                    p0.endNode()
                } else {
                    // Skipping keeps the previously emitted column unchanged.
                    p0.skipToGroupEnd()
                }
            }
            22 -> DetailsComposables.ProAdDetails(firstArg as ProAdDetailsUi, secondArg as Function1<Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            23 -> {
                val iterable = firstArg as kotlinx.collections.immutable.ImmutableList<*>
                val scope = secondArg as Nf0.B_2
                val pagerState = thirdArg as q0.A_2
                val changed = (p1 and 3) != 2
                if (p0.shouldExecute(changed, p1 and 1)) {
                    // Emits one Tab per list item. Each element must be a TabEntry, or the cast
                    // throws.
                    iterable.forEachIndexed { index, item ->
                        val entry = item as TabEntry
                        val modifier = androidx.compose.foundation.layout.ComposableLambda.f(Modifier, 48)
                        // Example: with changedBits 1 and three entries, only the second tab is
                        // marked selected.
                        val selected = index == changedBits
                        val title = entry.title
                        val style = TabStyle.Basic
                        // The non-short-circuit or makes all three checks run on every pass, so
                        // the composer records each input even when an earlier one already
                        // changed.
                        val invalid = p0.changedInstance(scope) or p0.changed(pagerState) or p0.changed(index)
                        var onClick = p0.rememberedValue()
                        // The click action is remembered per tab and rebuilt when its inputs change.
                        if (invalid || onClick == Composer.Empty) {
                            onClick = TabSelectAction(scope, pagerState, index, 5)
                            p0.updateRememberedValue(onClick)
                        }
                        TabComposables.Tab(selected, onClick as Function0<Unit>, modifier, title, null, null, false, style, null, null, null, p0, 12583296, 0,
                            1904)
                    }
                } else {
                    // When skipped, no tabs are re-emitted and the earlier ones stay as they were.
                    p0.skipToGroupEnd()
                }
            }
            24 -> SavedCardSectionKt.SavedCardSection(firstArg as SavedCardState, thirdArg as Modifier, secondArg as Function0<Unit>, p0, updateChangedFlags(changedBits or 1))
            // This branch is reached through the fixed constructor, which stored the modifier in
            // thirdArg.
            25 -> ColoredCards.ColoredCard(thirdArg as Modifier, firstArg as TagColors, secondArg as ComposableLambda, p0, updateChangedFlags(changedBits or 1))
            26 -> TagsKt.Tag(firstArg as IntentTone, secondArg as h_2, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            27 -> DashboardSections.Summary(firstArg as l0.B_2, secondArg as ObraRexSummaryUi, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
            28 -> {
                val subcategory = firstArg as Subcategory
                val onSelect = secondArg as Function1<Any?, Unit>
                val modifier = thirdArg as Modifier
                // Fresh flags of 1 are used here, while changedBits travels as the first argument.
                val flags = updateChangedFlags(1)
                CategorySelectionKt.SubcategoryRow(changedBits, subcategory, onSelect, modifier, p0, flags)
            }
            else -> CategoryPickerKt.CategoryPicker(firstArg as DepositCategorySuggestion, secondArg as Function3<Any?, Any?, Any?, Unit>, thirdArg as Modifier, p0, updateChangedFlags(changedBits or 1))
        }
    }
}

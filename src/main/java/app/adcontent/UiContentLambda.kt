/*
 * Packs nine different composable renderings into one two-argument function object. Each secondary
 * constructor fixes a case number and spreads its own arguments over two Boolean slots and three
 * untyped object slots. invoke casts those slots back and forwards them to the matching
 * composable. invoke expects its first argument to be the composer, and in cases 2 and 6 its
 * second argument to be the changed-flag Int. The other cases pass a fixed value from
 * updateChangedFlags instead. The slot order differs from case to case, so a constructor and its
 * branch in invoke must always be edited together.
 */
package app.adcontent

import androidx.compose.runtime.StaticProvidableCompositionLocal
import L0.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Y0.c_2
import Y0.i_2
import androidx.compose.ui.Modifier
import Fg0.g_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.S_2
import app.adreport.AdReportItems
import app.components.ActionRows
import app.components.PairRows
import app.components.StatusRows
import app.content.ContentRows
import app.deposit.state.PaneScaffoldState
import app.deposit.state.PaneScaffoldStateHidden
import app.items.TitleItems
import app.notificationpreferences.ui.TextComponent
import app.price.PriceButtons
import app.obrarex.variants2.OptionSelectAction
import app.obrarex.variants2.VariantComposables
import renrira.ApplicationStatus
import app.ui.dynamicform.DepositFormContent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import fr.ixvator.core.Price
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import l0.C0_2
import l0.E0_2
import ui.theme.m_2
import x1.j_2

// caseIndex selects which composable content this lambda renders.
class UiContentLambda private constructor(val caseIndex: Int, val p1: Boolean, val p2: Boolean, val p3: Any?, val p4: Any?, val p5: Any?) : Function2<Any?, Any?, Any> {

    /**
     * Case 0 puts isDarkModeEnabled in the first Boolean slot, isChecked in the second, and title,
     * onClick and modifier in the three object slots; changed is not stored.
     */
    constructor(title: String, isDarkModeEnabled: Boolean, onClick: () -> Unit, modifier: Modifier, isChecked: Boolean, changed: Int) : this(0, isDarkModeEnabled, isChecked, title, onClick, modifier)

    /**
     * Case 1 keeps its argument order: the option, then both callbacks, with isEnabled in the
     * first Boolean slot and useDarkTheme in the second.
     */
    constructor(selectedOption: AdReportOption, onOptionClick: Function1<*, *>, onDismiss: Function1<*, *>, isEnabled: Boolean, useDarkTheme: Boolean, changed: Int) : this(1, isEnabled, useDarkTheme, selectedOption, onOptionClick, onDismiss)

    /**
     * Case 2 takes no changed argument, because its branch reads the flags from invoke's second
     * parameter.
     */
    constructor(destinationRoute: PaneScaffoldState, journey: StepState, useDarkTheme: Boolean, isLoading: Boolean, carPackName: Function1<*, *>) : this(2, useDarkTheme, isLoading, destinationRoute, journey, carPackName)

    constructor(onClick: () -> Unit, modifier: Modifier, carPackPrice: Price?, isEnabled: Boolean, isDarkMode: Boolean, changed: Int) : this(3, isEnabled, isDarkMode, carPackPrice, onClick, modifier)

    /**
     * Case 4 stores requirementItem before the callback and modifier, so invoke can hand them to
     * pairRow between the two Booleans.
     */
    constructor(isEnabled: Boolean, requirementItem: Qd0.k_2, previousScreen: Function1<*, *>, modifier: Modifier, useDarkTheme: Boolean, changed: Int) : this(4, isEnabled, useDarkTheme, requirementItem, previousScreen, modifier)

    constructor(isEnabled: Boolean, applicationStatus: ApplicationStatus, onDismiss: Function1<*, *>, isLoading: Boolean, modifier: Modifier, changed: Int) : this(5, isEnabled, isLoading, applicationStatus, onDismiss, modifier)

    /**
     * Case 6 is the only case whose first object slot holds the callback; the option goes second
     * and the possibly null current selection third.
     */
    constructor(isEnabled: Boolean, onOptionSelected: Function1<*, *>, option: WelnoZaOption, showSelector: Boolean, currentSelectedOption: WelnoZaOption?) : this(6, isEnabled, showSelector, onOptionSelected, option, currentSelectedOption)

    /**
     * Case 7 stores onDismiss before onConfirm, and invoke reads them back as p4 then p3, so
     * actionRow still receives onConfirm before onDismiss.
     */
    constructor(isEnabled: Boolean, isLoading: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier, changed: Int) : this(7, isEnabled, isLoading, onDismiss, onConfirm, modifier)

    constructor(onClick: () -> Unit, content: Function2<*, *, *>, verticalPadding: Boolean, isDarkMode: Boolean, modifier: Modifier, changed: Int) : this(8, verticalPadding, isDarkMode, content, onClick, modifier)

    /**
     * Inside this method, p1 and p2 are the call arguments, while this.p1 and this.p2 are the
     * stored Booleans. Any caseIndex outside 0 to 7 falls to the last branch and renders
     * ContentRows.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Case 0 ignores the incoming flags and reads its three object slots back in
                // reverse order: modifier, callback, then title.
                TitleItems.titleItem(RecomposeScopeImplKt.updateChangedFlags(3073), p1 as l, this.p5 as Modifier, this.p4 as () -> Unit, this.p3 as String, this.p1, this.p2)
            }
            1 -> {
                AdReportItems.adReportOptionItem(this.p3 as AdReportOption, this.p4 as (Any?) -> Unit, this.p5 as (Any?) -> Unit, this.p1, this.p2, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            2 -> {
                val destination = this.p3 as PaneScaffoldState
                val journey = this.p4 as StepState
                val onChange = this.p5 as (Any?) -> Unit
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The call receives the low bit of changed and whether its low two bits differ
                // from 2. For example, changed = 2 gives false and changed = 3 gives true. When
                // the call returns false, composer.X() runs instead of any content.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Only PaneScaffoldStateHidden draws the step content. Both branches pass e0 a
                    // distinct key and share the single q(false) after them, so the composer calls
                    // stay the same in number on either path.
                    if (destination == PaneScaffoldStateHidden) {
                        composer.e0(-576605529)
                        // this.p1 and this.p2 here are the stored useDarkTheme and isLoading
                        // values, not invoke's own parameters.
                        DepositFormContent.stepContent(journey.content, this.p1, this.p2, onChange, composer, 0)
                    } else {
                        composer.e0(-580368123)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            3 -> {
                PriceButtons.priceButton(this.p4 as () -> Unit, this.p5 as Modifier, this.p3 as Price?, this.p1, this.p2, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            4 -> {
                PairRows.pairRow(this.p1, this.p3 as Qd0.k_2, this.p4 as (Any?) -> Unit, this.p5 as Modifier, this.p2, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            5 -> {
                StatusRows.statusRow(this.p1, this.p3 as ApplicationStatus, this.p4 as (Any?) -> Unit, this.p2, this.p5 as Modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            6 -> {
                val onOptionSelected = this.p3 as (Any?) -> Unit
                val option = this.p4 as WelnoZaOption
                val selectedOption = this.p5 as WelnoZaOption?
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Y0.ComposerImpl.b
                    val rowModifier: Modifier = S_2.z(modifierCompanion, "VariationOption")
                    // A new OptionSelectAction is built and stored only when either check flags
                    // onOptionSelected or option, or when the value read back is Composer's empty
                    // marker. Otherwise the earlier instance is reused, so the click action stays
                    // the same object across calls with unchanged inputs.
                    val invalid = composer.g(onOptionSelected) or composer.i(option)
                    var remembered = composer.P()
                    if (invalid || remembered === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = OptionSelectAction(onOptionSelected, option, 0)
                        composer.p0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    val enabled = this.p1
                    // The first stored Boolean decides enablement here and is passed again to
                    // optionSelector, so the row and its selector share one state.
                    val clickableModifier: Modifier = androidx.compose.foundation.a_2.e(rowModifier, enabled, null, null, onClick, 6)
                    val verticalAlignment: i_2 = c_2.k
                    val measurePolicy: E0_2 = C0_2.a(l0.ComposerImpl.g, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap: h0_2 = composer.m()
                    val materializedModifier: Modifier = Oy.k_2.q(composer, clickableModifier)
                    val nodeConstructor: j_2 = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.s0()
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash: x1.i_2 = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.d, materializedModifier)
                    val showSelector = this.p2
                    // The selector is drawn only when the second stored Boolean is true. Either
                    // way, e0 gets a branch-specific key and the q(false) after the if follows it.
                    if (showSelector) {
                        composer.e0(-69215849)
                        // The option counts as selected when its id equals the current selection's
                        // id. With a null currentSelectedOption, the comparison is null against
                        // option.id, so the option is marked selected only if its own id is also
                        // null.
                        VariantComposables.optionSelector(enabled, selectedOption?.id == option.id, false, option, null, onOptionSelected, composer, 384)
                    } else {
                        composer.e0(-77638022)
                    }
                    composer.q(false)
                    // The first argument is 8f when a selector precedes the text and 16f when it
                    // does not.
                    val paddedModifier: Modifier = com.fenlelia.spark.tools.modifiers.b.a(d_2.i(if (showSelector) 8f else 16f, 0.0f, 2, modifierCompanion))
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the label weight 1 with fill, so it
                    // takes the width the selector and the stock note leave free.
                    val weightedModifier: Modifier = paddedModifier.n(LayoutWeightElement(1.0f, true))
                    val label = option.label
                    val state = option.state
                    // Each tag string includes the option label, so every option's texts get
                    // distinct strings; a label of "M" yields "VariationOptionText-M".
                    val textModifier: Modifier = S_2.z(weightedModifier, "VariationOptionText-$label")
                    val text = option.label
                    val typographyLocal: StaticProvidableCompositionLocal = m_2.l
                    TextComponent.text(text, textModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as mb.l).h, composer, 0, 0, 65532)
                    // An option in the Unavailable state gets a second text with a fixed resource
                    // string. LowStock gets one formatted with state.quantity and a separate
                    // colour argument. Any other state adds nothing.
                    if (state is WelnoZaOption.State.Unavailable) {
                        composer.e0(-68356374)
                        val style: H1.S_2 = (composer.k(typographyLocal) as mb.l).h
                        // The tag follows the same label pattern, for example
                        // "VariationOptionTextOutOfStock-M".
                        val outOfStockModifier: Modifier = S_2.z(d_2.k(modifierCompanion, 0.0f, 0.0f, 16f, 0.0f, 11), "VariationOptionTextOutOfStock-$label")
                        TextComponent.text(g_2.r(2132089616, composer), outOfStockModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
                        composer.q(false)
                    } else if (state is WelnoZaOption.State.LowStock) {
                        composer.e0(-67898721)
                        val style: H1.S_2 = (composer.k(typographyLocal) as mb.l).h
                        val lowStockModifier: Modifier = S_2.z(d_2.k(modifierCompanion, 0.0f, 0.0f, 16f, 0.0f, 11), "VariationOptionTextLowStock-$label")
                        // state.quantity is the only format argument. The colour is read from the
                        // composition local mb.a_2.b, which makes this call differ from the
                        // out-of-stock text.
                        TextComponent.text(g_2.s(2132089615, arrayOf(state.quantity), composer), lowStockModifier, mb.a_2.f((composer.k(mb.a_2.b) as mb.j_2).y(), composer), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                        composer.q(false)
                    } else {
                        // Even with no extra text, this branch calls e0 and q(false), so the call
                        // pattern matches the two stock branches.
                        composer.e0(-67293384)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            7 -> {
                ActionRows.actionRow(this.p1, this.p2, this.p4 as () -> Unit, this.p3 as () -> Unit, this.p5 as Modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            else -> {
                // Case 8 passes the onClick slot first and the content lambda second, the reverse
                // of the order they are stored in.
                ContentRows.contentRow(this.p4 as () -> Unit, this.p3 as (Any?, Any?) -> Unit, this.p1, this.p2, this.p5 as Modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
        // Every branch renders for its side effects, and invoke always returns Unit.
        return Unit
    }
}

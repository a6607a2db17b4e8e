/*
 * Serves as one of two Compose content slots, chosen by the kind that each secondary constructor
 * fixes, and is called with a slot scope, the Composer and an Int of change flags. Kind 0 builds a
 * modifier only while collapsed and shows SearchComposables.ExpandableButton with remembered click
 * and visibility lambdas. The other kind shows a text input with the formatted month and, when
 * visible, a menu of items wired to onSelect. Each remembered object is rebuilt only when the
 * value it captures reports a change.
 */
package app.search2

import E0.X1_2
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.actions.SizeMapper
import zalvavik.ui.ActionWithEventCheck
import app.form.fields.DropdownArrowContent
import app.form.fields.IgnoredValueChange
import app.form.fields.InputFields
import app.form.fields.MenuItemsContent
import adview.profile.ui.StateModifierLambda
import app.screens.SearchComposables
import app.text3.StringUtils
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The three Any? fields hold kind-specific values, and invoke casts them back, so pairing a kind
 * with the wrong values throws ClassCastException when invoked rather than when built.
 */
class ComposeSlotLambda private constructor(
    val kind: Int,
    val expanded: Boolean,
    val onToggle: () -> Unit,
    val visible: Boolean,
    val payload: Any?,
    val extra: Any?,
    val content: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets kind 0 and routes density to payload, animatedState to extra and mutableState to
     * content.
     */
    constructor(
        expanded: Boolean,
        onToggle: () -> Unit,
        visible: Boolean,
        density: T1.c_2,
        animatedState: State,
        mutableState: androidx.compose.runtime.MutableState
    ) : this(0, expanded, onToggle, visible, density, animatedState, mutableState)

    /**
     * Sets kind 1, where onToggle comes fourth in the arguments but fills the same field as for
     * kind 0.
     */
    constructor(
        expanded: Boolean,
        month: YearMonth,
        visible: Boolean,
        onToggle: () -> Unit,
        items: kotlinx.collections.immutable.ImmutableList,
        onSelect: (Any?) -> Any?
    ) : this(1, expanded, onToggle, visible, month, items, onSelect)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val density = payload as T1.c_2
                val animatedState = extra as State
                val mutableState = content as androidx.compose.runtime.MutableState
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The replace group wraps the conditional block so the slot table keeps the same
                // shape whether or not the block runs.
                composer.startReplaceGroup(431483605)
                var modifier: Modifier = Modifier
                // The modifier is built only while collapsed; when expanded the bare Modifier goes
                // to the button.
                if (!expanded) {
                    val densityChanged = composer.changed(density)
                    // Each rememberedValue call reads the next slot in order, so these remember
                    // blocks must keep their order on every recomposition.
                    var sizeMapper = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet, and a changed density
                    // forces a new SizeMapper so it never holds a stale density.
                    if (densityChanged || sizeMapper === Composer.Empty) {
                        sizeMapper = SizeMapper(density, mutableState, 2)
                        composer.updateRememberedValue(sizeMapper)
                    }
                    val measured = androidx.compose.ui.layout.b.b(modifier, sizeMapper as (Any?) -> Any?)
                    val stateChanged = composer.changed(animatedState)
                    var stateModifier = composer.rememberedValue()
                    // The same rule as the SizeMapper applies, keyed on animatedState instead.
                    if (stateChanged || stateModifier === Composer.Empty) {
                        stateModifier = StateModifierLambda(animatedState, 1)
                        composer.updateRememberedValue(stateModifier)
                    }
                    modifier = androidx.compose.foundation.layout.a_2.d(measured, stateModifier as (Any?) -> Any?)
                }
                composer.endReplaceGroup()
                // The click handler is recreated only when a different onToggle arrives.
                val toggleChanged = composer.changed(onToggle)
                var onClick = composer.rememberedValue()
                if (toggleChanged || onClick === Composer.Empty) {
                    onClick = ActionWithEventCheck(18, onToggle)
                    composer.updateRememberedValue(onClick)
                }
                val visibleChanged = composer.changed(visible)
                var visibility = composer.rememberedValue()
                // The visibility lambda is keyed on visible, so it is rebuilt each time that flag
                // flips.
                if (visibleChanged || visibility === Composer.Empty) {
                    visibility = OrderDetailsStepActionSerializer(visible, 0)
                    composer.updateRememberedValue(visibility)
                }
                SearchComposables.ExpandableButton(
                    0,
                    composer,
                    modifier,
                    onClick as () -> Any?,
                    visibility as () -> Any?
                )
            }

            else -> {
                val month = payload as YearMonth
                val items = extra as kotlinx.collections.immutable.ImmutableList
                val onSelect = content as (Any?) -> Any?
                val scope = p1 as X1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // If no bit under mask 6 is set, the scope is compared here; bit 8 switches to
                // instance comparison, and the result ORs in 4 for changed or 2 for unchanged, so
                // changed=0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    changed = changed or if (scopeChanged) 4 else 2
                }
                // The masked test is false only when the bits under 0x13 equal exactly 18, so
                // changed=2 gives 2, which runs the body, while changed=18 lets the composer skip
                // to the group end.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The float target is 180 when expanded and 0 otherwise, and the result is
                    // handed to DropdownArrowContent.
                    val arrowRotation = b0.g_2.b(if (expanded) 180.0f else 0.0f, null, null, null, composer, 0, 30)
                    val fieldModifier = X1_2.c(
                        scope,
                        androidx.compose.foundation.layout.e_2.d(Modifier, 1.0f),
                        "PrimaryNotEditable"
                    ).testTag("TestTag::SelectedMonth")
                    // The pattern gives the full month name and then a four-digit year in the
                    // default locale, and the text passes through StringUtils.capitalize before
                    // display.
                    val label = month.format(
                        DateTimeFormatter.ofPattern("MMMM yyyy")
                    )
                    val capitalizedLabel = StringUtils.capitalize(label)
                    var onValueChange = composer.rememberedValue()
                    // The change handler has no keys, so it is stored once on first composition
                    // and reused after that.
                    if (onValueChange === Composer.Empty) {
                        onValueChange = IgnoredValueChange
                        composer.updateRememberedValue(onValueChange)
                    }
                    val showMenu = visible
                    InputFields.TextInput(
                        capitalizedLabel, onValueChange as (Any?) -> Any?, fieldModifier, false, true, false,
                        null, null, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-692911559, true, DropdownArrowContent(showMenu, arrowRotation, 2), composer, 54),
                        null, null, null, null, null, null, composer, 24624, 48, 260072
                    )
                    // Both branches open a replace group with a different key, so showing or
                    // hiding the menu keeps the slots aligned before the shared endReplaceGroup.
                    if (showMenu) {
                        composer.startReplaceGroup(-460574315)
                        // The menu background colour comes from the ThemeColorsLocal composition
                        // local.
                        val menuModifier = androidx.compose.foundation.a_2.b(
                            X1_2.b(scope),
                            (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).menuBackground,
                            f1.P_2.a
                        )
                        val menuContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2040012724, true, MenuItemsContent(items, onSelect, 1), composer, 54)
                        // The last argument moves this slot's scope bits up three places into
                        // 0x70, so changed=4 gives 6 or 32, which is 38.
                        scope.a(
                            expanded, onToggle, menuModifier, null, false, null, 0L, 0.0f, 0.0f, menuContent,
                            composer, 0, 6 or ((changed shl 3) and 0x70)
                        )
                    } else {
                        composer.startReplaceGroup(-463416643)
                    }
                    composer.endReplaceGroup()
                } else {
                    // When the body is skipped, the output of the previous composition stays as it
                    // was.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

/*
 * Renders one of thirty composable slots picked by an integer variant set at construction: text
 * buttons, icon buttons, sheet bodies, an app bar action, a notice banner, a padded screen body
 * and a titled column with a link. invoke receives three values in a fixed order: a slot parameter
 * (a modifier, an inner padding, or something the branch never reads), a composer, and an Int of
 * change flags. Every branch hands the single onAction callback to what it draws, either directly
 * or through a wrapper lambda cached in the composer's remembered values. Branches that take a
 * modifier or padding first merge its change state into the flags. All branches except variant 20
 * then decide whether to run or to call skipToGroupEnd.
 */
package cancel.ui

import adview.facetoface.SemanticsLambda
import actions.DelegateAction
import appbar.AppBarLambdas
import appbaractions.AppBarActions
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import com.google.android.gms.internal.measurement.B1_2
import composables.ComposableActionLambda
import design.Spacing
import design.TextLinks
import fr.ixvator.features.dorranix.ui.ClickActionLambda
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedLambda
import iconbuttons.IconButtons
import icons.AppIcons
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeDefault
import layout.InnerPadding
import layout.InsetModifiers
import modifiers.ModifierMaterializer
import node.NodeSetters
import nodes.KeyHashUpdater
import notice.NoticeBanner
import resources.StringResources
import runtime.NodeUpdater
import runtime.SlotComposer
import runtime.SlotComposerDefaults
import runtime.SlotComposerImpl
import screen.ScreenBody
import semantics.SemanticsModifiers
import sheet.ModalSheetContent
import sheetbody.SheetBody
import sheetmodel.SheetModels
import spacing.Spacers
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import theme.TypographyLocals
import toolbar.ToolbarIcons
import sdk.Alignments
import androidx.compose.ui.Modifier
import sdk.UiModifier

/**
 * variant is read on every invoke call and is never range-checked, so 29 and every value outside
 * 0..28, negative ones included, fall to the else branch that builds the titled column. Arguments
 * are cast without checks. A p2 that is not a SlotComposerImpl, or a p3 that is not an Int, throws
 * ClassCastException in every branch except variant 20, which casts p2 only to SlotComposer and
 * never reads p3.
 */
class AccountPortalSectionLambda(
    val variant: Int,
    val onAction: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    // Each variant renders a different composable slot that triggers the same action.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (variant) {
        // Variant 0 draws a Support-style contained button on the incoming modifier, with onAction
        // wrapped in a cached ClickActionLambda.
        0 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            // When neither the 2 bit nor the 4 bit (mask 6) is set, the caller sent no change
            // state for the modifier, so the composer is asked: 4 if it changed, 2 if not.
            // Example: p3 = 0 with an unchanged modifier becomes 2; p3 = 4 already carries state
            // and is left as is.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            // Running is declined only when the masked bits are exactly 18: the 16 bit set, the 2
            // bit set (modifier unchanged) and the 1 bit clear. Example: 18 and 0x13 = 18, so
            // shouldRun is false; 20 and 0x13 = 16, and 2 and 0x13 = 2, so both run.
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            // shouldExecute weighs the low flag bit together with shouldRun. When it returns
            // false, nothing below is read or emitted and the else path calls skipToGroupEnd
            // instead.
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                // The string is looked up only on the executed path, so a skipped pass does no
                // resource lookup.
                val text = StringResources.stringResource(2132088013, composerImpl)
                val style = ButtonIntent.Support
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                // The click wrapper is cached as a remembered value. A new ClickActionLambda is
                // built and stored only when onAction differs from the last pass or the slot still
                // holds SlotComposerDefaults.Empty. Otherwise the button gets the same cached
                // instance again.
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    // The first constructor argument is a code passed through unchanged; each
                    // branch that builds a ClickActionLambda uses a different code.
                    onClick = ClickActionLambda(4, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The flags shift the caller's bits left by 6 and keep only 0x380, moving the
                // modifier's 2/4/8 change bits to 0x80/0x100/0x200 so they line up with the
                // modifier passed third; 0x30000 is always added. Example: changed = 4 gives 256
                // and 0x380 = 0x100, so 0x30100 is passed.
                ButtonsKt.ContainedTextButton(
                    onClick as () -> Unit, text, it, null, null, style, false, null, null, false, null, composerImpl,
                    ((changed shl 6) and 0x380) or 0x30000, 4056,
                )
            } else {
                // On a skip the remembered wrapper is neither read nor replaced.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 1 never reads p1, so there is no parameter change check, and the 0x11 mask looks
        // only at the 16 and 1 bits.
        1 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            // Example: changed = 16 gives 16 and 0x11 = 16, so shouldRun is false; changed = 0
            // gives 0 and changed = 17 gives 17, so both run.
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                // onAction goes to the sheet body with no wrapper and no remembered value.
                // SheetModels.Default is fixed, and 6 is the flags value handed on.
                SheetBody.Body(SheetModels.Default, this.onAction, null, composerImpl, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 2 builds its modifier from Modifier.Companion.Empty, so p1 is ignored.
        2 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132090154, composerImpl)
                val style = ButtonIntent.Main
                val fullWidth = androidx.compose.foundation.layout.e_2.d(Modifier.Companion.Empty, 1.0f)
                // 196992 is 0x30180: the usual 0x30000 plus a fixed 0x180 in the range other
                // branches fill from the modifier's change bits. Here the modifier is built
                // locally and not taken from the caller.
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, fullWidth, null, null, style, false, null, null, false, null, composerImpl,
                    196992, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 3 is a Main-style colored button on the incoming modifier passed through
        // systemInsetsPadding. Unlike variants 0 and 5 to 8, it hands onAction over directly and
        // passes the constant 196608 (0x30000) without the modifier change bits.
        3 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val padded = InsetModifiers.systemInsetsPadding(it)
                val text = StringResources.stringResource(2132087182, composerImpl)
                val style = ButtonIntent.Main
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, padded, null, null, style, false, null, null, false, null, composerImpl,
                    196608, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 4 passes onAction as the last argument of AppBarActions.Action, with 0 first and
        // null third.
        4 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                AppBarActions.Action(0, composerImpl, null, this.onAction)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variants 5 and 7 draw the same Main colored button with the same text resource and
        // differ only in the wrapper code (16 versus 19). Variants 6 and 8 mirror them with a
        // Support contained button (codes 17 and 22).
        5 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132087923, composerImpl)
                val style = ButtonIntent.Main
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    onClick = ClickActionLambda(16, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                ButtonsKt.ColoredTextButton(
                    onClick as () -> Unit, text, it, null, null, style, false, null, null, false, null, composerImpl,
                    ((changed shl 6) and 0x380) or 0x30000, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Support-style contained counterpart of variant 5, using the same text resource as
        // variant 8 and wrapper code 17.
        6 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132087924, composerImpl)
                val style = ButtonIntent.Support
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    onClick = ClickActionLambda(17, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                ButtonsKt.ContainedTextButton(
                    onClick as () -> Unit, text, it, null, null, style, false, null, null, false, null, composerImpl,
                    ((changed shl 6) and 0x380) or 0x30000, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same as variant 5 except that ClickActionLambda receives code 19.
        7 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132087923, composerImpl)
                val style = ButtonIntent.Main
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    onClick = ClickActionLambda(19, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                ButtonsKt.ColoredTextButton(
                    onClick as () -> Unit, text, it, null, null, style, false, null, null, false, null, composerImpl,
                    ((changed shl 6) and 0x380) or 0x30000, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same as variant 6 except that ClickActionLambda receives code 22.
        8 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132087924, composerImpl)
                val style = ButtonIntent.Support
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    onClick = ClickActionLambda(22, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                ButtonsKt.ContainedTextButton(
                    onClick as () -> Unit, text, it, null, null, style, false, null, null, false, null, composerImpl,
                    ((changed shl 6) and 0x380) or 0x30000, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 9 passes a null style and caches a ClickActionLambda with code 23. Variant 22
        // uses the same text resource but wraps onAction in DelegateAction instead.
        9 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132088500, composerImpl)
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    onClick = ClickActionLambda(23, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                // With a null style the default mask is 4088 instead of 4056. The two differ only
                // by 32, the bit for argument index 5 where the style goes, so the style counts as
                // not supplied.
                ButtonsKt.ContainedTextButton(
                    onClick as () -> Unit, text, it, null, null, null, false, null, null, false, null, composerImpl,
                    (changed shl 6) and 0x380, 4088,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 10 hands onAction to the modal sheet content with flags 0; p1 is ignored.
        10 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                ModalSheetContent.Content(this.onAction, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same shape as variant 3 with another text resource: inset padding on the incoming
        // modifier, Main style, onAction passed directly and constant flags.
        11 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val padded = InsetModifiers.systemInsetsPadding(it)
                val text = StringResources.stringResource(2132089121, composerImpl)
                val style = ButtonIntent.Main
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, padded, null, null, style, false, null, null, false, null, composerImpl,
                    196608, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 12 draws an icon whose modifier starts from a_2.e applied to
        // Modifier.Companion.Empty with onAction passed in directly. That modifier is rebuilt on
        // every executed pass.
        12 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val clickable = androidx.compose.foundation.a_2.e(Modifier.Companion.Empty, false, null, null, this.onAction, 7)
                // The semantics lambda does not depend on onAction, so it has no changed check. It
                // is created only when the slot holds SlotComposerDefaults.Empty and is reused
                // afterwards.
                var semantics = composerImpl.rememberedValue()
                if (semantics === SlotComposerDefaults.Empty) {
                    semantics = SemanticsLambda(15)
                    composerImpl.updateRememberedValue(semantics)
                }
                // The cached value is cast to (Any?) -> Unit, so whatever SemanticsLambda produces
                // must be of that function type or the cast throws.
                val modifier = SemanticsModifiers.semantics(clickable, false, semantics as (Any?) -> Unit)
                B1_2.b(
                    AppIcons.actionIcon(), StringResources.stringResource(2132090755, composerImpl), modifier, 0L, null,
                    false, composerImpl, 0, 56,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 13 is variant 12 with two differences: the click handler is wrapped in a cached
        // ClickActionLambda with code 28, and the semantics lambda uses code 16 instead of 15.
        13 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                // Empty is read once and compared against both remembered values below.
                val empty = SlotComposerDefaults.Empty
                if (actionChanged || onClick === empty) {
                    onClick = ClickActionLambda(28, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as () -> Unit
                val clickable = androidx.compose.foundation.a_2.e(Modifier.Companion.Empty, false, null, null, clickHandler, 7)
                // This second rememberedValue call yields the semantics lambda, read after the
                // click wrapper above. As in variant 12, it is created only when it is Empty.
                var semantics = composerImpl.rememberedValue()
                if (semantics === empty) {
                    semantics = SemanticsLambda(16)
                    composerImpl.updateRememberedValue(semantics)
                }
                val modifier = SemanticsModifiers.semantics(clickable, false, semantics as (Any?) -> Unit)
                // Same icon and description resource as variant 12; only the click handler and
                // semantics code differ.
                B1_2.b(
                    AppIcons.actionIcon(), StringResources.stringResource(2132090755, composerImpl), modifier, 0L, null,
                    false, composerImpl, 0, 56,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // onAction is wrapped in a ScopeUnauthorizedLambda with code 22 and passed through
        // rememberLambda under a fixed integer key before reaching the toolbar icon slot. A new
        // wrapper object is constructed on each executed pass before that call.
        14 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                ToolbarIcons.IconSlot(
                    ComposableLambdas.rememberLambda(1716971511, ScopeUnauthorizedLambda(22, this.onAction), composerImpl),
                    composerImpl,
                    6,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 15 takes an InnerPadding as p1. Its change check asks the composer about the
        // padding, with the same 6/0x13/18 arithmetic as the modifier branches.
        15 -> {
            val padding = p1 as InnerPadding
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(padding)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                // The padding reaches the body only through the modifier d_2.f builds from it,
                // chained with e_2.c; onAction is the last argument.
                ScreenBody.Content(
                    0,
                    0,
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.f(Modifier.Companion.Empty, padding)
                        .then(androidx.compose.foundation.layout.e_2.c),
                    this.onAction,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 16 is an icon button showing AppBarLambdas.navigationIcon. A click calls
        // onAction directly, and 196608 and 30 are passed unchanged.
        16 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val icon = AppBarLambdas.navigationIcon
                IconButtons.IconButton(this.onAction, null, false, null, null, icon, composerImpl, 196608, 30)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variants 17 and 18 are the same styleless colored button with different text resources.
        // They forward the modifier change bits like variant 9 but hand onAction over without a
        // wrapper.
        17 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132088267, composerImpl)
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, it, null, null, null, false, null, null, false, null, composerImpl,
                    (changed shl 6) and 0x380, 4088,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132088270, composerImpl)
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, it, null, null, null, false, null, null, false, null, composerImpl,
                    (changed shl 6) and 0x380, 4088,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 19 ignores p1 and builds its own modifier: e_2.d on an empty modifier with 1.0f,
        // then d_2.g with 16f.
        19 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132089800, composerImpl)
                val style = ButtonIntent.Main
                val modifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.e_2.d(Modifier.Companion.Empty, 1.0f),
                    16f,
                )
                // This is the only button call here with true in the seventh position. Its mask
                // 3992 is 4056 minus 64, clearing the bit for argument index 6, just as 4056 is
                // 4088 minus 32 for a supplied style.
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, modifier, null, null, style, true, null, null, false, null, composerImpl,
                    1769856, 3992,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 20 has no change check and no skip test: it never reads p3 and calls
        // NoticeBanner.Banner on every invocation. The modifier is d_2.i with 0.0f, Spacing.Medium
        // and 1, applied to what e_2.d returns.
        20 -> {
            val composer = p2 as SlotComposer
            val fullWidth = androidx.compose.foundation.layout.e_2.d(Modifier.Companion.Empty, 1.0f)
            NoticeBanner.Banner(
                0,
                composer,
                androidx.compose.foundation.layout.d_2.i(0.0f, Spacing.Medium, 1, fullWidth),
                this.onAction,
            )
            Unit
        }
        // Variant 21 is a styleless contained button with onAction passed directly and the
        // modifier change bits forwarded.
        21 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132088284, composerImpl)
                ButtonsKt.ContainedTextButton(
                    this.onAction, text, it, null, null, null, false, null, null, false, null, composerImpl,
                    (changed shl 6) and 0x380, 4088,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val text = StringResources.stringResource(2132088500, composerImpl)
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var onClick = composerImpl.rememberedValue()
                if (actionChanged || onClick === SlotComposerDefaults.Empty) {
                    // DelegateAction with code 0 takes the place of ClickActionLambda. The caching
                    // rule is the same: it is rebuilt only when onAction changed or the slot is
                    // Empty.
                    onClick = DelegateAction(0, action)
                    composerImpl.updateRememberedValue(onClick)
                }
                ButtonsKt.ContainedTextButton(
                    onClick as () -> Unit, text, it, null, null, null, false, null, null, false, null, composerImpl,
                    (changed shl 6) and 0x380, 4088,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same pattern as variants 3 and 11 with another text resource.
        23 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val padded = InsetModifiers.systemInsetsPadding(it)
                val text = StringResources.stringResource(2132088756, composerImpl)
                val style = ButtonIntent.Main
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, padded, null, null, style, false, null, null, false, null, composerImpl,
                    196608, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variant 24 applies e_2.d with 1.0f to the incoming modifier, uses no inset padding, and
        // draws a Main-style colored button.
        24 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val fullWidth = androidx.compose.foundation.layout.e_2.d(it, 1.0f)
                val text = StringResources.stringResource(2132088769, composerImpl)
                val style = ButtonIntent.Main
                ButtonsKt.ColoredTextButton(
                    this.onAction, text, fullWidth, null, null, style, false, null, null, false, null, composerImpl,
                    196608, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val it = p1 as UiModifier
            val composer = p2 as SlotComposer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
            }
            val shouldRun = (changed and 0x13) != 18
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                // e_2.d is applied to the incoming modifier first, and systemInsetsPadding wraps
                // the result. This one is a Support-style contained button.
                val padded = InsetModifiers.systemInsetsPadding(androidx.compose.foundation.layout.e_2.d(it, 1.0f))
                val text = StringResources.stringResource(2132088768, composerImpl)
                val style = ButtonIntent.Support
                ButtonsKt.ContainedTextButton(
                    this.onAction, text, padded, null, null, style, false, null, null, false, null, composerImpl,
                    196608, 4056,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Same as variant 14, but with ComposableActionLambda code 9 and a different
        // rememberLambda key.
        26 -> {
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                ToolbarIcons.IconSlot(
                    ComposableLambdas.rememberLambda(-1903984761, ComposableActionLambda(9, this.onAction), composerImpl),
                    composerImpl,
                    6,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Variants 27 and 28 hand the three arguments unchanged to private helpers that return
        // Unit, like the inline branches.
        27 -> renderSecondaryText(p1, p2, p3)
        28 -> renderMainText(p1, p2, p3)
        else -> {
            // Fallback for 29 and every other unmatched variant: a column holding a title, a
            // spacer, a body text and a link.
            val composer = p2 as SlotComposer
            val changed = p3 as Int
            val shouldRun = (changed and 0x11) != 16
            val skipBit = changed and 1
            val composerImpl = composer as SlotComposerImpl
            if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                val fullWidth = androidx.compose.foundation.layout.e_2.d(Modifier.Companion.Empty, 1.0f)
                val spacing = 16f
                // The same 16f pads the column through d_2.g and sizes the spacer between the two
                // texts, so changing spacing moves both.
                val paddedModifier = androidx.compose.foundation.layout.d_2.g(fullWidth, spacing)
                // Column layout node: measure policy, node creation, then the children below
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0)
                // The key hash, the local map and the materialized modifier are all taken from the
                // composer before the node is opened.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val factory = NodeSetters.Constructor
                // startReusableNode opens the node that end(true) closes after the children. A
                // node is created from the factory only while the composer is inserting; otherwise
                // the existing one is taken with useNode.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, locals, key hash and modifier are written to the node after
                // it is created or reused and before any child is emitted.
                NodeUpdater.set(composerImpl, NodeSetters.SetMeasurePolicy, measurePolicy)
                NodeUpdater.set(composerImpl, NodeSetters.SetLocals, localMap)
                val setKeyHash = NodeSetters.SetKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from compoundKeyHash; otherwise the update is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, NodeSetters.SetModifier, materialized)
                // The title uses the theme body style made emphasized, and the second text uses
                // the plain body style. Both come from LocalTypography consumed through the
                // composer and cast to AppTypography.
                val title = StringResources.stringResource(2132083208, composerImpl)
                val typographyLocal = TypographyLocals.LocalTypography
                TextComponent.Text(
                    title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    TypographyLocals.emphasized((composerImpl.consume(typographyLocal) as AppTypography).body),
                    composerImpl, 0, 0, 65534,
                )
                // 54 is the flags value passed to the spacer, along with the column scope instance
                // and the shared spacing.
                Spacers.VerticalSpace(ColumnScopeDefault.Instance, spacing, composerImpl, 54)
                TextComponent.Text(
                    StringResources.stringResource(2132083207, composerImpl), null, 0L, 0L, null, null, 0L, null, 0,
                    0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as AppTypography).body,
                    composerImpl, 0, 0, 65534,
                )
                // The link content is cached like the button wrappers. A new
                // ComposableActionLambda with code 19 is built only when onAction changed or the
                // slot is Empty.
                val action = this.onAction
                val actionChanged = composerImpl.changed(action)
                var content = composerImpl.rememberedValue()
                if (actionChanged || content === SlotComposerDefaults.Empty) {
                    content = ComposableActionLambda(19, action)
                    composerImpl.updateRememberedValue(content)
                }
                // TextLink takes its text as a resource identifier rather than a resolved string,
                // unlike the two texts above.
                TextLinks.TextLink(2132083205, null, null, 0L, 0L, content as (Any?, Any?) -> Unit, composerImpl, 0, 30)
                // Pairs with startReusableNode above. The texts, spacer and link emitted between
                // the two are the column's children.
                composerImpl.end(true)
            } else {
                // On a skip, the node calls and all children are bypassed together.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Variant 27 is a styleless colored button whose modifier is e_2.d with 1.0f on the incoming
     * modifier. The change bits still decide whether to run, but the button gets flags 0, so the
     * modifier's change state is not forwarded.
     */
    private fun renderSecondaryText(p1: Any?, p2: Any?, p3: Any?): Any {
        val it = p1 as UiModifier
        val composer = p2 as SlotComposer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composerImpl = composer as SlotComposerImpl
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            val text = StringResources.stringResource(2132089618, composerImpl)
            val fullWidth = androidx.compose.foundation.layout.e_2.d(it, 1.0f)
            ButtonsKt.ColoredTextButton(
                onAction, text, fullWidth, null, null, null, false, null, null, false, null, composerImpl,
                0, 4088,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 28 matches variants 3, 11 and 23, a Main colored button on the inset-padded incoming
     * modifier with onAction passed directly, but with its own text resource.
     */
    private fun renderMainText(p1: Any?, p2: Any?, p3: Any?): Any {
        val it = p1 as UiModifier
        val composer = p2 as SlotComposer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as SlotComposerImpl).changed(it)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        val skipBit = changed and 1
        val composerImpl = composer as SlotComposerImpl
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            val padded = InsetModifiers.systemInsetsPadding(it)
            val text = StringResources.stringResource(2132088910, composerImpl)
            val style = ButtonIntent.Main
            ButtonsKt.ColoredTextButton(
                onAction, text, padded, null, null, style, false, null, null, false, null, composerImpl,
                196608, 4056,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}

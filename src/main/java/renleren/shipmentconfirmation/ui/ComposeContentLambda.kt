/*
 * Renders one of 30 small Compose content blocks, chosen by the case index fixed when the instance
 * is built. The blocks are buttons, navigation icons, error screens and short column layouts, and
 * each one sends its clicks to the single stored callback. `invoke` casts its three untyped
 * arguments to a receiver or parameter, the active composer, and an int of change flags. It uses
 * those flags to decide whether the body must run or whether the composer may skip to the end of
 * the group. The index must match the slot the instance is handed to, because each branch casts
 * `p1` to its own type.
 */
package renleren.shipmentconfirmation.ui

import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.ui.compose15.AspectImage
import app.ui.compose15.TrackingCards
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.compose8.CancellationReasonNavigation
import app.ui2.ComposeUtils
import app.conformity.photos.PhotoImportScreens
import app.carousel.ComposeHelpers
import app.carousel.GenericErrorButton
import app.estimation.ProEstimationResultKt
import app.focus.AutocompleteComposablesKt
import app.form.fields.TextFieldLabels
import ui.theme.AppTypography
import app.ui.theme.Typography
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import app.ui.composables.CalendarAvailabilitiesStatusContent
import app.notificationpreferences.ui.TextComponent
import app.compose.layout.Arrangement
import app.compose.layout.ColumnMeasurePolicy
import app.compose.layout.ColumnScope
import obvenex.history.ModifierUtils
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.RowScope
import app.compose.modifiers.ComposedModifiers
import app.compose.node.ComposeNodeSetters
import app.actions.ClickableRow
import app.refresh.PullRefresh
import app.resources.StringResources
import app.scaffold.ScaffoldIcons
import kotlin.jvm.internal.Intrinsics
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Holds no state besides the case index and the callback, and `invoke` changes neither. Many slot
 * lambdas can therefore share this class, and each instance always renders the same branch.
 * `callback` is passed straight through, or wrapped once in case 1, to whatever click parameter
 * the branch's component takes.
 */
class ComposeContentLambda(val caseIndex: Int, val callback: ()->Unit) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * `p1` is the slot's receiver or parameter, `p2` is the composer, and `p3` is the change-flag
     * int. The result is Unit, and all effects go through the composer. Slot 0 of the flags sits
     * in bits 1 to 3 (mask 14), and bit 0 (value 1) forces the body to run.
     */
    override fun invoke (p1: Any?, p2: Any?, p3: Any?): Unit {
        // No range check is made, so any index other than 0 to 28, negative ones included, falls
        // through to the final branch.
        when (this.caseIndex) {
            0 -> {
                // This cast throws ClassCastException if the instance is invoked where the
                // receiver is not a Modifier. That is why the case index has to agree with the
                // slot that receives the lambda.
                val modifier2 = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                // The string is only the parameter label used in the failure message.
                Intrinsics.checkNotNullParameter(modifier2, "it")
                // Both slot-0 bits clear means the caller left the modifier's state uncertain, so
                // the lambda compares it itself. It records 4 for changed or 2 for same. For
                // example, `int = 0` with a new modifier becomes 4. If the caller already set 2 or
                // 4, no comparison is made.
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(modifier2)) 4 else 2)
                }
                // The body may be skipped only when the bits under mask 0x13 are exactly 18. That
                // is the modifier marked same (2), bit 16 set, and the force bit clear. With `int
                // = 18` the first argument is false, so the composer may skip. With `int = 20`
                // (changed modifier plus 16), masking gives 16, the first argument is true, and
                // the body runs.
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // The id is looked up through the composer, so the text follows the current
                    // configuration's resources.
                    val s = StringResources.stringResource(2132088391, composer)
                    // `int shl 6 and 0x380` moves this lambda's modifier bits from slot 0 (bits 1
                    // to 3) into the callee's third-parameter slot (bits 7 to 9). For example, a
                    // changed modifier (4) becomes 0x100. The added 0x30000 (3 shl 16) marks the
                    // sixth argument, the constant `ButtonIntent`, as static.
                    ButtonsKt.IconButton(this.callback, s, modifier2, null, null, ButtonIntent.Support, false, null, null, false, null, composer, int shl 6 and 0x380 or 0x30000, 4056)
                } else {
                    // The skip path must call this so that the slot table stays aligned with the
                    // content emitted by the previous run.
                    composer.skipToGroupEnd()
                }
            }
            // Same shape as the plain text-button cases, except that the click handler is held in
            // a remembered slot instead of being passed directly.
            1 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132088358, composer)
                    val callback = this.callback
                    // `changed(callback)` itself uses a slot, so it has to come before
                    // `rememberedValue()` in the same order on every composition. Swapping the two
                    // would misread slots.
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    // Reuse the remembered click handler unless the callback changed
                    if (changed || remembered === Composer.Empty) {
                        // The wrapper captures the local `callback`. A stored wrapper therefore
                        // keeps invoking the callback it was built with until a change triggers a
                        // rebuild.
                        remembered = { callback() }
                        composer.updateRememberedValue(remembered)
                    }
                    // The mask passes only the modifier's bits, and the style argument is null
                    // here. So no static flag is added for the sixth slot, unlike the cases that
                    // pass `ButtonIntent.Main` or `Support`.
                    ButtonsKt.TextButton(remembered as () -> Unit, s, it, null, null, null, false, null, null, false, null, composer, int shl 6 and 0x380, 4088)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // The incoming modifier is wrapped, so the button receives a new value rather
                    // than the caller's. This is why the flags below carry no modifier bits.
                    val modifier = SizeKt.fillMaxWidth(it, 1f)
                    val s = StringResources.stringResource(2132088817, composer)
                    // 196608 is 0x30000, which flags only slot 5, the intent, as static. Slot 2 is
                    // left at 0 (uncertain), so the button compares the derived modifier itself.
                    // The default mask 4056 has bits 0, 1, 2 and 5 clear: the callback, text,
                    // modifier and intent are supplied, and the nulls and falses in positions 3, 4
                    // and 6 to 10 stand for defaults.
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // The chain order is incoming modifier, then full width, then navigation-bar
                    // padding. Modifier order is significant, so reordering the calls changes
                    // where the padding applies.
                    val modifier = ModifierUtils.navigationBarsPadding(SizeKt.fillMaxWidth(it, 1f))
                    val s = StringResources.stringResource(2132088816, composer)
                    ButtonsKt.IconButton(this.callback, s, modifier, null, null, ButtonIntent.Support, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val bottomAppBar = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(bottomAppBar, "\$this\$BottomAppBar")
                // This variant never reads the receiver and never calls `changed` on it. Only the
                // force bit and bit 16 decide, under mask 0x11. `int = 16` allows a skip, while
                // `int = 17` or `int = 0` makes the body run.
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    val s = StringResources.stringResource(2132086655, composer)
                    // Built from `Modifier.Companion`, so the `RowScope` receiver has no effect on
                    // the button's size.
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    // 196992 is 0x30000 or 0x180. It marks the style slot as static and also the
                    // modifier slot, because that modifier is built from
                    // `Modifier.Companion` and does not depend on any input.
                    ButtonsKt.IconButton(this.callback, s, modifier, null, null, ButtonIntent.Support, false, null, null, false, null, composer, 196992, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val modifier = ModifierUtils.navigationBarsPadding(it)
                    val s = StringResources.stringResource(2132088813, composer)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val topAppBar = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(topAppBar, "\$this\$TopAppBar")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // 196608 flags slot 5, the icon constant, as static. The default mask 30
                    // (0b11110) marks positions 1 to 4 as defaults, so of the values before the
                    // icon only the callback is actually supplied.
                    ClickableRow.IconAction(this.callback, null, false, null, null, CancellationReasonNavigation.navigationIcon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                // The receiver is used here, since it is passed on to the spacer, so its state is
                // checked just like a modifier in the other cases.
                Intrinsics.checkNotNullParameter(columnScope, "\$this\$PaymentMethodsCard")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    // The style comes from `consume` on the typography composition local. Reading
                    // it ties this block to later changes of that local. Flag 48 (0x30) marks the
                    // text's modifier slot as static because it is built from
                    // `Modifier.Companion`.
                    TextComponent.Text(StringResources.stringResource(2132082840, composer), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(AppTypography.LocalTypography) as Typography).heading, composer, 48, 0, 65532)
                    // `int and 14` forwards the receiver's slot-0 bits, and `or 48` flags the
                    // spacing constant as static. For example, a changed receiver (4) becomes 52.
                    ComposeUtils.VerticalSpacer(columnScope, 16, composer, int and 14 or 48)
                    val modifier3 = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    val s = StringResources.stringResource(2132082829, composer)
                    // 1769856 is 0x180 or 0x30000 or 0x180000. These flag the modifier (slot 2),
                    // the intent (slot 5) and the literal `true` (slot 6) as static. The default
                    // mask 3992 clears bit 6 as well, because the `true` is supplied rather than
                    // defaulted.
                    ButtonsKt.TextButton(this.callback, s, modifier3, null, null, ButtonIntent.Main, true, null, null, false, null, composer, 1769856, 3992)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val modifier2 = p1 as Modifier
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(modifier2, "it")
                // The received modifier is checked for null but not used, which is why no change
                // comparison is made and the shorter 0x11 mask applies.
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    val s = StringResources.stringResource(2132085823, composer)
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196992, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132086442, composer)
                    // With no intent given, the default mask 4088 also sets bit 5, so the intent
                    // falls back to the button's default. Only the modifier bits are forwarded.
                    ButtonsKt.TextButton(this.callback, s, it, null, null, null, false, null, null, false, null, composer, int shl 6 and 0x380, 4088)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132086443, composer)
                    // Same pattern as the plain text-button cases, but with an icon button. No
                    // intent is supplied and the caller's modifier is passed unchanged.
                    ButtonsKt.IconButton(this.callback, s, it, null, null, null, false, null, null, false, null, composer, int shl 6 and 0x380, 4088)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val cgScaffold = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(cgScaffold, "\$this\$CgScaffold")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // Identical to case 6 apart from the icon constant it shows.
                    ClickableRow.IconAction(this.callback, null, false, null, null, ScaffoldIcons.navigationIcon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132087822, composer)
                    // A third plain text button with its own string id. The caller's modifier and
                    // its change bits pass straight through.
                    ButtonsKt.TextButton(this.callback, s, it, null, null, null, false, null, null, false, null, composer, int shl 6 and 0x380, 4088)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val modifier = ModifierUtils.navigationBarsPadding(it)
                    val s = StringResources.stringResource(2132088819, composer)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val bottomAppBar = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(bottomAppBar, "\$this\$BottomAppBar")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f)
                    val s = StringResources.stringResource(2132086719, composer)
                    // The receiver is not read. The full-width modifier is static, so 196992 flags
                    // both it and the intent.
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196992, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132087819, composer)
                    // Unlike cases 9 and 12, an intent constant is passed here. The forwarded
                    // modifier bits therefore get 0x30000 added, and the default mask drops to
                    // 4056.
                    ButtonsKt.TextButton(this.callback, s, it, null, null, ButtonIntent.Main, false, null, null, false, null, composer, int shl 6 and 0x380 or 0x30000, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val s = StringResources.stringResource(2132087820, composer)
                    // Mirrors case 15 with an icon button and the support intent. The flags are
                    // built the same way.
                    ButtonsKt.IconButton(this.callback, s, it, null, null, ButtonIntent.Support, false, null, null, false, null, composer, int shl 6 and 0x380 or 0x30000, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val modifier = ModifierUtils.navigationBarsPadding(it)
                    val s = StringResources.stringResource(2132088822, composer)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(lazyItemScope, "\$this\$item")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // The item scope receiver is not used. The content is given
                    // `Modifier.Companion` and the callback, together with a constant flag value
                    // of 48.
                    PhotoImportScreens.Content(48, composer, Modifier.Companion, this.callback)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val modifier2 = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                // The parameter is named as the footer modifier in the failure message. It is the
                // only input that reaches the column node.
                Intrinsics.checkNotNullParameter(modifier2, "footerModifier")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(modifier2)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // Emits a column layout node around the footer content
                    val alignment = Alignment.CenterHorizontally
                    // Top-down arrangement with horizontal centering. The policy is obtained
                    // through the composer, so it can be reused across recompositions.
                    val measurePolicy = ColumnMeasurePolicy.create(Arrangement.Top, alignment, composer, 48)
                    // Read before the node starts so that the hash names this position in the
                    // composition. Later it is stored on the node.
                    val int2 = composer.compoundKeyHash
                    val compositionLocals = composer.currentCompositionLocalMap()
                    // Resolves any composed parts of the footer modifier against this composer
                    // before the result is written to the node.
                    val modifier = ComposedModifiers.materializeModifier(composer, modifier2)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    // Opens a reusable node group. It must be balanced by `end(true)` after the
                    // children, or the composer's group structure breaks.
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. On later passes
                    // the existing node at this position is reused.
                    if (composer.inserting) composer.createNode(nodeFactory)
                    else composer.useNode()
                    // Each setter applies its value to the current node. The measure policy and
                    // the locals are set before the modifier and before any child is emitted.
                    Updater.set(composer, ComposeNodeSetters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.SetResolvedCompositionLocals, compositionLocals)
                    val function2 = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash. This avoids redundant writes on ordinary
                    // recompositions.
                    if (composer.inserting || ! Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(int2))) {
                        PullRefresh.updateCompositeKeyHash(int2, composer, int2, function2)
                    }
                    Updater.set(composer, ComposeNodeSetters.SetModifier, modifier)
                    // The image content is emitted as the column's only child. It is full width
                    // and receives the callback.
                    AspectImage.Content(48, composer, SizeKt.fillMaxWidth(Modifier.Companion, 1f), this.callback)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val it = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // The scaffold's content padding becomes the screen's modifier, and the retry
                    // button object is built anew each time the body runs. Flags 0 leave every
                    // argument uncertain, so the screen compares them itself.
                    ComposeHelpers.ErrorScreen(PaddingKt.padding(Modifier.Companion, it), 2131231469, 2132086468, 2132086467, GenericErrorButton(2132086472, "errorButton", this.callback), composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val it = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // Renders exactly the same screen, ids and button as case 20.
                    ComposeHelpers.ErrorScreen(PaddingKt.padding(Modifier.Companion, it), 2131231469, 2132086468, 2132086467, GenericErrorButton(2132086472, "errorButton", this.callback), composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val it = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // Same structure as case 20, with a different set of text and button ids. Case
                    // 23 repeats this one exactly.
                    ComposeHelpers.ErrorScreen(PaddingKt.padding(Modifier.Companion, it), 2131231469, 2132086471, 2132086470, GenericErrorButton(2132086476, "errorButton", this.callback), composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val it = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    ComposeHelpers.ErrorScreen(PaddingKt.padding(Modifier.Companion, it), 2131231469, 2132086471, 2132086470, GenericErrorButton(2132086476, "errorButton", this.callback), composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val topAppBar = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(topAppBar, "\$this\$TopAppBar")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // Identical to cases 6 and 11 except for the icon constant.
                    ClickableRow.IconAction(this.callback, null, false, null, null, ProEstimationResultKt.navigationIcon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val bottomAppBar = p1 as RowScope
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(bottomAppBar, "\$this\$BottomAppBar")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    val s = StringResources.stringResource(2132090202, composer)
                    // This bottom button gets fixed padding instead of full width. Its modifier
                    // still comes only from `Modifier.Companion`, so the 0x180 static flag
                    // still holds.
                    val modifier = PaddingKt.padding(Modifier.Companion, 16)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196992, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val it = p1 as Modifier
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(it, "it")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(it)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    val modifier = ModifierUtils.navigationBarsPadding(it)
                    val s = StringResources.stringResource(2132088999, composer)
                    ButtonsKt.TextButton(this.callback, s, modifier, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4056)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                // Cast to the label type only to satisfy the receiver check. Nothing from it
                // reaches the content call.
                val textFieldLabels = p1 as TextFieldLabels
                val composer = p2 as ComposerImpl
                val int = p3 as Int
                Intrinsics.checkNotNullParameter(textFieldLabels, "<this>")
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // Flags 0 leave the callback's state uncertain, so the callee compares it
                    // itself.
                    AutocompleteComposablesKt.Content(this.callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                // Same receiver handling as case 7, whose slot-0 bits feed the spacer.
                Intrinsics.checkNotNullParameter(columnScope, "\$this\$BralaNoContainer")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // The 24-unit spacer is emitted before the card, so the call order sets the
                    // vertical order.
                    ComposeUtils.VerticalSpacer(columnScope, 24, composer, int and 14 or 48)
                    // The receiver is not passed on, and the card receives the callback as its
                    // action.
                    TrackingCards.PrimaryCta(0, 6, composer, null, this.callback)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var int = p3 as Int
                Intrinsics.checkNotNullParameter(columnScope, "\$this\$BralaNoContainer")
                if ((int and 6) == 0) {
                    int = int or (if (composer.changed(columnScope)) 4 else 2)
                }
                if (composer.shouldExecute((int and 0x13) != 18, int and 1)) {
                    // Despite its name, this value is the change-flag int for the spacers: the
                    // receiver bits plus the static flag 48. It is shared by both spacer calls.
                    val groupKey = int and 14 or 48
                    ComposeUtils.VerticalSpacer(columnScope, 24, composer, groupKey)
                    // The status is a fixed constant and the flags are 0. The callback does not
                    // reach this block, only the secondary action below it.
                    CalendarAvailabilitiesStatusContent.Content(CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed, null, composer, 0)
                    ComposeUtils.VerticalSpacer(columnScope, 8, composer, groupKey)
                    // Vertical order is a 24-unit gap, the status, an 8-unit gap, then the
                    // secondary action that fires the callback.
                    TrackingCards.SecondaryCta(0, 6, composer, null, this.callback)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

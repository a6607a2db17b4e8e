/*
 * Declares the Compose functions for a screen. GalneMexScreen wraps AppTheme around a remembered
 * content lambda that receives all its arguments. TopSection lays out a column with TopBar above
 * AnimatedProgress, and CreationSnackbarHost forwards a snackbar host state. Every function
 * follows the same protocol. It starts a restart group with a fixed key and folds per-parameter
 * change bits into a dirty word. It skips its body when shouldExecute reports nothing new. After
 * endRestartGroup it stores a restart block that captures every argument and the caller's original
 * changed value.
 */
package galnemex.ui

import androidx.compose.animation.VisibilityAnimations
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.LayoutModifiers
import appbar.TopBars
import composition.ComposableLambda
import composition.ComposableLambdas
import fr.ixvator.features.galnemex.GalneMexArgs
import helpers.NodeHelpers
import lambdas.ClickLambda
import lambdas.SnackbarHostLambda
import layout.Arrangements
import layout.ColumnLayout
import modifiers.ModifierMaterializer
import navigation.NavigationState
import node.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import singletons.SingletonContent
import app.snackbar.SnackbarHostState
import snackbarui.SnackbarHosts
import steps.StepState
import themes.ThemeWrappers
import sdk.Alignments
import androidx.compose.ui.Modifier

/**
 * Held at top level so TopBar hands the same lambda instance to AppTopBar as its title on every
 * composition instead of building a new one.
 */
@JvmField
val topBarTitle: ComposableLambda = ComposableLambda(SingletonContent(28), false, 1015356437)

@JvmField
val extraContent: ComposableLambda = ComposableLambda(SingletonContent(29), false, 512309434)

/**
 * Shows the progress content while [visible] is true.
 */
fun AnimatedProgress(progress: Float, visible: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1282699500)
    // Each parameter owns three bits of changed starting at bit 1, and bit 0 is the force flag.
    // When the caller's bits for progress are zero the value is compared here, giving 4 for
    // different or 2 for same. Otherwise the caller's bits are kept as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(progress)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(visible)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
    }
    // The mask 0x93 keeps bit 0 and the low bit of each of the three slots, so the body is skipped
    // only when all three read same and nothing forces it. With everything unchanged, 2 or 16 or
    // 128 gives 146 and the body skips. A new visible gives 2 or 32 or 128 = 162, which masks to
    // 130, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val content = ComposableLambdas.rememberComposableLambda(361651516, ProgressContentLambda(progress, 0), composerImpl)
        // Shifting by three moves visible's bits from slot 1 to slot 0 and modifier's from slot 2
        // to slot 1, matching AnimatedVisibility's parameter order. Progress reaches the content
        // only through the remembered lambda.
        val shifted = dirty shr 3
        VisibilityAnimations.AnimatedVisibility(
            visible, modifier, null, null, null, content, composerImpl,
            (shifted and 0xe) or 0x30000 or (shifted and 0x70), 28
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the runtime returns a scope, the stored block is what it invokes to recompose this
    // function alone. The block carries the caller's original changed value, not dirty.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ProgressRestartLambda(progress, visible, modifier, changed)
    }
}

fun CreationSnackbarHost(snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-633246657)
    // Unlike the others, this function compares the state on every pass whatever changed says. The
    // mask 3 then skips only when bit 1 (same) is set and bit 0 (force) is clear.
    val dirty = (if (composerImpl.changed(snackbarHostState)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        SnackbarHosts.AppSnackbarHost(snackbarHostState, null, null, composerImpl, dirty and 0xe, 6)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SnackbarHostLambda(snackbarHostState, changed)
    }
}

fun TopBar(
    showBackButton: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-936280487)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(showBackButton)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // changedInstance compares lambdas by identity, so a caller that creates a new lambda on
        // each pass makes this group run every time.
        dirty = dirty or if (composerImpl.changedInstance(onUpClicked)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onQuitClicked)) 256 else 128
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val navigationIcon = ComposableLambdas.rememberComposableLambda(
            1996311251, NavigationIconLambda(showBackButton, onUpClicked, 0), composerImpl
        )
        val actions = ComposableLambdas.rememberComposableLambda(-51667574, ClickLambda(10, onQuitClicked), composerImpl)
        TopBars.AppTopBar(topBarTitle, null, navigationIcon, actions, null, null, composerImpl, 3462, 50)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart goes through ContentLambda case 0, which calls TopBar again with the stored
        // changed value plus the force bit.
        scope.block = ContentLambda(showBackButton, onUpClicked, onQuitClicked, changed, 0)
    }
}

fun GalneMexScreen(
    showProgress: Boolean,
    args: GalneMexArgs,
    showBackButton: Boolean,
    snackbarHostState: SnackbarHostState,
    navigationState: NavigationState,
    state: StepState,
    onBackPressed: () -> Unit,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    onValueChanged: (Any?) -> Unit,
    onContinueClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    progress: () -> Float,
    onSelectionChanged: (Any?) -> Unit,
    onDismissed: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1302947619)
    // Ten three-bit slots fit in an Int after the force bit, which is why the last six arguments
    // get their own word. Here each comparison is or-ed onto changed without first checking the
    // caller's bits.
    val dirty1 = changed or (if (composerImpl.changed(showProgress)) 4 else 2) or
        (if (composerImpl.changedInstance(args)) 32 else 16)
    val dirty2 = dirty1 or (if (composerImpl.changed(showBackButton)) 256 else 128)
    val dirty3 = dirty2 or (if (composerImpl.changedInstance(navigationState)) 16384 else 8192)
    val dirty4 = dirty3 or (if (composerImpl.changed(state)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onBackPressed)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onValueChanged)) 536870912 else 268435456)
    // Flags of the parameters that do not fit in the first changed word
    val dirtyExtra = (if (composerImpl.changedInstance(onContinueClicked)) 4 else 2) or
        (if (composerImpl.changedInstance(onSkipClicked)) 32 else 16) or
        (if (composerImpl.changedInstance(onRetryClicked)) 256 else 128) or
        (if (composerImpl.changedInstance(progress)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onSelectionChanged)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onDismissed)) 131072 else 65536)
    // The body runs when either word has a slot not reading same or the force bit is set.
    // 0x12492493 keeps bit 0 and the same-bit of ten slots, and 306783378 is those ten same-bits.
    // 0x12493 against 74898 does the same for the six slots of dirtyExtra. For example, a new
    // onRetryClicked instance puts 256 instead of 128, the masked extra becomes 74770, and the
    // screen recomposes.
    if (composerImpl.shouldExecute(
            (dirty4 and 0x12492493) != 306783378 || (0x12493 and dirtyExtra) != 74898,
            dirty4 and 1
        )
    ) {
        ThemeWrappers.AppTheme(
            false, true,
            ComposableLambdas.rememberComposableLambda(
                1155285867,
                GalneMexLambda(
                    showProgress, showBackButton, progress, onUpClicked, onQuitClicked, snackbarHostState, state,
                    args, navigationState, onBackPressed, onValueChanged, onContinueClicked, onSkipClicked,
                    onRetryClicked, onSelectionChanged, onDismissed
                ),
                composerImpl
            ),
            composerImpl, 432, 1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = GalneMexLambda(
            showProgress, args, showBackButton, snackbarHostState, navigationState, state, onBackPressed,
            onUpClicked, onQuitClicked, onValueChanged, onContinueClicked, onSkipClicked, onRetryClicked, progress,
            onSelectionChanged, onDismissed, changed
        )
    }
}

/**
 * Column with the top bar and, below it, the animated progress.
 */
fun TopSection(
    showProgress: Boolean,
    showBackButton: Boolean,
    progress: () -> Float,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    onProgressPositioned: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-61720430)
    val dirty = changed or (if (composerImpl.changed(showProgress)) 4 else 2) or
        (if (composerImpl.changed(showBackButton)) 32 else 16) or
        (if (composerImpl.changedInstance(progress)) 256 else 128) or
        (if (composerImpl.changedInstance(onUpClicked)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onQuitClicked)) 16384 else 8192)
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val modifier = Modifier
        val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
        val factory = ComposeNodeSetters.nodeConstructor
        // The column node is emitted inline: create it when inserting or reuse the existing one.
        // Then set the measure policy, composition locals, key hash and modifier in that order
        // before composing the children.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        RuntimeHelpers.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
        RuntimeHelpers.set(composerImpl, ComposeNodeSetters.setCompositionLocalMap, localMap)
        val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written on first insertion, or when the remembered value differs, so an
        // unchanged node is not rewritten on every pass.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        RuntimeHelpers.set(composerImpl, ComposeNodeSetters.setModifier, materialized)
        // Remaps TopSection's slots to TopBar's. shr 3 with 0xe moves showBackButton from slot 1
        // to slot 0. shr 6 moves onUpClicked from slot 3 to slot 1 (0x70) and onQuitClicked from
        // slot 4 to slot 2 (0x380).
        val shifted = dirty shr 6
        TopBar(
            showBackButton, onUpClicked, onQuitClicked, composerImpl,
            ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380)
        )
        // progress() is called during TopSection's own pass, and its slot goes over as zero so
        // AnimatedProgress compares the Float itself. shl 3 with 0x70 moves showProgress from slot
        // 0 into the visible slot 1. The modifier fills the width and reports positioning to
        // onProgressPositioned.
        AnimatedProgress(
            progress(), showProgress,
            LayoutModifiers.layoutCallback(SizeModifiers.fillMaxWidth(modifier, 1.0f), onProgressPositioned),
            composerImpl,
            (dirty shl 3) and 0x70
        )
        // Closes the node opened by startReusableNode above.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenContentRestartLambda(
            showProgress, showBackButton, progress, onUpClicked, onQuitClicked, onProgressPositioned, changed, 1
        )
    }
}

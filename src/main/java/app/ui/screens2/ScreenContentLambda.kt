/*
 * Renders one of 29 Compose content blocks, chosen by the constructor's index, through a single
 * Function3 whose arguments are a scope or parameter, the Composer and a changed-flags Int. Each
 * branch casts its arguments, decides from the flags and the composer whether its body may be
 * skipped, and then either emits UI or calls skipToGroupEnd. Branches that build a layout node
 * follow one fixed sequence: read the key hash and locals, materialize the modifier, start or
 * reuse a node, set its policy, locals, key hash and modifier, emit children, and close with
 * end(true). The two longest bodies are moved into private helpers that invoke calls directly.
 */
package app.ui.screens2

import app.R
import app.animation.RawResSpec
import app.animation.actions.ProgressProvider
import app.animation.loading.CompositionLoader
import app.animation.model.AnimationComposition
import app.animation.state.AnimationStates
import app.animation.view.AnimationViews
import torrivel.TorriVelKt
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.chat.ClickableHelper
import androidx.compose.animation.AnimatedVisibilityScope
import app.compose.keys.CompositeKeys
import app.compose.modifiers.ModifierMaterializer
import app.compose.node.NodeOps
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.shapes.Shapes
import app.compose.spacing.SpacerHelper
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.form.fields.TextFieldScope
import app.images.Images
import app.material.MessageData
import app.messages.MessageViews
import app.fenlelio.AppBarContent
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import app.lanmetra.creation.DividerHelper
import app.resources.StringResources
import app.contact3.SemanticsLambda
import app.snackbar.AnnotatedStrings
import app.snackbar.ButtonsKt
import app.tags.IntentTone
import app.theme.attrs.ColorLocals
import app.theme.attrs.ThemeColors
import app.theme.attrs.ThemeTypography
import app.theme.attrs.TypographyLocals
import app.ui.compose.runtime.Arrangement
import app.ui.compose.runtime.BoxLayout
import app.ui.compose.runtime.ButtonScope
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose.runtime.ColumnScope2
import app.ui.compose.runtime.ComposeColumn
import app.ui.compose.runtime.ComposeLayout
import androidx.compose.foundation.layout.PaddingValues
import com.fenlelia.spark.components.buttons.ButtonSize
import app.ui.content.ContentScreens
import app.ui.messaging.EstimationComponents
import com.google.android.gms.internal.measurement.B1_2

/**
 * Composable content blocks; [index] selects which block is rendered.
 */
class ScreenContentLambda(val index: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Lays out the empty-state block as a single box node with one EmptyState child. It returns
     * Unit typed as Any so that invoke can return its result directly.
     */
    private fun renderEmptyState(paddingValues: PaddingValues, composer: Composer, changedFlags: Int): Any {
        // Kept as a var because the parameter's changed/unchanged bits may be added to it below
        // before the skip test reads it.
        var changed = changedFlags
        // Marks whether the padding argument changed since the last composition
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        // Only bits 1, 2 and 16 are tested, and the body may be skipped only when they equal
        // exactly 18. Example: flags 16 with unchanged padding become 16 or 2 = 18, so
        // shouldRender is false. Flags 0 with changed padding become 4, and 4 and 0x13 = 0, so
        // shouldRender is true. Flags 17 become 19, which also gives true.
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as ComposerImpl
        // Bit 1 of the flags is passed on as well, and the composer makes the final decision. When
        // this is false, the else branch must still call skipToGroupEnd so that the composer's
        // position stays aligned with the slots that were written earlier.
        if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
            // Box policy with content anchored at the top start. The false argument is passed
            // straight to BoxLayout.
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
            // The key hash and the local map are read before the node starts, so they describe
            // this call site and not the child.
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifierCompanion = Modifier.Companion
            // The bare Modifier is materialized against this composer before the node exists. The
            // result is applied with SetModifier after the other properties.
            val materialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
            val factory = NodeOps.Constructor
            // Opens a node group. The only matching close is the end(true) after EmptyState, so no
            // early return may be placed in between.
            composerImpl.startReusableNode()
            // On first composition a new node is built from NodeOps.Constructor. On recomposition
            // the existing node is reused and only the updates below are applied.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // The measure policy and the composition locals are set on every pass. Updater.set
            // decides whether the node actually receives new values.
            Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
            Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
            val setKeyHash = NodeOps.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updater.set(composerImpl, NodeOps.SetModifier, materialized)
            // The padding values reach EmptyState only through the modifier built here. The
            // numeric resource IDs and trailing flag ints are passed unchanged.
            ComposeHelpers.EmptyState(androidx.compose.foundation.layout.d_2.f(modifierCompanion, paddingValues), 2131232477,
                2132090918, 2132090917, null, composerImpl, 0, 34)
            // Closes the box node opened above. The EmptyState call sits inside it as its child.
            composerImpl.end(true)
        } else {
            // Skipping keeps the previous output of this group unchanged.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds the loading screen: a full-size themed column that holds a weighted inner column with
     * an animation, a title and a description. Like renderEmptyState, it returns Unit as Any.
     */
    private fun renderLoadingState(paddingValues: PaddingValues, composer: Composer, changedFlags: Int): Any {
        var changed = changedFlags
        // The same parameter-change marking as the other padding branches: the composer is asked
        // only when the caller left bits 2 and 4 clear.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        // The mask and the skip rule are the same as in renderEmptyState: only 18 in bits 1, 2 and
        // 16 lets the body be skipped.
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
            // The composition is loaded and remembered from a raw resource. Its value can be null
            // until loading finishes, and both readers cast it to a nullable AnimationComposition.
            val compositionResult = CompositionLoader.rememberComposition(RawResSpec(2132017181), composerImpl, 0)
            // The animation state is created on every pass but is only turned into a progress
            // function further down. That progress function is re-remembered whenever this state
            // object changes.
            val animationState = AnimationStates.animateComposition(compositionResult.value as AnimationComposition?, false,
                false, 0.0f, 0, composerImpl, 1022)
            // The outer modifier combines e_2.c, the padding values, the theme background color
            // read from LocalColors, and Shapes.Rectangle.
            val backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e_2.c, paddingValues),
                (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).backgroundColor(), Shapes.Rectangle)
            // The outer column stacks from the top and aligns its children at the start.
            val columnPolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
            val factory = NodeOps.Constructor
            // Opens the outer node. It stays open until the second of the two end(true) calls at
            // the bottom, so the inner column becomes its child.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // The updater keys are stored in locals because both the outer and the inner node use
            // them.
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeOps.SetCompositionLocalMap
            Updater.set(composerImpl, setLocalMap, localMap)
            val setKeyHash = NodeOps.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SetModifier
            Updater.set(composerImpl, setModifier, materialized)
            val modifierCompanion = Modifier.Companion
            // Weight 1 makes the inner column take the height left over in the outer column.
            val weightedModifier = ColumnScope.weight(modifierCompanion, 1.0f)
            val mediumSpacing = Dimens.spacingMedium
            // mediumSpacing is also reused later as the gap between the title and the description.
            val contentModifier = androidx.compose.foundation.layout.d_2.i(mediumSpacing, 0.0f, 2, weightedModifier)
            // The inner column centres its children both vertically and horizontally.
            val innerPolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally,
                composerImpl, 54)
            // Fresh key hash and locals are read for the inner node, because the outer node has
            // already been started.
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
            // Opens the inner node, which is closed by the first end(true).
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, setMeasurePolicy, innerPolicy)
            Updater.set(composerImpl, setLocalMap, innerLocalMap)
            // The same conditional key-hash write as for the outer node, this time with the inner
            // hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                CompositeKeys.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            Updater.set(composerImpl, setModifier, innerMaterialized)
            // The top spacer has weight 0.15, and the bottom spacer has weight 0.85. Unweighted
            // children take their height first, and the spacers split what remains in that ratio.
            // Example: with 400 of space left, 60 goes above the animation and 340 goes below the
            // description.
            DividerHelper.Spacer(composerImpl, ColumnScope.weight(modifierCompanion, 0.15f))
            val animationModifier = androidx.compose.foundation.layout.e_2.p(modifierCompanion, 270f, 180f)
            // The composition value is read again at this point, so the animation receives
            // whatever has loaded by the current pass.
            val composition = compositionResult.value as AnimationComposition?
            val stateChanged = composerImpl.changed(animationState)
            // The changed check on animationState runs before the remembered slot is read. These
            // two calls must keep the same order on every pass, or the slots would be read out of
            // position.
            var progress = composerImpl.rememberedValue()
            // The progress provider is rebuilt when the animation state object changes, or on the
            // first pass when the slot is still Composer.Empty. Otherwise the stored provider is
            // reused.
            if (stateChanged || progress == Composer.Empty) {
                progress = ProgressProvider(animationState, 4)
                composerImpl.updateRememberedValue(progress)
            }
            // The remembered provider is passed as a Function0 to Animation, together with the
            // modifier from e_2.p and otherwise fixed arguments.
            AnimationViews.Animation(composition, progress as Function0<*>, animationModifier, false, false, false, false,
                null, false, null, null, false, false, null, null, false, composerImpl, 384, 0, 131064)
            val largeSpacing = Dimens.spacingLarge
            val columnScope = ColumnScope2.INSTANCE
            // A large gap separates the animation from the title.
            SpacerHelper.verticalSpacer(columnScope, largeSpacing, composerImpl, 6)
            // The title uses titleStyle from LocalTypography. The value 3 passed in the text
            // arguments is the same one used by the other centred title texts.
            TextComponent.Text(StringResources.stringResource(2132090925, composerImpl), null, 0L, 0L, null, null, 0L,
                null, 3, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).titleStyle, composerImpl, 0,
                0, 65022)
            // The medium gap between the title and the description reuses the value already read
            // for the inner modifier.
            SpacerHelper.verticalSpacer(columnScope, mediumSpacing, composerImpl, 6)
            val descriptionModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacingSmall, 0.0f, 2,
                modifierCompanion)
            // The description receives a spacingSmall modifier, and its style is left at the
            // component default.
            TextComponent.Text(StringResources.stringResource(2132090924, composerImpl), descriptionModifier, 0L, 0L,
                null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130556)
            // The bottom spacer takes the larger share of the leftover height, so the centred
            // content sits nearer to the top.
            DividerHelper.Spacer(composerImpl, ColumnScope.weight(modifierCompanion, 0.85f))
            // The first end closes the inner column and the second end closes the outer column.
            // Removing either one would leave the composer's node stack unbalanced.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            // When skipped, neither column is touched and both keep their previous content.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on index to the block it selects. For every branch, p2 is the Composer and p3 is
     * the changed flags. p1 is cast to the scope or parameter type that branch expects, so a
     * mismatched argument throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Indices 0 to 28 each have a branch. Any other value, including negative ones, falls to
        // the else branch.
        when (this.index) {
            0 -> {
                // The ButtonScope cast only checks the type, because nothing in the branch uses
                // the scope.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Scope branches test bits 1 and 16 only. Example: flags 16 give 16, so
                // shouldRender is false; flags 17 give 17, so it is true.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                // The body is empty when execution is allowed, so this branch only skips its group
                // or does nothing.
                if (!composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Emits nothing, like index 0: the scope cast and the skip check are its whole
                // behaviour.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // There is no skip check here. The flags are only type-checked, so the text button
                // recomposes on every call.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The label string is read first. It is both the text of the button and the value
                // the semantics block is keyed on.
                val content = StringResources.stringResource(R.string.scaleX, composer)
                val composerImpl = composer as ComposerImpl
                // The label's changed check must come before the slot read, so that both stay at
                // fixed positions across passes.
                val contentChanged = composerImpl.changed(content)
                var semanticsBlock = composerImpl.rememberedValue()
                // A new SemanticsLambda is built only when the label changes or the slot is still
                // empty. Reusing it otherwise keeps the same semantics modifier between passes.
                if (contentChanged || semanticsBlock == Composer.Empty) {
                    semanticsBlock = SemanticsLambda(content, 4)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                // The remembered block is applied through ClickableHelper.semantics to a bare
                // Modifier, and the button uses the Accent tone. This branch then falls through to
                // the Unit return after the when.
                ButtonsKt.TextButton(content, ClickableHelper.semantics(Modifier.Companion,
                    semanticsBlock as Function1<*, *>), IntentTone.Accent, null, null, composerImpl, 384, 56)
            }
            3 -> {
                // Same shape as index 2, but it renders an app-bar label instead of a text button.
                // It also has no skip check.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val content = StringResources.stringResource(R.string.lorem_ipsum, composer)
                val composerImpl = composer as ComposerImpl
                val contentChanged = composerImpl.changed(content)
                var semanticsBlock = composerImpl.rememberedValue()
                if (contentChanged || semanticsBlock == Composer.Empty) {
                    // SemanticsLambda here receives 3 rather than the 4 used by index 2. The
                    // remembered block is otherwise keyed the same way on the label.
                    semanticsBlock = SemanticsLambda(content, 3)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                // The label uses the Accent tone like index 2. Control then leaves the when and
                // returns Unit at the end of invoke.
                AppBarContent.LabelText(content, ClickableHelper.semantics(Modifier.Companion,
                    semanticsBlock as Function1<*, *>), IntentTone.Accent, null, null, composerImpl, 384, 56)
            }
            4 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                // Kept as a var so that the padding's change bits can be added before the skip
                // test.
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                // The same 18-only skip rule as the padding helpers.
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // A horizontally centred, top-arranged, scrollable column that holds the "no
                    // listings" image and texts.
                    val alignment = Alignment.CenterHorizontally
                    // The padding values are applied first. The 16 spacing and the vertical scroll
                    // are then added on top of that modifier.
                    val modifier = androidx.compose.foundation.layout.d_2.f(Modifier.Companion, paddingValues)
                    val spacing = 16f
                    // The scroll state is remembered inside this group, so its position survives
                    // recomposition for as long as this branch keeps composing.
                    val scrollModifier = ComposeHost.verticalScroll(androidx.compose.foundation.layout.d_2.i(spacing, 0.0f,
                        2, modifier), ComposeHost.rememberScroll(composerImpl), 14)
                    val measurePolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Top, alignment, composerImpl, 48)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, scrollModifier)
                    val factory = NodeOps.Constructor
                    // Opens the column node, which is closed by the end(true) after the last text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeOps.SetModifier, materialized)
                    val columnScope = ColumnScope2.INSTANCE
                    // A fixed 40 gap comes before the image. The following gaps reuse the 16
                    // spacing value.
                    SpacerHelper.verticalSpacer(columnScope, 40f, composerImpl, 54)
                    Images.DrawableImage(2131231912, null, null, null, null, 0.0f, null, composerImpl, 48, 124)
                    SpacerHelper.verticalSpacer(columnScope, spacing, composerImpl, 54)
                    // The title uses titleStyle. The typography local is kept in a variable
                    // because the body text reads it again.
                    val titleContent = StringResources.stringResource(R.string.label_no_listings, composerImpl)
                    val typographyLocal = TypographyLocals.LocalTypography
                    TextComponent.Text(titleContent, null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as ThemeTypography).titleStyle, composerImpl, 0, 0, 65022)
                    SpacerHelper.verticalSpacer(columnScope, spacing, composerImpl, 54)
                    // The prompt text uses bodyStyle from the same typography local.
                    TextComponent.Text(StringResources.stringResource(R.string.create_listing_prompt, composerImpl), null,
                        0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as ThemeTypography).bodyStyle, composerImpl, 0, 0, 65022)
                    // Closes the scrolling column.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Emits nothing, like index 0 and index 1.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (!composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // TextFieldScope is only type-checked; the icon content does not use it.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The small button size is passed to B1_2.b with an info icon and a
                    // content-description string.
                    val size = ButtonSize.Small
                    B1_2.b(IconProvider.infoIcon(), StringResources.stringResource(R.string.created, composerImpl), null,
                        0L, size, false, composerImpl, 24576, 44)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // This branch passes a 16 size modifier from e_2.o and the theme icon tint, but no
                // ButtonSize.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The modifier is built from a bare Modifier, so no scope-specific modifier
                    // from p1 takes part.
                    val iconModifier = androidx.compose.foundation.layout.e_2.o(Modifier.Companion, 16f)
                    // The tint is read from LocalColors on every executed pass, so it follows
                    // theme changes.
                    val tint = (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).iconTint()
                    B1_2.b(IconProvider.leadingIcon(), StringResources.stringResource(R.string.created, composerImpl),
                        iconModifier, tint, null, false, composerImpl, 384, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Emits a chevron icon with no content description and the theme tint. Index 9
                // emits exactly the same call.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    B1_2.b(IconProvider.chevronIcon(), null, null,
                        (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).iconTint(), null, false,
                        composerImpl, 48, 52)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Identical to index 8: the same icon, the same null description, the same tint
                // and the same flags.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    B1_2.b(IconProvider.chevronIcon(), null, null,
                        (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).iconTint(), null, false,
                        composerImpl, 48, 52)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // The same layout as indices 8 and 9, but with the trailing icon.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    B1_2.b(IconProvider.trailingIcon(), null, null,
                        (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).iconTint(), null, false,
                        composerImpl, 48, 52)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Content-screen host. It only forwards the padding into the modifier given to
                // ContentScreens.Content.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                // The padding-aware skip rule, so a padding change forces this branch to run.
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Flags of 0 are passed, so Content receives no change information from this
                    // caller.
                    ContentScreens.Content(androidx.compose.foundation.layout.d_2.f(Modifier.Companion,
                        paddingValues), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // A trailing icon like index 10, with ButtonSize.Small added, which changes the
                // trailing flag arguments passed to B1_2.b.
                p1 as TextFieldScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val size = ButtonSize.Small
                    B1_2.b(IconProvider.trailingIcon(), null, null,
                        (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).iconTint(), size, false,
                        composerImpl, 24624, 36)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Button label for creating a listing, in bodyStyle. Indices 14 and 15 have the
                // same shape with other strings.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.create_listing, composerImpl), null, 0L,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).bodyStyle,
                        composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Button label for editing a listing, in bodyStyle.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.edit_listing, composerImpl), null, 0L, 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).bodyStyle,
                        composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Button label for the discover-host string, in bodyStyle.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.discover_host, composerImpl), null, 0L,
                        0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).bodyStyle,
                        composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Top-arranged, start-aligned column of the delete-listing texts: a heading, a
                // warning and a confirmation.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The scroll state is remembered before the modifier chain is built. The
                    // vertical scroll comes first and the padding values are added after it, which
                    // is the reverse of index 4.
                    val scrollState = ComposeHost.rememberScroll(composerImpl)
                    val modifierCompanion = Modifier.Companion
                    val scrollModifier = androidx.compose.foundation.layout.d_2.f(ComposeHost.verticalScroll(
                        modifierCompanion, scrollState, 14), paddingValues)
                    val mediumSpacing = Dimens.spacingMedium
                    // mediumSpacing is applied to the whole chain here and reused as the space
                    // before each body text.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(scrollModifier, mediumSpacing)
                    val measurePolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                    val factory = NodeOps.Constructor
                    // Opens the column, which is closed by the end(true) after the third text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeOps.SetModifier, materialized)
                    // The heading uses headingStyle. The typography local is stored once and read
                    // again for both body texts.
                    val titleText1 = StringResources.stringResource(R.string.common_delete_listing, composerImpl)
                    val typographyLocal = TypographyLocals.LocalTypography
                    TextComponent.Text(titleText1, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as ThemeTypography).headingStyle, composerImpl, 0, 0, 65534)
                    // The warning text gets mediumSpacing through d_2.k. Its flag differs from the
                    // heading's because it passes a modifier.
                    val warningModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 0.0f, mediumSpacing,
                        0.0f, 0.0f, 13)
                    TextComponent.Text(StringResources.stringResource(R.string.delete_listing_warning, composerImpl),
                        warningModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as ThemeTypography).bodyStyle, composerImpl, 0, 0, 65532)
                    // The confirmation is built the same way as the warning, with its own modifier
                    // instance.
                    val confirmationModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 0.0f,
                        mediumSpacing, 0.0f, 0.0f, 13)
                    TextComponent.Text(StringResources.stringResource(R.string.delete_listing_confirmation, composerImpl),
                        confirmationModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as ThemeTypography).bodyStyle, composerImpl, 0, 0, 65532)
                    // Closes the column opened above.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                // A plain column whose only child is TorriVel0, called with null and flags 0.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Only the padding values shape this column's modifier.
                    val modifier = androidx.compose.foundation.layout.d_2.f(Modifier.Companion, paddingValues)
                    val measurePolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = NodeOps.Constructor
                    // Opens the column. TorriVel0 is composed inside it before end(true) closes
                    // it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeOps.SetModifier, materialized)
                    TorriVelKt.TorriVel0(null, composerImpl, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Info screen for choosing a performance tier. It is built from string and
                // drawable resources plus the padding modifier.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The false argument and both flag ints are passed through as they are, and
                    // there is no other state.
                    EstimationComponents.InfoScreen(R.string.choose_performance_tier, R.string.performance_tier_description,
                        R.drawable.ic_chart_24, R.string.current_tier_category,
                        androidx.compose.foundation.layout.d_2.f(Modifier.Companion, paddingValues), false,
                        composerImpl, 0, 32)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // The same InfoScreen as index 18, with the quality-tier resources and different
                // flag ints.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    EstimationComponents.InfoScreen(R.string.choose_quality_tier, R.string.quality_tier_description,
                        R.drawable.ic_star_24, R.string.quality_tier_coming_soon,
                        androidx.compose.foundation.layout.d_2.f(Modifier.Companion, paddingValues), false,
                        composerImpl, 196608, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Runs inside a ColumnScope but builds its own top-start column as a child.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The modifier chain starts from e_2.d with 1.0 and then adds mediumSpacing
                    // through d_2.g.
                    val sheetModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(
                        Modifier.Companion, 1.0f), Dimens.spacingMedium)
                    val measurePolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, sheetModifier)
                    val factory = NodeOps.Constructor
                    // Opens the inner column, which is closed after the second annotated text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeOps.SetModifier, materialized)
                    // Annotated strings are loaded by numeric resource ID, with 0 as the second
                    // argument. The first uses headingStyle.
                    TextComponent.AnnotatedText(AnnotatedStrings.annotatedStringResource(2132085961, 0, composerImpl),
                        null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).headingStyle,
                        composerImpl, 0, 0, 131070)
                    val smallSpacing = Dimens.spacingSmall
                    // A small gap between the two annotated texts.
                    SpacerHelper.verticalSpacer(ColumnScope2.INSTANCE, smallSpacing, composerImpl, 6)
                    // The second annotated text passes null for the style, so it takes the
                    // component's default.
                    TextComponent.AnnotatedText(AnnotatedStrings.annotatedStringResource(2132085962, 0, composerImpl),
                        null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262142)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Button label for "no listings found", in the default text style.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.hosting_discover_no_listings_found,
                        composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl,
                        0, 0, 131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                // Button label suggesting the user adjust their choices, in the default text
                // style.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.hosting_discover_try_adjusting,
                        composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl,
                        0, 0, 131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                // Centred empty-result column: an image, a title and a description stacked
                // vertically in the middle.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The padding values and e_2.c are combined and then passed through
                    // ComposeLayout.layoutPadding.
                    val modifier = ComposeLayout.layoutPadding(androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.e_2.c, paddingValues))
                    val measurePolicy = ComposeColumn.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally,
                        composerImpl, 54)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                    val factory = NodeOps.Constructor
                    // Opens the centred column, which is closed after the description text.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composerImpl, NodeOps.SetMeasurePolicy, measurePolicy)
                    Updater.set(composerImpl, NodeOps.SetCompositionLocalMap, localMap)
                    val setKeyHash = NodeOps.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composerImpl, NodeOps.SetModifier, materialized)
                    val modifierCompanion = Modifier.Companion
                    // The image is sized through e_2.o with 128. Its flags differ from index 4's
                    // image call because a modifier is passed here.
                    Images.DrawableImage(2131232477, null, androidx.compose.foundation.layout.e_2.o(modifierCompanion, 128f),
                        null, null, 0.0f, null, composerImpl, 432, 120)
                    val largeSpacing = Dimens.spacingLarge
                    val columnScope = ColumnScope2.INSTANCE
                    // A large gap separates the image from the title, and a medium gap follows the
                    // title.
                    SpacerHelper.verticalSpacer(columnScope, largeSpacing, composerImpl, 6)
                    // The title uses titleStyle and the same 3 argument as the other centred
                    // titles.
                    TextComponent.Text(StringResources.stringResource(R.string.hosting_discover_no_available_listings_found,
                        composerImpl), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).titleStyle,
                        composerImpl, 0, 0, 65022)
                    SpacerHelper.verticalSpacer(columnScope, Dimens.spacingMedium, composerImpl, 6)
                    val descriptionModifier = androidx.compose.foundation.layout.d_2.i(Dimens.spacingSmall, 0.0f, 2,
                        modifierCompanion)
                    // The description gets a spacingSmall modifier and the default style.
                    TextComponent.Text(StringResources.stringResource(R.string.hosting_discover_please_come_back_later,
                        composerImpl), descriptionModifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 130556)
                    // Closes the centred column.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                // Button label asking the user to adjust the filter, in captionStyle.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    TextComponent.Text(StringResources.stringResource(R.string.hosting_discover_try_adjusting_filter,
                        composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(TypographyLocals.LocalTypography) as ThemeTypography).captionStyle,
                        composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                // Delegates to renderEmptyState after casting all three arguments. A wrong p1 type
                // throws ClassCastException here.
                return renderEmptyState(p1 as PaddingValues, p2 as Composer, p3 as Int)
            }
            26 -> {
                // The padding values are cast but then ignored, so the check on bits 1 and 16
                // decides alone with no padding comparison.
                p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // A loading indicator is drawn with fixed arguments and no modifier from the
                    // padding.
                    ComposeHost.LoadingIndicator(0, 3, 0L, composerImpl, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                // Delegates to renderLoadingState, which handles both the padding check and the
                // skip check.
                return renderLoadingState(p1 as PaddingValues, p2 as Composer, p3 as Int)
            }
            28 -> {
                // The only branch whose parameter is a data object. Its change bits are merged
                // into the flags in the same way as padding.
                val messageData = p1 as MessageData
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Example: incoming flags 0 with an equal MessageData become 2. A changed
                    // MessageData gives 4 instead.
                    changed = changed or (if ((composer as ComposerImpl).changed(messageData)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // The flags masked with 0xe keep only bits 1 to 3, which carry MessageData's
                    // change state, so Message can skip by itself without receiving this lambda's
                    // other bits.
                    MessageViews.Message(messageData, null, composerImpl, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The fallback for every index not listed above. It renders the new-listings label
                // in the default style.
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // Flags 0 and the trailing default mask are passed as they are, as in the
                    // other default-style texts.
                    TextComponent.Text(StringResources.stringResource(R.string.new_listings, composerImpl), null, 0L, 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached only by indices 2 and 3, which do not return inside their branch. Every other
        // branch returns earlier.
        return Unit
    }

}

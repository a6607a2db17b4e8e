/*
 * Renders one of many small Jetpack Compose content bodies, chosen by the `index` given at
 * construction, through a single `Function3` entry point that takes a scope or parameter, a
 * `Composer` and an integer of changed flags. `invoke` switches on `index`, and each branch first
 * decides from those flags whether its body must run or can be skipped. Some branches only forward
 * to a screen or sheet composable. Others emit column and box layout nodes themselves, pushing
 * each node's measure policy, composition locals, key hash and modifier into the composer in a
 * fixed order. No state is kept between calls apart from `index`; anything that must last across
 * recompositions is stored in the composer's remembered slots.
 */
package app.pickup.state

import app.ui.compose15.AdOptionsUi
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import calls.CallScreenKt
import composition.HashCombiner
import app.ui.support.ContactActions
import app.ads.callbacks.DashboardOnlineAdsComponents
import descriptions.DescriptionResponseSerializer
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.holidays.bookingmanagement.HolidayComposables
import app.ui.compose12.Icon2
import insets.InsetValues
import kotlin.reflect.KFunction0
import lambdas.ComposableLambdas
import layout.Arrangement2
import layout.BoxLayout
import layout.BoxMeasurePolicy
import layout.ButtonScope
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnScope2
import androidx.compose.foundation.layout.PaddingValues
import app.chat.BottomSheetCloser
import obvenex.history.ModifierUtils
import node.ComposeNodeCompanion
import node.ComposeNodeSetters
import options.OptionStyle
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import collections.ContentScale2
import app.lanmetra.creation.ComposeHost
import app.ui.settings.SettingsComposables
import renleren.shipmentconfirmation.ui.ShipmentConfirmationScreenKt
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import snackbar.StyledButton
import app.tenantprofile.ContentLambda
import app.ui2.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppTypography
import theme.ThemeColors
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal
import typography.TextStyle2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable lambda bodies (scope, composer, changed flags) selected by [index].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ComposeSlot(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for index 26. The first argument is a `ButtonScope` that is never compared, so only
     * bits 0 and 4 of `dirty` decide skipping. It emits one caption-styled text with a small top
     * padding and no node of its own, so there is no `end(true)` to balance.
     */
    private fun iconTitledAwarenessCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as ButtonScope
        val composer = p2 as Composer
        val dirty = p3 as Int
        // Bit 4 set with bit 0 clear is the only pattern that lets the body be skipped. For
        // example, dirty = 16 gives 16 and 0x11 = 16, so parametersChanged is false. dirty = 17 or
        // dirty = 0 both give a value other than 16, so parametersChanged is true and the text is
        // emitted.
        val parametersChanged = (dirty and 0x11) != 16
        // Bit 0 of `dirty` is passed along as its own argument so `shouldExecute` can tell a
        // forced run apart from a change in the parameters.
        val skipFlag = dirty and 1
        val impl = composer as ComposerImpl
        // When `shouldExecute` returns false, the `else` branch calls `skipToGroupEnd`, and the
        // composer keeps the output it recorded for this group earlier.
        if (impl.shouldExecute(parametersChanged, skipFlag)) {
            val title = StringResources.stringResource(2132090069, impl)
            // The value provided for `AppTypography.local` is cast to `ThemeColors3`. If a
            // provider supplies any other type, this line throws `ClassCastException` during
            // composition.
            val captionStyle = (impl.consume(AppTypography.local) as ThemeColors3).caption
            // Of the four padding values, only the second is non-zero (4f). Style, modifier and
            // string are the only non-default inputs; colour, size and the other text settings use
            // the values the callee gives them.
            TextComponent.text(
                title, PaddingModifiers.paddingEach(Modifier.Companion.instance, 0f, 4f, 0f, 0f, 13), 0L, 0L, null,
                null, 0L, null, 0, 0L, 0, false, 0, 0, null, captionStyle, impl, 48, 0, 65532
            )
        } else {
            impl.skipToGroupEnd()
        }
        // `Function3<Any?, Any?, Any?, Any?>` has to return something, so every branch returns
        // `Unit` whether it ran or skipped.
        return Unit
    }

    /**
     * Body for index 27, a vertically scrolling column made of headline/subhead text pairs,
     * separated by spacers, with a link-coloured paragraph at the end. The incoming
     * `PaddingValues` is the one tracked parameter.
     */
    private fun scrollingInfoContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var dirty = p3 as Int
        // Bits 1–2 (mask 6) record what is known about the first parameter. Zero means unknown, so
        // the composer compares `padding` with the value it stored last time and sets 4 if it
        // changed or 2 if it is the same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        }
        // Skipping is allowed only when bits 0, 1 and 4 together equal 18, meaning bit 4 is set,
        // the padding is unchanged and there is no forced run. For example, 16 plus an unchanged
        // padding gives 18, so the body is skipped. 16 plus a changed padding gives 20, 20 and
        // 0x13 = 16, so the body runs.
        val parametersChanged = (dirty and 0x13) != 18
        val skipFlag = dirty and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(parametersChanged, skipFlag)) {
            // The modifier chain is fillMaxWidth, then the incoming padding, then verticalScroll.
            // Because the scroll comes last, the padding sits outside the scrolling viewport
            // instead of scrolling with the text. `rememberScrollState` keeps the scroll position
            // in the composer across recompositions.
            val columnModifier = ComposeHost.verticalScroll(
                PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1f), padding),
                ComposeHost.rememberScrollState(impl), 14
            )
            // This measure policy lays children out from the top and aligns them to the start
            // edge, so the spacers below are the only gaps between the texts.
            val columnPolicy = BoxMeasurePolicy.create(Arrangement2.top, Alignment.Start, impl, 0)
            // The compound key hash and the composition-local map are read before the node starts,
            // so they describe this call site. They are written into the node further down.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            // The modifier is materialized against this composer so that any composed modifier
            // elements resolve before the node receives it.
            val materialized = ModifierUtils.materialize(impl, columnModifier)
            ComposeNodeCompanion.companion.javaClass
            val factory = ComposeNodeSetters.factory
            // A reusable node group begins here. It has to be closed by the `end(true)` at the
            // bottom of the branch, or the composer's group structure is left unbalanced.
            impl.startReusableNode()
            // On first composition a new node is built from the shared factory. On later passes
            // the existing node is picked up again with `useNode`, so it is not recreated.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // The measure policy and locals go through `Updater.set`, which writes to the node
            // only when the value differs from what is already recorded.
            Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
            Updater.set(impl, ComposeNodeSetters.setCompositionLocals, localMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is applied only when the node is new or the remembered hash differs
            // from the current `compoundKeyHash`, which avoids writing the same hash again on
            // every recomposition.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            // The modifier is set last, after the measure policy, locals and key hash, matching
            // the order used everywhere else in this class.
            Updater.set(impl, ComposeNodeSetters.setModifier, materialized)
            val title = StringResources.stringResource(2132090137, impl)
            // The typography local is read through one captured key. Each text below calls
            // `consume` again to choose its own style (headline, subhead, headline, subhead).
            val typographyLocal = AppTypography.local
            TextComponent.text(
                title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (impl.consume(typographyLocal) as ThemeColors3).headline, impl, 0, 0, 65534
            )
            // The 8f gap is used twice, after each headline. The two blocks are separated by 16f.
            val spacing = 8f
            // `ColumnScope2.instance` is passed to `spacer` as its receiver scope; no scope
            // reaches this body from outside.
            val columnScope = ColumnScope2.instance
            ComposeUtils.spacer(columnScope, spacing, impl, 54)
            TextComponent.text(
                StringResources.stringResource(2132090136, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, (impl.consume(typographyLocal) as ThemeColors3).subhead, impl, 0, 0, 65534
            )
            ComposeUtils.spacer(columnScope, 16f, impl, 54)
            TextComponent.text(
                StringResources.stringResource(2132090139, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                false, 0, 0, null, (impl.consume(typographyLocal) as ThemeColors3).headline, impl, 0, 0, 65534
            )
            ComposeUtils.spacer(columnScope, spacing, impl, 54)
            // The last paragraph is given by resource id to `styledText`, not resolved through
            // `stringResource` here. Its style is the subhead copied with the theme's link colour
            // swapped in, and every other field of the copy is left alone.
            ComposeHelpers.styledText(
                2132090138, null,
                TextStyle2.copy(
                    (impl.consume(typographyLocal) as ThemeColors3).subhead,
                    (impl.consume(ThemeColorsLocal.local) as ThemeColors).linkColor(), 0L, null, null, null, 0L,
                    null, null, 0, 0L, null, null, 16777214
                ), 0L, 0L, null, impl, 0, 58
            )
            // Closes the column node opened by `startReusableNode`, after all children have been
            // emitted inside it.
            impl.end(true)
        } else {
            // The skip branch emits nothing and does not open a node, so no `end` call is needed.
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for index 28, a scrolling column with a full-width illustration, a display-style title
     * and a caption. It tracks the incoming padding in the same way as index 27.
     */
    private fun illustratedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        var dirty = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(innerPadding)) 4 else 2
        }
        val parametersChanged = (dirty and 0x13) != 18
        val skipFlag = dirty and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(parametersChanged, skipFlag)) {
            val modifier = Modifier.Companion.instance
            // The incoming padding is applied first. A vertical symmetric padding from
            // `InsetValues.verticalPadding` is added on top, then verticalScroll, so both paddings
            // stay outside the scrolling area.
            val paddedModifier = PaddingModifiers.padding(modifier, innerPadding)
            val columnModifier = ComposeHost.verticalScroll(
                PaddingModifiers.paddingSymmetric(0f, InsetValues.verticalPadding(0, impl), 1, paddedModifier),
                ComposeHost.rememberScrollState(impl), 14
            )
            val startArrangement = Arrangement2.start
            // `spacedBy(Dimens.spacing)` puts the same gap between every pair of children, which
            // is why this column has no spacer calls, unlike indices 6 and 27.
            val columnPolicy =
                BoxMeasurePolicy.create(Arrangement2.spacedBy(Dimens.spacing), Alignment.Start, impl, 0)
            // Read before the node starts, for the same reason as in the other column bodies: the
            // values belong to this call site.
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ModifierUtils.materialize(impl, columnModifier)
            ComposeNodeCompanion.companion.javaClass
            val factory = ComposeNodeSetters.factory
            impl.startReusableNode()
            // Inserting means the composer has no node recorded here yet, so one is created;
            // otherwise the recorded node is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
            Updater.set(impl, ComposeNodeSetters.setCompositionLocals, localMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is pushed only on first insert or when it differs from the remembered
            // one.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Updater.set(impl, ComposeNodeSetters.setModifier, materialized)
            // The image gets full width plus vertical padding of `Dimens.imagePadding`, so its
            // space above and below is set separately from the column's shared gap.
            val imageModifier = SizeModifiers.fillMaxWidth(modifier, 1f)
            // The content description is null. The trailing integers are passed to the callee
            // unchanged.
            Icon2.image(
                2131231749, null, PaddingModifiers.paddingSymmetric(0f, Dimens.imagePadding, 1, imageModifier),
                null, null, 0f, null, impl, 48, 120
            )
            val titleModifier = SizeModifiers.fillMaxWidth(modifier, 1f)
            // Both strings come from resource ids through the composer, so they are resolved as
            // part of this composition.
            val title = StringResources.stringResource(2132088821, impl)
            val typographyLocal = AppTypography.local
            // The title uses the display style and the body uses the caption style. Both are made
            // full width with a fresh fillMaxWidth on the base `Modifier`, not on the column's
            // modifier.
            TextComponent.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (impl.consume(typographyLocal) as ThemeColors3).display, impl, 48, 0, 65532
            )
            val bodyModifier = SizeModifiers.fillMaxWidth(modifier, 1f)
            TextComponent.text(
                StringResources.stringResource(2132088820, impl), bodyModifier, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, (impl.consume(typographyLocal) as ThemeColors3).caption, impl, 48, 0,
                65532
            )
            // Matches the `startReusableNode` above. Without it, later siblings would be placed
            // inside this column.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The only public entry point. It dispatches on `index`; 0–25 run inline, 26–28 go to the
     * private bodies, and any other value, including negatives, falls through to the `else`
     * branch. Each branch casts `p1` and `p2` to the types it expects, so passing the wrong
     * argument types throws `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            // Index 0 wraps a text field's inner content. A column holds a box padded 8f
            // horizontally, which runs the supplied inner-field lambda, followed by an indicator.
            0 -> {
                // The parameter is a composable lambda taking (Composer, Int), so its change check
                // below goes by instance identity, not by `equals`.
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    // `changedInstance` sets bit 2 (4) when a different lambda object arrives and
                    // bit 1 (2) when it is the same object.
                    dirty = dirty or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
                }
                // As in the other tracked-parameter branches, 18 after masking is the only value
                // that allows a skip. A new lambda gives 4 in bits 1–2, so 16 or 20 becomes 20, 20
                // and 0x13 = 16, and the field is recomposed.
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The outer column stacks from the top at the start edge with no gaps. The 12f
                    // padding on the indicator is what spaces it out.
                    val columnPolicy = BoxMeasurePolicy.create(Arrangement2.top, Alignment.Start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val modifier = Modifier.Companion.instance
                    val materialized = ModifierUtils.materialize(impl, modifier)
                    ComposeNodeCompanion.companion.javaClass
                    // The same factory builds both the column node and the box node nested inside
                    // it.
                    val factory = ComposeNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The setter references are kept in locals because the nested box below reuses
                    // them.
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    Updater.set(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodeSetters.setCompositionLocals
                    Updater.set(impl, setLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    Updater.set(impl, setModifier, materialized)
                    // Horizontal padding of 8f and vertical padding of 0f on the base `Modifier`
                    // form the box's own modifier.
                    val boxModifier = PaddingModifiers.paddingSymmetric(8f, 0f, 2, modifier)
                    // Box policy aligned to the top-start corner. The false flag is passed as
                    // given.
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    // The box's key hash and locals are read after the outer node has started, so
                    // the box gets its own values, not the column's.
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocalMap = impl.currentCompositionLocalMap()
                    val boxMaterialized = ModifierUtils.materialize(impl, boxModifier)
                    // A second reusable node group starts here, with create-or-reuse decided again
                    // from `inserting`.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, setMeasurePolicy, boxPolicy)
                    Updater.set(impl, setLocals, boxLocalMap)
                    // The box's key hash is pushed under the same rule as the column's: only when
                    // inserting or when it has changed.
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        HashCombiner.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    Updater.set(impl, setModifier, boxMaterialized)
                    // `dirty and 0xe` keeps bits 1–3, the lambda's change state, so the inner
                    // field gets that state. For example, dirty = 20 passes 4 (changed) and dirty
                    // = 18 passes 2 (same).
                    HashCombiner.invokeContent(dirty and 0xe, innerTextField, impl, true)
                    // The indicator is padded 12f in the second padding position on the base
                    // `Modifier` and comes after the field content. Its other parameters are null.
                    ContactActions.indicator(
                        PaddingModifiers.paddingEach(modifier, 0f, 12f, 0f, 0f, 13), null, null, impl, 6, 14
                    )
                    // Ends a reusable node group opened above.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 1 hands the scaffold padding to `PickupConfirmationLoadingContent`. Only the
            // three bits for the padding are passed on, so a skip decision made by the callee uses
            // the comparison already done here.
            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // For example, dirty = 0 and a changed padding give dirty = 4, and the callee
                    // receives 4 and 0xe = 4.
                    PickupConfirmationLoading.PickupConfirmationLoadingContent(padding, impl, dirty and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 2 shows a snackbar-style button in the error colour with no action label and
            // no action. Its content comes from a remembered composable lambda keyed by a fixed
            // integer.
            2 -> {
                // `BottomSheetCloser` is compared with `changed`, that is by equality, so a new
                // but equal object still counts as unchanged.
                val snackbarData = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // A new `DescriptionResponseSerializer` is built from `snackbarData` on every
                    // run and given to `rememberLambda` together with the fixed key, so the
                    // content is tied to this snackbar instance.
                    StyledButton.show(
                        null, SemanticColor.Error, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(
                            -1672312536, DescriptionResponseSerializer(snackbarData, 15), impl
                        ),
                        impl, 805306416, 509
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 3 forwards the padding and its three change bits to
            // `ShipmentConfirmationScreen`, using the same skip arithmetic as index 1.
            3 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    ShipmentConfirmationScreenKt.ShipmentConfirmationScreen(padding, impl, dirty and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 4 matches index 2 apart from the lambda key and the integer given to
            // `DescriptionResponseSerializer`. No action label or action is passed here either.
            4 -> {
                val snackbarData = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    StyledButton.show(
                        null, SemanticColor.Error, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(
                            -1778230521, DescriptionResponseSerializer(snackbarData, 16), impl
                        ),
                        impl, 805306416, 509
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (!impl.shouldExecute(parametersChanged, skipFlag)) {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 6 is a scrolling column with a centred image, a headline and a body text,
            // separated by 16f spacers.
            6 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The scroll state is remembered before the modifiers are built, so the scroll
                    // position survives recomposition of this body.
                    val scrollState = ComposeHost.rememberScrollState(impl)
                    val modifier = Modifier.Companion.instance
                    // This chain applies verticalScroll first and padding after it, the reverse of
                    // index 27, so here the padding scrolls together with the content.
                    val columnModifier =
                        PaddingModifiers.padding(ComposeHost.verticalScroll(modifier, scrollState, 14), paddingValues)
                    val columnPolicy = BoxMeasurePolicy.create(Arrangement2.top, Alignment.Start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(impl, columnModifier)
                    ComposeNodeCompanion.companion.javaClass
                    val factory = ComposeNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(impl, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, ComposeNodeSetters.setModifier, materialized)
                    // The image is limited to 40% of the available height, then 80% of the width.
                    val imageModifier =
                        SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifier, 0.4f), 0.8f)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val columnScope = ColumnScope2.instance
                    // `columnScope.align` centres the image horizontally even though the column's
                    // policy uses start alignment. `ContentScale2.fit` scales the drawable to fit
                    // inside those bounds.
                    Icon2.image(
                        2131231140, null, columnScope.align(centerHorizontally, imageModifier), null,
                        ContentScale2.fit, 0f, null, impl, 24624, 104
                    )
                    // The 16f gap goes before and after the headline.
                    val spacing = 16f
                    ComposeUtils.spacer(columnScope, spacing, impl, 54)
                    val titleModifier = SizeModifiers.fillMaxWidth(modifier, 1f)
                    val title = StringResources.stringResource(2132088334, impl)
                    val typographyLocal = AppTypography.local
                    TextComponent.text(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (impl.consume(typographyLocal) as ThemeColors3).headline, impl, 48, 0, 65532
                    )
                    ComposeUtils.spacer(columnScope, spacing, impl, 54)
                    val bodyModifier = SizeModifiers.fillMaxWidth(modifier, 1f)
                    // The body text uses the body style and full width, like the title, so both
                    // lines wrap against the column edge and not the narrower image.
                    TextComponent.text(
                        StringResources.stringResource(2132088333, impl), bodyModifier, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, (impl.consume(typographyLocal) as ThemeColors3).body,
                        impl, 48, 0, 65532
                    )
                    // Closes the column opened for index 6.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 7 is button content: one text from a resource, with no modifier, colour or
            // style. The `ButtonScope` is neither compared nor used.
            7 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    TextComponent.text(
                        StringResources.stringResource(2132089400, impl), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 8 emits the ad options content in its basic style. The `ColumnScope` is not
            // used, so skipping depends only on bits 0 and 4.
            8 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The same call with the same arguments appears in index 17, which puts an 8f
                    // spacer before it.
                    AdOptionsUi.content(null, OptionStyle.Basic, null, impl, 48, 5)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 9 is a full-width body-style text whose colour is the theme's neutral colour,
            // given as an explicit colour argument, not through the style.
            9 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    val modifier = SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1f)
                    val text = StringResources.stringResource(2132082832, impl)
                    val bodyStyle = (impl.consume(AppTypography.local) as ThemeColors3).body
                    TextComponent.text(
                        text, modifier, (impl.consume(ThemeColorsLocal.local) as ThemeColors).neutralColor(), 0L,
                        null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, impl, 48, 0, 65528
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 10 forwards to the settings sheet content with default arguments and flags of
            // 0.
            10 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    SettingsComposables.sheetContent(null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 11 is a lazy-list item that builds a column containing the settings header,
            // two sections and a footer, separated by spacers of 24f, 16f and 24f.
            11 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // Same top/start column policy as the other node-emitting branches. The
                    // modifier here is the bare `Modifier`, so the column wraps its content.
                    val columnPolicy = BoxMeasurePolicy.create(Arrangement2.top, Alignment.Start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(impl, Modifier.Companion.instance)
                    ComposeNodeCompanion.companion.javaClass
                    val factory = ComposeNodeSetters.factory
                    // Opens the node group that the `end(true)` after the footer closes.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, ComposeNodeSetters.setMeasurePolicy, columnPolicy)
                    Updater.set(impl, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // Pushes the key hash only when the node is new or the hash has changed.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, ComposeNodeSetters.setModifier, materialized)
                    SettingsComposables.header(0, impl)
                    // The 24f gap is shared by the header and footer spacers; the sections are
                    // split by 16f.
                    val spacing = 24f
                    val columnScope = ColumnScope2.instance
                    ComposeUtils.spacer(columnScope, spacing, impl, 54)
                    // Both sections receive null and 0, so they use their own defaults and make
                    // their own skip decisions.
                    SettingsComposables.firstSection(null, impl, 0)
                    ComposeUtils.spacer(columnScope, 16f, impl, 54)
                    SettingsComposables.secondSection(null, impl, 0)
                    ComposeUtils.spacer(columnScope, spacing, impl, 54)
                    SettingsComposables.footer(0, impl)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 12 is a lazy-list item showing the online ads item, full width with its
            // content wrapped.
            12 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    DashboardOnlineAdsComponents.onlineAdsItem(
                        SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1f), 3),
                        impl, 6
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 13 is a button label stretched to full width, with no explicit style.
            13 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    val modifier = SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1f)
                    TextComponent.text(
                        StringResources.stringResource(2132085183, impl), modifier, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Indices 14 and 15 are button labels in the callout style that differ only in the
            // string resource.
            14 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    TextComponent.text(
                        StringResources.stringResource(2132086367, impl), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, (impl.consume(AppTypography.local) as ThemeColors3).callout, impl,
                        0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    TextComponent.text(
                        StringResources.stringResource(2132086365, impl), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, (impl.consume(AppTypography.local) as ThemeColors3).callout, impl,
                        0, 0, 65534
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 16 is a plain button label like index 7, with a different string.
            16 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    TextComponent.text(
                        StringResources.stringResource(2132089498, impl), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 17 is the only `ColumnScope` body that compares its scope, because the scope
            // is passed on to `spacer`.
            17 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    // The scope is compared by equality. The result goes into bits 1–2, just like
                    // the padding in other branches.
                    dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The scope's three change bits are combined with 0x30 for the spacer. For
                    // example, dirty = 18 gives (18 and 0xe) or 0x30 = 2 or 48 = 50.
                    ComposeUtils.spacer(scope, 8f, impl, (dirty and 0xe) or 0x30)
                    AdOptionsUi.content(null, OptionStyle.Basic, null, impl, 48, 5)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 18 is a full-width body-style text from a resource, with default colour.
            18 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    val modifier = SizeModifiers.fillMaxWidth(Modifier.Companion.instance, 1f)
                    TextComponent.text(
                        StringResources.stringResource(2132082825, impl), modifier, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, (impl.consume(AppTypography.local) as ThemeColors3).body, impl,
                        48, 0, 65532
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 19 is a button label coloured with the theme's outline content colour. The
            // style is left null.
            19 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    TextComponent.text(
                        StringResources.stringResource(2132084933, impl), null,
                        (impl.consume(ThemeColorsLocal.local) as ThemeColors).outlineContentColor(), 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131066
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 20 is an error-coloured snackbar button with a label taken from the snackbar
            // visuals and an action that calls `performAction` on the snackbar data.
            20 -> {
                val snackbarData = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The label comes straight from `visuals.actionLabel`. Whatever value it holds
                    // is passed on to `StyledButton.show` as it is.
                    val label = snackbarData.visuals.actionLabel
                    // Exactly 4 in bits 1–3 means the snackbar data was seen as changed in this
                    // pass. A value of 2 means it is the same object by equality.
                    val dataChanged = (dirty and 0xe) == 4
                    // The remembered slot holds the action from the previous composition.
                    // `Composer.Empty` marks the first pass, when nothing has been stored yet.
                    var action = impl.rememberedValue()
                    if (dataChanged || action === Composer.Empty) {
                        // A new bound reference is made only when the data changed or nothing was
                        // stored. Otherwise the earlier reference is reused, so the button
                        // receives the same action object across recompositions.
                        action = snackbarData::performAction
                        impl.updateRememberedValue(action)
                    }
                    // The remembered value is cast to `KFunction0<Unit>`, which holds because only
                    // `snackbarData::performAction` is ever written to this slot.
                    StyledButton.show(
                        null, SemanticColor.Error, null, false, null, label, action as KFunction0<Unit>,
                        ComposableLambdas.rememberLambda(
                            -585231871, DescriptionResponseSerializer(snackbarData, 20), impl
                        ),
                        impl, 805306416, 317
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 21 forwards to the first holiday sheet content with default arguments.
            21 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    HolidayComposables.firstSheetContent(null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 22 forwards to the second holiday sheet content with default arguments.
            22 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = p3 as Int
                val parametersChanged = (dirty and 0x11) != 16
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    HolidayComposables.secondSheetContent(null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 23 forwards the padding and its change bits to `CallScreen`; the second
            // argument is null.
            23 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    CallScreenKt.CallScreen(paddingValues, null, impl, dirty and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 24 follows index 2, with its own lambda key and serializer integer, and passes
            // no label or action.
            24 -> {
                val snackbarData = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    StyledButton.show(
                        null, SemanticColor.Error, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(
                            1447560171, DescriptionResponseSerializer(snackbarData, 21), impl
                        ),
                        impl, 805306416, 509
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Index 25 is the snackbar body whose colour comes from the visuals' intent instead of
            // a fixed error colour. It remembers its action in the same way as index 20.
            25 -> {
                val snackbarData = p1 as BottomSheetCloser
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(snackbarData)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The visuals are cast to `SnackbarVisualsImpl` to reach `intent`. Snackbar
                    // data with any other visuals type throws `ClassCastException` here.
                    val visuals = snackbarData.visuals as SnackbarVisualsImpl
                    val actionLabel = visuals.actionLabel
                    val intent = visuals.intent
                    // The data counts as changed only when bits 1–3 equal 4, exactly as in index
                    // 20.
                    val dataChanged = (dirty and 0xe) == 4
                    var action = impl.rememberedValue()
                    // The bound `performAction` reference is rebuilt only for new data or an empty
                    // slot, so most recompositions reuse it.
                    if (dataChanged || action === Composer.Empty) {
                        action = snackbarData::performAction
                        impl.updateRememberedValue(action)
                    }
                    // The content lambda is made from the visuals rather than from the snackbar
                    // data. The flags passed differ from index 20's in the low bits.
                    StyledButton.show(
                        null, intent, null, false, null, actionLabel, action as KFunction0<Unit>,
                        ComposableLambdas.rememberLambda(935573906, ContentLambda(visuals, 0), impl),
                        impl, 805306368, 317
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            // Indices 26 to 28 pass all three raw arguments to the private bodies, which do their
            // own casting and flag handling.
            26 -> return iconTitledAwarenessCardContent(p1, p2, p3)

            27 -> return scrollingInfoContent(p1, p2, p3)

            28 -> return illustratedContent(p1, p2, p3)

            else -> {
                // Every index not matched above ends up here, and this body matches index 0: a
                // column holding a box, padded 8f horizontally, that runs the inner-field lambda,
                // followed by an indicator padded 12f.
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    // The lambda is compared by identity, so a new lambda object with the same
                    // behaviour still sets bit 2 and forces recomposition.
                    dirty = dirty or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
                }
                val parametersChanged = (dirty and 0x13) != 18
                val skipFlag = dirty and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(parametersChanged, skipFlag)) {
                    // The column is built on the bare `Modifier`, with top/start arrangement and
                    // no gaps.
                    val columnPolicy = BoxMeasurePolicy.create(Arrangement2.top, Alignment.Start, impl, 0)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val modifier = Modifier.Companion.instance
                    val materialized = ModifierUtils.materialize(impl, modifier)
                    ComposeNodeCompanion.companion.javaClass
                    val factory = ComposeNodeSetters.factory
                    // Begins the outer reusable node; a new node is created only while inserting.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    Updater.set(impl, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodeSetters.setCompositionLocals
                    Updater.set(impl, setLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The column's key hash is pushed only when inserting or when it has changed.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        HashCombiner.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    Updater.set(impl, setModifier, materialized)
                    val boxModifier = PaddingModifiers.paddingSymmetric(8f, 0f, 2, modifier)
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    // Read after the outer node has started, so the nested box gets its own hash
                    // and locals.
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocalMap = impl.currentCompositionLocalMap()
                    val boxMaterialized = ModifierUtils.materialize(impl, boxModifier)
                    // Begins the nested box node, which reuses the same factory and setters as the
                    // column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, setMeasurePolicy, boxPolicy)
                    Updater.set(impl, setLocals, boxLocalMap)
                    // The box's key hash follows the same insert-or-changed rule as the column's.
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        HashCombiner.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    Updater.set(impl, setModifier, boxMaterialized)
                    // Only bits 1–3 go to the field lambda. For example, dirty = 22 passes 6, and
                    // dirty = 20 passes 4.
                    HashCombiner.invokeContent(dirty and 0xe, innerTextField, impl, true)
                    // The indicator uses the base `Modifier` with 12f in the second padding
                    // position and is emitted after the field content.
                    ContactActions.indicator(
                        PaddingModifiers.paddingEach(modifier, 0f, 12f, 0f, 0f, 13), null, null, impl, 6, 14
                    )
                    // Ends a reusable node group opened above, after the indicator.
                    impl.end(true)
                } else {
                    // When skipping, the whole group, including both nodes and the indicator,
                    // keeps its earlier output.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

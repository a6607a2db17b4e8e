/*
 * Adapts a ComposableLambda to a function of an argument, a Composer and an Int of change flags,
 * and lets the fixed size value pick one of twenty behaviours. Some branches call content straight
 * away. Most first fold the argument's change state into the flags and skip the group when the
 * composer allows it. Several emit a column or box layout node and call content inside it, so
 * whatever content emits becomes that node's children, and one branch builds a column holding a
 * title, content and a caption. Because size never changes, every call on one instance takes the
 * same branch.
 */
package app.ui.composables4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.Dimensions
import app.scope.ScopeDelegate
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.text.AppText
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import ui.theme.emphasized

/**
 * Composable slot wrapper: each [size] selects which scope the slot receives and
 * how the wrapped [content] is laid out and invoked.
 */
class FindLabelContinuation(val content: ComposableLambda, val size: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The second and third arguments are cast without checks, so they must be the Composer and the
     * Int flags. The first argument is cast only in branches that use it, to the type that branch
     * expects, and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        var changed = p3 as Int
        // Any size outside 0 to 19, negatives included, falls to the last branch, which runs
        // content behind the same skip test as branch 2.
        when (size) {
            // Like branches 8, 9, 12 and 14, this one ignores changed and never skips, so content
            // is called on every invocation of this function.
            0 -> {
                // AnimatedVisibility content
                content.invoke(composer, 0)
            }
            1 -> {
                val paddingValues = p1 as PaddingValues
                // Record whether the argument changed when the caller left it undecided
                if ((changed and 6) == 0) {
                    // The argument's change bits become 4 when the composer sees a new value and 2
                    // when it matches the remembered one. A caller that already set either bit
                    // keeps its own answer, and the composer is not asked.
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Worked case: with the unchanged mark 2, bit 16 set and bit 0 clear, changed and
                // 0x13 gives 18, so the first argument is false and the composer may skip. Any
                // other combination, such as 4 for a new value, passes true and asks the composer
                // to run content.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1 to 3, the first argument's slot, are forwarded, so content sees
                    // the change verdict for paddingValues and nothing else.
                    content.invoke(paddingValues, composer, changed and 0xe)
                } else {
                    // Skipping leaves the group's earlier output in place and content is not
                    // called.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Card content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Card content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val paddingValues = p1 as PaddingValues
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Consuming the padding values as insets stops descendant inset modifiers from
                    // applying the same insets again, and then 24dp is added left and right. The
                    // padding itself is not applied here, so content receives paddingValues to use
                    // as it needs.
                    val modifier = Modifier.consumeWindowInsets(paddingValues).padding(horizontal = 24.dp)
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // Emit the column layout node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode must be closed by endNode below, and everything content
                    // emits between the two becomes a child of this node.
                    composer.startReusableNode()
                    // On first composition a new UI node is built. On recomposition the existing
                    // node is reused, and each setter below updates it only when its value
                    // differs.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The remembered slot holds the last applied key hash, so the hash is pushed
                    // to the node only on insertion or when the position key changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // materializeModifier has already resolved composed modifiers against this
                    // composer before the result is handed to the node.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // content gets the original paddingValues and the first argument's flags, not
                    // the modifier built above.
                    content.invoke(paddingValues, composer, changed and 0xe)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val paddingValues = p1 as PaddingValues
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Padding comes before scrolling, so the scroll viewport sits inside the
                    // padded area. rememberScrollState keeps the scroll position across
                    // recompositions.
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                        .verticalScroll(rememberScrollState(composer))
                    // The box centres its children, and false leaves incoming minimum constraints
                    // off them. The policy may be a shared cached instance.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // Emit the scrollable box layout node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Here content takes no argument, because paddingValues was already applied
                    // through the modifier.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val paddingValues = p1 as PaddingValues
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Same steps as branch 1: flag the argument, then run content with its bits or
                    // skip.
                    content.invoke(paddingValues, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // MaterialDropdownMenu content
                val scope = p1 as ColumnScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The delegate is built once, on first composition, and stored in this group's
                    // slot, so later calls get the same delegate object.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = ScopeDelegate(scope)
                        composer.updateRememberedValue(remembered)
                    }
                    // The constant 6 is passed in place of the caller's flags, so content does not
                    // receive the change verdict computed above.
                    content.invoke(remembered as ScopeDelegate, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // AnimatedVisibility content
                content.invoke(composer, 0)
            }
            9 -> {
                // AnimatedVisibility content
                content.invoke(composer, 0)
            }
            10 -> {
                // Lazy list item content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val scope = p1 as LazyItemScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // fillParentMaxWidth is only reachable inside LazyItemScope, so the scope
                    // builds the modifier. content then receives that modifier with flags 0 rather
                    // than the scope itself.
                    val modifier = with(scope) { Modifier.fillParentMaxWidth() }
                    content.invoke(modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                // AnimatedVisibility content
                content.invoke(composer, 0)
            }
            13 -> {
                // PullToRefreshBox content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // AnimatedVisibility content
                content.invoke(composer, 0)
            }
            15 -> {
                // Card content laid out in a padded full-width column
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // fillMaxWidth(1.0f) takes the full available width, and 16dp is then inset on
                    // every side.
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                // Card content
                val scope = p1 as ColumnScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The ColumnScope is forwarded unchanged along with its flags, whereas branch
                    // 7 wraps it in a remembered delegate.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                // LargeFormatCardWithAwareness content
                val scope = p1 as ColumnScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // ShippingCard content
                val scope = p1 as ColumnScope
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                // Card with a title, the content and a secondary caption
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Padding comes from the shared Dimensions.contentPadding value rather than a
                    // literal.
                    val modifier = Modifier.padding(Dimensions.contentPadding)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Title and caption are looked up by resource id during composition, so they
                    // follow the current locale and configuration.
                    val title = stringResource(2132086297, composer)
                    val typographyLocal = LocalAppTypography
                    // The title uses the emphasized variant of the theme's title style, and the
                    // final mask leaves every other parameter at its default.
                    AppText(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(composer.consume(typographyLocal).titleStyle), composer, 0, 0, 65534,
                    )
                    val spacing = Dimensions.itemSpacing
                    val columnScope = ColumnScopeInstance
                    // The same itemSpacing gap is placed above and below content, so content sits
                    // evenly between the title and the caption.
                    VerticalSpacer(columnScope, spacing, composer, 54)
                    content.invoke(composer, 0)
                    VerticalSpacer(columnScope, spacing, composer, 54)
                    val caption = stringResource(2132086220, composer)
                    val captionStyle = composer.consume(typographyLocal).bodyStyle
                    // The caption is the only call that passes a colour, textSecondary. Its
                    // default mask 65530 differs from the title's 65534 only in the bit for that
                    // third parameter.
                    AppText(
                        caption, null, composer.consume(LocalThemeColors).textSecondary, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530,
                    )
                    // endNode closes the column only after the caption, so the title, spacers,
                    // content and caption are all its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // CenterAlignedTopAppBar content
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // content takes no argument here and is guarded by the same skip test as
                    // branch 2.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

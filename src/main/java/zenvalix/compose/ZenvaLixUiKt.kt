/*
 * Builds a bundle summary screen with Compose: a scaffold whose actions and body come from the
 * screen state, and a scrollable column with a header image, a title and a card that lists each
 * bundle item as a row. Every composable function here opens a restart group, folds change checks
 * on its parameters into a flags word, then either does its work or calls skipToGroupEnd, and
 * finally registers a restart block that calls itself again with the same arguments. Item clicks
 * pass from ZenvaLixScreen through ZenvaLixContent and BundleItemList down to each row, and each
 * row remembers a lambda that forwards its own item. Functions that emit a layout node call
 * startReusableNode, set the measure policy, locals, key hash and modifier in that order, and
 * close the node with end(true).
 */
package zenvalix.compose

import aligning.Aligns
import androidx.compose.foundation.layout.HorizontalAlignElement
import basics.Scrolls
import basics.SpacerNodes
import bundles.Bundles
import app.ui.lambdas.Buttons
import cards.Cards
import kotlinx.collections.immutable.ImmutableList
import collections.Immutables
import composed.ModifierMaterializer
import fr.ixvator.features.zenvalix.model.BundleItemUi
import fr.ixvator.features.zenvalix.model.ZenvaLixState
import fr.ixvator.features.zenvalix.model.ZenvaLixUi
import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment
import icons.Icons
import images.Images
import images.RemoteImages
import lambdas.ComposableLambdaImpl
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.ColumnWeights
import layouts.PaddingValues
import layouts.RowPolicies
import layouts.RowScopeImpl
import modifiers.PlaceholderModifiers
import node.NodeSetters
import outlined.ComposeOutlines
import pricing.PriceFormatter
import resources.Strings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.Updater
import scaffolds.Scaffolds
import scaling.ContentScales
import spacing.Spacers
import texts.Texts
import theme.ThemeShapes
import theme.ThemeTypography
import sdk.Alignments
import sdk.BaseModifier
import androidx.compose.ui.Modifier

// Card content shown while the bundle summary is loading.
@JvmField
val summaryLambda = ComposableLambdaImpl({ _: Any?, innerComposer: Composer, _: Int ->
    ItemPlaceholder(0, innerComposer)
}, false, -456082581)

/**
 * Single clickable-style row: thumbnail, weighted title and chevron, with the same node-emitting
 * pattern as BundleItemDetails but no price or quantity lines.
 */
fun BundleItem(
    item: BundleItemUi,
    onItemClicked: (BundleItemUi) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(377448268)
    // changedInstance adds 4 for a changed item and 2 for an unchanged one, and 32 or 16 in the
    // same way for onItemClicked. The result is ORed onto the caller's bits, so a caller's set
    // bits are kept.
    val flags = changed or (if (impl.changedInstance(item)) 4 else 2) or
        (if (impl.changedInstance(onItemClicked)) 32 else 16)
    // The body runs when the masked flags differ from the fixed pattern, or when the low bit is
    // set. Restart blocks pass changed or 1, so that bit reaches shouldExecute on a restart.
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // The forwarding lambda must be rebuilt when either captured value changes. Otherwise a
        // click would call a stale callback or pass a stale item. Bits 32 in the 0x70 slot mean
        // that onItemClicked was reported changed above.
        val invalid = ((flags and 0x70) == 32) or impl.changedInstance(item)
        var onClick = impl.rememberedValue()
        // Composers.empty marks a slot with no stored value yet, so the first composition always
        // creates and stores the lambda.
        if (invalid || onClick === Composers.empty) {
            onClick = { onItemClicked(item) }
            impl.updateRememberedValue(onClick)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick as () -> Unit, 7)
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.d_2.g(clickableModifier, spacing)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val rowModifier = ModifierMaterializer.materialize(impl, paddedModifier)
        val factory = NodeSetters.factory
        // On first insertion a new node is created from the factory. On recomposition the existing
        // node is reused, so the setters below only update it.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, NodeSetters.setMeasurePolicy, rowPolicy)
        Updater.set(impl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or the stored hash differs. This
        // avoids a redundant node update on every recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updater.set(impl, NodeSetters.setModifier, rowModifier)
        // ItemText receives changed 0. It therefore checks imageUrl itself rather than trusting
        // bits from this row.
        ItemText(item.imageUrl, impl, 0)
        val rowScope = RowScopeImpl.instance
        Spacers.rowSpacer(rowScope, spacing, impl, 54)
        val title = item.title
        val style = ThemeTypography.emphasized(impl.consume(ThemeTypography.local).body)
        // The title takes weight 1 with fill true inside the row. It absorbs the width left after
        // the thumbnail, the spacers and the chevron, so the chevron stays at the end.
        Texts.text(title, rowScope.weight(BaseModifier.instance, 1.0f, true), 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, style, impl,
            0, 3120, 55292)
        Spacers.rowSpacer(rowScope, 16f, impl, 54)
        ChevronIcon(0, impl)
        // Closes the row node opened by startReusableNode. It must pair with it, or the composer's
        // group stack is left unbalanced.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            BundleItem(item, onItemClicked, modifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Loading skeleton of a single item row: a placeholder-marked remote image with no URL and an
 * empty placeholder-marked title. The layout and spacing match BundleItemDetails, so swapping the
 * two keeps the same geometry.
 */
fun ItemPlaceholder(changed: Int, composer: Composer) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(292218959)
    // With changed 0, as passed from summaryLambda, the body can be skipped on recomposition. Any
    // nonzero bit forces it to run.
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val spacing = 8f
        val base = BaseModifier.instance
        val paddedModifier = androidx.compose.foundation.layout.d_2.g(base, spacing)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val rowModifier = ModifierMaterializer.materialize(impl, paddedModifier)
        val factory = NodeSetters.factory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, NodeSetters.setMeasurePolicy, rowPolicy)
        Updater.set(impl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updater.set(impl, NodeSetters.setModifier, rowModifier)
        // The URL is null, so only the placeholder modifier and the thumbnail clip decide what is
        // drawn here.
        RemoteImages.remoteImage(null, null,
            PlaceholderModifiers.placeholder(PlaceholderModifiers.clip(androidx.compose.foundation.layout.e_2.o(base, 56f), impl.consume(ThemeShapes.local).thumbnail), true),
            null, null, null, null, ContentScales.crop, 0.0f, 0, null, impl, 12582966, 0, 3960)
        val rowScope = RowScopeImpl.instance
        Spacers.rowSpacer(rowScope, spacing, impl, 54)
        val style = ThemeTypography.emphasized(impl.consume(ThemeTypography.local).body)
        // The empty string still takes the body style and weight. A placeholder bar therefore gets
        // a text line's height and the remaining width.
        Texts.text("", PlaceholderModifiers.placeholder(rowScope.weight(base, 1.0f, true), true), 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null,
            style, impl, 6, 3120, 55292)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ItemPlaceholder(changed or 1, restartComposer)
        }
    }
}

/**
 * Lays out the loaded screen body: a scrollable column spaced 16 apart holding a centred resource
 * image, the title, the item card, and a weighted spacer at the bottom.
 */
fun ZenvaLixContent(
    zenvaLix: ZenvaLixUi,
    onItemClicked: (BundleItemUi) -> Unit,
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1450564171)
    // A parameter's bits are checked only when the caller left its slot empty. For example,
    // (changed and 6) == 0 means zenvaLix has no bits from the caller, so changedInstance decides
    // between 4 and 2.
    var flags = if ((changed and 6) == 0) {
        (if (impl.changedInstance(zenvaLix)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changedInstance(onItemClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // paddingValues is compared with changed, by equality, rather than by instance as the
        // other two parameters are.
        flags = flags or (if (impl.changed(paddingValues)) 256 else 128)
    }
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val base = BaseModifier.instance
        val scrollModifier = Scrolls.verticalScroll(androidx.compose.foundation.layout.d_2.f(base, paddingValues)
            .then(androidx.compose.foundation.layout.e_2.c), Scrolls.rememberScrollState(impl), 14)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(16f), Alignments.start, impl, 6)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, scrollModifier)
        val factory = NodeSetters.factory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, NodeSetters.setMeasurePolicy, columnPolicy)
        Updater.set(impl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updater.set(impl, NodeSetters.setModifier, columnModifier)
        val imageModifier = androidx.compose.foundation.layout.e_2.p(base, 162f, 144f)
        val centerHorizontally = Alignments.centerHorizontally
        // The image is centred by an align wrapper inside a start-aligned column. The title uses a
        // HorizontalAlignElement for the same centring.
        Images.resourceImage(2131231085, null, Aligns.align(centerHorizontally, imageModifier), null, null, 0.0f, null, impl, 48, 120)
        val element = HorizontalAlignElement(centerHorizontally)
        Texts.text(zenvaLix.title, element, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, impl.consume(ThemeTypography.local).title,
            impl, 0, 0, 65532)
        // Only the onItemClicked bits are forwarded. Example: unchanged onItemClicked gives 16,
        // and flags and 0x70 is 16. BundleItemList then sees a nonzero 0x30 slot, skips its own
        // changedInstance check on the callback and keeps 16. The list slot is 0, so the new
        // immutable list is checked by instance.
        BundleItemList(flags and 0x70, Immutables.toImmutableList(zenvaLix.items), impl, null, onItemClicked)
        // The weighted spacer takes any leftover column height below the card.
        SpacerNodes.spacer(impl, ColumnWeights.weight(base, 1.0f))
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ZenvaLixContent(zenvaLix, onItemClicked, paddingValues, restartComposer, changed or 1)
        }
    }
}

/**
 * Top-level screen. It hands onCloseClicked and two composable lambdas to the scaffold: one builds
 * the actions with ZenvaLixActions, the other builds the body with ZenvaLixStateContent using the
 * scaffold's content padding.
 */
fun ZenvaLixScreen(
    state: ZenvaLixState,
    onCloseClicked: () -> Unit,
    onModifyBundleClicked: (String) -> Unit,
    onBackToMessagingClicked: () -> Unit,
    onItemClicked: (BundleItemUi) -> Unit,
    onRetryClicked: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-904085450)
    // Each of the six parameters takes a pair of bits, 4/2, 32/16 and so on up to 131072/65536.
    // The constant 0x180000 is ORed in without any check on modifier.
    val flags = changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changedInstance(onCloseClicked)) 32 else 16) or
        (if (impl.changedInstance(onModifyBundleClicked)) 256 else 128) or (if (impl.changedInstance(onBackToMessagingClicked)) 2048 else 1024) or
        (if (impl.changedInstance(onItemClicked)) 16384 else 8192) or (if (impl.changedInstance(onRetryClicked)) 131072 else 65536) or 0x180000
    val usedModifier: Modifier
    if (impl.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
        // rememberComposableLambda keeps one lambda object per key across recompositions, with
        // state and the callbacks captured inside it.
        Scaffolds.scaffold(onCloseClicked, androidx.compose.foundation.layout.e_2.c, null, null, null,
            ComposableLambdas.rememberComposableLambda(935139040, { innerComposer: Composer, innerChanged: Int ->
                ZenvaLixActions(state, onModifyBundleClicked, onBackToMessagingClicked, innerComposer, innerChanged)
            }, impl),
            null, null, null, false,
            ComposableLambdas.rememberComposableLambda(419553882, { contentPadding: PaddingValues, innerComposer: Composer, innerChanged: Int ->
                ZenvaLixStateContent(state, onRetryClicked, onItemClicked, contentPadding, innerComposer, innerChanged)
            }, impl),
            impl, ((flags shr 3) and 0xe) or 0x30000, 988)
        // modifier is not applied to the scaffold. After a composing pass the restart block gets
        // BaseModifier.instance, and after a skipped pass it gets the original modifier.
        usedModifier = BaseModifier.instance
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ZenvaLixScreen(state, onCloseClicked, onModifyBundleClicked, onBackToMessagingClicked, onItemClicked, onRetryClicked,
                usedModifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Draws a placeholder version of the body: the same column, image and title slot as
 * ZenvaLixContent, a card holding summaryLambda, and a full-width placeholder button with an empty
 * click handler.
 */
fun ErrorContent(paddingValues: PaddingValues, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-509519815)
    // Only paddingValues is checked. Bits 0x30 are always ORed in for modifier, so just the
    // paddingValues pair and the low bit can trigger the body.
    val flags = (if ((changed and 6) == 0) (if (impl.changed(paddingValues)) 4 else 2) or changed else changed) or 0x30
    val usedModifier: Modifier
    if (impl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        // The incoming modifier is replaced by BaseModifier.instance for every modifier built
        // below.
        usedModifier = BaseModifier.instance
        val scrollModifier = Scrolls.verticalScroll(androidx.compose.foundation.layout.d_2.f(usedModifier, paddingValues)
            .then(androidx.compose.foundation.layout.e_2.c), Scrolls.rememberScrollState(impl), 14)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(16f), Alignments.start, impl, 6)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, scrollModifier)
        val factory = NodeSetters.factory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, NodeSetters.setMeasurePolicy, columnPolicy)
        Updater.set(impl, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updater.set(impl, NodeSetters.setModifier, columnModifier)
        val imageModifier = androidx.compose.foundation.layout.e_2.p(usedModifier, 162f, 144f)
        val centerHorizontally = Alignments.centerHorizontally
        Images.resourceImage(2131231085, null, Aligns.align(centerHorizontally, imageModifier), null, ContentScales.inside, 0.0f, null, impl, 24624, 104)
        Texts.text("", PlaceholderModifiers.placeholder(HorizontalAlignElement(centerHorizontally), true), 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0,
            0, null, impl.consume(ThemeTypography.local).title, impl, 6, 0, 65532)
        // summaryLambda is a field and not a remembered lambda. The same instance is passed on
        // every composition.
        Cards.card(androidx.compose.foundation.layout.d_2.g(usedModifier, 8f), impl.consume(ThemeShapes.local).card, 0L, 0L, 4f, null, summaryLambda,
            impl, 1597446, 44)
        SpacerNodes.spacer(impl, ColumnWeights.weight(usedModifier, 1.0f))
        val buttonModifier = PlaceholderModifiers.placeholder(androidx.compose.foundation.layout.e_2.d(usedModifier, 1.0f), true)
        val label = Strings.string(2132084668, impl)
        var onClick = impl.rememberedValue()
        // The no-op lambda captures nothing, so it is stored once and never rebuilt.
        if (onClick === Composers.empty) {
            onClick = {}
            impl.updateRememberedValue(onClick)
        }
        Buttons.button(onClick as () -> Unit, label, buttonModifier, null, null, null, false, null, null, false, null, impl, 6, 4088)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ErrorContent(paddingValues, usedModifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Draws the chevron vector icon and has no parameters of its own. With changed 0 it can always be
 * skipped on recomposition.
 */
fun ChevronIcon(changed: Int, composer: Composer) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1969484965)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        Images.vectorImage(Icons.chevron(), null, androidx.compose.foundation.layout.e_2.o(BaseModifier.instance, 24f), null, null, 0.0f, null, impl,
            432, 120)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ChevronIcon(changed or 1, restartComposer)
        }
    }
}

/**
 * Despite its name, draws the remote thumbnail at imageUrl, clipped to the theme's thumbnail shape
 * and cropped. No text is emitted.
 */
fun ItemText(imageUrl: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1944707523)
    // Strings are compared with changed, by equality. The same URL in a new string instance
    // therefore does not force a redraw.
    val flags = (if (impl.changed(imageUrl)) 4 else 2) or changed
    if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
        RemoteImages.remoteImage(imageUrl, null,
            PlaceholderModifiers.clip(androidx.compose.foundation.layout.e_2.o(BaseModifier.instance, 56f), impl.consume(ThemeShapes.local).thumbnail), null,
            null, null, null, ContentScales.crop, 0.0f, 0, null, impl, (flags and 0xe) or 0xc00030, 0, 3960)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ItemText(imageUrl, restartComposer, changed or 1)
        }
    }
}

/**
 * Item row with two nested nodes: an outer row holding the thumbnail and chevron, and an inner
 * weighted column holding the title plus optional price and quantity captions.
 */
fun BundleItemDetails(
    item: BundleItemUi,
    onItemClicked: (BundleItemUi) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1717055378)
    val flags = changed or (if (impl.changedInstance(item)) 4 else 2) or
        (if (impl.changedInstance(onItemClicked)) 32 else 16)
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val invalid = ((flags and 0x70) == 32) or impl.changedInstance(item)
        var onClick = impl.rememberedValue()
        if (invalid || onClick === Composers.empty) {
            onClick = { onItemClicked(item) }
            impl.updateRememberedValue(onClick)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick as () -> Unit, 7)
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.d_2.g(clickableModifier, spacing)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, impl, 48)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap()
        val rowModifier = ModifierMaterializer.materialize(impl, paddedModifier)
        val factory = NodeSetters.factory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The setters are read into locals and reused for the inner column node opened below.
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(impl, setMeasurePolicy, rowPolicy)
        val setLocalMap = NodeSetters.setCompositionLocalMap
        Updater.set(impl, setLocalMap, rowLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        Updater.set(impl, setModifier, rowModifier)
        ItemText(item.imageUrl, impl, 0)
        val rowScope = RowScopeImpl.instance
        Spacers.rowSpacer(rowScope, spacing, impl, 54)
        val weightedModifier = rowScope.weight(BaseModifier.instance, 1.0f, true)
        // The inner column node goes through the same create-or-reuse and setter sequence as the
        // row. It gets its own key hash and locals because it sits deeper in the group tree.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, weightedModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, setMeasurePolicy, columnPolicy)
        Updater.set(impl, setLocalMap, columnLocalMap)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        Updater.set(impl, setModifier, columnModifier)
        val title = item.title
        val typographyLocal = ThemeTypography.local
        Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, ThemeTypography.emphasized(impl.consume(typographyLocal).body),
            impl, 0, 3120, 55294)
        val price = item.price
        // The null and non-null branches open replace groups with different keys. A switch between
        // having and lacking a price therefore replaces that group's content instead of
        // mismatching slots. The empty group keeps the branch structure balanced with end(false).
        if (price == null) {
            impl.startReplaceGroup(-1471072878)
        } else {
            impl.startReplaceGroup(-1471072877)
            // The formatted price is inserted as the single argument of a string resource and
            // shown in caption style.
            Texts.text(Strings.stringWithArgs(2132084669, arrayOf<Any>(PriceFormatter.format(price, null, false, 7)), impl), null, 0L, 0L, null, null,
                0L, null, 0, 0L, 0, false, 0, 0, null, impl.consume(typographyLocal).caption, impl, 0, 0, 65534)
        }
        impl.end(false)
        val quantity = item.quantity
        if (quantity == null) {
            impl.startReplaceGroup(-1470820073)
        } else {
            impl.startReplaceGroup(-1470820072)
            // quantity is converted with toInt before formatting, so the resource receives an
            // integer argument.
            Texts.text(Strings.stringWithArgs(2132084670, arrayOf<Any>(quantity.toInt()), impl), null, 0L, 0L, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, impl.consume(typographyLocal).caption, impl, 0, 0, 65534)
        }
        impl.end(false)
        // The first end(true) closes the inner column and the one after the chevron closes the
        // outer row. Reordering them would attach the chevron to the wrong node.
        impl.end(true)
        Spacers.rowSpacer(rowScope, 16f, impl, 54)
        ChevronIcon(0, impl)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            BundleItemDetails(item, onItemClicked, modifier, restartComposer, changed or 1)
        }
    }
}

/**
 * Wraps every item in one card and draws a BundleItemDetails row for each, in list order. An empty
 * list yields an empty card.
 */
fun BundleItemList(
    changed: Int,
    bundleItemList: ImmutableList<BundleItemUi>,
    composer: Composer,
    modifier: Modifier?,
    onItemClicked: (BundleItemUi) -> Unit
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-160568580)
    val listFlags = if ((changed and 6) == 0) {
        changed or (if (impl.changedInstance(bundleItemList)) 4 else 2)
    } else {
        changed
    }
    // modifier's slot is always marked with 0x180 and is never compared, so only the list and the
    // callback can trigger the body.
    val flags = (if ((changed and 0x30) == 0) listFlags or (if (impl.changedInstance(onItemClicked)) 32 else 16) else listFlags) or 0x180
    val usedModifier: Modifier?
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val base = BaseModifier.instance
        Cards.card(androidx.compose.foundation.layout.d_2.g(base, 8f), impl.consume(ThemeShapes.local).card, 0L, 0L, 4f, null,
            ComposableLambdas.rememberComposableLambda(1651149376, { _: Any?, innerComposer: Composer, _: Int ->
                for (bundleItem in bundleItemList) {
                    // Each row receives changed 0, so it checks its item and callback itself. Rows
                    // are not keyed, so composition tracks them by position.
                    BundleItemDetails(bundleItem, onItemClicked, BaseModifier.instance, innerComposer, 0)
                }
            }, impl), impl, 1597440, 44)
        // Like ZenvaLixScreen, a composing pass records the base modifier for the restart block,
        // while a skipped pass keeps the caller's modifier, which may be null.
        usedModifier = base
    } else {
        impl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            BundleItemList(changed or 1, bundleItemList, restartComposer, usedModifier, onItemClicked)
        }
    }
}

/**
 * Creates the fragment and stores bundleId in its arguments under the key bundle_id, where the
 * fragment can read it back after it is recreated.
 */
fun newZenvaLixFragment(bundleId: String): ZenvaLixFragment {
    val fragment = ZenvaLixFragment()
    fragment.arguments = Bundles.bundleOf("bundle_id" to bundleId)
    return fragment
}

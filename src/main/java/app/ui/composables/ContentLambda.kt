/*
 * Holds many small composable bodies in one callable class, with messagingNamespace choosing which
 * layout invoke draws from the same title and body strings. Each branch casts p1 to the scope it
 * needs (flow row, text-field labels, row, column or padding values), p2 to the Composer and p3 to
 * the change bits. The column branches emit a layout node by hand: start a reusable node, create
 * or reuse it, set the measure policy, composition locals, key hash and modifier, then draw the
 * children and end the node. Every branch skips its body when the change bits allow it, and invoke
 * always returns Unit.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.compose.runtime.BoxMeasurePolicy
import app.compose.runtime.ComposeNodeSetters
import app.compose.runtime.HashCombiner
import app.compose.runtime.NodeUpdater
import app.form.fields.TextFieldLabels
import app.compose.ProfileFieldActions
import app.fenlelio.AppBarContent
import app.notificationpreferences.ui.TextComponent
import app.lanmetra.creation.ComposeHost
import app.tags.IntentTone
import app.ui.compose12.Icon2
import app.ui.dialog.SemanticsLambda
import app.ui.semantics.TextSemantics
import app.ui.support.ContactActions
import app.ui2.ComposeUtils
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal

/**
 * title may be null, but namespace 6 requires it to be non-null. body is always required.
 */
class ContentLambda(
    val title: String?,
    val body: String,
    val messagingNamespace: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The branch is fixed for the life of the instance, so a given lambda always draws the
        // same layout.
        when (messagingNamespace) {
            0 -> {
                val details = p1 as FlowRowScope
                val composer = p2 as Composer
                var forwardedChangedBits = p3 as Int
                // When the caller left the scope bits empty (bits 1 and 2 both clear), the scope
                // is compared here: 4 marks it changed, 2 unchanged.
                if ((forwardedChangedBits and 6) == 0) {
                    forwardedChangedBits = forwardedChangedBits or
                            if (composer.changed(details)) 4 else 2
                }
                // 18 is bits 1 and 4. The body can be skipped only when the scope is unchanged,
                // bit 4 is set and bit 0 is clear.
                val out = (forwardedChangedBits and 0x13) != 18
                val out2 = forwardedChangedBits and 0x1
                if (composer.shouldExecute(out, out2)) {
                    val alignment = Alignment.CenterVertically
                    val companion = Modifier
                    // Both children are centred vertically within the flow row line, so the status
                    // badge and the caption line up.
                    val combinedModifier = with(details) { companion.align(alignment) }
                    val constructed = title
                    val titleChanged = composer.changed(constructed)
                    // The semantics block is keyed on title, so a new title rebuilds it, and the
                    // same title reuses the remembered one.
                    var existing = composer.rememberedValue()
                    if (titleChanged || existing === Composer.Empty) {
                        existing = ProfileFieldActions(constructed, 7)
                        composer.updateRememberedValue(existing)
                    }
                    AppBarContent.statusMessage(
                        constructed,
                        combinedModifier.clearAndSetSemantics(existing as SemanticsPropertyReceiver.() -> Unit),
                        IntentTone.Success,
                        null,
                        null,
                        composer,
                        384,
                        56
                    )
                    val combinedModifier2 = with(details) { companion.align(alignment) }
                    // The caption uses the primary text colour resolved through the colour local,
                    // not the status message's tone.
                    val textStyle = (composer.consume(AppTypography.fontFamilies) as ThemeColors3).caption
                    val textColor = ThemeColorsLocal.resolveColor(
                        (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).primaryTextColor(),
                        composer
                    )
                    TextComponent.text(
                        body,
                        combinedModifier2,
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val columnScope = p1 as TextFieldLabels
                val composer = p2 as Composer
                var forwardedChangedBits = p3 as Int
                if ((forwardedChangedBits and 6) == 0) {
                    forwardedChangedBits = forwardedChangedBits or
                            if (composer.changed(columnScope)) 4 else 2
                }
                val out = (forwardedChangedBits and 0x13) != 18
                val out2 = forwardedChangedBits and 0x1
                if (composer.shouldExecute(out, out2)) {
                    // The semantics block is keyed on body, so it changes only when body changes.
                    val existing = body
                    val composed2 = composer.changed(existing)
                    var others = composer.rememberedValue()
                    if (composed2 || others === Composer.Empty) {
                        others = SemanticsLambda(existing, 1)
                        composer.updateRememberedValue(others)
                    }

                    val fnam = others as SemanticsPropertyReceiver.() -> Unit
                    // Moves the scope's change bits into the slot label expects. For example, bits
                    // 6 shifted by 6 give 384, which masks to 0x180.
                    val masked = (forwardedChangedBits shl 6) and 0x380
                    // Passing false sets the semantics without merging descendants.
                    val assembled = Modifier.semantics(false, fnam)

                    columnScope.label(
                        masked,
                        0,
                        composer,
                        assembled,
                        title
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val out = p3 as Int
                // No scope comparison here: the body is skipped only when bit 4 is set and bit 0
                // is clear.
                val out2 = (out and 0x11) != 16
                val out3 = (out and 0x1)

                if (composer.shouldExecute(out2, out3)) {
                    val builder = HashCombiner.startAnnotatedText(composer, -2095239798)

                    val typography = AppTypography.fontFamilies
                    // The try/finally pops each pushed style even if an append throws, so the
                    // builder's style stack stays balanced.
                    val source = builder.pushStyle(
                        AppTypography.highlighted((composer.consume(typography) as ThemeColors3).body).toSpanStyle()
                    )
                    try {
                        builder.append(body)
                    } finally {
                        builder.pop(source)
                    }

                    val suffix = title
                    // A null or blank title adds no suffix. For example, body "A" with title "B"
                    // gives "A - B" with the suffix in plain body style, and a blank title gives
                    // just "A".
                    if (suffix != null && !suffix.isBlank()) {
                        // Each branch opens its own replace group with its own key, so the slot
                        // state of the two branches stays apart.
                        composer.startReplaceGroup(-2039773836)
                        val source2 = builder.pushStyle(
                            (composer.consume(typography) as ThemeColors3).body.toSpanStyle()
                        )
                        try {
                            builder.append(" - ")
                            builder.append(suffix)
                        } finally {
                            builder.pop(source2)
                        }
                    } else {
                        composer.startReplaceGroup(-2050400853)
                    }
                    composer.endReplaceGroup()
                    val annotated = builder.toAnnotatedString()
                    // The second endReplaceGroup balances the group opened with the key passed to
                    // startAnnotatedText.
                    composer.endReplaceGroup()

                    TextComponent.annotatedText(
                        annotated,
                        null,
                        0L,
                        0L,
                        0L,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val out = p3 as Int
                val out2 = (out and 0x11) != 16
                val out3 = (out and 0x1)
                if (composer.shouldExecute(out2, out3)) {
                    // Draws a full-width column padded by 16.dp with 16.dp between children: a
                    // fixed string in bodyLarge, title, a divider, then body.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val spacing = 16.dp
                    val paddedModifier = modifier.padding(spacing)
                    val measurePolicy = BoxMeasurePolicy.columnMeasurePolicy(
                        Arrangement.spacedBy(spacing),
                        Alignment.Start,
                        composer,
                        6
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeNodeSetters.constructor
                    // The node calls run in a fixed order: start, create or reuse, set its
                    // properties, emit children, end. Children composed outside that span would
                    // not belong to this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids an update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, materialized)

                    val context = StringResources.string(2132089644, composer)
                    val typography = AppTypography.fontFamilies
                    TextComponent.text(
                        context,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(typography) as ThemeColors3).bodyLarge,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val existing2 = (composer.consume(typography) as ThemeColors3).body
                    TextComponent.text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        existing2,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // The divider sits between title and body, so the fixed string and title form
                    // the header and body comes after it.
                    ContactActions.divider(null, null, null, composer, 0, 15)
                    val others2 = (composer.consume(typography) as ThemeColors3).body
                    TextComponent.text(
                        body,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        others2,
                        composer,
                        0,
                        0,
                        65534
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val out = p3 as Int
                val out2 = out and 0x11
                val out3 = out2 != 16
                val out4 = out and 0x1

                if (composer.shouldExecute(out3, out4)) {
                    // Draws a column padded by the shared content padding with children stacked
                    // from the top: title in highlighted body style, a spacer, then body in
                    // bodyLarge, both in the primary text colour.
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(Dimens.contentPadding)
                    val measurePolicy = BoxMeasurePolicy.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, materialized)

                    val hunk = (composer.consume(ThemeColorsLocal.localColors) as ThemeColors).primaryTextColor()
                    val typography = AppTypography.fontFamilies
                    val existing = AppTypography.highlighted((composer.consume(typography) as ThemeColors3).body)

                    TextComponent.text(
                        title,
                        null,
                        hunk,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        existing,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // The spacer gets the shared ColumnScopeInstance, not p1, which this branch
                    // never uses.
                    ComposeUtils.verticalSpacer(ColumnScopeInstance, Dimens.itemSpacing, composer, 6)
                    val others2 = (composer.consume(typography) as ThemeColors3).bodyLarge
                    TextComponent.text(
                        body,
                        null,
                        hunk,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        others2,
                        composer,
                        0,
                        0,
                        65530
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var out = p3 as Int
                if ((out and 6) == 0) {
                    out = out or if (composer.changed(columnScope)) 4 else 2
                }
                val out2 = (out and 0x13) != 18
                val out3 = (out and 0x1)
                if (composer.shouldExecute(out2, out3)) {
                    val colors = ThemeColorsLocal.localColors
                    // Title uses the subheading style and body the highlighted body style, both in
                    // the secondary text colour.
                    val composed = (composer.consume(colors) as ThemeColors).secondaryTextColor()
                    val typographyLocal = AppTypography.fontFamilies
                    val existing = (composer.consume(typographyLocal) as ThemeColors3).subheading

                    TextComponent.text(
                        title,
                        null,
                        composed,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        existing,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Forwards the scope's own change bits (out and 0xe) to the spacer and sets
                    // 0x30 for the fixed 8.dp argument.
                    ComposeUtils.verticalSpacer(columnScope, 8.dp, composer, (out and 0xe) or 0x30)
                    val hunk = (composer.consume(colors) as ThemeColors).secondaryTextColor()
                    val others = AppTypography.highlighted((composer.consume(typographyLocal) as ThemeColors3).body)

                    TextComponent.text(
                        body,
                        null,
                        hunk,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        others,
                        composer,
                        0,
                        0,
                        65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val out = p3 as Int
                val out2 = out and 0x11
                val out3 = out2 != 16
                val out4 = 1 and out

                if (composer.shouldExecute(out3, out4)) {
                    // Same joined text as namespace 2, but body and suffix both use bodyLarge.
                    val builder = HashCombiner.startAnnotatedText(composer, 278909117)

                    val typography = AppTypography.fontFamilies
                    val composed = builder.pushStyle((composer.consume(typography) as ThemeColors3).bodyLarge.toSpanStyle())
                    try {
                        builder.append(body)
                    } finally {
                        builder.pop(composed)
                    }

                    val suffix = title
                    // A null title throws here, and a blank title leaves only body in the text.
                    if (!suffix!!.isBlank()) {
                        composer.startReplaceGroup(-1110710406)
                        val source2 = builder.pushStyle((composer.consume(typography) as ThemeColors3).bodyLarge.toSpanStyle())
                        try {
                            builder.append(" - ")
                            builder.append(suffix)
                        } finally {
                            builder.pop(source2)
                        }
                    } else {
                        composer.startReplaceGroup(-1111833071)
                    }
                    composer.endReplaceGroup()
                    val annotated = builder.toAnnotatedString()
                    composer.endReplaceGroup()

                    TextComponent.annotatedText(annotated, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val out = p3 as Int
                val out2 = (out and 0x11) != 16
                val out3 = 1 and out

                if (composer.shouldExecute(out2, out3)) {
                    // Draws body in bodyLarge with the secondary text colour, and gives it
                    // semantics built from title.
                    val typography = composer.consume(AppTypography.fontFamilies) as ThemeColors3
                    val existing = typography.bodyLarge
                    val local = ThemeColorsLocal.localColors
                    val composed3 = (composer.consume(local) as ThemeColors).secondaryTextColor()
                    val titleChanged = composer.changed(title)
                    var existing3 = composer.rememberedValue()
                    // The semantics block is rebuilt when title changes or nothing has been
                    // remembered yet, and reused otherwise.
                    if (titleChanged || (existing3 === Composer.Empty)) {
                        existing3 = TextSemantics(title, 26)
                        composer.updateRememberedValue(existing3)
                    }
                    val fnamnem = existing3 as SemanticsPropertyReceiver.() -> Unit
                    val modifier = Modifier.semantics(false, fnamnem)

                    TextComponent.text(
                        body,
                        modifier,
                        composed3,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        existing,
                        composer,
                        0,
                        0,
                        65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The else branch covers every namespace above 7 and expects PaddingValues,
                // typically the content padding of a scaffold.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var out = p3 as Int
                if ((out and 6) == 0) {
                    out = out or if (composer.changed(paddingValues)) 4 else 2
                }
                val out2 = (out and 0x13) != 18
                val out3 = out and 0x1
                if (composer.shouldExecute(out2, out3)) {
                    val arrangement = Arrangement.spacedBy(16.dp)
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition.
                    val scrollState = ComposeHost.rememberScrollState(composer)
                    val padded = Modifier
                    val scrollModifier = ComposeHost.verticalScroll(padded, scrollState, 14)

                    // Padding is applied after verticalScroll, so it sits inside the scrolled
                    // content and scrolls with it, not as a fixed inset.
                    val paddedModifier = scrollModifier.padding(paddingValues)

                    val composed2 = BoxMeasurePolicy.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, composed2)
                    NodeUpdater.set(composer, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, materialized)

                    // The image fills the width at a fixed 180.dp height, scaled with FillWidth,
                    // and has no content description.
                    Icon2.image(
                        2131231696,
                        null,
                        padded.fillMaxWidth(1.0f).height(180.dp),
                        null,
                        ContentScale.FillWidth,
                        0.0f,
                        null,
                        composer,
                        25008,
                        104
                    )
                    val modified2 = padded.fillMaxWidth(1.0f)
                    val typography = AppTypography.fontFamilies
                    val headingStyle = (composer.consume(typography) as ThemeColors3).heading
                    // The title heading and body below the image both fill the width, separated by
                    // the column's 16.dp spacing.
                    TextComponent.text(
                        title,
                        modified2,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headingStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                    val modified3 = padded.fillMaxWidth(1.0f)
                    val others = (composer.consume(typography) as ThemeColors3).body
                    TextComponent.text(
                        body,
                        modified3,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        others,
                        composer,
                        48,
                        0,
                        65532
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch draws by side effects on the Composer, so the result is always Unit.
        return Unit
    }
}

/*
 * Supplies many composable bodies through one Function2<Composer, Int, Unit> type: the kind fixed
 * at construction selects which body invoke runs, with 29 listed kinds and a fallback for any
 * other value. Most branches run their content only when shouldExecute allows it and otherwise
 * call skipToGroupEnd to keep the slot table aligned. A few branches ignore the incoming flags and
 * delegate to other composables with fixed flag values. Kinds 4 and 23 emit a Row or Column layout
 * node directly: they create or reuse a ComposeUiNode, set its measure policy, locals, key hash
 * and modifier, emit children, then close it with endNode.
 */
package messaging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.contact.usage.AvailabilityScreenKt
import app.marker5.FieldCallbacks
import columns.ComposeUtils
import com.google.android.gms.internal.measurement.TextRenderer
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesComposables
import app.ui.availability.DialogScreens
import app.ui.availability.ModalOverlayComposables
import drawables.BookingAttendeesModel
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesScreens
import icons.IconSize
import app.fenlelio.IconProvider
import images.IconRenderer
import resources.StringResources
import app.lanmetra.creation.DividerHelper
import app.ui.compose15.IconResolver
import surfaces.CommonComponents
import surfaces.CrashReporter
import app.notificationpreferences.ui.TextComponent
import theme.ColorLocals
import theme.ShapeLocals
import theme.TypographyLocals

/**
 * Screen content lambdas, dispatched on [kind].
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The first argument is discarded; only kind is kept.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    // Content runs unless the composer reports that it can be skipped; otherwise the group is skipped.
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0–28, negative values included, falls to the else branch and renders
        // ConnectedDevicesComposables.EmptyIcon.
        when (kind) {
            // (changed and 3) != 2 is false only when the caller marks this call unchanged:
            // changed = 2 gives false, so the composer may skip, while 0 or 1 gives true and the
            // content runs.
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kinds 0 and 3 draw the same drawable id and differ only in IconSize, Large here
                // and Small there.
                TextRenderer.render(BookingAttendeesModel(2131232292), null, null, 0L, IconSize.Large, false, composer, 24624, 44)
            } else {
                composer.skipToGroupEnd()
            }
            1 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextRenderer.render(IconProvider.compactIcon(), null, null, 0L, IconSize.Small, false, composer, 24624, 44)
            } else {
                composer.skipToGroupEnd()
            }
            2 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The shape is read from LocalShapes during composition, so a change to that local
                // recomposes this surface with the new shape.
                CommonComponents.Surface(null, composer.consume(ShapeLocals.LocalShapes).surfaceShape, 0L, 0L, 0f, null, ScreenContentSingletons.surfaceContent, composer, 1572864, 61)
            } else {
                composer.skipToGroupEnd()
            }
            3 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextRenderer.render(BookingAttendeesModel(2131232292), null, null, 0L, IconSize.Small, false, composer, 24624, 44)
            } else {
                composer.skipToGroupEnd()
            }
            4 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 4 emits a Row node by hand: a 16dp-padded container holding a 24dp icon, a
                // 16dp spacer and a label.
                val spacing = 16.dp
                val modifier = Modifier
                // Only the container gets the padding; children build their sizes from the bare
                // modifier, so they do not inherit it.
                val contentPadding = modifier.padding(spacing)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val density = composer.currentCompositionLocalMap
                // Composed modifiers are resolved against this composer before being stored on the
                // node.
                val contentModifier = composer.materializeModifier(contentPadding)
                val factory = ComposeUiNode.Constructor
                // This call must be paired with endNode below; every child emitted in between
                // attaches to this node.
                composer.startReusableNode()
                // On first composition inserting is true and a new node is created; on later
                // passes the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies each value only on insert or when it differs from the stored
                // one, so unchanged properties are not re-applied.
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)
                TextRenderer.render(IconProvider.bannerIcon(), null, modifier.size(24.dp), 0L, null, false, composer, 432, 56)
                DividerHelper.Spacer(composer, modifier.size(spacing))
                TextComponent.AnnotatedText(IconResolver.resolve(2132087943, 0, composer), null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, composer.consume(TypographyLocals.LocalTypography).label, composer, 0, 0, 131070)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            5 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ModalOverlayComposables.drawOverlay(null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // Kinds 6 and 7 do not consult the incoming changed flags; they always pass the fixed
            // value 7 through updateChangedFlags.
            6 -> DialogScreens.showOptionsDialog(updateChangedFlags(7), composer)
            7 -> DialogScreens.showConfirmDialog(updateChangedFlags(7), composer)
            // Kinds 8, 9 and 25 render identical text from the same string id.
            8 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextComponent.Text(StringResources.stringResource(2132089807, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            9 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextComponent.Text(StringResources.stringResource(2132089807, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            10 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 10 shows the action icon with a label, tinted with the primary color; kind
                // 11 uses another label, a small size and no tint.
                TextRenderer.render(IconProvider.actionIcon(), StringResources.stringResource(2132090375, composer), null, composer.consume(ColorLocals.LocalColors).primary, IconSize.Medium, false, composer, 24576, 36)
            } else {
                composer.skipToGroupEnd()
            }
            11 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextRenderer.render(IconProvider.actionIcon(), StringResources.stringResource(2132091016, composer), null, 0L, IconSize.Small, false, composer, 24576, 44)
            } else {
                composer.skipToGroupEnd()
            }
            12 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 12 passes AvailabilityScreenKt.content into CrashReporter.render.
                CrashReporter.render(AvailabilityScreenKt.content, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            // Kinds 13–15 delegate to preview composables with flag 1, regardless of the incoming
            // changed value.
            13 -> AvailabilityScreenKt.screenPreview(updateChangedFlags(1), composer)
            14 -> AvailabilityScreenKt.listPreview(updateChangedFlags(1), composer)
            15 -> AvailabilityScreenKt.dialogPreview(updateChangedFlags(1), composer)
            16 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextRenderer.render(IconProvider.actionIcon(), null, Modifier.size(24.dp), 0L, null, false, composer, 432, 56)
            } else {
                composer.skipToGroupEnd()
            }
            // Kind 17 emits nothing when it runs; its only action is skipping the group when the
            // composer allows it.
            17 -> if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
            }
            18 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextComponent.Text(StringResources.stringResource(2132083233, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            19 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The FieldCallbacks instance is created only when the slot is still
                // Composer.Empty, so every recomposition hands the semantics modifier the same
                // object.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = FieldCallbacks(26)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val properties = rememberedValue as (SemanticsPropertyReceiver) -> Unit
                // The false argument leaves descendants unmerged.
                val modifier = Modifier.semantics(false, properties)
                // The final mask 131068 differs from kind 18's 131070 only in bit 1, the position
                // of the modifier argument, which is supplied here.
                TextComponent.Text(StringResources.stringResource(2132083233, composer), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
            } else {
                composer.skipToGroupEnd()
            }
            20 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 20 draws a small badge icon tinted with the secondary color; kind 22 draws
                // a medium status icon tinted primary.
                TextRenderer.render(IconProvider.badgeIcon(), null, null, composer.consume(ColorLocals.LocalColors).secondary, IconSize.Small, false, composer, 24624, 36)
            } else {
                composer.skipToGroupEnd()
            }
            21 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 21 passes a label string with the icon and leaves size and tint to their
                // defaults.
                TextRenderer.render(IconProvider.labelIcon(), StringResources.stringResource(2132083199, composer), null, 0L, null, false, composer, 0, 60)
            } else {
                composer.skipToGroupEnd()
            }
            22 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextRenderer.render(IconProvider.statusIcon(), null, null, composer.consume(ColorLocals.LocalColors).primary, IconSize.Medium, false, composer, 24624, 36)
            } else {
                composer.skipToGroupEnd()
            }
            // Kind 23 emits a Column node by hand with 16dp padding holding a title, an 8dp gap,
            // the body text, a 24dp gap, a full-width image inset 12dp on each side, and a 110dp
            // bottom gap.
            23 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val modifier = Modifier
                val paddingValue = modifier.padding(16.dp)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val density = composer.currentCompositionLocalMap
                val contentModifier = composer.materializeModifier(paddingValue)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(contentModifier, ComposeUiNode.SetModifier)
                val title = StringResources.stringResource(2132083237, composer)
                // The typography and color locals are each consumed again for the body text, so
                // both texts follow any change to those locals.
                val typographyLocal = TypographyLocals.LocalTypography
                val titleStyle = composer.consume(typographyLocal).title
                val colorsLocal = ColorLocals.LocalColors
                TextComponent.Text(title, null, composer.consume(colorsLocal).onSurface, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                // ColumnScopeInstance stands in as the receiver because no ColumnScope lambda is
                // open when the children are emitted directly.
                val columnScope = ColumnScopeInstance
                ComposeUtils.VerticalSpacer(columnScope, 8.dp, composer, 54)
                val body = StringResources.stringResource(2132083236, composer)
                val bodyStyle = composer.consume(typographyLocal).body
                TextComponent.Text(body, null, composer.consume(colorsLocal).onSurface, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
                ComposeUtils.VerticalSpacer(columnScope, 24.dp, composer, 54)
                // ContentScale.Inside only shrinks the image to fit and never enlarges it.
                IconRenderer.Image(2131230954, null, modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp), null, ContentScale.Inside, 0.0f, null, composer, 25008, 104)
                ComposeUtils.VerticalSpacer(columnScope, 110.dp, composer, 54)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            24 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 24 builds an annotated string with a bold first part, a non-breaking space
                // and a plain second part, then renders it in the body style.
                composer.startReplaceableGroup(548214488)
                val builder = AnnotatedString.Builder()
                composer.startReplaceableGroup(548216324)
                // pushStyle returns the index of the opened span, and the finally block pops
                // exactly that span, so the bold style is closed even if the append throws and
                // does not leak into the text after it.
                val index = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                try {
                    builder.append(StringResources.stringResource(2132087712, composer))
                } finally {
                    builder.pop(index)
                }
                composer.endReplaceableGroup()
                // A non-breaking space joins the two parts, so a line break cannot fall at the
                // join.
                builder.append('\u00a0')
                builder.append(StringResources.stringResource(2132087713, composer))
                val text = builder.toAnnotatedString()
                composer.endReplaceableGroup()
                TextComponent.AnnotatedText(text, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, composer.consume(TypographyLocals.LocalTypography).body, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            25 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextComponent.Text(StringResources.stringResource(2132089807, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            26 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kinds 26 and 27 each render plain text from their own string id with all other
                // arguments left at their defaults.
                TextComponent.Text(StringResources.stringResource(2132086987, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            27 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                TextComponent.Text(StringResources.stringResource(2132083022, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            } else {
                composer.skipToGroupEnd()
            }
            // Kind 28 delegates to the connected-devices preview with flag 1, regardless of the
            // incoming flags.
            28 -> ConnectedDevicesScreens.ConnectedDevicesPreview(updateChangedFlags(1), composer)
            else -> ConnectedDevicesComposables.EmptyIcon(updateChangedFlags(1), composer)
        }
    }
}

/*
 * Packs many small composable bodies and key selectors behind one two-argument function, chosen by
 * the integer kind fixed at construction. Most kinds read the first argument as a
 * ComposerImplementation and the second as an Int of change flags, then either emit icons, texts
 * or a laid-out node, or skip the group. Kinds 2 and 19 instead map an item to its key, and kinds
 * 16, 17, 25 and 26 forward to preview renderers through a ComposerHandle. Every branch returns
 * Unit except the key selectors, and an argument of the wrong type makes its cast throw
 * ClassCastException.
 */
package app.navigation9

import accessibility.SemanticsBlock
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.platform.S_2
import com.google.android.gms.internal.measurement.B1_2
import conversations.Conversation
import app.carousel.ComposeHelpers
import iconset.IconSet
import icons.IconRes
import indicators.Indicators
import items.ListItem
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.RowPolicies
import layout.RowScopeImpl
import modifiers.ModifierMaterializer
import node.NodeSetters
import placeholders.PlaceholderContents
import previews.ScreenPreview
import previews.ScreenPreviewVariant
import resources.StringResources
import runtime.ComposerHandle
import runtime.ComposerImplementation
import runtime.SlotMarker
import runtime.Updates
import schedulepreviews.SchedulePreviews
import semantics.SemanticsModifiers
import sheethandles.SheetHandles
import com.fenlelia.spark.components.icons.IconSize
import spacing.Spacers
import statusicons.StatusIcons
import texts.Texts
import theme.ColorLocals
import theme.Colors
import theme.Typography
import theme.TypographyLocals
import sdk.Alignments
import sdk.ModifierRoot

/**
 * Holds no state besides kind, so an instance always produces the same content, and callers must
 * pass arguments shaped for that kind.
 */
class ScreenContent(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Accepts and discards a leading Int, so ScreenContent(x, 5) behaves exactly like
     * ScreenContent(5).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds outside 0 to 28, negatives included, fall to the final else branch and draw the
        // labelled info icon.
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                // Each composable body is gated on shouldCompose, given the low flag bit and
                // whether the two low bits differ from 2: changed = 2 passes 0 and false, changed
                // = 3 passes 1 and true. When it returns false, skipToGroupEnd keeps the group's
                // earlier output. This kind has an empty body, so only the skip has any effect.
                if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Draws the info icon with a string-resource label and a modifier built from
                    // the root modifier and 16f, leaving color at 0L and size at null.
                    B1_2.b(IconSet.info(), StringResources.getString(2132086574, composer), e_2.o(ModifierRoot.instance, 16f), 0L, null, false, composer, 384, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Key selector that ignores the first argument and returns the conversation's id,
                // so p2 must be a Conversation.
                val conversation = p2 as Conversation
                return conversation.id
            }
            3 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val modifierRoot = ModifierRoot.instance
                    val spacing = 16f
                    // The same 16f spacing feeds both this modifier and the column spacer below,
                    // so changing it changes both.
                    val padding = d_2.g(e_2.d(modifierRoot, 1.0f), spacing)
                    // The column policy, top arrangement with start alignment, is computed before
                    // the node starts so it can be applied through Updates.set once the node
                    // exists.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padding)
                    val factory = NodeSetters.factory
                    // Emit the column node and apply its policy, locals and modifier
                    composer.startReusableNode()
                    // When inserting, a fresh node is built from the factory; otherwise the node
                    // already at this slot is reused, and the Updates.set calls that follow act on
                    // whichever node this step selected.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, NodeSetters.setPolicy, columnPolicy)
                    Updates.set(composer, NodeSetters.setLocals, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is only reapplied when the node is new or the remembered value
                    // differs from the current compound key hash, so an unchanged key is not
                    // rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, NodeSetters.setModifier, materialized)
                    val columnScope = ColumnScopeImpl.instance
                    // Children are emitted inside the open node in this order: a horizontally
                    // centered sheet handle, a 16f column spacer, then body-styled text;
                    // reordering these calls reorders the column.
                    SheetHandles.handle(0, 2, 0L, composer, columnScope.align(Alignments.centerHorizontally, modifierRoot))
                    Spacers.columnSpacer(columnScope, spacing, composer, 54)
                    Texts.text(StringResources.getString(2132083920, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.local) as Typography).body, composer, 0, 0, 65534)
                    // Closes the node opened by startReusableNode in this branch; the skip branch
                    // never opens one, so it has nothing to close.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Shows an indicator with both flags false and the placeholder content as its
                    // body.
                    Indicators.indicator(
                        false,
                        false,
                        PlaceholderContents.content,
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Draws the lock icon at IconSize.Small with a string-resource label and no
                    // modifier.
                    B1_2.b(IconSet.lock(), StringResources.getString(2132085219, composer), null, 0L, IconSize.Small, false, composer, 24576, 44)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Reads the default icon color from the theme colors provided to this
                    // composition.
                    val color = (composer.consume(ColorLocals.local) as Colors).iconDefault()
                    // Unlike the info icons, the chevron has a null label, and its modifier adds a
                    // further step with 1f on top of the 16f base.
                    B1_2.b(IconSet.chevron(), null, d_2.k(e_2.o(ModifierRoot.instance, 16f), 1f, 0.0f, 0.0f, 0.0f, 14), color, null, false, composer, 432, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val text = StringResources.getString(2132090523, composer)
                    val color = (composer.consume(ColorLocals.local) as Colors).iconDefault()
                    // Unlike kind 1, the label is read into a value first and the color comes from
                    // the theme's default icon color.
                    B1_2.b(IconSet.info(), text, d_2.g(e_2.o(ModifierRoot.instance, 16f), 1f), color, null, false, composer, 384, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Renders a string resource in the small body style; the 3 in the ninth
                    // position also appears in kinds 21 to 24.
                    Texts.text(StringResources.getString(2132086916, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.local) as Typography).bodySmall, composer, 0, 0, 65022)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Kinds 9 and 10 differ only in the icon given to statusIcon: a check circle
                    // here, an error circle in kind 10.
                    StatusIcons.statusIcon(IconSet.checkCircle(), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    StatusIcons.statusIcon(IconSet.errorCircle(), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Kinds 11 and 15 render plain text with every optional argument at its
                    // default and no typography passed.
                    Texts.text(StringResources.getString(2132089648, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val spacing = 16f
                    val modifierRoot = ModifierRoot.instance
                    val padding = d_2.g(modifierRoot, spacing)
                    // Builds a row that arranges children from the start and centers them
                    // vertically; the rest of this branch mirrors the node emission of kind 3,
                    // with a row policy in place of the column policy.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padding)
                    val factory = NodeSetters.factory
                    // Emit the row node and apply its policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updates.set(composer, NodeSetters.setPolicy, rowPolicy)
                    Updates.set(composer, NodeSetters.setLocals, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updates.set(composer, NodeSetters.setModifier, materialized)
                    // The color local is read into one value and consumed twice, for the warning
                    // icon's accent color and for the muted text color.
                    val colorLocal = ColorLocals.local
                    B1_2.b(IconSet.warning(), null, null, (composer.consume(colorLocal) as Colors).iconAccent(), IconSize.Medium, false, composer, 24624, 36)
                    Spacers.rowSpacer(RowScopeImpl.instance, spacing, composer, 54)
                    // The text receives a modifier built from the root and 1.0f, plus the muted
                    // text color and the body style read just below.
                    val fillWidth = e_2.d(modifierRoot, 1.0f)
                    val text = StringResources.getString(2132090958, composer)
                    val style = (composer.consume(TypographyLocals.local) as Typography).body
                    Texts.text(text, fillWidth, (composer.consume(colorLocal) as Colors).textMuted(), 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65528)
                    // Closes the row node opened in this branch, after the icon, spacer and text
                    // have been emitted into it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                // Like kinds 0 and 20, this kind has no content and only skips when shouldCompose
                // returns false.
                if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // The brand icon color passes through ColorLocals.resolve with the composer
                    // before use, while the other colors in this file are used as read.
                    val color = ColorLocals.resolve((composer.consume(ColorLocals.local) as Colors).iconBrand(), composer)
                    B1_2.b(IconSet.info(), StringResources.getString(2132086851, composer), null, color, IconSize.Medium, false, composer, 24576, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    Texts.text(StringResources.getString(2132082733, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as ComposerHandle
                // Preview kinds ignore p2 and cast p1 to ComposerHandle rather than
                // ComposerImplementation; flags here come from Updates.changedFlags(7), while
                // kinds 25 and 26 use changedFlags(1).
                ScreenPreview.render(Updates.changedFlags(7), composer)
                return Unit
            }
            17 -> {
                val composer = p1 as ComposerHandle
                ScreenPreviewVariant.render(Updates.changedFlags(7), composer)
                return Unit
            }
            18 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Uses a drawable by resource id instead of an IconSet entry, tinted with the
                    // theme's success color at medium size.
                    B1_2.b(IconRes(2131232294), null, null, (composer.consume(ColorLocals.local) as Colors).iconSuccess(), IconSize.Medium, false, composer, 24624, 36)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Key selector for list items that returns item.key and never reads p1.
                val item = p2 as ListItem
                return item.key
            }
            20 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Kinds 21, 22 and 23 share identical text arguments; 21 passes one string
                    // resource, and 22 and 23 both pass another, so those two render the same
                    // text.
                    Texts.text(StringResources.getString(2132086933, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 130558)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    Texts.text(StringResources.getString(2132086936, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 130558)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    Texts.text(StringResources.getString(2132086936, composer), null, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 130558)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // The modifier is built from the root modifier and the literal
                    // WelcomeMessageText, and the text uses the title style.
                    val modifier = S_2.z(ModifierRoot.instance, "WelcomeMessageText")
                    Texts.text(StringResources.getString(2132086924, composer), modifier, 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.local) as Typography).title, composer, 48, 0, 65020)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as ComposerHandle
                // Kinds 25 and 26 forward to the schedule preview and its alternate; neither reads
                // p2.
                SchedulePreviews.preview(Updates.changedFlags(1), composer)
                return Unit
            }
            26 -> {
                val composer = p1 as ComposerHandle
                SchedulePreviews.previewAlternate(Updates.changedFlags(1), composer)
                return Unit
            }
            27 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Remembers the semantics block in the slot table: on first composition the
                    // slot holds SlotMarker.empty, so a SemanticsBlock(5) is created and stored,
                    // and later recompositions read back that same instance instead of building a
                    // new one.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === SlotMarker.empty) {
                        rememberedValue = SemanticsBlock(5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The remembered value is cast to a one-argument function, so anything else
                    // stored in that slot would throw here.
                    val modifier = SemanticsModifiers.semantics(ModifierRoot.instance, false, rememberedValue as Function1<*, *>)
                    Texts.text(StringResources.getString(2132089145, composer), modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Same shape as kind 1, but with the mail icon and a different label resource.
                    val padding = e_2.o(ModifierRoot.instance, 16f)
                    B1_2.b(
                        IconSet.mail(),
                        StringResources.getString(2132089143, composer),
                        padding,
                        0L,
                        null,
                        false,
                        composer,
                        384,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Default for every kind not matched above: an info icon with a label, the theme's
                // default icon color and no modifier.
                val composer = p1 as ComposerImplementation
                val changed = p2 as Int
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val color = (composer.consume(ColorLocals.local) as Colors).iconDefault()
                    B1_2.b(IconSet.info(), StringResources.getString(2132089942, composer), null, color, null, false, composer, 0, 52)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}

/*
 * Bundles several small composable bodies and one modifier builder behind a single Function3,
 * selected by the integer type fixed at construction. Each instance captures one text value and
 * one optional action. Branches 0 to 5 read the first argument as a Modifier, SnackbarEntry,
 * PaddingValues or TextFieldContentScope, the second as the composer and the third as change
 * flags, and they return Unit after emitting content. Every other type value reads the first
 * argument as a Modifier and returns it, passed through a_2.d when an action is present. Callers
 * must pass arguments whose runtime types match the chosen branch, since each branch casts them
 * directly.
 */
package adreport.ui

import app.ui.actions3.ActionWrapper
import ui.ads.AdsListMoreItemKt
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import borders.BorderModifiers
import components.FieldComponents
import composablelambdas.ComposableLambdas
import composenodes.ComposeNodes
import graphics.BasicShapes
import graphics.ColorValue
import interaction.InteractionTracker
import layout.BoxLayout
import layout.ButtonModifiers
import layout.ColumnLayout
import layout.ColumnScope2
import layout.LayoutArrangements
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import material.SnackbarEntry
import modifiers.ModifierMaterializer
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.RuntimeComposer
import androidx.compose.runtime.Updater
import semantics.SemanticRole
import snackbarcontent.SnackbarMessageLambda
import snackbarhost.SnackbarHostHolder
import snackbars.SnackbarButtons
import app.snackbar.SnackbarVisualsImpl
import spacers.Spacers
import app.notificationpreferences.ui.TextComponent
import textfield.TextFieldContentScope
import textfieldicons.TrailingIconLambda
import theme.ThemeAccess
import sdk.Alignments
import androidx.compose.ui.Modifier
import uinode.NodeUpdaters

class DashboardComposableLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Read by invoke to choose a branch. Values 0 to 5 pick a fixed branch, and any other value
     * falls into the modifier branch.
     */
    @JvmField
    val type: Int

    /**
     * Its role depends on the branch: button text, the subtitle's format argument, an argument of
     * StyledButton, the text field's content, the visibility test for trailing content, or an
     * argument of a_2.d.
     */
    @JvmField
    val value: String?

    @JvmField
    val action: (() -> Unit)?

    constructor(host: SnackbarHostHolder?, text: String?, onAction: (() -> Unit)?) {
        // Instances built this way always take the snackbar branch, so they must be invoked with a
        // SnackbarEntry as the first argument.
        type = 2
        value = text
        action = onAction
    }

    /**
     * This constructor and the next store the same three fields and differ only in parameter
     * order, so either can build any branch.
     */
    constructor(onClick: (() -> Unit)?, text: String?, type: Int) {
        this.type = type
        action = onClick
        value = text
    }

    constructor(text: String?, onClick: (() -> Unit)?, type: Int) {
        this.type = type
        value = text
        action = onClick
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast happens before the branch is chosen, so every branch, the modifier one
        // included, needs a RuntimeComposer.
        val composer = p2 as RuntimeComposer
        when (type) {
            0 -> {
                val it = p1 as Modifier
                var flags = p3 as Int
                // If the caller gave no change bits for the modifier, the composer compares it and
                // sets 4 (changed) or 2 (same). The same pattern opens branches 1 to 4.
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(it)) 4 else 2
                }
                // Flags of 2 or 4 mask to 2 or 4, not 18, so the button is still emitted. Only
                // exactly 18 in bits 0, 1 and 4 lets the composer skip to the group end.
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    AdReportComposables.ReportButton(
                        48,
                        composer,
                        ButtonModifiers.plainTextButton(androidx.compose.foundation.layout.e_2.d(it, 1.0f)),
                        action,
                        value,
                        true,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Every composable branch returns Unit whether it emitted content or skipped.
                return Unit
            }

            1 -> {
                val it = p1 as Modifier
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(it)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    // The captured text is the only format argument of the subtitle. The subtitle
                    // goes to a_2.e together with the action, and a second resource string becomes
                    // the last argument of adsMoreItem.
                    val subtitle = StringResources.getFormattedString(2132085789, arrayOf<Any?>(value), composer)
                    // The same action is handed both to a_2.e and to adsMoreItem.
                    val onMoreClick = action
                    AdsListMoreItemKt.adsMoreItem(
                        0,
                        0,
                        composer,
                        androidx.compose.foundation.a_2.e(it, false, subtitle, null, onMoreClick, 5),
                        onMoreClick,
                        StringResources.getString(2132085788, composer),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val data = p1 as SnackbarEntry
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(data)) 4 else 2
                }
                // This is the same change check, with the snackbar entry as the tracked argument
                // instead of a modifier.
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    // The entry's visuals must be a SnackbarVisualsImpl; any other implementation
                    // throws ClassCastException here before anything is emitted.
                    val visuals = data.visuals() as SnackbarVisualsImpl
                    val style = visuals.style
                    // The message content is wrapped as a composable lambda under a fixed key,
                    // built from the same visuals whose style the button receives.
                    val content = ComposableLambdas.composableLambda(
                        1352899937,
                        SnackbarMessageLambda(visuals, 1),
                        composer,
                    )
                    // Modifier.Companion is passed, so no caller modifier reaches this button; the
                    // captured text and action are its only per-instance inputs.
                    SnackbarButtons.StyledButton(
                        Modifier.Companion.Companion,
                        style,
                        null,
                        true,
                        null,
                        value,
                        action,
                        content,
                        composer,
                        805309440,
                        276,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val it = p1 as Modifier
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(it)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    // This branch always uses ButtonIntent.Main.
                    val style = ButtonIntent.Main
                    // The modifier's change bits move from bits 1 to 3 into bits 7 to 9 through
                    // shl 6 and the mask 0x380, matching the modifier's third position in the
                    // call. For example, flags 4 gives 0x100, and or-ing in 0x30000 gives 0x30100.
                    ButtonsKt.TextButton(
                        action,
                        value,
                        it,
                        null,
                        null,
                        style,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        ((flags shl 6) and 0x380) or 0x30000,
                        4056,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val innerPadding = p1 as PaddingValues
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    val companion = Modifier.Companion.Companion

                    // Column holding the texts, the action button and the bordered box
                    val columnModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.e_2.d(companion, 1.0f),
                        innerPadding,
                    )
                    // A column node is built by hand. Its measure policy, composition locals and
                    // materialized modifier are computed first; then a node is created or reused
                    // and those values are written into it.
                    val columnPolicy = ColumnLayout.measurePolicy(LayoutArrangements.top, Alignments.Start, composer, 0)
                    // The key hash and locals are captured before the node starts, so they
                    // describe this position in the composition.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    // When inserting, a new node comes from the shared factory; otherwise the node
                    // already at this slot is reused, and Updater.set writes only values that
                    // changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocalMap = NodeUpdaters.setCompositionLocalMap
                    Updater.set(composer, setCompositionLocalMap, columnLocals)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The composite key hash is reapplied only on insertion or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    Updater.set(composer, setModifier, columnMaterialized)

                    val text = StringResources.getString(2132088625, composer)
                    // The title uses body typography and the description uses caption typography,
                    // both in the onSurface color.
                    val body = ThemeAccess.typography(composer).body
                    TextComponent.Text(
                        text,
                        null,
                        ThemeAccess.colors(composer).onSurface(),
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
                        body,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val description = StringResources.getString(2132088626, composer)
                    val caption = ThemeAccess.typography(composer).caption
                    TextComponent.Text(
                        description,
                        null,
                        ThemeAccess.colors(composer).onSurface(),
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
                        caption,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val columnScope = ColumnScope2.Instance
                    // An 8 spacer separates the two texts from the button, and a 16 spacer
                    // separates the button from the bordered box.
                    Spacers.Spacer(columnScope, 8f, composer, 54)
                    val label = StringResources.getString(2132088627, composer)
                    val onClick = action
                    // A new ActionWrapper is made only when the action changes or the slot is
                    // empty. Otherwise the button receives the remembered instance, so its click
                    // argument stays identical across recompositions.
                    val changed = composer.changed(onClick)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = ActionWrapper(17, onClick)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ButtonsKt.ContainedTextButton(
                        rememberedValue as () -> Unit,
                        label,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        4092,
                    )
                    // The value 16 serves twice: as the spacer height and as the second argument
                    // to d_2.g for the text field.
                    val largeSpacing = 16f
                    Spacers.Spacer(columnScope, largeSpacing, composer, 54)

                    // The box modifier puts a border of width 1, in the outline color and medium
                    // shape, around the modifier from a_2.b, which gets the surface color and the
                    // same shape.
                    val cardModifier = BorderModifiers.border(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.e_2.d(companion, 1.0f),
                            ThemeAccess.colors(composer).surface(),
                            ThemeAccess.shapes(composer).medium,
                        ),
                        1f,
                        ThemeAccess.colors(composer).outline(),
                        ThemeAccess.shapes(composer).medium,
                    )
                    // The box and row nodes repeat the column's node steps, reusing the factory
                    // and setter objects read for the column.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, boxPolicy)
                    Updater.set(composer, setCompositionLocalMap, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, setModifier, boxMaterialized)

                    val rowModifier = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
                    // The row uses the center arrangement with top alignment, on a modifier from
                    // e_2.d with 1.0f.
                    val rowPolicy = RowLayout.measurePolicy(LayoutArrangements.center, Alignments.Top, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy)
                    Updater.set(composer, setCompositionLocalMap, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, setModifier, rowMaterialized)

                    val fieldModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.e_2.o(companion, 150f),
                            largeSpacing,
                        ),
                        ColorValue.surface,
                        BasicShapes.rectangle,
                    )
                    // The field is given the captured text as its value, so it shows whatever text
                    // the instance was built with.
                    FieldComponents.TextField(
                        value,
                        null,
                        fieldModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        0,
                        null,
                        composer,
                        432,
                        0,
                        4088,
                    )
                    // The single endNodes call comes after all three nodes were opened. So the
                    // text field sits in the row, the row in the box, and the box in the column
                    // after the texts, spacers and button.
                    ComposeNodes.endNodes(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                p1 as TextFieldContentScope
                val flags = p3 as Int
                // This branch never asks the composer whether its first argument changed. It
                // relies only on bits 0 and 4 of the passed flags, and the second argument is
                // false only when they read exactly 16.
                if (composer.shouldExecute(flags and 1, flags and 0x11 != 16)) {
                    val text = value
                    // The first argument is true only while the captured text is non-null and
                    // non-empty. The trailing content it controls is built from TrailingIconLambda
                    // around the action.
                    androidx.compose.animation.b.f(
                        !text.isNullOrEmpty(),
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(-2047128927, TrailingIconLambda(22, action), composer),
                        composer,
                        1572864,
                        30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                var modifier = p1 as Modifier
                // This is the only branch that returns a Modifier rather than Unit, and it does
                // not read the flags argument.
                composer.startReplaceableGroup(-832308291)
                val onClick = action
                // Without an action the modifier is returned unchanged. An empty group with its
                // own key is still opened, so the group layout differs between the two cases.
                if (onClick != null) {
                    composer.startReplaceableGroup(-450058063)
                    // The interaction tracker comes from the remembered slot, or from c_2.i when
                    // the slot is empty; either way it is cast to InteractionTracker.
                    val remembered = composer.rememberedValue()
                    val interactionSource = (
                        if (remembered === Composer.Empty) {
                            androidx.camera.core.impl.c_2.i(composer)
                        } else {
                            remembered
                        }
                        ) as InteractionTracker
                    // Role 0 and the captured text go to a_2.d together with the tracker and the
                    // action, and the result replaces the incoming modifier.
                    val role = SemanticRole(0)
                    modifier = androidx.compose.foundation.a_2.d(
                        modifier,
                        interactionSource,
                        null,
                        false,
                        value,
                        role,
                        onClick,
                        4,
                    )
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(-449786007)
                    composer.endReplaceableGroup(false)
                }
                composer.endReplaceableGroup(false)
                return modifier
            }
        }
    }
}

/*
 * Renders one of several fixed composable bodies, chosen by caseId, when Compose invokes this
 * object as a two-argument lambda with the composer and its changed flags. Every branch passes the
 * single captured Function0 into the UI it draws, either as a click action or as the argument of a
 * delegated composable. Some branches nest another instance of this class under a new caseId,
 * wrapped through ComposableLambdas.composable with a fixed key: 2 nests 4, 7 nests 8, 23 nests 24
 * and 26 nests 27. Most branches skip work through shouldExecute and skipToGroupEnd, while
 * branches 5, 6 and 9 to 12 hand fresh flags to their callee.
 */
package app.ui.compose

import app.R
import app.compose.foundation.layout.Arrangement
import app.compose.foundation.layout.BoxPolicies
import app.compose.foundation.layout.LayoutInsets
import app.compose.foundation.layout.RowPolicies
import app.compose.nodeupdates.NodeUpdates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.RecomposeScopeImplKt
import app.compose.runtime.internal.ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.modifier.ModifierExtensions
import app.compose.ui.node.NodeCallbacks
import app.compose.ui.res.StringResources
import app.dispatch5.ScaffoldHelper
import app.icons.IconState
import app.navigation10.BackButtonComposables
import app.ui.bar.inset.InsetBarContents
import app.ui.bar.plain.PlainBarContents
import app.ui.bar.simple.SimpleBarContents
import app.ui.clickable.ClickableRow
import app.ui.dialog.DialogActions
import app.ui.iconbutton.IconButtonContents
import app.ui.items.ClickableItem
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.ui.link.TextActions
import app.ui.sheet.SheetActions
import com.fenlelia.spark.components.icons.IconSize
import app.ui.toolbar.ToolbarActions
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationComposablesKt

// Composable bodies selected by caseId; each receives the composer and its changed flags.
class ComposeLambdaDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch that invoke runs. Every value from 0 to 28 has its own branch, and any
     * other value falls to the else branch.
     */
    @JvmField val caseId: Int
    /**
     * The callback used by every branch, and the one passed on to each nested dispatcher so that
     * it reaches the innermost body.
     */
    @JvmField val captured: Function0<Unit>

    /**
     * Pairs a branch number with its callback. Branches 2, 7, 23 and 26 use this form when they
     * build their nested instances.
     */
    constructor(caseId: Int, captured: Function0<Unit>) {
        this.caseId = caseId; this.captured = captured
    }

    /**
     * Leaves the same state as the first constructor, with the argument order changed and the
     * branch number given last.
     */
    constructor(captured: Function0<Unit>, unused: Int, caseId: Int) {
        this.caseId = caseId; this.captured = captured
    }

    /**
     * Always selects branch 28, the box that holds the delete icon, with captured passed into that
     * box's modifier chain.
     */
    constructor(captured: Function0<Unit>, item: ClickableItem) {
        this.caseId = 28; this.captured = captured
    }

    /**
     * composerArg must be the composer and changedArg must be an Int. The casts throw on anything
     * else, including null. The result is Unit whichever branch runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseId) {
            0 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                // The low two bits of changed equal 2 when no parameter changed. For example,
                // changed = 6 gives 6 and 3 = 2, so false is passed, and the else path can keep
                // the previous output. changed = 1 gives 1, so true is passed and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fourth argument is a composable lambda that wraps TopBarActionLambda
                    // variant 0 around captured. The title and icon come from CollectionWrapper
                    // fields.
                    ScaffoldHelper.scaffold(CollectionWrapper.firstTopBarTitle, null, CollectionWrapper.firstTopBarIcon,
                        ComposableLambdas.composable(1984698600, TopBarActionLambda(0, captured), composer), null, null, composer,
                        3462, 50)
                } else {
                    // Skipping still consumes this group, which keeps the slot table aligned with
                    // the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Follows the same scaffold shape as branch 0, using the second title and icon
                    // and TopBarActionLambda variant 1 in the same slot.
                    ScaffoldHelper.scaffold(CollectionWrapper.secondTopBarTitle, null, CollectionWrapper.secondTopBarIcon,
                        ComposableLambdas.composable(58261204, TopBarActionLambda(1, captured), composer), null, null, composer,
                        3462, 50)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branches 0 and 1, the third argument here is a nested dispatcher for
                    // branch 4, so captured lands on the clickable row that branch draws. The
                    // fourth argument is a fixed CollectionWrapper value.
                    ScaffoldHelper.scaffold(CollectionWrapper.thirdTopBarTitle, null,
                        ComposableLambdas.composable(468549404, ComposeLambdaDispatcher(4, captured), composer),
                        CollectionWrapper.thirdTopBarActions, null, null, composer, 3462, 50)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier.Companion.instance
                    // Builds the row modifier from the empty Modifier by applying e_2.d with 1.0f,
                    // then d_2.g with 16.
                    val rootModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), 16)
                    val verticalAlignment = Alignment.centerVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierExtensions.materialize(composer, rootModifier)
                    val factory = NodeCallbacks.factory
                    // Emits the row layout node
                    composer.startReusableNode()
                    // A node is created only while inserting for the first time. On recomposition
                    // the existing node is reused, and only its properties are refreshed below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run between startReusableNode and composer.end(true).
                    // Updater.set applies a value only while inserting or when it differs from the
                    // remembered one.
                    Updater.set(composer, NodeCallbacks.setMeasurePolicy, rowPolicy)
                    Updater.set(composer, NodeCallbacks.setCompositionLocalMap, localMap)
                    val setKeyHash = NodeCallbacks.setCompositeKeyHash
                    // Applies the same only-when-inserting-or-different rule as Updater.set, but
                    // by hand for the composite key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeCallbacks.setModifier, materialized)
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    val text = StringResources.stringResource(2132088071, composer)
                    val style = ButtonIntent.Support
                    // captured becomes the button's click action, the text comes from a string
                    // resource resolved in this composition, and ButtonIntent.Support is passed as
                    // the intent.
                    ButtonsKt.TextButton(captured, text, buttonModifier, null, null, style, false, null, null, false, null,
                        composer, 196992, 4056)
                    // Closes the node opened by startReusableNode. Without this call the
                    // composer's group stack would be left unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val iconContent = CollectionWrapper.thirdTopBarIconContent
                    // Draws CollectionWrapper.thirdTopBarIconContent inside ClickableRow, with
                    // captured as its action. Branch 2 reaches this body as its nested lambda.
                    ClickableRow.clickable(captured, null, false, null, null, iconContent, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = composerArg as Composer
                // These delegating branches read no changed value and run no skip check here. The
                // callee receives the flags that updateChangedFlags(1) returns and makes its own
                // choice.
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                CollectionWrapper.primaryContent(captured, composer, flags)
            }
            6 -> {
                val composer = composerArg as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                CollectionWrapper.secondaryContent(captured, composer, flags)
            }
            7 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val insets = LayoutInsets(3, 0)
                    // Pads the bar with insets built from LayoutInsets(3, 0). The nested branch 8
                    // supplies its back button.
                    val barModifier = ModifierExtensions.insetsPadding(Modifier.Companion.instance, insets)
                    val navigationIcon = ComposableLambdas.composable(-242428806, ComposeLambdaDispatcher(8, captured), composer)
                    ScaffoldHelper.scaffold(InsetBarContents.title, barModifier, navigationIcon, null, null, null, composer, 390, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8, 20, 22, 24, 25, 27 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Six caseIds share this back button. Branches 8, 24 and 27 are the nested
                    // bodies of bars 7, 23 and 26. captured is the button's action.
                    BackButtonComposables.backButton(0, 3, composer, null, captured, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = composerArg as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                // Branches 9 to 12 follow the same pattern as branch 5, each delegating to one
                // photo modification button with captured as its action.
                PhotoModificationComposablesKt.RotateButton(captured, composer, flags)
            }
            10 -> {
                val composer = composerArg as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                PhotoModificationComposablesKt.CropButton(captured, composer, flags)
            }
            11 -> {
                val composer = composerArg as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                PhotoModificationComposablesKt.FilterButton(captured, composer, flags)
            }
            12 -> {
                val composer = composerArg as Composer
                val flags = RecomposeScopeImplKt.updateChangedFlags(1)
                PhotoModificationComposablesKt.DeleteButton(captured, composer, flags)
            }
            13 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 13 and 14 call two different SheetActions entries with captured.
                    // Branch 15 wraps SheetActions.actionIcon in a clickable row.
                    SheetActions.firstAction(0, composer, null, captured)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SheetActions.secondAction(0, composer, null, captured)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ClickableRow.clickable(captured, null, false, null, null, SheetActions.actionIcon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 16 and 17 mirror the sheet pair: one DialogActions entry, then that
                    // entry's icon in a clickable row.
                    DialogActions.action(0, composer, null, captured)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ClickableRow.clickable(captured, null, false, null, null, DialogActions.actionIcon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18, 19 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Branches 18 and 19 draw the same toolbar action.
                    ToolbarActions.action(0, composer, null, captured)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = StringResources.stringResource(2132084399, composer)
                    val onClick = captured
                    // composer.changed compares captured with the value stored at this slot and
                    // records the new one, so passing a different lambda forces a new callback.
                    val onClickChanged = composer.changed(onClick)
                    var callback = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, which is the
                    // case on first composition.
                    if (onClickChanged || callback === Composer.Empty) {
                        // The wrapper is rebuilt only when captured changes or on first
                        // composition. While captured stays the same, textAction receives the same
                        // ClickCallback instance on every recomposition.
                        callback = ClickCallback(12, onClick)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered slot is typed Any?, so a cast is needed. This branch stores
                    // nothing but ClickCallback values in that slot.
                    @Suppress("UNCHECKED_CAST")
                    TextActions.textAction(0, composer, null, callback as Function0<Unit>, text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds a bar with PlainBarContents.title, with branch 24's back button as
                    // the third argument.
                    ScaffoldHelper.scaffold(PlainBarContents.title, null,
                        ComposableLambdas.composable(-1892761062, ComposeLambdaDispatcher(24, captured), composer), null, null,
                        null, composer, 390, 58)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationIcon = ComposableLambdas.composable(1459057715, ComposeLambdaDispatcher(27, captured), composer)
                    // Works like branch 23, but uses SimpleBarContents.title and nests branch 27.
                    ScaffoldHelper.scaffold(SimpleBarContents.title, null, navigationIcon, null, null, null, composer, 390, 58)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier.Companion.instance
                    // captured enters the modifier chain through a_2.e, together with false, two
                    // nulls and 7. d_2.h then receives 8 and 4.
                    val rootModifier = androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, captured, 7), 8, 4)
                    // Measures the box with Alignment.topStart, and false as the second argument.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierExtensions.materialize(composer, rootModifier)
                    val factory = NodeCallbacks.factory
                    // Emits the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeCallbacks.setMeasurePolicy, boxPolicy)
                    Updater.set(composer, NodeCallbacks.setCompositionLocalMap, localMap)
                    val setKeyHash = NodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeCallbacks.setModifier, materialized)
                    // This replace group brackets the icon content. end(false) closes it before
                    // end(true) closes the node, and reversing the two would close the node while
                    // the group is still open.
                    composer.startReplaceGroup(1446242453)
                    val size = IconSize.Small
                    val icon = IconState(R.drawable.delete_off_24)
                    val center = Alignment.center
                    // Passes an IconState for delete_off_24 and IconSize.Small to B1_2.b, with a
                    // modifier built from Alignment.center.
                    B1_2.b(icon, null, androidx.compose.foundation.layout.b.a.a(modifierCompanion, center), 0L, size, false,
                        composer, 24624, 40)
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached only for caseId values below 0 or above 28. It draws
                // IconButtonContents.icon in a clickable row with captured.
                val changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ClickableRow.clickable(captured, null, false, null, null, IconButtonContents.icon, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

/*
 * Bundles twelve composable bodies into one Function3 object: indexes 0 to 10 each have a branch,
 * and any other value runs the last one. Every body gets the same callback and boolean flag. The
 * flag picks a label resource, decides whether an action is shown, or is passed straight to the
 * rendered component. Branches with a Modifier receiver work out their own change bits for it
 * before deciding whether to run, while the rest rely on the changed value they are given. Each
 * branch either runs its body or calls skipToGroupEnd, which keeps the composer's groups balanced.
 */
package ui.deposit

import actions.ActionLambda
import appbar.AppBarActionsLambda
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import components.ComponentHelpers
import components.Surfaces
import composables.ComposableLambdas
import content.CallbackFlagContent
import deposittopbar.DepositTopBarActions
import dialogs.DialogActionLambda
import iconbuttons.IconButtons
import icons.FlagIconLambda
import items.ItemContentLambda
import navigation.BackButtons
import resources.StringResources
import androidx.compose.runtime.ComposerImpl
import runtime.Composers
import strings.GroupedStrings
import theme.ColorLocals
import theme.ShapeLocals
import ui.theme.ThemeColors
import theme.ThemeShapes
import transitions.Transitions
import androidx.compose.ui.Modifier

/**
 * Several composable lambdas sharing one class; [index] selects the body run by [invoke].
 */
class DepositComposableLambda(
    val callback: () -> Unit,
    val flag: Boolean,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes flag before callback and forwards both to the primary constructor in its order, so
     * both argument orders build the same object.
     */
    constructor(flag: Boolean, callback: () -> Unit, index: Int) : this(callback, flag, index)

    /**
     * Casts the untyped arguments per branch. changed is always an Int and composer a
     * ComposerImpl. Branches 0, 3, 4, 8 and the last one also cast receiver to Modifier, so any
     * other receiver there throws ClassCastException. An index such as 11 or -1 falls through to
     * the last branch.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (index) {
            0 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as ComposerImpl
                var flags = changed as Int
                // The modifier is compared only when the caller left its two change bits at zero:
                // 4 is stored if it differs from the last composition, 2 if not. A value the
                // caller already put in those bits is kept.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                // The body runs unless the masked flags equal exactly 18, the unchanged modifier
                // value 2 plus bit 16. For flags 20, 20 and 0x13 gives 16, which is not 18, so the
                // body runs. The low bit goes to shouldExecute separately.
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The flag only chooses between two string resources; both labels share the
                    // same click handling.
                    val text = StringResources.stringResource(if (flag) 2132087836 else 2132087840, composerImpl)
                    val onClick = callback
                    val onClickChanged = composerImpl.changed(onClick)
                    // The click wrapper is cached in the composition. It is rebuilt only when the
                    // callback instance changes or nothing is stored yet, so an unchanged callback
                    // keeps the same lambda object across recompositions.
                    var remembered = composerImpl.rememberedValue()
                    if (onClickChanged || remembered === Composers.EMPTY) {
                        remembered = ActionLambda(29, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Shifting left by 6 and masking with 0x380 moves the modifier's change bits
                    // into the slot of textButton's third argument, the modifier; for flags 4 this
                    // gives 256.
                    Buttons.textButton(
                        remembered as () -> Unit, text, modifier, null, null, null, false, null, null, false, null,
                        composerImpl, (flags shl 6) and 0x380, 4088
                    )
                } else {
                    // Skipping leaves the output from the previous composition of this group in
                    // place.
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                // Body-only branches test just mask 0x11, so only flags whose masked value is
                // exactly 16 can skip.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The close action appears only when flag is true. The two branches open
                    // replace groups under different keys, so flipping the flag replaces the
                    // group's contents instead of reusing the close action's slots. The false case
                    // emits an empty group.
                    if (flag) {
                        composerImpl.startReplaceGroup(-285959748)
                        DepositTopBarActions.closeAction(callback, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-287884135)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Same close-action logic as branch 1, under its own pair of group keys.
            2 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (flag) {
                        composerImpl.startReplaceGroup(-215140130)
                        DepositTopBarActions.closeAction(callback, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-217692453)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            3 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as ComposerImpl
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Text button in the main style; the flag picks one of two labels.
                    val text = StringResources.stringResource(if (flag) 2132088401 else 2132088400, composerImpl)
                    val style = ButtonIntent.Main
                    // Unlike branch 0, the callback is passed directly rather than through a
                    // remembered wrapper. 0x30000 sets bits in the sixth argument's slot, the
                    // style. The default mask is 4056, 32 less than the 4088 of branch 0, because
                    // the style is supplied.
                    Buttons.textButton(
                        callback, text, modifier, null, null, style, false, null, null, false, null,
                        composerImpl, ((flags shl 6) and 0x380) or 0x30000, 4056
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            4 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as ComposerImpl
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Same as branch 3, but with an outlined button, the support style and its own
                    // pair of labels.
                    val text = StringResources.stringResource(if (flag) 2132088399 else 2132088398, composerImpl)
                    val style = ButtonIntent.Support
                    Buttons.outlinedButton(
                        callback, text, modifier, null, null, style, false, null, null, false, null,
                        composerImpl, ((flags shl 6) and 0x380) or 0x30000, 4056
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Draws a bordered surface whose border color and shape come from the theme
                    // locals. Its content is a lambda holding callback and flag, remembered under
                    // a fixed key.
                    Surfaces.surface(
                        ComponentHelpers.border(
                            androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f),
                            1,
                            (composerImpl.consume(ColorLocals.LocalColors) as ThemeColors).borderColor(),
                            (composerImpl.consume(ShapeLocals.LocalShapes) as ThemeShapes).medium
                        ),
                        null, 0L, 0L, 0.0f, null,
                        ComposableLambdas.rememberComposableLambda(
                            -781906678, CallbackFlagContent(callback, flag, 14, 0.toByte()), composerImpl
                        ),
                        composerImpl, 1572864, 62
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            6 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The icon content is built from flag alone; the callback drives the button's
                    // click.
                    val icon = ComposableLambdas.rememberComposableLambda(784170953, FlagIconLambda(flag, 9), composerImpl)
                    IconButtons.iconButton(callback, null, false, null, null, icon, composerImpl, 196608, 30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            7 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Entering fades in while expanding vertically, and exiting fades out while
                    // shrinking.
                    val enter = Transitions.fadeIn(null, 0.0f, 3).plus(Transitions.expandVertically(null, 15))
                    val exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(15))
                    val content = ComposableLambdas.rememberComposableLambda(
                        1100574497, ItemContentLambda(20, callback), composerImpl
                    )
                    // flag is the first argument of the call that receives these transitions and
                    // the remembered content.
                    androidx.compose.animation.b.e(flag, null, enter, exit, null, content, composerImpl, 200064, 18)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            8 -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as ComposerImpl
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val groupKey: Int
                    val textRes: Int
                    // The flag chooses both the string resource and the group key passed with it
                    // to GroupedStrings.
                    if (flag) {
                        groupKey = 1968643021
                        textRes = 2132088286
                    } else {
                        groupKey = 1968770586
                        textRes = 2132088285
                    }
                    val text = GroupedStrings.stringResourceInGroup(composerImpl, groupKey, textRes, composerImpl, false)
                    Buttons.textButton(
                        callback, text, modifier, null, null, null, false, null, null, false, null,
                        composerImpl, (flags shl 6) and 0x380, 4088
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            9 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Inverse of branches 1 and 2: the back button appears only when flag is
                    // false, and the true case emits an empty group under a separate key.
                    if (!flag) {
                        composerImpl.startReplaceGroup(-1386808156)
                        BackButtons.backButton(callback, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-42720841)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            10 -> {
                val composerImpl = composer as ComposerImpl
                val flags = changed as Int
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // When flag is true, app bar actions built from the callback go to
                    // ComponentHelpers.provideActions; otherwise an empty group is emitted.
                    if (flag) {
                        composerImpl.startReplaceGroup(783475646)
                        ComponentHelpers.provideActions(
                            ComposableLambdas.rememberComposableLambda(
                                -653486756, AppBarActionsLambda(11, callback), composerImpl
                            ),
                            composerImpl, 6
                        )
                    } else {
                        composerImpl.startReplaceGroup(782279604)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val modifier = receiver as Modifier
                val composerImpl = composer as ComposerImpl
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composerImpl.changed(modifier)) 4 else 2)
                }
                if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The label is fixed whatever the flag. Here the flag is passed to textButton
                    // as its seventh argument instead, and the danger style fills the style slot.
                    val text = StringResources.stringResource(2132084714, composerImpl)
                    val style = ButtonIntent.Danger
                    val onClick = callback
                    val onClickChanged = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    // As in branch 0, the wrapper around the callback, here a DialogActionLambda,
                    // is recreated only when the callback changes or the slot is empty.
                    if (onClickChanged || remembered === Composers.EMPTY) {
                        remembered = DialogActionLambda(19, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The default mask 3992 is 4088 minus 32 and 64, the bits for the style and
                    // the flag argument, both of which this call supplies.
                    Buttons.textButton(
                        remembered as () -> Unit, text, modifier, null, null, style, flag, null, null, false, null,
                        composerImpl, ((flags shl 6) and 0x380) or 0x30000, 3992
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }
}

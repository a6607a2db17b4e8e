/*
 * Renders one of several Compose content blocks, selected by an integer kind, each reading a
 * single shared MutableState. Every block follows the same shape: take the Composer and change
 * flags from the second and third arguments, decide whether the block must run, and otherwise skip
 * to the end of its group so the earlier output is kept. The first argument is read only by the
 * snackbar block. Several blocks store click actions with the remember-slot pattern, and one block
 * emits a row layout node by hand before composing its children inside it.
 */
package app.booking.compose

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.e_2
import app.accountpassword.ui.StateToggleAction
import app.collections.ListUtils
import app.compose.lambdas.ComposableLambdas
import app.compose.layout.Arrangement
import app.compose.layout.RowMeasurePolicies
import app.compose.layout.RowScopeImpl
import app.compose.material.SnackbarMessage
import obvenex.history.ModifierUtils
import app.compose.node.ComposeNodeSetters
import app.compose.nodeutil.ComposeNodeUpdates
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.condition.ConditionContentKt
import app.deposit.state.ChoiceGroupOffModal
import app.deposit.state.ChoiceGroupOnModal
import app.deposit.state.ConditionModal
import app.deposit.state.DescriptionModal
import app.deposit.state.DpeHelperModal
import app.deposit.state.DpeRateModal
import app.deposit.state.GesHelperModal
import app.deposit.state.GesRateModal
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperModalState
import app.deposit.state.LegalTextModal
import app.deposit.state.SizeGuideModal
import app.deposit.state.TextModal
import app.energy.EnergyReportType
import app.meldevik.actions.MeldeVikHeaderAction
import app.meldevik.ui.AvailabilityScreensKt
import app.payment.PaymentMethodItemKt
import app.snackbar.ButtonsKt
import app.snackbar.SemanticColor
import app.snackbar.content.NorroVikContent
import app.theme.attrs.AnimatedValueHelpers
import accountblocked.nav.FlagToggleAction
import app.ui.buttons.ClickableRowKt
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import app.ui.compose15.BookingPriceComposables
import app.ui.components.CheckboxStates
import app.ui.compose15.IconUiHelper
import app.ui4.AccountUnblockSuccessScreen
import app.ui4.EnergyScreens
import app.ui4.FeatureSection
import app.ui4.HelperModalKt
import app.ui4.LegalSectionUi
import app.ui.helpermodal.ModifierExtensions
import app.ui4.SizeGuideKt
import app.ui.helpermodal.TextSectionKt
import app.fenlelio.IconProvider
import app.ui2.ComposeUtils
import app.ui.screen.BooleanToggleAction
import app.ui.compose15.ScreenStateHelper
import app.ui.lambdas.ButtonStyle
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.StringResources
import app.ui.toggle.ToggleIconContent
import app.ui.topbar.TopBarLambdas
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo

/**
 * A three-argument function object whose behaviour is fixed at construction by kind; invoke
 * dispatches on it and returns Unit on every path that does not throw.
 */
class BookingContentRenderer(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only kinds 0 through 9 have their own branch; every other value, including negative
        // ones, falls to the final else block.
        when (kind) {
            0 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                // The body runs unless the flags have bit 16 set and bit 1 clear. For example,
                // flags 16 gives 16 and 0x11 = 16, so the block skips; flags 17 or 0 gives a
                // result other than 16, so it runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The non-null assertion means this kind needs the state to hold price details
                    // before it is composed; a null value throws here.
                    val value = state.value as BookingPriceDetailsInfo?
                    BookingPriceComposables.renderBookingPriceDetails(value!!, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // On the first composition the slot holds Composer.Empty, so a toggle action
                    // bound to state is created and stored. Later compositions reuse the stored
                    // instance, so the row receives the same lambda each time.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateToggleAction(state, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    ClickableRowKt.ClickableRow(
                        onClick as () -> Unit, null, false, null, null, TopBarLambdas.loadingContent,
                        composer, 196614, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // This is the only branch that reads p1, and it reads it as the snackbar message
                // shown by the buttons below.
                val snackbarData = p1 as SnackbarMessage
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // Records whether the snackbar data changed since the last composition.
                if ((flags and 6) == 0) {
                    // When the caller left the parameter bits at zero, the block records 4 if the
                    // message differs from the previous composition and 2 if it is the same, so
                    // later checks can test those bits.
                    flags = flags or (if (composer.changed(snackbarData)) 4 else 2)
                }
                // The block is skipped only when the masked flags equal 18, meaning an unchanged
                // message (2) plus bit 16 with no forced run. Flags 16 with the same message
                // become 18 and skip, while a new message gives 20 and runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // A false state shows a success-colored button with no label or click action.
                    // A true state shows an error-colored button whose label and action come from
                    // the message.
                    if (!(state.value as Boolean)) {
                        // Each branch opens a replace group with its own key, so switching between
                        // the two buttons replaces the old content instead of updating it in
                        // place.
                        composer.startReplaceGroup(1174927310)
                        ButtonsKt.StyledButton(
                            null, SemanticColor.Success, null, false, null, null, null,
                            ComposableLambdas.rememberComposableLambda(
                                582450689, NorroVikContent(snackbarData, 17), composer,
                            ),
                            composer, 805306416, 509,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1175135599)
                        val label = snackbarData.details().actionText()
                        // The value is true only when the earlier check stored 4, that is, when
                        // the message changed since the last composition.
                        val dataChanged = (flags and 0xe) == 4
                        var onAction = composer.rememberedValue()
                        // The stored action is rebuilt when the message changes, so the button
                        // never calls performAction on a message that is no longer shown.
                        if (dataChanged || onAction === Composer.Empty) {
                            onAction = snackbarData::performAction
                            composer.updateRememberedValue(onAction)
                        }
                        ButtonsKt.StyledButton(
                            null, SemanticColor.Error, null, false, null, label, onAction as () -> Unit,
                            ComposableLambdas.rememberComposableLambda(
                                756137802, NorroVikContent(snackbarData, 18), composer,
                            ),
                            composer, 805306416, 317,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The rotation animates to 180 degrees when the state is true and back to 0
                    // when it is false, so the icon flips as the section opens and closes.
                    val angle = AnimatedValueHelpers.animateFloatAsState(
                        if (state.value as Boolean) 180f else 0f, null,
                        "trailingIconRotationAnimation", null, composer, 3072, 22,
                    )
                    val iconImage = IconProvider.expandIcon()
                    // The icon color is read from the current ThemeColors composition local, so it
                    // follows the surrounding theme.
                    val iconColor = (composer.consume(ThemeColorsLocal.colors) as ThemeColors).contentColor()
                    // The animated value is read on each composition and passed through
                    // ModifierExtensions.rotate, which drives the icon's rotation.
                    val rotation = (angle.value as Number).toFloat()
                    B1_2.b(
                        iconImage, null, ModifierExtensions.rotate(Modifier.Companion, rotation), iconColor,
                        null, false, composer, 48, 48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // This is the same expand-icon rotation as kind 3, again driven by the Boolean
                    // state.
                    val angle = AnimatedValueHelpers.animateFloatAsState(
                        if (state.value as Boolean) 180f else 0f, null,
                        "trailingIconRotationAnimation", null, composer, 3072, 22,
                    )
                    val iconImage = IconProvider.expandIcon()
                    val iconColor = (composer.consume(ThemeColorsLocal.colors) as ThemeColors).contentColor()
                    val rotation = (angle.value as Number).toFloat()
                    B1_2.b(
                        iconImage, null, ModifierExtensions.rotate(Modifier.Companion, rotation), iconColor,
                        null, false, composer, 48, 48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // A null value composes an empty group and draws nothing, which leaves the
                    // modal body blank.
                    val value = state.value as HelperModalState?
                    if (value == null) {
                        // The null and non-null paths use different group keys, and the single end
                        // call after the branches closes whichever group was opened.
                        composer.startReplaceGroup(-454780440)
                    } else {
                        composer.startReplaceGroup(-454780439)
                        val type = value.type
                        // Each known modal type is compared with its singleton instance and
                        // composed inside its own replace group, so a change of type swaps the
                        // whole body.
                        if (type == TextModal.INSTANCE) {
                            composer.startReplaceGroup(-2105495019)
                            val linkText = value.linkText
                            val text = value.text
                            // The text lines are joined with newline separators into one string,
                            // and a null text list is passed on as null.
                            TextSectionKt.TextSection(
                                0, composer, null, linkText,
                                if (text != null) ListUtils.joinToString(text, "\n", null, null, null, 62) else null,
                            )
                            composer.end(false)
                        } else if (type == SizeGuideModal.INSTANCE) {
                            composer.startReplaceGroup(-2105238215)
                            SizeGuideKt.SizeGuideScreen(null, composer, 0)
                            composer.end(false)
                        } else if (type == ChoiceGroupOnModal.INSTANCE) {
                            composer.startReplaceGroup(-2105106744)
                            // The two ChoiceGroup modal types compose the same section and differ
                            // only in the Boolean passed, true here and false for the off variant.
                            FeatureSection.ChoiceGroup(6, composer, null, true)
                            composer.end(false)
                        } else if (type == ChoiceGroupOffModal.INSTANCE) {
                            composer.startReplaceGroup(-2104896409)
                            FeatureSection.ChoiceGroup(6, composer, null, false)
                            composer.end(false)
                        } else if (type == DpeRateModal.INSTANCE) {
                            composer.startReplaceGroup(-2104687283)
                            // The DPE and GES modal types share the same rate and helper
                            // composables and differ only in the EnergyReportType argument.
                            EnergyScreens.EnergyRateDetails(EnergyReportType.DPE, null, composer, 6)
                            composer.end(false)
                        } else if (type == DpeHelperModal.INSTANCE) {
                            composer.startReplaceGroup(-2104507514)
                            HelperModalKt.energyHelperModal(EnergyReportType.DPE, null, composer, 6)
                            composer.end(false)
                        } else if (type == GesRateModal.INSTANCE) {
                            composer.startReplaceGroup(-2104335123)
                            EnergyScreens.EnergyRateDetails(EnergyReportType.GES, null, composer, 6)
                            composer.end(false)
                        } else if (type == GesHelperModal.INSTANCE) {
                            composer.startReplaceGroup(-2104162298)
                            HelperModalKt.energyHelperModal(EnergyReportType.GES, null, composer, 6)
                            composer.end(false)
                        } else if (type == ConditionModal.INSTANCE) {
                            composer.startReplaceGroup(-2103981010)
                            ConditionContentKt.ConditionContent(null, composer, 0)
                            composer.end(false)
                        } else if (type == LegalTextModal.INSTANCE) {
                            composer.startReplaceGroup(-2103840487)
                            LegalSectionUi.LegalTextContent(null, composer, 0)
                            composer.end(false)
                        } else {
                            // A type that matches none of the listed singletons, including
                            // DescriptionModal, makes the block throw instead of drawing anything.
                            if (type != DescriptionModal.INSTANCE) {
                                throw ScreenStateHelper.toErrorState(composer, -899203592, false)
                            }
                            composer.startReplaceGroup(-2103703374)
                            AccountUnblockSuccessScreen.Description(null, composer, 0)
                            composer.end(false)
                        }
                    }
                    // This call closes the group opened by one of the two outer branches above.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val smModifier = e_2.d(Modifier.Companion, 1.0f)
                    // Unlike the other kinds, this one rebuilds its stored header action whenever
                    // the state object itself changes, not only on first composition.
                    val stateChanged = composer.changed(state)
                    var onAction = composer.rememberedValue()
                    if (stateChanged || onAction === Composer.Empty) {
                        onAction = MeldeVikHeaderAction(state, 5)
                        composer.updateRememberedValue(onAction)
                    }
                    AvailabilityScreensKt.showOblaRex(48, 0, composer, smModifier, onAction as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The nullable Boolean is handed straight to the selection indicator; no
                    // default is applied here when it is null.
                    PaymentMethodItemKt.SelectionIndicator(0, composer, null, state.value as Boolean?)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // This is the same expand-icon rotation as kinds 3 and 4.
                    val angle = AnimatedValueHelpers.animateFloatAsState(
                        if (state.value as Boolean) 180f else 0f, null,
                        "trailingIconRotationAnimation", null, composer, 3072, 22,
                    )
                    val iconImage = IconProvider.expandIcon()
                    val iconColor = (composer.consume(ThemeColorsLocal.colors) as ThemeColors).contentColor()
                    val rotation = (angle.value as Number).toFloat()
                    B1_2.b(
                        iconImage, null, ModifierExtensions.rotate(Modifier.Companion, rotation), iconColor,
                        null, false, composer, 48, 48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The row's toggle action is remembered first. The checkbox action below is
                    // remembered second, and the two slots are read in that order, so reordering
                    // these calls would hand each one the other's stored value.
                    var onToggle = composer.rememberedValue()
                    if (onToggle === Composer.Empty) {
                        onToggle = BooleanToggleAction(state, 14)
                        composer.updateRememberedValue(onToggle)
                    }
                    val modifier = Modifier.Companion
                    // The row-level toggle action is passed here together with the plain modifier,
                    // and the result is what gets materialized as the row node's modifier.
                    val toggleable = a_2.e(modifier, true, null, null, onToggle as () -> Unit, 6)
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                        Arrangement.start, Alignment.centerVertically, composer, 54,
                    )
                    // Emits the row layout node by hand.
                    val compositeKeyHash = composer.compoundKeyHash
                    // The key hash, composition locals and materialized modifier are all captured
                    // before the node starts, because the setters below write them into that node.
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierUtils.materialize(composer, toggleable)
                    val factory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeNodeSetters.setCompositionLocals, localMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids rewriting it on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.set(composer, ComposeNodeSetters.setModifier, materialized)
                    val checkboxModifier = e_2.o(modifier, 24)
                    // The nullable Boolean state is converted to a checkbox state, and the same
                    // state drives both the row and the checkbox toggles.
                    val stateChecked = CheckboxStates.fromBoolean(state.value as Boolean?)
                    val style = ButtonStyle.Main
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === Composer.Empty) {
                        onCheckedChange = BooleanToggleAction(state, 13)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The checkbox, the 8-unit spacer and the text are composed after the node's
                    // properties are set, which makes them the row's children.
                    IconUiHelper.StateSection(
                        stateChecked, onCheckedChange as () -> Unit, checkboxModifier, false, style, null,
                        composer, 25008, 40,
                    )
                    ComposeUtils.HorizontalSpacer(RowScopeImpl.INSTANCE, 8, composer, 54)
                    TextComponent.Text(
                        StringResources.stringResource(2132086299, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    // Passing true closes the node group opened by startReusableNode, which ends
                    // the row.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This block is the same clickable row as kind 1, but it uses a flag-toggle action
                // and remembers a composable icon whose content also reads state.
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    var flagToggleAction = composer.rememberedValue()
                    if (flagToggleAction === Composer.Empty) {
                        flagToggleAction = FlagToggleAction(state, 11)
                        composer.updateRememberedValue(flagToggleAction)
                    }
                    ClickableRowKt.ClickableRow(
                        flagToggleAction as () -> Unit, null, false, null, null,
                        ComposableLambdas.rememberComposableLambda(1548605862, ToggleIconContent(state, 21), composer),
                        composer, 196614, 30,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Nothing is returned to the caller; the content is produced only through the composer.
        return Unit
    }
}

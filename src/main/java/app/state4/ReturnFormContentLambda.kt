/*
 * Draws a return-request form inside a dialog by nesting three composable bodies selected by
 * classId. Id 0 shows a content dialog whose content is id 1, id 1 draws a Surface whose content
 * is id 2, and any other id renders the form itself. The form body collects the fragment view
 * model's state flow and a saved-state flow, then branches on the state. Incidents and Default
 * both draw ReturnIncidentsSheet, Loading draws a circular loader, and anything else draws an
 * overlay label. Callbacks for the sheet are MethodRefAction and SingleArgMethodRef objects kept
 * in the composer's remembered slots and rebuilt only when the fragment or view model instance
 * changes.
 */
package app.state4

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.e_2
import composelambda.ComposableLambdas
import composeruntime.ComposerHandle
import composeruntime.ComposerHandleImpl
import composeruntime.EmptySlot
import composeruntime.SlotMarkers
import composeruntime.ValueHolder
import flowstate.FlowStates
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment
import fr.ixvator.features.p2pbuyerreturnform.model.ReturnInfoFormatter
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import app.carousel.ComposeHelpers
import loaders.Loaders
import app.dispatch10.MessageComposables
import modifiers.ModifierHelper
import references.SingleArgMethodRef
import app.welletra.ComposeUtils

/**
 * The fragment supplies the view model, the Context used for formatting and the dismiss target.
 * Each nested lambda receives the same fragment with the next id.
 */
class ReturnFormContentLambda(
    @JvmField val fragment: BelveZoFormComposeModalFragment,
    @JvmField val classId: Int
) : (Any?, Any?) -> Any? {

    // classId selects which of the merged composable bodies runs.
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = (o as ComposerHandle) as ComposerHandleImpl
                val changed = o1 as Int
                // The two arguments are the composer and the changed bit flags. shouldExecute gets
                // the low bit and whether the two low bits differ from 2, and when it returns
                // false the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The dialog's content is the id-1 body, wrapped by rememberLambda under its
                    // own key.
                    MessageComposables.ShowContentDialog(false, false, ComposableLambdas.rememberLambda(1100557405, ReturnFormContentLambda(fragment, 1), composer), composer, 384, 3)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = (o as ComposerHandle) as ComposerHandleImpl
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The Surface's content is the id-2 body, wrapped by rememberLambda under its
                    // own key.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdas.rememberLambda(-418151263, ReturnFormContentLambda(fragment, 2), composer), composer, 1572864, 63)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = (o as ComposerHandle) as ComposerHandleImpl
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val belveZoFormComposeModalFragment = fragment
                    // Both flows are collected before any branch, so the composable calls happen
                    // in the same order on every recomposition, whatever the state is.
                    val composeStateCollectAsState: ValueHolder = FlowStates.collectAsState(belveZoFormComposeModalFragment.viewModel.state, composer, 0)
                    val composeStateCollectAsState2: ValueHolder = FlowStates.collectAsState(belveZoFormComposeModalFragment.viewModel.savedStateHandle.b("saved_state:selected_incident", false, null), composer, 0)
                    // A null state matches none of the checks below and ends in the final else
                    // branch, which shows the overlay label.
                    val returnInfoFormatterState = composeStateCollectAsState.value as ReturnInfoFormatterState?
                    val empty: EmptySlot = SlotMarkers.empty
                    // Each branch opens its own replace group with a distinct key. Switching state
                    // therefore replaces that group's slots instead of reusing the previous
                    // branch's remembered callbacks.
                    if (returnInfoFormatterState is ReturnInfoFormatterState.Incidents) {
                        composer.startReplaceGroup(-1738757225)
                        val requestInfo = returnInfoFormatterState.requestInfo
                        val contextRequireContext: Context = belveZoFormComposeModalFragment.requireContext()
                        val formattedReturnInfo = ReturnInfoFormatter.formatReturnInfo(returnInfoFormatterState, contextRequireContext)
                        // The selected incident is read from the second collected value and may be
                        // null.
                        val confirmedIncident = composeStateCollectAsState2.value as RequestReturnInfoUIModel.IncidentUIModel?
                        val zChanged = composer.changedInstance(belveZoFormComposeModalFragment)
                        // A callback is rebuilt only when changedInstance reports a new fragment
                        // or view model, or when the slot still holds the empty marker on first
                        // composition. Otherwise the stored object is reused, which keeps the
                        // sheet's function arguments stable. The three rememberedValue reads take
                        // consecutive slots, so their order must stay fixed.
                        var objRememberedValue = composer.rememberedValue()
                        if (zChanged || objRememberedValue === empty) {
                            val dismissAction = MethodRefAction(0, belveZoFormComposeModalFragment, BelveZoFormComposeModalFragment::class.java, "dismiss", "dismiss()V", 0, 0)
                            composer.updateRememberedValue(dismissAction)
                            objRememberedValue = dismissAction
                        }
                        val viewModel = belveZoFormComposeModalFragment.viewModel
                        val zChanged2 = composer.changedInstance(viewModel)
                        var objRememberedValue2 = composer.rememberedValue()
                        if (zChanged2 || objRememberedValue2 === empty) {
                            // SingleArgMethodRef id 28 wraps onIncidentSelected(String) for the
                            // Incidents branch. The Default branch uses id 29 for the same method.
                            objRememberedValue2 = SingleArgMethodRef(1, viewModel, ReturnFormViewModel::class.java, "onIncidentSelected", "onIncidentSelected(Ljava/lang/String;)V", 0, 28)
                            composer.updateRememberedValue(objRememberedValue2)
                        }
                        val viewModel2 = belveZoFormComposeModalFragment.viewModel
                        val zChanged3 = composer.changedInstance(viewModel2)
                        var objRememberedValue3 = composer.rememberedValue()
                        if (zChanged3 || objRememberedValue3 === empty) {
                            // MethodRefAction id 1 calls onSubmit on this view model when the
                            // sheet invokes its submit callback.
                            objRememberedValue3 = MethodRefAction(0, viewModel2, ReturnFormViewModel::class.java, "onSubmit", "onSubmit()V", 0, 1)
                            composer.updateRememberedValue(objRememberedValue3)
                        }
                        val zAreMultipleItemsSelected = returnInfoFormatterState.containsMultipleItems
                        val fillElement: FillElement = e_2.c
                        // The remembered values are stored untyped and are cast back to their
                        // function types here before being passed to the sheet.
                        ReturnFormContent.ReturnIncidentsSheet(requestInfo, confirmedIncident, formattedReturnInfo, zAreMultipleItemsSelected, objRememberedValue as () -> Unit, objRememberedValue2 as (String) -> Unit, objRememberedValue3 as () -> Unit, fillElement, composer, 12582912, 0)
                        // end(false) closes the replace group opened for this branch, so every
                        // start must be matched before the branch ends.
                        composer.end(false)
                    } else if (returnInfoFormatterState is ReturnInfoFormatterState.Default) {
                        // This branch mirrors the Incidents branch but uses its own group key and
                        // ids 2, 29 and 3.
                        composer.startReplaceGroup(-1738017193)
                        val requestInfo2 = returnInfoFormatterState.requestInfo
                        val contextRequireContext2: Context = belveZoFormComposeModalFragment.requireContext()
                        val formattedReturnInfo2 = ReturnInfoFormatter.formatReturnInfo(returnInfoFormatterState, contextRequireContext2)
                        val confirmedIncident2 = composeStateCollectAsState2.value as RequestReturnInfoUIModel.IncidentUIModel?
                        val zChanged4 = composer.changedInstance(belveZoFormComposeModalFragment)
                        var objRememberedValue4 = composer.rememberedValue()
                        if (zChanged4 || objRememberedValue4 === empty) {
                            val dismissAction2 = MethodRefAction(0, belveZoFormComposeModalFragment, BelveZoFormComposeModalFragment::class.java, "dismiss", "dismiss()V", 0, 2)
                            composer.updateRememberedValue(dismissAction2)
                            objRememberedValue4 = dismissAction2
                        }
                        val viewModel3 = belveZoFormComposeModalFragment.viewModel
                        val zChanged5 = composer.changedInstance(viewModel3)
                        var objRememberedValue5 = composer.rememberedValue()
                        if (zChanged5 || objRememberedValue5 === empty) {
                            objRememberedValue5 = SingleArgMethodRef(1, viewModel3, ReturnFormViewModel::class.java, "onIncidentSelected", "onIncidentSelected(Ljava/lang/String;)V", 0, 29)
                            composer.updateRememberedValue(objRememberedValue5)
                        }
                        val viewModel4 = belveZoFormComposeModalFragment.viewModel
                        val zChanged6 = composer.changedInstance(viewModel4)
                        var objRememberedValue6 = composer.rememberedValue()
                        if (zChanged6 || objRememberedValue6 === empty) {
                            objRememberedValue6 = MethodRefAction(0, viewModel4, ReturnFormViewModel::class.java, "onSubmit", "onSubmit()V", 0, 3)
                            composer.updateRememberedValue(objRememberedValue6)
                        }
                        val zAreMultipleItemsSelected2 = returnInfoFormatterState.containsMultipleItems
                        val fillElement2: FillElement = e_2.c
                        ReturnFormContent.ReturnIncidentsSheet(requestInfo2, confirmedIncident2, formattedReturnInfo2, zAreMultipleItemsSelected2, objRememberedValue4 as () -> Unit, objRememberedValue5 as (String) -> Unit, objRememberedValue6 as () -> Unit, fillElement2, composer, 12582912, 0)
                        composer.end(false)
                    } else if (returnInfoFormatterState == ReturnInfoFormatterState.Loading) {
                        // Loading draws only a circular loader and needs no remembered callbacks.
                        composer.startReplaceGroup(-1737298334)
                        Loaders.CircularLoader(0, 3, 0L, composer, null)
                        composer.end(false)
                    } else {
                        // Any state not matched above, null included, shows a label over a
                        // full-size area, taken from a string resource.
                        composer.startReplaceGroup(-1737197987)
                        ComposeHelpers.showOverlayLabel(ModifierHelper.fillMax(e_2.c), 0, 2132084883, 0, null, composer, 0, 54)
                        composer.end(false)
                    }
                } else {
                    // A skipped body still reaches the return of Unit below.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}

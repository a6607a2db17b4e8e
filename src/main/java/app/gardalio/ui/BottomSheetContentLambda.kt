/*
 * Renders one of two variants of the availabilities confirmation bottom sheet from a composable
 * lambda that receives a composer and an Int flags argument. When the flag check passes, each
 * variant installs a back handler, reads the current BookingResult from uiState, remembers confirm
 * and abort callbacks bound to viewModel, and passes them to showOblaRex with a style. When the
 * check fails, only composerImpl.X() is called. The remembered callbacks are keyed on viewModel,
 * so recompositions with the same view model reuse them and a different instance gets new ones.
 */
package app.gardalio.ui

import E0.u4
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.welletra.BookingResult
import app.meldevik.ui.QuitConfirmationStyle
import app.meldevik.ui.UserStyle
import app.meldevik.ui.showOblaRex
import app.ui4.BackHandlerEffect
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

/**
 * Content of the availabilities confirmation bottom sheet.
 * [caseIndex] 0 shows the plain confirmation, any other value the "abort and quit" variant.
 */
class BottomSheetContentLambda(
    val calendarStateSource: u4,
    val viewModel: MeldeVikViewModel,
    val uiState: State<BookingResult>,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is never read; p2 must be the composer and p3 an Int, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as l
                val composerImpl = composer as ComposerImpl
                val intValue = p3 as Int
                // Worked flags: p3 = 16 gives (16 and 1) = 0 and (16 and 17) = 16, so the second
                // argument is false; p3 = 17 gives 1 and true; p3 = 0 gives 0 and true.
                if (composerImpl.U(intValue and 1, (intValue and 17) != 16)) {
                    val expanded = calendarStateSource.f()
                    val viewModel = viewModel
                    val changed = composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    val empty = Composer.Companion.getEmpty()
                    // Remember pattern: the callback is rebuilt only when viewModel changed or no
                    // value was stored yet (Composer.Companion.getEmpty() marks an empty slot), so recompositions reuse
                    // the same instance.
                    if (changed || rememberedValue === empty) {
                        // Case 0 builds the back callback with selector 1 and the other case with
                        // selector 0; otherwise the two callbacks are built the same way.
                        rememberedValue = DashboardSearchMapperState(viewModel, 1)
                        composerImpl.p0(rememberedValue)
                    }
                    // The back handler receives the remembered callback together with the value
                    // read from calendarStateSource.f() before any of the callbacks below are
                    // remembered.
                    BackHandlerEffect.handle(0, 0, composerImpl, rememberedValue as () -> Unit, expanded)
                    // Reading uiState.value during composition ties this lambda to that state, so
                    // the next composition passes the newer BookingResult to showOblaRex.
                    val bookingResult = uiState.value
                    val changed2 = composerImpl.i(viewModel)
                    var rememberedValue2 = composerImpl.P()
                    // Compose pairs remembered values with their position in the composition, so
                    // these three remember blocks must run in the same order on every composition.
                    if (changed2 || rememberedValue2 === empty) {
                        rememberedValue2 = viewModel::onConfirmAvailabilitiesButtonClick
                        composerImpl.p0(rememberedValue2)
                    }
                    val onConfirm = rememberedValue2 as () -> Unit
                    val changed3 = composerImpl.i(viewModel)
                    var rememberedValue3 = composerImpl.P()
                    if (changed3 || rememberedValue3 === empty) {
                        // Case 0 binds the abort button to
                        // onAbortAvailabilitiesConfirmationButtonClick; the other branch binds the
                        // AndQuit method instead.
                        rememberedValue3 = viewModel::onAbortAvailabilitiesConfirmationButtonClick
                        composerImpl.p0(rememberedValue3)
                    }
                    showOblaRex(
                        UserStyle.instance,
                        bookingResult,
                        onConfirm,
                        rememberedValue3 as () -> Unit,
                        null,
                        composerImpl,
                        6
                    )
                } else {
                    // When the flag check fails, none of the steps above run: no back handler, no
                    // callbacks and no call to showOblaRex in this invocation.
                    composerImpl.X()
                }
                return Unit
            }
            else -> {
                // Same steps as case 0 except for the back-callback selector, the abort method and
                // the style, so keep both branches in step when editing either one.
                val composer = p2 as l
                val composerImpl = composer as ComposerImpl
                val intValue = p3 as Int
                if (composerImpl.U(intValue and 1, (intValue and 17) != 16)) {
                    val expanded = calendarStateSource.f()
                    val viewModel = viewModel
                    val changed = composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    val empty = Composer.Companion.getEmpty()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = DashboardSearchMapperState(viewModel, 0)
                        composerImpl.p0(rememberedValue)
                    }
                    BackHandlerEffect.handle(0, 0, composerImpl, rememberedValue as () -> Unit, expanded)
                    val bookingResult = uiState.value
                    val changed2 = composerImpl.i(viewModel)
                    var rememberedValue2 = composerImpl.P()
                    if (changed2 || rememberedValue2 === empty) {
                        rememberedValue2 = viewModel::onConfirmAvailabilitiesButtonClick
                        composerImpl.p0(rememberedValue2)
                    }
                    val onConfirm = rememberedValue2 as () -> Unit
                    val changed3 = composerImpl.i(viewModel)
                    var rememberedValue3 = composerImpl.P()
                    if (changed3 || rememberedValue3 === empty) {
                        rememberedValue3 = viewModel::onAbortAvailabilitiesConfirmationAndQuitButtonClick
                        composerImpl.p0(rememberedValue3)
                    }
                    // QuitConfirmationStyle replaces UserStyle here; the other arguments keep the
                    // same order and constants as in case 0.
                    showOblaRex(
                        QuitConfirmationStyle.instance,
                        bookingResult,
                        onConfirm,
                        rememberedValue3 as () -> Unit,
                        null,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}

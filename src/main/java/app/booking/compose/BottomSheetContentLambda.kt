/*
 * Renders one of three sheet bodies into a `ColumnScope`, chosen by `caseIndex`. Each body's
 * callbacks are `LaunchActionFunction` objects built from the same coroutine scope, sheet state
 * and mutable state, each with its own index. Every callback is wrapped in `remember`, keyed on
 * those three shared objects. So a callback survives recomposition and is rebuilt only when one of
 * the three objects is replaced. The `ColumnScope` passed to `invoke` is never read.
 */
package app.booking.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.calendar3.CalendarComposables
import app.image.state.ErrorDialog
import app.ui.compose15.SharedComponents
import app.ui4.BackHandlerEffect
import com.fenlelia.features.welrera.ui.WelreRaActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The three shared objects go to every callback. `caseIndex` picks the branch in `invoke`, and any
 * value other than 0 or 1 renders the else branch.
 */
class BottomSheetContentLambda(
    val navigationCallbacks: CoroutineScope,
    val viewModel: SheetState,
    val stateLiveData: MutableState<Any?>,
    val caseIndex: Int
) : @Composable
ColumnScope.() -> Unit {
    // Fixes `caseIndex` at 2. Since 2 is neither 0 nor 1, objects built this way always render the
    // back handler and calendar branch.
    constructor(
        viewModel: SheetState,
        consentLiveData: MutableState<Any?>,
        navigationCallbacks: CoroutineScope
    ) : this(
        navigationCallbacks = navigationCallbacks,
        viewModel = viewModel,
        stateLiveData = consentLiveData,
        caseIndex = 2
    )

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        when (caseIndex) {
            0 -> {
                // Case 0 passes `null` as the first argument and a single callback built with
                // index 1.
                SharedComponents.renderConfirmContent(
                    null,
                    remember(navigationCallbacks, viewModel, stateLiveData) {
                        LaunchActionFunction(
                            navigationCallbacks,
                            viewModel,
                            stateLiveData,
                            1
                        )
                    }
                )
            }
            1 -> {
                val requestCode: Int = WelreRaActivity.defaultCode
                // Case 1 shows the error dialog with `null` content and a callback built with
                // index 9.
                ErrorDialog(
                    null,
                    remember(navigationCallbacks, viewModel, stateLiveData) {
                        LaunchActionFunction(
                            navigationCallbacks,
                            viewModel,
                            stateLiveData,
                            9
                        )
                    }
                )
            }
            else -> {
                // The back handler's first argument is the sheet's current `isVisible` value, read
                // again on each recomposition. Its callback uses index 10.
                BackHandlerEffect(
                    viewModel.isVisible,
                    remember(navigationCallbacks, viewModel, stateLiveData) {
                        LaunchActionFunction(
                            navigationCallbacks,
                            viewModel,
                            stateLiveData,
                            10
                        )
                    }
                )
                // The calendar receives two callbacks, indices 11 and 12. Each is remembered
                // separately under the same keys, so they stay distinct objects.
                CalendarComposables.CalendarContent(
                    null,
                    remember(navigationCallbacks, viewModel, stateLiveData) {
                        LaunchActionFunction(
                            navigationCallbacks,
                            viewModel,
                            stateLiveData,
                            11
                        )
                    },
                    remember(navigationCallbacks, viewModel, stateLiveData) {
                        LaunchActionFunction(
                            navigationCallbacks,
                            viewModel,
                            stateLiveData,
                            12
                        )
                    }
                )
            }
        }
    }

}

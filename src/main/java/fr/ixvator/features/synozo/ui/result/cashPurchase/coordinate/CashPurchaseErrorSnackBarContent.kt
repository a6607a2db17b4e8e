/*
 * Draws the cash purchase error snackbar for the snackbar host state it was given when built, as a
 * composable lambda that takes a composer and change flags. If the flags and the composer allow
 * skipping, it jumps to the end of its group and the previous output stays as it was. Otherwise it
 * draws the snackbar with the same host state, wrapped in trace start and end events when tracing
 * is active.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Suppress("PrivatePropertyName")
class CashPurchaseErrorSnackBarContent(
    private val snackBarHostState: SnackbarHostState
) : Function2<Composer, Int, Unit> {
        @Composable
        override fun invoke(p1: Composer?, p2: Int) {
            // Skip recomposition when nothing changed
            if ((p2 and 0xb) != 2 || (p1?.skipping == false)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -637358223,
                        p2,
                        -1,
                        "fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate.CashPurchaseCoordinateFormContentVerification.<anonymous>.<anonymous> (SynoZoCashPurchaseBlocCoordinate.kt:130)"
                    )
                }

                CashPurchaseErrorSnackBar(
                    snackBarHostState = snackBarHostState,
                    composer = p1,
                    changed = 6
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                p1?.skipToGroupEnd()
            }
        }
    }

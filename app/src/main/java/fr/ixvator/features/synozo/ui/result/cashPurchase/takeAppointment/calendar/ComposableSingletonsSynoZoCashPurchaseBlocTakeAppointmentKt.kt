/*
 * Keeps one composable lambda, created with the object and reused wherever referenced, drawing a
 * Main-intent progress bar.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.progressbar.ProgressbarIntent

internal object `ComposableSingletons$SynoZoCashPurchaseBlocTakeAppointmentKt` {
    // Full-width progress bar held at a fixed 90%
    internal val `lambda-1`: @Composable () -> Unit = {
        Progressbar({
            // Progress comes through a lambda that returns a constant.
            0.9f
        }, Modifier.fillMaxWidth(), ProgressbarIntent.Main, false)
    }
}

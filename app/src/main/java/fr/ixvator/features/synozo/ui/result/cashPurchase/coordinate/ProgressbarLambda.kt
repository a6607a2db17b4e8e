/*
 * Renders a full-width, main-intent progress bar whose progress comes from the shared object
 * ProgressbarProgressLambda, which returns 0.7 on every call, so the bar never moves.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.progressbar.ProgressbarIntent

@Composable
internal fun ProgressbarLambda() {
    Progressbar(
        progress = ProgressbarProgressLambda,
        modifier = Modifier.fillMaxWidth(),
        intent = ProgressbarIntent.Main,
        false
    )
}

/*
 * Holds three fixed composable lazy-list item bodies for the installments simulations detail, each
 * created once and reused: a padded spinner row, a full-width divider and a padded error block.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent

/** Shared list items of the installments simulations detail: loading, divider and error. */
internal object ComposableSingletonsInstallmentsSimulationsDetailKt {
    /**
     * Loading row that spans the full width with 24dp padding on all sides.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = lambdaInstance@{
        Box(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The child's own align modifier overrides the box's TopStart default, so the spinner
            // sits centred in the padded area.
            Spinner(
                modifier = Modifier.align(Alignment.Center),
                intent = SpinnerIntent.Main,
            )
        }
    }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = lambdaInstance@{
        Divider(modifier = Modifier.fillMaxWidth())
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = lambdaInstance@{
        // Only vertical padding is added here because the error column already centres its content
        // horizontally within the full width.
        InstallmentsSimulationError(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp))
    }
}

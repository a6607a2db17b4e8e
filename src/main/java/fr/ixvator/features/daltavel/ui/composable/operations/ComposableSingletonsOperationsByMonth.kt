/*
 * Holds a stored composable lambda that stacks three OperationsByMonth views for the current month
 * in a full-width, padded Column, with 16 dp gaps between them. Each view gets an empty operation
 * list, a different pair of hasMonth and isFirstAttempt flags, and an empty trailing lambda.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.model.toMonthYear
import fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import java.time.LocalDate

object `ComposableSingletons$OperationsByMonthKt` {
    /**
     * month is not remembered, so it is recomputed from today's date on every recomposition, and
     * all three views share it.
     */
    @Suppress("unused")
    internal val lambda_1: @Composable () -> Unit = {
        val month = LocalDate.now().toMonthYear()
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            OperationsByMonth(
                month = month,
                state = DaltaVelViewModel.GroupedOperationsState(
                    operations = emptyList(),
                    hasMonth = true,
                    isFirstAttempt = true
                )
            ) {}
            VerticalSpace(16.dp)
            // Same as the first view, except that hasMonth is false.
            OperationsByMonth(
                month = month,
                state = DaltaVelViewModel.GroupedOperationsState(
                    operations = emptyList(),
                    hasMonth = false,
                    isFirstAttempt = true
                )
            ) {}
            VerticalSpace(16.dp)
            // hasMonth is true and isFirstAttempt is false, the third flag combination shown.
            OperationsByMonth(
                month = month,
                state = DaltaVelViewModel.GroupedOperationsState(
                    operations = emptyList(),
                    hasMonth = true,
                    isFirstAttempt = false
                )
            ) {}
        }
    }
}

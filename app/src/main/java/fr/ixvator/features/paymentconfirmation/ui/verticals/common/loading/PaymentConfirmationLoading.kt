/*
 * Shows an indeterminate circular spinner centered in a box sized only by the caller's modifier.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate

@Composable
fun PaymentConfirmationLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // Without a sized modifier the box just wraps the spinner, so centering shows only when
        // the caller gives it room.
        CircularProgressIndicatorIndeterminate(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

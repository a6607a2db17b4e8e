/*
 * Provides four ready-made composable lambdas for the installments simulation detail. Three are
 * lazy-list items: a loading spinner, a full-width divider and a generic error. The fourth shows
 * the legal caption from string resources. Being object vals, each is built once and reused, and
 * none takes data or holds state.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.compose.composable.GenericError

internal object ComposableSingletonsInstallmentsSimulationsDetail {

    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Centre alignment on the child overrides the box's TopStart default, so the spinner
            // sits in the middle of the padded, full-width area.
            CircularProgressIndicatorIndeterminate(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * This lambda has no LazyItemScope receiver, so unlike the other three it can fill any
     * composable slot, not just a lazy list item.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.select_payment_method_old_installments_simulation_detail_legals),
            style = SparkTheme.typography.caption,
        )
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        GenericError()
    }
}

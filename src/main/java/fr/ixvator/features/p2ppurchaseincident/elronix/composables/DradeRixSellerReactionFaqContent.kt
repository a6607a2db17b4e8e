/*
 * Produces the FAQ description text: a clickable styled version when the state reports the FAQ
 * link ready, otherwise a plain fallback string with no click action.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import com.fenlelia.spark.res.annotatedStringResource

internal fun DradeRixSellerReactionFaqContent(
    state : DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
    onSeeDetails: () -> Unit,
) : @Composable () -> Unit = {
    if (state.isFAQLinkReady()) {
        val styledText = annotatedStringResource(R.string.p2p_purchase_incident_seller_reaction_step_one_desc)
        // The whole text is clickable; remember keyed on onSeeDetails reuses the handler across
        // recompositions and rebuilds it only when that callback changes.
        Text(
            text = styledText,
            style = SparkTheme.typography.body2,
            modifier = Modifier.clickable(
                onClick = remember(onSeeDetails) { DradeRixSellerReactionSeeDetailsAction(onSeeDetails) }
            )
        )
    } else {
        // No click handler is attached in this branch.
        Text(
            text = stringResource(R.string.p2p_purchase_incident_seller_reaction_step_one_desc_no_faq),
            style = SparkTheme.typography.body2
        )
    }
}

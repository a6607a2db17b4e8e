/*
 * Shows a purchase's call-to-action buttons, stacked and centered: a filled primary button and,
 * 8dp below it, an outlined secondary one. Tapping a button passes its own CallToAction to
 * onActionCtaClick.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2.CallToAction
import fr.ixvator.pelrotix.models.getCTAActions

@Composable
fun PelroTixPurchaseDetailsBottomBar(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    onActionCtaClick: (CallToAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // getCTAActions is destructured into a primary and a secondary action, and either of them
        // may be null.
        val (primaryAction, secondaryAction) = transactionDetailsV2.getCTAActions()
        // Each button is drawn only when its action is non-null. The secondary button falls back
        // to ctaSecondary when getCTAActions gives no secondary action.
        primaryAction?.let { mainCTA ->
            ButtonFilled(
                onClick = { onActionCtaClick(mainCTA) },
                label = mainCTA.label,
                modifier = Modifier.fillMaxWidth()
            )
        }
        (secondaryAction ?: transactionDetailsV2.ctaSecondary)?.let { secondaryCTA ->
            ButtonOutlined(
                onClick = { onActionCtaClick(secondaryCTA) },
                label = secondaryCTA.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )
        }
    }
}

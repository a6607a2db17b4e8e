/*
 * Renders the confirmation modal shown after a payout, with an illustration, a headline, a
 * description that includes the payout amount, and one main button. Its only inputs are the price
 * and a single callback from the caller, and the only state it keeps is the column's scroll
 * position, held by rememberScrollState.
 */
package fr.ixvator.features.cyvaza.ui.payout.done

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R as LibP2PVehicleDesignR

/**
 * The caller's modifier is applied to the ModalScaffold, not to the inner column. The column is
 * padded by the scaffold's contentPadding and scrolls vertically, so long text on small screens
 * can be scrolled rather than clipped. Its children are spaced by SpaceSize.large and
 * start-aligned.
 */
@Composable
internal fun PayoutDoneDisplay(
    payoutPrice: Price,
    nextButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modal's close action and the filled button both call nextButtonClick, so dismissing and
    // confirming behave the same.
    ModalScaffold(
        onClose = nextButtonClick,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = nextButtonClick,
                text = stringResource(id = R.string.p2p_vehicle_payout_done_action_close),
                modifier = it,
                intent = ButtonIntent.Main,
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // The null content description marks the illustration as decorative, so accessibility
            // services skip it.
            Illustration(
                LibP2PVehicleDesignR.drawable.p2p_vehicle_illustration_transaction,
                null,
                modifier = Modifier.fillMaxWidth()
            )

            // Like the illustration, the title fills the full width. The description below has no
            // width modifier, so it takes only its own width inside the start-aligned column.
            Text(
                text = stringResource(
                    id = R.string.p2p_vehicle_payout_done_title,
                ),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline1,
            )

            // The price is passed as its toString() output, so the amount shown depends on how
            // Price formats itself.
            Text(
                text = annotatedStringResource(
                    id = R.string.p2p_vehicle_payout_done_description,
                    payoutPrice.toString()
                ),
                style = SparkTheme.typography.body2,
            )
        }
    }
}

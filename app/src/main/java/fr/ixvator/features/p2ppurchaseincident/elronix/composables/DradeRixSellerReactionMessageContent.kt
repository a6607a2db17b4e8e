/*
 * Produces the composable body that shows the buyer's message: a bold header naming the buyer
 * beside a message icon, followed by the message text, both read from the state's dradeRixInfo.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.MessageOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState

/**
 * Returns a composable lambda rather than drawing directly, so the caller decides where the
 * content is placed; the state is captured when the lambda is built.
 */
internal fun DradeRixSellerReactionMessageContent(
    state : DradeRixSellerReactionUiState.DradeRixSellerReactionInfo,
) : @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the header text.
            Icon(SparkIcons.MessageOutline, contentDescription = null, size = IconSize.Medium)
            // The buyer's name is passed as the format argument of the header string resource.
            Text(
                text = stringResource(
                    R.string.p2p_purchase_incident_seller_reaction_message_from,
                    state.dradeRixInfo.buyerName
                ),
                style = SparkTheme.typography.body1,
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            text = state.dradeRixInfo.buyerMessage,
            style = SparkTheme.typography.body1
        )
    }
}

/*
 * Keeps one composable lambda in the object field `lambda-1`, so every reader of that field gets
 * the same instance. The lambda captures nothing and only reads string and drawable resources.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.libraries.compose.common.SpaceSize

// Seller invitation content: description text next to its illustration
internal object `ComposableSingletons$SellerInvitationKt` {
    /**
     * As a var, the field can be reassigned, and readers after that see the new content.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A weight with fill = false lets the text take at most the width left over by the
            // illustration, so long text wraps instead of pushing the 96 dp image off the row.
            // Short text keeps its own width, and SpaceBetween then pushes the image to the end.
            Text(
                modifier = Modifier.weight(weight = 1f, fill = false),
                text = stringResource(
                    id = R.string.discovery_p2pvehicle_seller_invitation_description
                ),
                style = SparkTheme.typography.body2
            )
            // The image is decorative, with no content description, and has a fixed 96 by 64 dp
            // size, so only the text changes the row height.
            Illustration(
                R.drawable.discovery_p2pvehicle_illus_paiement_securise_invitation,
                contentDescription = null,
                modifier = Modifier.size(width = 96.dp, height = 64.dp)
            )
        }
    }
}

/*
 * Lays out a fixed payment-reassurance block in Compose as a padded column of three icon-and-text
 * awareness items. The first item shares a row with three card-brand illustrations. Texts and
 * content descriptions come from the shared R, while card drawables come from the bdc R, imported
 * as bdcR because both classes are named R.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SatisfiedOutline
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewverticals.bdc.R as bdcR

/**
 * Parameterless composable held in a value, so it reads no state and renders the same content each
 * time it is invoked.
 */
internal val lambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first item gets a row; centering vertically lines its icon and text up with the
        // card images of differing heights.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AwarenessItem(
                SparkIcons.LockOutline,
                stringResource(
                    id = R.string.adview_bdc_awareness_secured
                ),
            )
            // Row items carry no built-in gap because the arrangement is Start, so each 8dp spacer
            // supplies the separation.
            HorizontalSpacer(8.dp)
            // Built once and passed to all three illustrations so the card images are clipped to
            // the same extraSmall theme shape.
            val illustrationModifier = Modifier.clip(SparkTheme.shapes.extraSmall)
            Illustration(
                bdcR.drawable.adview_bdc_cb,
                contentDescription = stringResource(
                    id = R.string.adview_bdc_awareness_cb_content_description
                ),
                modifier = illustrationModifier
            )
            HorizontalSpacer(8.dp)
            Illustration(
                bdcR.drawable.adview_bdc_visa,
                contentDescription = stringResource(
                    id = R.string.adview_bdc_awareness_visa_content_description
                ),
                modifier = illustrationModifier
            )
            HorizontalSpacer(8.dp)
            Illustration(
                bdcR.drawable.adview_bdc_mastercard,
                contentDescription = stringResource(
                    id = R.string.adview_bdc_awareness_mastercard_content_description
                ),
                modifier = illustrationModifier
            )
        }
        // These items sit directly in the column, so spacedBy puts 16dp between the row and each
        // of them.
        AwarenessItem(
            SparkIcons.SatisfiedOutline,
            stringResource(
                id = R.string.adview_bdc_awareness_returns
            ),
        )
        AwarenessItem(
            SparkIcons.SecurityOutline,
            stringResource(
                id = R.string.adview_bdc_awareness_protection
            ),
        )
    }
}

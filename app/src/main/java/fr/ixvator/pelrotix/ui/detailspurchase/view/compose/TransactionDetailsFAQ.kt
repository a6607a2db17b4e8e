/*
 * Draws a help card on a large-shaped main-container surface: a subhead title, a body description,
 * a filled button with a trailing right arrow, and a centred illustration, stacked top to bottom.
 * The card keeps no state, and its only interaction is the button, which calls the caller's
 * onSeeFAQ.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.pelrotix.R

@Composable
internal fun TransactionDetailsFAQ(
    modifier: Modifier = Modifier,
    onSeeFAQ: () -> Unit
) = Surface(
    modifier = modifier,
    shape = SparkTheme.shapes.large,
    color = SparkTheme.colors.mainContainer,
) {
    // Fills the surface width inside 16dp padding, and starts children at the leading edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.p2p_transaction_faq_need_help),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.p2p_transaction_faq_description),
            style = SparkTheme.typography.body1,
        )
        VerticalSpacer(16.dp)
        // Passes onSeeFAQ straight through, so each tap calls the caller's lambda directly.
        ButtonFilled(
            onClick = onSeeFAQ,
            text = stringResource(R.string.p2p_transaction_faq_see_cta),
            iconSide = IconSide.END,
            icon = SparkIcons.ArrowRight,
        )
        VerticalSpacer(16.dp)
        // A null contentDescription marks the image as decorative for accessibility services, and
        // align overrides the column's Start alignment for this child only.
        Illustration(
            R.drawable.p2p_transaction_faq,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

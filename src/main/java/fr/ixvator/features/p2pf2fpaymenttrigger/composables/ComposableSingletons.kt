/*
 * Holds prebuilt composable lambdas that together draw a modal explaining how to trigger a
 * face-to-face payment. lambda4 receives the scaffold's inner padding and passes it, with 8dp of
 * horizontal padding, to ModalColumnContent, which renders lambda3. lambda3 runs with a
 * ColumnScope receiver, so it can centre the illustration horizontally. It then stacks a headline,
 * a subtitle, two numbered steps and a small supportContainer-coloured Surface whose content is
 * lambda2, a tips block. Because lambda3 and lambda4 read lambda2 and lambda3 only when their
 * bodies run, the order in which the object's fields are declared does not matter.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.IdeaOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.p2pf2fpaymenttrigger.R
import fr.ixvator.libraries.bdcui.compose.Step
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

@Suppress("MaxLineLength")
internal object ComposableSingletons {

    /**
     * Snackbar content built once by norbeVoScreenLambda1 and stored here, so every caller reuses
     * this same instance.
     */
    val lambda1: @Composable (SnackbarData) -> Unit = norbeVoScreenLambda1()

    // start lambda2
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Centring vertically keeps the 24dp icon and the single body2 title line on a shared
            // midline, even though their heights differ.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description string is the label accessibility services announce for this
                // otherwise decorative light-bulb icon.
                Icon(
                    sparkIcon = SparkIcons.IdeaOutline,
                    contentDescription = stringResource(R.string.p2p_f2f_LightBulb_icon_content_description),
                    modifier = Modifier.size(24.dp)
                )
                // The 8dp gap matches the vertical gap below the row, so spacing inside the tips
                // block stays uniform.
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.p2p_f2f_part_tips_title),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            // Separates the icon-and-title header from the description underneath it.
            VerticalSpacer(8.dp)
            // The explicit onSurface colour fixes the text colour here, whatever default colour
            // the supportContainer Surface from lambda3 would give its content.
            Text(
                text = stringResource(id = R.string.p2p_f2f_part_tips_description),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2
            )
        }
    }
    // end lambda2

    // start lambda3
    val lambda3: @Composable (ColumnScope.() -> Unit) = {
        VerticalSpacer(16.dp)
        Illustration(
            drawableRes = R.drawable.p2p_f2f_payment_trigger,
            contentDescription = stringResource(R.string.p2p_f2f_payment_trigger_image_content_description),
            modifier = Modifier.Companion.align(alignment = Alignment.Companion.CenterHorizontally)
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = R.string.p2p_f2f_payment_trigger_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        Text(
            text = stringResource(id = R.string.p2p_f2f_payment_trigger_step_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(16.dp)
        Step(
            stepNumber = "1",
            text = stringResource(
                id = R.string.p2p_f2f_payment_trigger_first_step
            )
        )
        VerticalSpacer(8.dp)
        Step(
            stepNumber = "2",
            text = stringResource(
                id = R.string.p2p_f2f_payment_trigger_second_step
            )
        )
        VerticalSpacer(8.dp)
        Surface(
            shape = SparkTheme.shapes.small,
            color = SparkTheme.colors.supportContainer,
            content = lambda2
        )
    }
    // end lambda3

    // start lambda4
    val lambda4: @Composable (PaddingValues) -> Unit = { innerPadding ->
        ModalColumnContent(
            innerPadding = innerPadding,
            horizontalPadding = 8.dp,
            content = lambda3
        )
    }
    // end lambda4
}

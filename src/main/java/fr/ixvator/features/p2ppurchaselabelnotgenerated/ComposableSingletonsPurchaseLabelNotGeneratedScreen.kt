/*
 * Holds the label-not-generated screen's composable content as stored lambdas. One lambda passes
 * its PaddingValues on to BodyContent, and the other lays out the body in a Column scope. Top to
 * bottom, the body stacks a 24 dp spacer, a centred 160 by 155 dp illustration, another 24 dp
 * spacer, a full-width title in headline1, an 8 dp spacer and a full-width description in body1
 * using the theme's onSurface colour.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

internal object ComposableSingletonsPurchaseLabelNotGeneratedScreen {

    val lambda_1: @Composable (PaddingValues) -> Unit = { padding ->
        BodyContent(padding = padding)
    }

    /**
     * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) available to
     * centre the illustration. Its null content description gives the image no spoken text for
     * accessibility services.
     */
    val lambda_2: @Composable ColumnScope.() -> Unit = {
        VerticalSpacer(height = 24.dp)
        Illustration(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 160.dp, height = 155.dp),
            contentDescription = null,
            resourceId = R.drawable.p2p_purchase_label_img,
        )
        VerticalSpacer(height = 24.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.p2p_purchase_label_not_generated_title,
            ),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(height = 8.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.p2p_purchase_label_not_generated_description,
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1,
        )
    }
}

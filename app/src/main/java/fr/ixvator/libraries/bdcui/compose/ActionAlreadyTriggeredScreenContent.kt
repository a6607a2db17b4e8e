/*
 * Shows a static confirmation screen with an illustration above a headline and a body line, both
 * read from string resources. The caller's padding is applied to the whole column, and nothing
 * here holds state or takes callbacks.
 */
package fr.ixvator.libraries.bdcui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.bdcui.R

@Composable
fun ActionAlreadyTriggeredScreenContent(
    innerPadding: PaddingValues,
) {
    // The column aligns children to the start, so each child centers itself: the illustration
    // through align, and the texts by filling the width and centering their lines.
    Column(
        modifier = Modifier.padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed 256 by 130 dp bounds keep the image the same size whatever width the column has.
        Illustration(
            R.drawable.bdcui_all_good,
            null,
            modifier = Modifier
                .size(width = 256.dp, height = 130.dp)
                .align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(24.dp)
        // The headline and body use two different theme styles.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bdcui_already_validated_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(8.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bdcui_already_validated_confirmation),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2,
        )
    }
}

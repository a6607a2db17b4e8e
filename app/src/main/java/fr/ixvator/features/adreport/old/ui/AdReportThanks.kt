/*
 * Builds the thanks screen as two private composable lambdas, one for the action bar title and one
 * for the body, which takes PaddingValues from its caller. The body stacks three items top-down: a
 * megaphone illustration, a large title and a message.
 */
package fr.ixvator.features.adreport.old.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adreport.R

private val actionBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.adreport_action_bar_title),
        style = SparkTheme.typography.headline1
    )
}

/**
 * The caller's padding goes on first and the 16dp horizontal padding goes inside it, so the side
 * margins add to whatever insets arrive.
 */
private val content: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns children to the start, so this align call is what centres the
        // illustration. A null contentDescription marks it as decorative for accessibility
        // services.
        Illustration(
            R.drawable.adreport_megaphone,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 64.dp)
                .align(Alignment.CenterHorizontally)
        )

        // TextAlign.Center centres each line within the text's own width, which shows when the
        // title wraps.
        Text(
            text = stringResource(id = R.string.adreport_thanks_title),
            modifier = Modifier.padding(top = 40.dp),
            style = SparkTheme.typography.display3,
            textAlign = TextAlign.Center
        )

        // The 16dp bottom padding keeps the message clear of the lower edge of the padded area.
        Text(
            text = stringResource(id = R.string.adreport_thanks),
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            style = SparkTheme.typography.body2
        )
    }
}

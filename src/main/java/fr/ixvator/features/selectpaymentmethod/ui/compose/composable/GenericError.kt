/*
 * Renders a fixed technical-error block built from common resources: an illustration, a title and
 * a centered message, stacked top to bottom and centered horizontally in a full-width column. It
 * takes no data, only an optional modifier, and a preview function draws it with defaults.
 */
package fr.ixvator.features.selectpaymentmethod.ui.compose.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.common.android.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium

@Preview(showBackground = true)
@Composable
private fun Preview_GenericError() {
    GenericError()
}

@Composable
fun GenericError(modifier: Modifier = Modifier) {
    // The caller's modifier is chained first, so anything it sets is applied before the full width
    // and 24dp vertical padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the illustration as
        // decorative, leaving the title and message to carry the meaning.
        Image(
            painter = painterResource(id = R.drawable.commonandroid_illu_error),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpace(16.dp)
        Text(
            text = stringResource(id = R.string.commonandroid_error_technical_issue_title),
            style = BrikkeTheme.typography.title1
        )
        VerticalSpace(16.dp)
        EmphasizeMedium {
            // Horizontal padding with centered alignment keeps long, wrapped messages away from
            // the column edges.
            Text(
                text = stringResource(id = R.string.commonandroid_error_technical_issue_message),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = BrikkeTheme.typography.body
            )
        }
    }
}

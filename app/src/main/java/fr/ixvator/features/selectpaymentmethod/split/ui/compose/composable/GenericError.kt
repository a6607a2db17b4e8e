/*
 * Shows a fixed, centered technical-error block: an error illustration, a title and a message, all
 * taken from the shared common Android resources and stacked with 16 dp gaps. It takes no state or
 * callbacks, so what it shows never changes and callers can only pass a modifier.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.fenlelia.spark.tokens.EmphasizeMedium

import fr.ixvator.common.android.R

@Composable
internal fun GenericError(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended, not replaced, so the full width and the 24 dp vertical
    // padding always apply on top of whatever it sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            R.drawable.commonandroid_illu_error,
            null,
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.commonandroid_error_technical_issue_title),
            style = SparkTheme.typography.display3,
        )
        VerticalSpacer(16.dp)
        // Only the message sits inside EmphasizeMedium, so the title above it keeps the default
        // emphasis.
        EmphasizeMedium {
            // The horizontal padding is set on the message alone, so its centered lines wrap
            // within a narrower width than the full-width illustration.
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.commonandroid_error_technical_issue_message),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/*
 * Shows a full-height error page: a picture, a title and a description stacked near the top, and a
 * retry button held at the bottom. The only input is the retry callback, which is handed unchanged
 * to the button. Each tap on the button calls it, so the caller decides what happens on retry.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.common.android.R

@Composable
fun ErrorScreen(
    onRetry: () -> Unit
) {
    // spacedBy(16.dp) also puts a gap after the spacers. The illustration therefore starts 32 + 16
    // = 48dp below the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The column aligns children to the start, so each row fills the width and centres its one
        // child to centre it on screen.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // A null contentDescription makes accessibility services skip the picture. The title
            // below carries the meaning.
            Illustration(R.drawable.commonandroid_illu_error, contentDescription = null)
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.commonandroid_error_technical_issue_title),
                style = SparkTheme.typography.headline2
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            EmphasizeMedium {
                Text(stringResource(R.string.commonandroid_error_technical_issue_description))
            }
        }
        // The weighted spacer takes all height the other children leave free. This pushes the
        // button to the bottom. It works only because fillMaxSize gives the column a bounded
        // height.
        Spacer(modifier = Modifier.weight(1f))
        RetryButton(onRetry)
    }
}

@Composable
private fun RetryButton(
    onRetry: () -> Unit
) {
    // Padding is applied after fillMaxWidth. The button's visible width is therefore the screen
    // width minus 16dp on each side.
    ButtonFilled(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 16.dp),
        onClick = onRetry,
        text = stringResource(R.string.commonandroid_error_retry_text)
    )
}

/*
 * Builds a centered, full-width column that stacks an illustration, a headline, body text and a
 * filled button, separated by fixed spacers. Clicks on the button go to the caller's
 * redirectionHandler. A preview renders the column inside PreviewTheme for each value from
 * SparkPreviewParamProvider.
 */
package fr.ixvator.features.solbenia.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.features.solbenia.R
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * UI of the bottom sheet.
 */
@Composable
fun SolbeNiaBottomSheet(
    modifier: Modifier = Modifier,
    redirectionHandler: () -> Unit = {}
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and padding are added after
    // whatever the caller passes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Layout.bodyMargin,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Combined with the 24dp vertical padding, this puts the illustration 56dp below the top
        // edge (24 + 32).
        Spacer(modifier = Modifier.height(32.dp))
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative and skip it.
        Illustration(
            R.drawable.notification_optin_illustration,
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.notification_optin_title),
            style = SparkTheme.typography.headline2
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.notification_optin_content))
        Spacer(modifier = Modifier.height(16.dp))
        // The button's only action is redirectionHandler. With the default empty lambda, as in the
        // preview, a tap does nothing.
        ButtonFilled(
            onClick = redirectionHandler,
            text = stringResource(R.string.notification_optin_notification_link),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
@Preview
internal fun SolbeNiaBottomSheetPreview(@PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam) {
    // The sheet is rendered with the theme set up from each preview parameter value.
    PreviewTheme(param) {
        SolbeNiaBottomSheet()
    }
}

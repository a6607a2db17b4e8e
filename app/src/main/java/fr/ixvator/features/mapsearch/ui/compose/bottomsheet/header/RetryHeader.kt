package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Refresh
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.mapsearch.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Header of the bottom sheet that displays that an error occurred and a button to retry.
 *
 * @param modifier Modifier applied to the [Column].
 * @param onRetryClick Callback invoked when the button is clicked.
 */
@Composable
fun RetryHeader(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacedBy gap only goes between the message and the button, so no margin is added above
    // or below the column.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        modifier = modifier
    ) {
        // The message has no click handler; only the button calls onRetryClick.
        Text(
            text = stringResource(id = R.string.mapsearch_bottomsheet_error_message),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.body1.highlight
        )
        // The button uses its own Modifier.fillMaxWidth() rather than the caller's modifier, so it
        // always spans the column's width. The caller's modifier sizes the column only.
        ButtonFilled(
            text = stringResource(id = R.string.mapsearch_bottomsheet_error_button),
            icon = SparkIcons.Refresh,
            onClick = onRetryClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

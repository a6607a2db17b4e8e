/*
 * Lays out the text block of a native ad as a left-aligned column: a bold title, a description
 * under it, and a dimmed sponsored label further down. The caller's modifier is applied only to
 * the column, and each text builds its own modifier. The title and description end with an
 * ellipsis once they pass their line limits.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.libraries.pubnative.R

/**
 * The caller must pass both strings already resolved, while the sponsored label is looked up here
 * from resources.
 */
@Composable
fun PubNativeTexts(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each text gets 8dp padding on the left and right. Only the title adds 6dp on top, which
        // spaces it from whatever sits above the column.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp),
            text = title,
            color = SparkTheme.colors.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )
        // The description has no top padding, so it sits directly under the title, and it shows at
        // most four lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            text = description,
            color = SparkTheme.colors.onSurface,
            maxLines = 4,
            overflow = TextOverflow.Ellipsis,
            style = SparkTheme.typography.caption
        )
        // The 32dp top padding pushes the sponsored label well below the description. Because the
        // text comes from a string resource, it follows the device locale, and it is kept to a
        // single line.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .padding(horizontal = 8.dp),
            maxLines = 1,
            text = stringResource(R.string.pub_native_info_sponsored),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption
        )
    }
}

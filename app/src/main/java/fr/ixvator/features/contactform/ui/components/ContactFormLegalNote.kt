/*
 * Shows the legal note as one caption-sized text, with a bold lead-in string followed by a plain
 * body string, tinted with a dimmed version of the current content color. The whole text forwards
 * taps to onClick, so no single span has its own click target.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.libraries.evdevo.R

@Composable
internal fun ContactFormLegalNote(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        // The bold style wraps only the first append, so the body string added after the block
        // keeps the default weight.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.legals_info_span))
        }
        append(stringResource(id = R.string.legals_info_text))
    }
    Text(
        text = annotatedString,
        modifier = modifier.clickable { onClick() },
        color = LocalContentColor.current.dim1,
        style = SparkTheme.typography.caption
    )
}

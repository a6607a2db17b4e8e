/*
 * Draws an annotated text in one of two layouts picked by the kind value. Kind 0 gives a padded
 * row with the text followed by an image, and any other kind gives a single caption-styled text. A
 * caller builds the object once and then calls it like a composable function.
 */
package app.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

class WeightedRowLambda(
    private val text: AnnotatedString,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Any value other than 0, including negative ones, takes the caption branch.
        if (kind == 0) {
            Row(
                modifier = Modifier.padding(top = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = true) gives the text all the row width left after the image is
                // measured, so long text wraps instead of pushing the image out.
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(end = 16.dp),
                    color = IntegrationTokens.color.onSurfacePrimary,
                    style = IntegrationTokens.typo.paragraph01,
                )
                // The image reuses the plain string of the text as its description, so screen
                // readers announce the same words.
                Image(
                    painter = painterResource(2131231737),
                    contentDescription = text.text
                )
            }
        } else {
            // Dimens.contentPadding applies on every side, unlike the row branch, which pads only
            // the top and end.
            Text(
                text = text,
                modifier = Modifier.padding(Dimens.contentPadding),
                style = IntegrationTokens.typo.caption,
            )
        }
    }
}

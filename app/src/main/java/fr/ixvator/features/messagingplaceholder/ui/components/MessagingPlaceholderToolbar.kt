/*
 * Draws a top app bar whose title is the placeholder's localized toolbar string.
 */
package fr.ixvator.features.messagingplaceholder.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingplaceholder.R

@Composable
fun MessagingPlaceholderToolbar() {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.messagingplaceholder_toolbar_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
    )
}

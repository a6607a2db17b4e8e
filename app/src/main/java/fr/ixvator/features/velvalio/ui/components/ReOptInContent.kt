/*
 * Builds a consent prompt inside VelvaLioContainer. A scrollable column with an illustration, a
 * title, body text and a read-more link fills the content slot, and two full-width buttons fill
 * the bottom slot. ReOptInContent holds no state of its own: each of the three clicks goes
 * straight to its callback, so the caller owns every outcome.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.velvalio.R

/**
 * The modifier argument is applied only to the container. The inner columns start from a fresh
 * Modifier, so caller padding or size never reaches them directly.
 */
@Composable
fun ReOptInContent(
    onAccept: () -> Unit,
    onContinue: () -> Unit,
    onReadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content Column uses weight(1f, fill = false). It can take up to the space left in its
    // parent scope but keeps its own height when the text is short, and it scrolls once the text
    // is longer than that space.
    VelvaLioContainer(
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false)
            ) {
                VerticalSpacer(height = 32.dp)

                // The null content description marks the illustration as decorative, so screen
                // readers skip it. The title below carries the meaning.
                Illustration(
                    R.drawable.velvalio_expired,
                    null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                // This 32 dp gap matches the one above the illustration.
                VerticalSpacer(height = 32.dp)
                Text(
                    text = stringResource(id = R.string.velvalio_expired_title),
                    style = SparkTheme.typography.headline1,
                )

                // The 8 dp gap keeps the body text close to its title.
                VerticalSpacer(height = 8.dp)
                Text(
                    text = stringResource(id = R.string.velvalio_expired_content),
                    style = SparkTheme.typography.body2,
                )

                // The read-more link only calls onReadMore. Any change of screen is left to the
                // caller.
                TextButton(
                    onClick = onReadMore
                ) {
                    Text(stringResource(id = R.string.velvalio_dialog_read_more))
                }

                // This gap keeps the end of the scrolled text clear of the button area.
                VerticalSpacer(height = 32.dp)
            }
        },
        bottom = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Accepting and continuing without agreement are separate callbacks. The caller
                // decides what each one records.
                ButtonFilled(
                    onClick = onAccept,
                    text = stringResource(id = R.string.velvalio_expired_activation),
                    modifier = Modifier.fillMaxWidth()
                )

                // Arrangement.spacedBy(8.dp) puts 8 dp between the two buttons. The filled button
                // is declared first, so it sits above this outlined one.
                ButtonOutlined(
                    onClick = onContinue,
                    text = stringResource(id = R.string.velvalio_dialog_continue_without_agreement),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

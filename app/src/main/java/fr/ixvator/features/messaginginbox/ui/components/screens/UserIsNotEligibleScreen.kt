/*
 * Renders the screen telling a user they are not eligible for messaging, with a layout picked from
 * the given DisplayMode. Both layouts show the same illustration, headline title and description,
 * all centered, inside padding and a vertically scrollable container. For any DisplayMode other
 * than COMPACT and EXPANDED, nothing is drawn.
 */
package fr.ixvator.features.messaginginbox.ui.components.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.ui.components.DisplayMode
import fr.ixvator.features.messaginginbox.ui.components.image.AdaptiveImage

/**
 * Composable displaying screen that shows user is not eligible to messaging.
 */
@Composable
internal fun UserIsNotEligibleScreen(displayMode: DisplayMode) {
    // One remembered scroll state is shared by both branches; only one branch is emitted at a
    // time, so it never drives two containers at once.
    val scrollState = rememberScrollState()
    when (displayMode) {
        DisplayMode.COMPACT -> {
            // Compact mode stacks image, title and description top to bottom, 16 dp apart and
            // centered horizontally.
            Column(
                modifier = Modifier
                    .padding(horizontal = Layout.bodyMargin, vertical = 16.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // FillWidth scales the image to the column width and keeps its aspect ratio; the
                // extra 32 dp top padding adds to the outer 16 dp, putting the image 48 dp from
                // the top.
                AdaptiveImage(
                    imageResourceId = R.drawable.inbox_messaging_user_not_eligible,
                    modifier = Modifier
                        .padding(top = 32.dp),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    text = stringResource(id = R.string.inbox_messaging_user_not_eligible_title),
                    style = SparkTheme.typography.headline1,
                    textAlign = TextAlign.Center
                )
                // Only the description is wrapped in EmphasizeMedium, so it is drawn with medium
                // emphasis and the title is not.
                EmphasizeMedium {
                    Text(
                        text = stringResource(id = R.string.inbox_messaging_user_not_eligible_description),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        DisplayMode.EXPANDED -> {
            // Expanded mode puts the image and the text side by side, centered vertically in the
            // row.
            Row(
                modifier = Modifier
                    .padding(horizontal = Layout.bodyMargin, vertical = 16.dp)
                    .verticalScroll(scrollState),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Both children have weight 1f, so the row's width is split in half between image
                // and text. Inside shrinks the image to fit its half but never enlarges it.
                AdaptiveImage(
                    imageResourceId = R.drawable.inbox_messaging_user_not_eligible,
                    modifier = Modifier
                        .weight(1f),
                    contentScale = ContentScale.Inside
                )
                // The text column repeats the compact spacing and centering, so title and
                // description look the same in both modes.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.inbox_messaging_user_not_eligible_title),
                        style = SparkTheme.typography.headline1,
                        textAlign = TextAlign.Center
                    )
                    EmphasizeMedium {
                        Text(
                            text = stringResource(id = R.string.inbox_messaging_user_not_eligible_description),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        else -> {

        }
    }
}

/*
 * Shows a real estate program's laws as a titled, horizontally scrolling row of neutral tags,
 * drawn only when the program state is a success and its laws list is non-null and non-empty.
 */
package fr.ixvator.features.adview.verticals.realestate.laws

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.realestate.RealEstateProgramState
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * Displays the real estate program laws
 */
@Composable
fun AdViewRealEstateLaws(
    programState: RealEstateProgramState?,
    modifier: Modifier = Modifier
) {
    // Null and any non-success state render nothing, and the smart cast after this check gives
    // access to program.
    if (programState !is RealEstateProgramState.Success) return

    programState.program.laws?.also { realEstateProgramLaws ->

        if (realEstateProgramLaws.isEmpty()) return

        // The 16dp horizontal padding applies to the divider, the title and the tag row alike.
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdViewDivider()

            Text(
                text = stringResource(
                    id = R.string.adview_real_estate_laws_title
                ),
                style = SparkTheme.typography.headline2
            )

            VerticalSpacer(height = 16.dp)

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each index maps to the law string at that position, so three laws give three
                // tags spaced 8dp apart, composed lazily as they scroll into view.
                items(realEstateProgramLaws.size) { index ->
                    val law = realEstateProgramLaws[index]
                    TagTinted(
                        text = law,
                        intent = TagIntent.Neutral
                    )
                }
            }
        }
    }
}

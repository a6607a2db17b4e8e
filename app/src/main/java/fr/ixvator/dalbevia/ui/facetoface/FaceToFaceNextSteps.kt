/*
 * Renders a static card explaining a face-to-face direct payment: a title, a dimmed subtitle and
 * three numbered steps, all taken from string resources. The outer Column takes the caller's
 * modifier and centers its child horizontally. Inside it, an elevated Surface with the small shape
 * holds a start-aligned Column with the content. Nothing here holds state or takes input, so the
 * card changes only with the string resources or the locale.
 */
package fr.ixvator.dalbevia.ui.facetoface

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.libraries.bdcui.compose.Step
import fr.ixvator.dalbevia.R

@Composable
fun FaceToFaceNextSteps(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes before the surface's shape and shadow, so the 2.dp gap lies outside
        // the card's edge.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            shape = SparkTheme.shapes.small,
            elevation = 4.dp
        ) {
            // Clipping to the medium shape happens before the 16.dp padding, so the clip follows
            // the inner column's outer bounds while the text stays inset; the surface itself uses
            // the small shape.
            Column(
                modifier = Modifier
                    .clip(SparkTheme.shapes.medium)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_title),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.subhead
                )

                VerticalSpacer(8.dp)

                Text(
                    text = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_subtitle),
                    color = SparkTheme.colors.onSurface.dim1,
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(16.dp)

                // Step numbers are literal strings, so the numbering must be updated by hand if a
                // step is added, removed or reordered.
                Step(
                    step = "1",
                    description = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_first_step)
                )

                VerticalSpacer(16.dp)

                Step(
                    step = "2",
                    description = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_second_step)
                )

                VerticalSpacer(16.dp)

                Step(
                    step = "3",
                    description = stringResource(R.string.p2p_direct_payment_face_to_face_information_dialog_third_step)
                )
            }
        }
    }
}

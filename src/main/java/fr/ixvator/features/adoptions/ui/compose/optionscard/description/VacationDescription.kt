/*
 * Renders the vacation option's description as one full-width column: a centered illustration, a
 * centered headline title, then one start-aligned body paragraph for each detail resource id, in
 * list order.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun VacationDescription(
    vacationDescriptionUi: AdOptionsCardDescriptionUi.VacationDescriptionUi,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(vacationDescriptionUi.illustrationId, null)
        VerticalSpacer(SpaceSize.xlarge)
        // The title has no width modifier, so the column's center alignment places it, and
        // TextAlign.Center keeps wrapped lines centered too.
        Text(
            text = stringResource(vacationDescriptionUi.titleId),
            style = SparkTheme.typography.headline2,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(SpaceSize.large)
        // An empty detailsId list leaves the large spacer as the last element.
        vacationDescriptionUi.detailsId.forEach {
            // fillMaxWidth lets Start alignment reach the column's left edge; without it, the
            // column would center each short paragraph.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = annotatedStringResource(id = it),
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface.dim1,
            )
        }
    }
}

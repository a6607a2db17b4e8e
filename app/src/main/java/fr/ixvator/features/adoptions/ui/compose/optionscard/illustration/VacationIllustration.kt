/*
 * Lays out the vacation option's illustration as one centred column: a highlighted title, a
 * drawable, then one check-marked line for each entry of detailsId. All of the text and the
 * picture come from resource ids held in VacationIllustrationUi, so the composable holds no state
 * of its own. Unlike UrgentIllustration, it draws its own title and takes no click callback.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validFill
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationUi

@Composable
fun VacationIllustration(
    vacationIllustrationUi: AdOptionsCardIllustrationUi.VacationIllustrationUi,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 16 dp bottom padding here and on the illustration sets the gap between the title,
        // the picture and the first detail row.
        Text(
            text = stringResource(id = vacationIllustrationUi.titleId),
            style = SparkTheme.typography.body1.highlight,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        Illustration(
            drawableRes = vacationIllustrationUi.illustrationId,
            contentDescription = null,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // Rows follow the list's order. An empty detailsId leaves only the title and picture, and
        // a duplicate id repeats the same line. Each row overrides the column's centring with
        // align(Start), so the check marks line up on the left while the title and picture stay
        // centred, with 12 dp below every row.
        vacationIllustrationUi.detailsId.forEach {
            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Because the row uses Top vertical alignment, the icon stays level with the first
                // line when a detail string wraps.
                Icon(
                    sparkIcon = SparkIcons.validFill,
                    tint = SparkTheme.colors.success,
                    size = IconSize.Small,
                    contentDescription = null,
                )
                HorizontalSpacer(16.dp)
                // Here it is one resource id from detailsId, resolved for the current locale.
                Text(
                    text = stringResource(id = it),
                    style = SparkTheme.typography.caption,
                )
            }
        }
    }
}

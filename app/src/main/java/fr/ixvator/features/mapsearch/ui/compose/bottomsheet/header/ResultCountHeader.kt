package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.mapsearch.R
import java.text.NumberFormat

/**
 * Header of the bottom sheet that displays the number of results.
 *
 * @param modifier Modifier applied to the [Text].
 * @param resultCount The number of results to display.
 */
@Composable
fun ResultCountHeader(
    resultCount: Int,
    modifier: Modifier = Modifier
) {
    // The count serves twice: as the plural quantity that picks the string form, and as a
    // locale-grouped argument from NumberFormat.getInstance(), so 12345 shows as "12,345" in
    // English or "12 345" in French. Passing the raw Int would skip the grouping.
    Text(
        text = pluralStringResource(
            id = R.plurals.mapsearch_bottomsheet_counter,
            count = resultCount,
            NumberFormat.getInstance().format(resultCount)
        ),
        modifier = modifier,
        color = SparkTheme.colors.onBackground.dim1,
        textAlign = TextAlign.Start,
        style = SparkTheme.typography.body1.highlight
    )
}

/*
 * Renders the content of the promo-info bottom sheet as one body2 text inside a column aligned to
 * the top start.
 */
package fr.ixvator.features.adoptions.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.toString

@Composable
internal fun PromoBannerBottomSheet(
    bottomSheetState: BottomSheetState.PromoInfo,
    modifier: Modifier = Modifier,
) {
    // The context supplies the resources needed to resolve the sheet's text.
    val context = LocalContext.current
    // The column's 8dp top padding plus the text's own 16dp puts 24dp above the text. The sides
    // get 16dp each.
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the resolved text is null, orEmpty() shows an empty string instead of failing.
        Text(
            text = bottomSheetState.bottomSheetText.toString(context.resources).orEmpty(),
            modifier = Modifier.padding(top = 16.dp),
            style = SparkTheme.typography.body2,
        )
    }
}

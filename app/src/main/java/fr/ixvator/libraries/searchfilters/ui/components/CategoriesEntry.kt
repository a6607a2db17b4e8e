/*
 * Renders a tappable advanced-search category entry: a headline label from string resources sits
 * above a row holding the given category text and a small gray arrow. Because clickable comes
 * before the paddings, the whole padded column, including its margins, calls onClick when tapped.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.searchfilters.R

@Composable
fun CategoriesEntry(
    categoryText: String,
    onClick: () -> Unit
) {
    // with(Modifier) lets fillMaxWidth and weight be called without the Modifier prefix, and
    // inside the Row it supplies the receiver for the RowScope weight extension.
    with(Modifier) {
        // The paddings add up: 16 dp above, 24 dp below and 16 dp on each side, all inside the
        // clickable area.
        Column(
            modifier = fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(top = 16.dp)
                .padding(bottom = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.searchfilters_advanced_search_category_label),
                style = SparkTheme.typography.headline2
            )
            Row(
                modifier = fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width left after the 16 dp icon, so long
                // category text wraps rather than pushing the arrow off the row.
                Text(
                    modifier = weight(1f),
                    text = categoryText,
                    style = SparkTheme.typography.body1
                )
                // A null contentDescription gives accessibility services no label for the arrow.
                Icon(
                    modifier = Modifier.size(16.dp),
                    sparkIcon = SparkIcons.ArrowVerticalRight,
                    contentDescription = null,
                    tint = Color.Gray
                )
            }
        }
    }
}

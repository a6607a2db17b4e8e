/*
 * Renders a full-width section title from a string resource, drawn on the theme's
 * backgroundVariant colour with onBackground text in body1 style; callers pass only the resource
 * id and may add their own modifier.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
fun SectionHeader(
    @StringRes title: Int,
    modifier: Modifier = Modifier
) {

    // The caller's modifier is applied first, and background comes before padding, so the colour
    // fills the whole padded 16 by 12 dp area, not just the text bounds.
    Text(
        text = stringResource(title),
        modifier = modifier
            .fillMaxWidth()
            .background(color = SparkTheme.colors.backgroundVariant)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = SparkTheme.colors.onBackground,
        style = SparkTheme.typography.body1,
    )
}

/*
 * Shows a top app bar with an up-navigation icon that calls onBackClick and the given title in the
 * theme's headline1 style.
 */
package fr.ixvator.features.immopartacquisition.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
internal fun RealEstateZensaTixTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 4 dp shadow is chained after the caller's modifier, so any size or padding the caller
    // sets applies before the shadow is drawn.
    TopAppBar(
        modifier = modifier.shadow(4.dp),
        navigationIcon = {
            UpNavigationIcon(
                onClick = onBackClick,
            )
        },
        title = {
            Text(
                title,
                style = SparkTheme.typography.headline1
            )
        },
    )
}

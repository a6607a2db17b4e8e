/*
 * Draws the bookings screen's top bar from the shared design-system components, showing the ad
 * title and an up arrow that hands clicks to the caller.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

/**
 * The title is kept to one line and cut with an ellipsis, so a long ad title cannot make the bar
 * grow taller.
 */
@Composable
internal fun BookingsTopBar(
    adTitle: String,
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) = TopAppBar(
    modifier = modifier,
    navigationIcon = { UpNavigationIcon(onClick = onNavigateBackButtonClick) },
    title = {
        Text(
            text = adTitle,
            style = SparkTheme.typography.headline1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    },
)

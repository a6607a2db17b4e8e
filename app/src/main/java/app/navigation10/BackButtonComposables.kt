package app.navigation10

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
/**
 * Displays a back button on an elevated surface.
 *
 * @param backButtonContentDescription Content description for accessibility.
 * @param onNavigateBackButtonClick Callback that is invoked when the back button is clicked.
 * @param modifier Modifier to be applied to the surface.
 */
@Composable
fun BackNavigationButton(
    backButtonContentDescription: String,
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Elevation 8.dp lifts the button above content it may be drawn over.
    Surface(
        modifier = modifier,
        elevation = 8.dp
    ) {
        IconButton(onClick = onNavigateBackButtonClick) {
            // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing in the
            // back direction.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = backButtonContentDescription
            )
        }
    }
}

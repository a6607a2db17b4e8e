/*
 * Draws a placeholder screen: a top bar with a gray pill where the title would be and a working up
 * button, above a grid of gray rounded boxes. The window width class picks a RowSize, whose
 * columnCount sets the number of grid columns and, times four, the number of cells, so the grid
 * always fills four complete rows. No state is held, and the back callback is the only
 * interaction.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.velvelix.model.RowSize

@Composable
internal fun VelveLixSkeleton(
    windowSizeClass: WindowSizeClass,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Compact width and any other unmatched class fall to the else branch, so only Medium and
    // Expanded widths get more than the Small row size.
    val rowSize = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Medium -> RowSize.Medium
        WindowWidthSizeClass.Expanded -> RowSize.Large
        else -> RowSize.Small
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier
                            .size(width = 100.dp, height = 20.dp)
                            .background(
                                color = Color.Gray,
                                shape = RoundedCornerShape(10.dp),
                            ),
                    )
                },
                navigationIcon = {
                    UpNavigationIcon(
                        onClick = onNavigateBack,
                    )
                },
            )
        },
    ) {
        // The padding from the scaffold's content lambda keeps the grid below the top bar; with a
        // columnCount of 3, for example, there would be 3 columns and 12 cells.
        LazyVerticalGrid(
            modifier = Modifier.padding(it),
            contentPadding = PaddingValues(Layout.bodyMargin),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            columns = GridCells.Fixed(rowSize.columnCount),
        ) {
            // Four rows of placeholder cells
            items(rowSize.columnCount * 4) {
                // Each cell takes its column's full width at a fixed 200 dp height, so the grid's
                // height depends on the row count alone, not on the column count.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(
                            color = Color.Gray,
                            shape = RoundedCornerShape(10.dp),
                        ),
                )
            }
        }
    }
}

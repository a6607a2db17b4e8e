/*
 * Shows the filled, main-intent button that starts creating a saved search. A spring-animated
 * offset moves it vertically, and the offset's target depends on the scroll direction reported by
 * the grid state passed in. The grid state is only read here, never changed, so the grid keeps
 * control of scrolling.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.search
import fr.ixvator.features.bookmarks.R
import fr.ixvator.libraries.compose.common.isScrollingUp

@Composable
fun SavedSearchesFab(
    onClick: () -> Unit,
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    // Slides the button out of view while the grid scrolls down
    val offsetY by animateDpAsState(
        targetValue = if (gridState.isScrollingUp()) 0.dp else 100.dp,
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
    )
    // The offset is appended to the caller's modifier and shifts only where the button is drawn,
    // not its measured size, so the surrounding layout never moves. At 100dp the button is pushed
    // below its slot, and if the direction flips mid-animation the spring continues from its
    // current value.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.bookmarks_create_saved_search),
        icon = SparkIcons.search,
        size = ButtonSize.Medium,
        intent = ButtonIntent.Main,
        modifier = modifier.offset(y = offsetY)
    )
}

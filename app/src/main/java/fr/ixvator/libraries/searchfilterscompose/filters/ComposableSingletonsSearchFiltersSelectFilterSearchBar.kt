/*
 * Builds the search bar's fixed pieces: a search hint, that hint in a dimmed emphasis, a search
 * icon and a delete icon. Each piece is an internal top-level composable lambda with no
 * parameters, and the dimmed hint reuses the plain one.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteFill
import com.fenlelia.spark.icons.search
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.libraries.searchfilterscompose.R

/**
 * The hint comes from string resources and is limited to one line with an ellipsis, so long text
 * is cut rather than wrapped.
 */
internal val `lambda-1`: @Composable () -> Unit = { 
    val searchHint = stringResource(id = R.string.searchfilters_search_filters_search_hint)
    Text(
        text = searchHint,

        style = SparkTheme.typography.body1,

        maxLines = 1,

        overflow = TextOverflow.Ellipsis,
    )
}

// Search hint rendered with the dimmed content emphasis
internal val `lambda-2`: @Composable () -> Unit = {
    EmphasizeDim1(`lambda-1`)
}

/**
 * Size comes before padding, so the 4dp start padding is taken inside the 20dp box, leaving a
 * 16dp-wide area for the glyph.
 */
internal val `lambda-3`: @Composable () -> Unit = { 
    Icon(
        SparkIcons.search,
        contentDescription = null,

        modifier = Modifier 
            .size(20.dp)
                .padding(start = 4.dp),
        tint = SparkTheme.colors.neutral,
        size = IconSize.Small,
    )
}

/**
 * Same 20dp size and neutral tint as the search icon, but with no start padding and no explicit
 * IconSize.
 */
internal val `lambda-4`: @Composable () -> Unit = { 
    Icon(
        SparkIcons.deleteFill,
        contentDescription = null,

        modifier = Modifier 
            .size(20.dp),
        tint = SparkTheme.colors.neutral,
    )
}

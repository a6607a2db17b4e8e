/*
 * Shows relay points as a scrolling list of bordered cards, or a centred no-results message when
 * there are none. RenbeLioPointsList reads the Context once and passes it to each RenbeLioPointMap
 * card, along with the shared onClick and selected values; each card wraps RenbeLioPointComposable
 * in a padded, outlined Surface.
 */
package app.pickup.map2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
import app.design.borderStroke
import app.resources.R
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import ui.theme.AppThemeProvider
import ui.theme.LocalJetpackComposeThemeProvider

/**
 * Carte bordée affichant un point relais.
 */
@Composable
fun RenbeLioPointMap(
    context: Context,
    point: RenbeLioPoint,
    onClick: (RenbeLioPoint) -> Unit,
    modifier: Modifier,
    selected: Boolean,
) {
    // The card fills the width with 16 dp side margins and takes its shape and outline colour from
    // the two theme providers.
    Surface(
        shape = AppThemeProvider.current.card,
        border = borderStroke(1, LocalJetpackComposeThemeProvider.current.outline),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
    ) {
        // Inner content gets 16 dp padding and 8 dp vertical spacing.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RenbeLioPointComposable(context = context, point = point, onClick = onClick, selected = selected)
        }
    }
}
/**
 * Every row receives the same selected value, true by default, and the default onClick does
 * nothing.
 */
@Composable
fun RenbeLioPointsList(list: List<RenbeLioPoint>, modifier: Modifier = Modifier, onClick: (point: RenbeLioPoint) -> Unit = {}, selected: Boolean = true) {
    val context = LocalContext.current

    // An empty list fills the given space and centres the no-results label, so no LazyColumn is
    // built.
    if (list.isEmpty())
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            IconWithText(text = stringResource(R.string.PickUpPointsMapScreenSearch_noResults_label))
        }
    else
        LazyColumn(
            modifier = modifier.fillMaxWidth()
        ) {
            // The index is ignored, and with no key given, rows are identified by their position.
            itemsIndexed(list) { _, item ->
                RenbeLioPointMap(context = context, point = item, onClick = onClick, modifier = Modifier, selected = selected)
            }
        }

}

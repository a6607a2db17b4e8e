/*
 * Provides a warranty status screen, a dialog that lists warranted and non-warranted piece names,
 * and a helper that converts a Uri to a UrlModel. The status screen collects the map view model's
 * events with lifecycle awareness and resolves the latest one to the label of a back action
 * button. PiecesDialog places two PieceNameList columns in one DialogHost, and each row shows a
 * check icon next to a piece name.
 */
package app.ui.compose15

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p0_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carousel.Dimens
import app.compose.runtime.LocalAppTypography
import app.compose.runtime.LocalThemeColors
import app.fenlelio.IconProvider
import app.ui.dialog.DialogHost
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.url.UrlModel
import app.url.UrlModels
import com.google.android.gms.internal.measurement.B1_2
import maps.MapViewModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Warranty screens.
 */
@Composable
private fun WarrantyStatusScreen(
    modifier: Modifier,
    mapViewModel: MapViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
) {
    p0_2.a(null, { mapViewModel.onBackPressed() }, null, null)
    // Collects only while the lifecycle is at least STARTED, and reading value makes the screen
    // recompose when a new event arrives.
    val event = mapViewModel.events.collectAsStateWithLifecycle().value
    // With no event yet, the label is an empty string rather than null.
    val label = event?.let { TextResolver.resolve(it, currentResolverContext()) }.orEmpty()
    // The button calls onBackClick, not the view model.
    ActionButton(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        onClick = onBackClick,
        text = label,
    )
}

@Composable
fun PiecesDialog(
    warrantedPieces: ImmutableList<String>,
    notWarrantedPieces: ImmutableList<String>,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissing the dialog calls onCloseClick. Warranted pieces render first, using the same row
    // layout as non-warranted ones.
    DialogHost(
        onDismissRequest = onCloseClick,
        modifier = modifier,
    ) {
        PieceNameList(warrantedPieces)
        PieceNameList(notWarrantedPieces)
    }
}

@Composable
private fun PieceNameList(
    piecesNames: ImmutableList<String>,
) {
    Column {
        // An empty list renders an empty Column. A spacer follows every row, including the last.
        piecesNames.forEach { pieceName ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                B1_2.b(IconProvider.checkIcon(), null, null, LocalThemeColors.current.accent, IconSize.Small)
                Text(
                    text = pieceName,
                    modifier = Modifier.padding(horizontal = Dimens.spacing),
                    style = LocalAppTypography.current.body2,
                )
            }
            HorizontalSpacer(Dimens.itemSpacing)
        }
    }
}

/**
 * Converts through the Uri's string form, so the result depends only on what toString returns.
 */
fun Uri.toUrlModel(): UrlModel = UrlModels.fromString(this.toString())

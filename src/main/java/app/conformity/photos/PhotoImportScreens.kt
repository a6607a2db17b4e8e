/*
 * Compose pieces for the seller photo step of a conformity form. There are two dialogs driven by
 * sheet states: one for choosing an incident reason and one for choosing how to import a photo.
 * There is also a section that shows imported photos with an import entry point.
 * SellerPhotoSection stacks a header row, a text formatted with the seller name, and
 * PhotoImportHints, which places labels around PhotoGrid. The onTapToImport callback passes
 * unchanged from the section down to the grid. The selection callbacks go straight into the dialog
 * bodies, and none of these functions keeps state of its own.
 */
package app.conformity.photos

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.callbacks.CapturedActionFunction
import com.google.android.gms.internal.measurement.B1_2
import app.ui.dialog.DialogComposables.AlertDialog
import fr.ixvator.features.lanmetra.conformityvalidation.ImportPhotoAction
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import app.fenlelio.IconProvider
import kotlinx.collections.immutable.ImmutableList
import resources.StringResources
import app.ui.compose.ScreenContentRenderer
import adview.profile.ui.ComposeScreenLambda
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.UiHelpers2
import com.fenlelia.spark.components.surface.Surface
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
internal fun IncidentReasonSheet(
    incidentInformation: ConformityIncidentInformation,
    onReasonSelected: (String) -> Unit,
    onDismissRequest: () -> Unit,
    incidentReasonBottomSheetState: SheetState,
    modifier: Modifier,
) {
    // The same sheet state instance goes both to the dialog and into its body, together with the
    // reason callback and the incident information.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        dialogState = incidentReasonBottomSheetState,
        body = ScreenContentRenderer(
            modifier,
            incidentInformation,
            onReasonSelected,
            incidentReasonBottomSheetState,
            29
        )
    )
}

@Composable
internal fun UploadPhotoSheet(
    uploadPhotoBottomSheetState: SheetState,
    onDismissRequest: () -> Unit,
    onImportPhotoOptionSelected: (ImportPhotoAction) -> Unit,
) {
    // The package manager is read from the current composition's context and is used here only as
    // an argument to the dialog body.
    val packageManager = LocalContext.current.packageManager
    AlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier,
        dialogState = uploadPhotoBottomSheetState,
        body = ComposeScreenLambda(
            packageManager = packageManager,
            onImportPhotoOptionSelected = onImportPhotoOptionSelected,
            uploadPhotoBottomSheetState = uploadPhotoBottomSheetState,
            28
        )
    )
}

@Composable
internal fun PhotoGrid(
    photos: ImmutableList<Uri>,
    modifier: Modifier,
    onTapToImport: () -> Unit,
) {
    // With reverseLayout set, items are laid out from the end, so the first item sits at the
    // trailing edge. Items are spaced 16dp apart and centred vertically.
    LazyRow(
        modifier = modifier,
        reverseLayout = true,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = CapturedActionFunction(10, photos, onTapToImport),
    )
}

@Composable
internal fun ImportButton(
    modifier: Modifier,
    onTapToImport: () -> Unit,
) {
    val shape = AppThemeProvider.localShapes.current.cornerShape
    // The dashed border wraps the incoming modifier with a 1dp stroke in the theme border colour
    // and the theme corner shape. The fixed 152dp height is chained after it, so the caller's
    // modifiers are applied first.
    val buttonWithDashedBorder = UiHelpers2.dashedBorder(
        modifier,
        1.dp,
        ThemeColorsLocal.localColors.current.borderColor(),
        shape
    ).height(152.dp)
    // clickable is added last, on top of the border and height, so a tap anywhere in the 152dp box
    // calls onTapToImport.
    Surface(
        modifier = buttonWithDashedBorder.clickable { onTapToImport() },
        content = { TextComponent.Text(text = StringResources.stringResource(id = 2132088423)) }
    )
}

@Composable
internal fun SellerPhotoSection(
    photos: ImmutableList<Uri>,
    modifier: Modifier,
    onTapToImport: () -> Unit,
    sellerName: String,
) {
    // The typography is read once from the composition local and reused for both the title and
    // body styles below.
    val fontFamilies = AppTypography.fontFamilies.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            B1_2.b(
                icon = IconProvider.icon(),
                contentDescription = null,
                iconSize = ButtonSize.Medium,
            )
            // weight(1f) gives the title all the width left after the icon, so a long title wraps
            // instead of pushing the icon aside.
            TextComponent.Text(
                text = StringResources.stringResource(id = 2132088432),
                modifier = Modifier.weight(1f),
                style = fontFamilies.title,
            )
        }
        VerticalSpacer(8.dp)
        // The string resource is formatted with sellerName as its single argument.
        TextComponent.Text(
            text = StringResources.stringResource(id = 2132088429, sellerName),
            style = fontFamilies.body,
        )
        VerticalSpacer(24.dp)
        // photos and onTapToImport pass through unchanged, but the modifier is replaced with full
        // width, so the caller's modifier applies only to the outer column.
        PhotoImportHints(
            photos = photos,
            modifier = Modifier.fillMaxWidth(),
            onTapToImport = onTapToImport,
        )
    }
}

@Composable
fun PhotoImportHints(
    photos: ImmutableList<Uri>,
    modifier: Modifier,
    onTapToImport: () -> Unit,
) {
    val fontFamilies = AppTypography.fontFamilies.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            TextComponent.Text(
                text = StringResources.stringResource(id = 2132088425),
                style = fontFamilies.label,
            )
            // Both header texts use the label style. This one takes the remaining width and the
            // resolved theme text colour, while the first one keeps the default colour.
            TextComponent.Text(
                text = StringResources.stringResource(id = 2132088426),
                modifier = Modifier.weight(1f),
                color = ThemeColorsLocal.resolve(ThemeColorsLocal.localColors.current.textColor()),
                style = fontFamilies.label,
            )
        }
        VerticalSpacer(8.dp)
        // The grid gets a fresh full-width modifier rather than the one passed into this function.
        PhotoGrid(
            photos = photos,
            modifier = Modifier.fillMaxWidth(),
            onTapToImport = onTapToImport
        )
        VerticalSpacer(8.dp)
        TextComponent.Text(
            text = StringResources.stringResource(id = 2132088424),
            color = ThemeColorsLocal.resolve(ThemeColorsLocal.localColors.current.textColor()),
            style = fontFamilies.caption,
        )
        // A trailing 16dp gap closes the column, so whatever follows it starts already spaced
        // apart.
        VerticalSpacer(16.dp)
    }
}

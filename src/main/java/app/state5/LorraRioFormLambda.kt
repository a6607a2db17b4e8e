/*
 * Builds three composable lambdas for a parcel return form screen. Each takes the callbacks and
 * state it renders as plain parameters and holds no state of its own. The scaffold content stacks
 * a clickable header over either an access form or a creation form. The pick-up points content
 * chooses between an error view with retry and the point list. The list content draws a carrier
 * header above the first point, then one selectable row per point, and an optional expand/collapse
 * button.
 */
package app.state5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.designsystem.button.Button
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import app.designsystem.components.RadioButton
import app.designsystem.components.TextButton
import app.designsystem.components.carrierDisplayName
import app.designsystem.dimens.screenVerticalPadding
import app.designsystem.divider.Divider
import app.designsystem.image.LogoImage
import app.designsystem.logos.CarrierLogos
import com.fenlelia.spark.components.text.Text
import app.designsystem.theme.LocalColors
import app.designsystem.theme.LocalTypography
import app.designsystem.theme.highlight
import app.forms.AccessForm
import app.forms.CreationForm
import app.pickuplist.PickUpPointsList
import app.pickuppoints.PickUpPointsError
import app.pickupstate.PickUpPointsState
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.RenbeLioPoint
import kotlinx.collections.immutable.ImmutableList

/** Scaffold content: a scrollable header followed by the form matching [mode]. */
fun formScaffoldContent(
    onHeaderClick: () -> Unit,
    mode: FormMode,
    onAccessValueChange: (String) -> Unit,
    onAccessSubmit: () -> Unit,
    onCreationSubmit: () -> Unit,
    onCreationValueChange: (String, String) -> Unit,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(vertical = screenVerticalPadding())
            .verticalScroll(rememberScrollState()),
    ) {
        // The header comes first inside the scrolling column, so it scrolls together with
        // whichever form follows. The column also applies the scaffold's inner padding.
        FormHeader(onHeaderClick)
        VerticalSpacer(16.dp)
        // The mode picks exactly one form. The submit-enabled and loading flags reach only the
        // creation form. The access form receives only its value and submit callbacks.
        when (mode) {
            FormMode.ACCESS -> AccessForm(onAccessValueChange, onAccessSubmit)
            FormMode.CREATION -> CreationForm(onCreationSubmit, onCreationValueChange, isSubmitEnabled, isLoading)
        }
    }
}

/** Shows either the error content or the list of pick-up points. */
fun pickUpPointsContent(
    showToggleButton: Boolean,
    onRetryClick: () -> Unit,
    state: PickUpPointsState,
    onPointClick: (RenbeLioPoint) -> Unit,
    onShowMoreClick: () -> Unit,
    onDetailsClick: (Int) -> Unit,
    notifyDisplayed: Boolean,
    onDisplayed: () -> Unit,
): @Composable (Boolean) -> Unit = { hasError ->
    if (hasError) {
        // On error, only the retry callback and toggle flag are used. The points, the expansion
        // state and the display notification are all skipped.
        PickUpPointsError(onRetryClick, showToggleButton)
    } else {
        // Both the points and the expanded flag come from the same state object, so they stay
        // consistent with each other.
        PickUpPointsList(
            state.points,
            showToggleButton,
            onPointClick,
            onShowMoreClick,
            Modifier.padding(top = 4.dp),
            state.isExpanded,
            onDetailsClick,
        )
        // This runs directly during composition, after the list is emitted. It fires every time
        // this lambda composes with notifyDisplayed true and no error.
        if (notifyDisplayed) {
            onDisplayed()
        }
    }
}

/** Animated list of pick-up/drop-off points, preceded by the carrier header on the first item. */
fun pickUpPointsListContent(
    points: ImmutableList<RenbeLioPoint>,
    showToggleButton: Boolean,
    isExpanded: Boolean,
    onShowLessClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    carrier: String,
    onPointClick: (RenbeLioPoint) -> Unit,
    onDetailsClick: (Int) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header block is emitted only when index 0 is reached. An empty list therefore shows
        // no header and no rows, although the toggle button can still appear.
        points.forEachIndexed { index, point ->
            if (index == 0) {
                VerticalSpacer(16.dp)
                Divider()
                VerticalSpacer(16.dp)
                // The resolved carrier name is used twice: once as visible text and once formatted
                // into the accessibility description below.
                val carrierName = carrierDisplayName(LocalContext.current, carrier)
                Row {
                    // This visible name is removed from accessibility semantics. Screen readers
                    // get the name through the description text built from it.
                    Text(
                        text = carrierName,
                        modifier = Modifier.clearAndSetSemantics { },
                        color = LocalColors.current.onSurface,
                        style = LocalTypography.current.body1,
                    )
                    // Only the carrier keys "mondial_relay" and "shop2shop" have a logo. Any other
                    // key shows the name alone, and the spacer is skipped as well.
                    val logo = when (carrier) {
                        "mondial_relay" -> CarrierLogos.mondialRelay
                        "shop2shop" -> CarrierLogos.shop2Shop
                        else -> null
                    }
                    if (logo != null) {
                        HorizontalSpacer(8.dp)
                        LogoImage(logo, contentDescription = null)
                    }
                }
                VerticalSpacer(16.dp)
                // Screen readers receive this formatted string in place of the visible text below.
                // The visible text comes from a different resource and does not include the
                // carrier name.
                val annotatedDescription = AnnotatedString(stringResource(2132089126, carrierName))
                Text(
                    text = stringResource(2132089137),
                    modifier = Modifier.semantics(mergeDescendants = false) { text = annotatedDescription },
                    color = LocalColors.current.onSurface,
                    style = highlight(LocalTypography.current.body2),
                )
            }
            // Tapping anywhere on the row and tapping the radio button both call onPointClick with
            // the same point. The selection itself comes from point.isSelected, not from any local
            // state.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onPointClick(point) },
            ) {
                RadioButton(
                    selected = point.isSelected,
                    onClick = { onPointClick(point) },
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                Column(modifier = Modifier.weight(1f)) {
                    VerticalSpacer(16.dp)
                    Text(
                        text = point.name,
                        color = LocalColors.current.onSurface,
                        style = LocalTypography.current.body1,
                    )
                    VerticalSpacer(8.dp)
                    Text(
                        text = point.address,
                        color = LocalColors.current.onSurfaceVariant,
                        style = LocalTypography.current.body1,
                    )
                    // The details callback receives the point's position in points, not the point
                    // itself, so the caller must index into the same list.
                    TextButton(
                        text = stringResource(2132089140),
                        onClick = { onDetailsClick(index) },
                    )
                }
                HorizontalSpacer(8.dp)
                Text(
                    text = point.distance,
                    modifier = Modifier.padding(top = 20.dp),
                    style = LocalTypography.current.body2,
                )
            }
            // The last point only gets a divider when the toggle button follows it
            if (index < points.size - 1 || showToggleButton) {
                // With 3 points and no toggle, dividers follow indices 0 and 1 only. With the
                // toggle shown, a divider also follows index 2, separating the last row from the
                // button.
                Divider()
            }
        }
        if (showToggleButton) {
            VerticalSpacer(16.dp)
            // A single button serves both directions. isExpanded selects both its callback and its
            // label, so when expanded it collapses the list, and otherwise it expands it.
            Button(
                onClick = if (isExpanded) onShowLessClick else onShowMoreClick,
                text = stringResource(if (isExpanded) 2132089138 else 2132089139),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                intent = ButtonIntent.Support,
            )
        }
    }
}

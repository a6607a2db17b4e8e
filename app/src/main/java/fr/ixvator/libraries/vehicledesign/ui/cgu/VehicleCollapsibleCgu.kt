package fr.ixvator.libraries.vehicledesign.ui.cgu

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.vehicledesign.R

/**
 * A composable function that displays a collapsible CGU (Conditions Générales d'Utilisation)
 * with an expandable section showing legal conditions.
 *
 * The component displays a label in short or long form depending on the expanded state,
 * and a "more" or "less" text; tapping anywhere on the component toggles the state.
 * The state is saved across configuration changes.
 *
 * @param modifier the modifier to be applied to the layout.
 */
@Composable
fun VehicleCollapsibleCgu(
    modifier: Modifier = Modifier,
) {
    // Starts collapsed. rememberSaveable keeps the expanded flag across configuration changes and
    // process recreation, which plain remember would lose.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // animateContentSize must come before toggleable so the size animation covers the whole
    // clickable area as the label grows or shrinks.
    Column(
        modifier = modifier
            .animateContentSize()
            .toggleable(
                value = isExpanded,
                role = Role.Button,
                onValueChange = {
                    isExpanded = it
                }
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // Only one of the two legal strings is shown at a time, so a change to either resource
        // shows up in just one state.
        Text(
            text = if (isExpanded) {
                // Shown only when expanded.
                stringResource(R.string.p2p_vehicle_conditions_legals)
            } else {
                stringResource(R.string.p2p_vehicle_conditions_legals_short)
            },
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption
        )

        // The span applies to the whole string, so the entire more or less text is bold and
        // underlined. It is only a visual cue, because the toggle belongs to the whole Column.
        Text(
            text = AnnotatedString(
                if (isExpanded) {
                    stringResource(R.string.p2p_vehicle_conditions_less)
                } else {
                    stringResource(R.string.p2p_vehicle_conditions_more)
                },
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption.highlight
        )
    }
}

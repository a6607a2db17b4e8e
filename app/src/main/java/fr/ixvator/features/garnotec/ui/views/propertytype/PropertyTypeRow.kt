/*
 * Draws a horizontal selector with one card for each PropertyTypeModel value, and each card shows
 * an icon, a localized name and a radio button. PropertyTypeRow keeps the current choice as
 * saveable state, seeded from initialPropertyType. For each card it passes down an isSelected flag
 * and a click handler to PropertyTypeView. A click first updates that local state, so the
 * highlight moves at once, and then reports the chosen value to the caller. PropertyTypeView holds
 * no selection state of its own and styles itself only from isSelected.
 */
package fr.ixvator.features.garnotec.ui.views.propertytype

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.garnotec.R
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel

/**
 * The Row carries this tag so UI tests can find the whole selector as one node.
 */
internal const val PROPERTY_TYPE_SELECTOR_TEST_TAG = "PropertyTypeSelector"

@Composable
fun PropertyTypeRow(
    initialPropertyType: PropertyTypeModel?,
    onItemSelected: (PropertyTypeModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is keyed on initialPropertyType, so a different initial value from the caller
    // discards the saved choice and restarts from that value; null means no card starts selected.
    var selectedPropertyType by rememberSaveable(initialPropertyType) { mutableStateOf(initialPropertyType) }
    Row(
        modifier = modifier.testTag(PROPERTY_TYPE_SELECTOR_TEST_TAG),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Cards follow enum declaration order, and comparing each constant with the single saved
        // value leaves at most one card selected.
        PropertyTypeModel.values().forEach { type ->
            PropertyTypeView(
                name = stringResource(id = type.toPropertyTypeNameResId()),
                icon = type.toPropertyTypeSparkIcon(),
                onItemSelected = {
                    selectedPropertyType = type
                    onItemSelected(type)
                },
                isSelected = type == selectedPropertyType
            )
        }
    }
}

@Composable
fun PropertyTypeView(
    name: String,
    icon: SparkIcon,
    onItemSelected: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false
) {
    val radius = SparkTheme.shapes.extraSmall
    val borderColor =
        if (isSelected) SparkTheme.colors.basic else SparkTheme.colors.outline
    // This remembered interaction source, paired with indication = null below, lets the card take
    // clicks without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The same shape goes to the border and to the card, so the outline follows the card's
    // corners.
    Card(
        modifier = modifier
            .width(93.dp)
            .border(1.dp, borderColor, radius)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onItemSelected
            ),
        shape = radius,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.background)
    ) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every card uses the same contentDescription, and the visible name below tells the
            // cards apart.
            Icon(
                icon,
                contentDescription = stringResource(id = R.string.garnotec_property_type_content_description),
                tint = if (isSelected) SparkTheme.colors.basic else SparkTheme.colors.neutral,
                modifier = Modifier.size(24.dp)
            )

            VerticalSpacer(8.dp)

            // The fixed card width of 93.dp, together with one line and an ellipsis, keeps long
            // names from widening the card.
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = if (isSelected) SparkTheme.colors.basic else Color.Black,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (isSelected) {
                    SparkTheme.typography.caption.highlight
                } else {
                    SparkTheme.typography.caption
                }
            )

            // The radio button shares the card's click handler, so tapping either one updates the
            // selection the same way.
            RadioButton(
                selected = isSelected,
                onClick = onItemSelected
            )
        }
    }
}
